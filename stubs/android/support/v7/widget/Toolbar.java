// Replacement for the support library's Toolbar (not served by any registry reachable here):
// the platform's own android.widget.Toolbar, inflated from the app's layouts.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Extends the platform Toolbar, unlike the support Toolbar, which extends ViewGroup.
 */
public class Toolbar extends android.widget.Toolbar {

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
