/*
 * Robolectric tests launch MainActivity and check what tele's prompt does and what tele.isHama
 * does to a path. Each test calls start() more than once, so state left by the first launch
 * decides what the second launch shows. A positive click leaves the prompt coming back, while a
 * neutral click stops it for later launches.
 */
package mhmd.subs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TeleTest {

    /**
     * Resetting first means getLatestAlertDialog returns null when this launch shows no dialog,
     * rather than one from an earlier launch, and the neutral test relies on that.
     */
    private AlertDialog start() {
        ShadowAlertDialog.reset();
        Robolectric.buildActivity(MainActivity.class).setup();
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    private void click(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        // Idling the main looper runs the work the click posted, such as starting an activity, a
        // toast or a dismissal, before the assertions read it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void launcherStartShowsPromptThatBackCannotClose() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage("mhmd.subs");
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        AlertDialog dialog = start();
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertNotNull(dialog.getButton(DialogInterface.BUTTON_NEUTRAL));
        // The prompt is still showing after back, so it cannot be cancelled.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
    }

    @Test
    public void positiveOpensLinkAndPromptReturns() {
        Application app = RuntimeEnvironment.getApplication();
        AlertDialog dialog = start();
        click(dialog, DialogInterface.BUTTON_POSITIVE);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertNotNull(opened);
        assertNotNull(opened.getData());
        assertFalse(dialog.isShowing());

        // A fresh launch after the positive button shows the prompt again.
        assertTrue(start().isShowing());
    }

    @Test
    public void neutralShowsToastAndPromptStops() {
        click(start(), DialogInterface.BUTTON_NEUTRAL);
        assertNotNull(ShadowToast.getLatestToast());

        // After the neutral button, a new launch shows no dialog at all.
        assertNull(start());
    }

    @Test
    public void isHamaMakesMissingFolderAndLeavesExistingPath() throws Exception {
        File root = RuntimeEnvironment.getApplication().getExternalFilesDir(null);
        // The two-level path checks that missing parent folders are made too.
        File missing = new File(root, "a/b");
        tele.isHama(missing.getPath());
        assertTrue(missing.isDirectory());

        File plain = new File(root, "plain");
        assertTrue(plain.createNewFile());
        // A path that is already a plain file stays a file and is not replaced by a folder.
        tele.isHama(plain.getPath());
        assertTrue(plain.isFile());
    }
}
