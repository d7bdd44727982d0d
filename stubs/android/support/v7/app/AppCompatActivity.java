// Replacement for the support library's AppCompatActivity (not served by any registry reachable here):
// only the members the app calls, done by the platform's own android.app.Activity.
package android.support.v7.app;

import android.app.Activity;
import android.support.v7.widget.Toolbar;

public class AppCompatActivity extends Activity {

    /**
     * Sets the platform action bar; the support class wraps the toolbar for getSupportActionBar
     * instead.
     */
    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }
}
