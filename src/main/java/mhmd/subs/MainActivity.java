package mhmd.subs;

import android.app.Activity;
import android.os.Bundle;

// The app's start: shows tele's prompt until its marker folder exists.
public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tele.tele(this);
    }
}
