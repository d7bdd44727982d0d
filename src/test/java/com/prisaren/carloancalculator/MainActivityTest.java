package com.prisaren.carloancalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.Toolbar;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void startShowsToolbarMenuAndBanners() {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        activity.getActionBar().setSubtitle("action bar");
        assertEquals("action bar", toolbar.getSubtitle());
        assertTrue(activity.onCreateOptionsMenu(toolbar.getMenu()));
        assertNotNull(((AdView) activity.findViewById(R.id.adBannerTop)).getAdRequest());
        assertNotNull(((AdView) activity.findViewById(R.id.adBannerBottom)).getAdRequest());
    }
}
