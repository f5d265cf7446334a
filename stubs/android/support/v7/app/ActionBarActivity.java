/*
 * Stand-in for the support library's ActionBarActivity, which is served only as AARs that this
 * Maven build can't use: getSupportActionBar() returns the platform action bar.
 */
package android.support.v7.app;

import android.app.ActionBar;
import android.app.Activity;

public class ActionBarActivity extends Activity {

    public ActionBar getSupportActionBar() {
        return getActionBar();
    }
}
