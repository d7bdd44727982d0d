// Stand-in for the ads SDK's banner AdView (the ad service is not rebuilt): it keeps the request it is
// handed and serves no ad; with no child it wraps to nothing, so the screen's fields keep their room.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    private AdRequest adRequest;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only stores the request. The SDK's AdView sends it and shows an ad.
     */
    public void loadAd(AdRequest adRequest) {
        this.adRequest = adRequest;
    }

    public AdRequest getAdRequest() {
        return adRequest;
    }
}
