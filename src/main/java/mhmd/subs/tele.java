/*
 * Shows a dialog that cannot be cancelled each time tele(Context) is called, unless a marker
 * folder already exists in the app's external files directory. The folder name is decoded twice
 * from Base64, once in tele(Context) for the check and once in the constructor, which stores it in
 * subDir for the inner listeners. The positive button fires an Intent built from decoded strings
 * and closes the dialog. The neutral button shows a toast and creates the marker folder through
 * isHama, so later calls skip the dialog. isSyria, isHama and isHamodi are the file helpers shared
 * by both paths.
 */
package mhmd.subs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.util.Linkify;
import android.util.Base64;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;

import stringkit.runtime.crypto.text.decode.support.StringDecoder;

public class tele{
    /**
     * Each inner listener reads subDir through the tele instance that created it, which is why
     * tele(Context) builds a fresh instance for each listener.
     */
    public tele() {
        // folder name, Base64-encoded twice
        char[] enc =  {'T','D','A','x','d','l','p','H','U','m','x','j','b','D','l','J','Z','F','d','J','d','g','=','='};
        String encString = new String(enc);
        // The first pass yields another Base64 string, and the second pass turns it into the plain
        // name. Skipping either pass would leave an encoded name and point at a different folder
        // path.
        byte[] decodedFirst = Base64.decode(encString.getBytes(), Base64.DEFAULT);
        String encSecond = new String(decodedFirst);
        byte[] decodedSecond = Base64.decode(encSecond.getBytes(), Base64.DEFAULT);
        subDir = new String(decodedSecond);
    }
    /**
     * Creates the directory at path, including any missing parents through mkdirs, only when
     * nothing exists there yet. If a plain file already sits at that path, it is left alone and no
     * directory is made.
     */
    public static void isHama(String path)
    {
        if (!isSyria(path))
            new File(path).mkdirs();
    }
    public static String isHamodi(Context context)
    {
        return context.getExternalFilesDir(null).getAbsolutePath();
    }
    /**
     * Returns true for any existing entry, file or directory, so a plain file with the marker name
     * also suppresses the dialog.
     */
    public static boolean isSyria(String path)
    {
        File file = new File(path);
        return file.exists();
    }
    /**
     * Set only by the constructor and read by MakeDirListener through its enclosing instance.
     */
    String subDir;


    // Shows the dialog until the marker folder exists in the external files dir
    public static void tele(Context context)
    {
        char[] chars =  {'T','D','A','x','d','l','p','H','U','m','x','j','b','D','l','J','Z','F','d','J','d','g','=','='};
        String str = new String(chars);
        byte[] decodedFirst = Base64.decode(str.getBytes(), Base64.DEFAULT);
        byte[] decodedSecond = Base64.decode(new String(decodedFirst).getBytes(), Base64.DEFAULT);
        // This must match the name the constructor stores in subDir, because the check here and
        // the folder MakeDirListener creates come from separately decoded copies of the same char
        // array.
        String folderName = new String(decodedSecond);

        char[] firstEncoded =  {'V','F','c','5','a','1','p','H','V','n','l','Y','M','G','g','x','W','W','w','5','V','W','F','Y','U','n','N','a','U','T','0','9'};
        String strFirstEncoded = new String(firstEncoded);
        byte[] decodedFirstEncoded = Base64.decode(strFirstEncoded.getBytes(), Base64.DEFAULT);
        byte[] decodedFirstEncodedSecond = Base64.decode(new String(decodedFirstEncoded).getBytes(), Base64.DEFAULT);
        String strDecodedFirst = new String(decodedFirstEncodedSecond);
        char[] secondEncoded =  {'V','F','c','5','a','1','p','H','V','n','l','Y','M','G','g','x','W','W','w','5','T','m','M','y','Y','z','0','='};
        String strSecondEncoded = new String(secondEncoded);
        byte[] decodedSecondEncoded = Base64.decode(strSecondEncoded.getBytes(), Base64.DEFAULT);
        byte[] decodedSecondEncodedSecond = Base64.decode(new String(decodedSecondEncoded).getBytes(), Base64.DEFAULT);
        String strDecodedSecond = new String(decodedSecondEncodedSecond);


        // The path is joined with plain concat, so any separator between the files directory and
        // the folder name must come from the decoded name itself. When the entry exists, the
        // method does nothing.
        if (isSyria(isHamodi(context).concat(folderName))) {

        }
        else
        {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            TextView title = new TextView(context);
            // The title string is parsed as HTML, so tags in the decoded text become styling.
            // setCustomTitle replaces the builder's default title view.
            title.setText(Html.fromHtml(
                    StringDecoder.decode("ScKit-28f1e028f29d07742692d6394af9b98c418cb0b73cc2ff3884a92cb06d7b6f30738eafe58c69d1f7c9aa475f471283c53fcb7906ef8da889e5b69eff40ea62bac349885b5d768600d3c3e88c1aa9689b4b7a0d595359d37ea3533a438970a7319488f4038665e910318f6351853e0d2467cfe7b3fc32dc0eadcb0a2910281b087fff16061ed06568402379871b9a9eeeb08accb619e0903d204fbea851f2db76d744c97427e50b1d694e9cd36bc15287e30ece83f1440140c48c51e201338a14","ScKit-d076c194c8b70413")));
            title.setTypeface(title.getTypeface(), Typeface.BOLD);
            title.setPadding(45, 30, 45, 10);
            builder.setCustomTitle(title);
            Spanned message = Html.fromHtml(StringDecoder.decode("ScKit-4b79e14177c92ccfaac544b713b9fa2f19cf5c784b0f7fac5b9d3d3ca9f04c8d64380095c4364c5eae12632604f5e28a7a124d0e126aeba917ae87b3c51eb7c37337b617ec4fe734008680d3fff2777e5952cef70bba53a01aa50690d188d0ff21776c207039ccf6568f793be9de8cb7d6f70394a73ce109909dc40beabe615c2ab3641f38adbc3d2ec39a48339700e6c4b4178d9fe713d834e9ec468a4271e7ea1c424f2064266a1994387247365262f17ac6c1d1c4738535ca9a66b7885eff571e1e0a775876d847b292a9c6bfa34309834f7b595bc3ea17f9ec3e4edd8a1604eff987c1bd8ecb3a5408ced9a5babe12fe8a05afd296e0599ed922391c00b979e8e75ae5e986c01ffe1dbeaecbac2e88fe51cf3cf23b5b870d6048e5c364a4ec06eba050a349fa870b206132b9725f498eb89de06a986130b0ea6909bcc2841c89de6ae94ddd0ea105731a3c9a6f65dee06221ed97677a83efde643c860c9179094d7bd4aec1f528b8d99cfbce9e13df0bd667bb588471fa65cd1d203cef2f3a785ecf90ced2331f1213db5a13198d3157480579e934d9a98dec5e212cab7468b5e2f22035640a005c0ee21b075a1cb877cea7dc182d894fbd5b6b3f4808da1ffbdefc950e2f885d4945c1acf43319ee7d83c6e6554589c8ce462b4ab92541e27e9604b301d314612684bd1b970e56c349885b5d768600d3c3e88c1aa9689b7129b83242efd8f217087a51f03708fa4ec1f5086514c91eb4713e7e21223426295adb875ae4c5285801bdf603627a4cf145ab3a1deec327ad73f557ff5240f6449ff137b1ccb88c6f779efc5ae21fc381545ee02eabc43e2cbd43b18522b6d14b2b771153b045fe993e6771f1ab651738bce573bd108503dec30d8aae4ae522ed9976975459560a8a90a9cecda724d3ac886d389ba67e78e2a71f09f14f326dbb13a88402ef4c002455ac1399b16c284d704233092afffbd699f516217a877428f1e028f29d07742692d6394af9b98cfa2e61a134ba92160c1193d099ac36ab4ec1f5086514c91eb4713e7e21223426c97d431e3bae2b0ec62056a3a31e64762e98e8bceddbd7e8f60f81643cd81713617a0c9e671a051c9557fbaf2e3e6425ccf216c32f4d3fa37fbd2177c0788194fa14fbb2c8f80be15cf9eda6eea2d1b8b4d5f59d30fff84b46a40ddf77c95edeb21c46afab1f7400378ea2520e555d77d1e6fb276315cb36f06e7f66f3e73b240aa031dfcf28b022944702128b1f470be195fb3c6aaeb53c93fe431c2c5bdb583930b85ea4cd96c4a78e425841399cca0df42fd54f947aaccd058a0010e162f111ab747e081d46076d70f5c2cc844e23434610f720d27f71e695c54d05f3f72e48f6cb03733608b54010d999a4c7ab51954974759400756bfe54399d87bc6de475b818202d63b04b7f5d6169227c8cce76402b130daf67bcf7f887036ce91fe7ced4ce423ed03e5d5573ae04b0b50370d6bedc49e922b41adab6df8112f72443be2fcb0bc8b4ec3ad9e124c6bf50c3daf14d37d0e1714a390520408a1ad16ac5efa6c00d7c7e858d08cf34d5f8a4ef591b745846297e38d4aacc87a3e71d9693147d4e31c2bfa7cf3c257e9c3d435e8da878b2ae1aea1f977259fe6e7ac687d06dbfa2c10afd6d580cd5f82e8a3811a71dda1562ce74934f88c8cf857f3e5227","ScKit-d076c194c8b70413"));

            SpannableString s = new SpannableString(message);
            layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            TextView textView = new TextView(context);
            textView.setText(s);
            textView.setClickable(true);
            // Linkify.ALL scans the message for web addresses, email addresses, phone numbers and
            // its other patterns, and turns each match into a link in the color set on the next
            // line.
            Linkify.addLinks(textView, Linkify.ALL);
            textView.setLinkTextColor(Color.parseColor(StringDecoder.decode("ScKit-2f685262520709e2a9e2b58a2aa589c0","ScKit-d076c194c8b70413")));
            layout.addView(textView);
            layout.setPadding(45, 10, 45, 0);
            builder.setView(layout);
            // The listener classes are non-static inner classes, so each one needs an enclosing
            // tele instance. Building that instance also fills subDir, which MakeDirListener
            // needs.
            builder.setPositiveButton(Html.fromHtml(StringDecoder.decode("ScKit-e329aa3ba1bccc443d39728ed1c33213ca12b3127414c30bd97b51e1dce1744b288433e30fb899cb8e7b2cad5a6b8a75","ScKit-6ea27251aa65735f")), new tele().new OpenLinkListener(context));
            builder.setNeutralButton(Html.fromHtml(StringDecoder.decode("ScKit-e329aa3ba1bccc443d39728ed1c332139807910b60677475eb489bcbfda0758ebb85780a0e3580f3186e916cefdb4fc2","ScKit-6ea27251aa65735f")), new tele().new MakeDirListener(context));
            // Together with the dialog-level calls below, this leaves the two buttons as the only
            // way to close the dialog. The back key and taps outside it do nothing.
            builder.setCancelable(false);
            int strokeWidth = 9;
            int strokeColor = Color.parseColor(StringDecoder.decode("ScKit-989549de2d3e076f14c35442d68fe398","ScKit-6ea27251aa65735f"));
            GradientDrawable drawable = new GradientDrawable();
            // The fill color is decoded from the same literal as the stroke color.
            drawable.setColor(Color.parseColor(StringDecoder.decode("ScKit-989549de2d3e076f14c35442d68fe398","ScKit-6ea27251aa65735f")));
            drawable.setStroke(strokeWidth, strokeColor);
            drawable.setCornerRadius(25);
            AlertDialog alert = builder.create();
            // The window exists once create() has run, so the rounded background is set here,
            // before show().
            alert.getWindow().setBackgroundDrawable(drawable);
            alert.setCancelable(false);
            alert.setCanceledOnTouchOutside(false);
            alert.show();
        }
    }
    /**
     * The Intent action and data URI are both decoded at click time, and startActivity runs on the
     * context the listener stored when it was built.
     */
    public class OpenLinkListener implements DialogInterface.OnClickListener {
        Context context;
        OpenLinkListener(Context context)
        {
            this.context = context;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            Intent intent = new Intent(StringDecoder.decode("ScKit-a0c1dac7968f04ea16ac4a9beb41908b1c55c15fe055787b8bbe5996f15f228d","ScKit-c6fa3bc189492c47"));
            intent.setData(Uri.parse(StringDecoder.decode("ScKit-7cd466e84c5731a06550056895116568f526aaefd05e67cabd8529e89a821520","ScKit-c6fa3bc189492c47")));
            context.startActivity(intent);
            // No folder is created here, so the dialog appears again on the next call to
            // tele(Context).
            dialog.dismiss();

        }
    }
    /**
     * Clicking this button creates the folder that tele(Context) checks for, which stops the
     * dialog from appearing on later calls.
     */
    public class MakeDirListener implements DialogInterface.OnClickListener{


        Context context;

        MakeDirListener(Context context)
        {
            this.context = context;
        }


        @Override
        public void onClick(DialogInterface dialog, int which) {
            Toast.makeText(context, StringDecoder.decode("ScKit-fb0f26c0e0efc1f6d98aef4382e64ce84627ea5cac0471f0b4eb2deab74c5baf0026544069a98a39e656881eb57ea4c1","ScKit-71e0bdf7c4b41cac"),Toast.LENGTH_SHORT).show();
            // Uses subDir from the enclosing tele instance. isHama skips mkdirs when the path
            // already exists, so a repeated click changes nothing on disk.
            isHama(isHamodi(context).concat(subDir));
        }
    }

}
