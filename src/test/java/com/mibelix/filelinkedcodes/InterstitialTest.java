/*
 * Opens each of eight screens and shows its interstitial once. show() clears the loaded flag and
 * calls onAdClosed, so isLoaded being true afterwards proves that the screen's close listener
 * requested another ad.
 */
package com.mibelix.filelinkedcodes;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InterstitialTest {
    @Test
    public void closingAnInterstitialRequestsTheNextOnEveryScreen() throws ReflectiveOperationException {
        Class<?>[] screens = {start.class, home.class, cat1.class, cat2.class, cat3.class, cat4.class, cat5.class, cat6.class};
        for (Class<?> screen : screens) {
            Activity activity = Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get();
            // getDeclaredField looks only in the screen class itself, and get() without
            // setAccessible needs the field to be reachable from this package.
            InterstitialAd ad = (InterstitialAd) screen.getDeclaredField("mInterstitialAd").get(activity);
            ad.show();
            assertTrue(screen.getSimpleName(), ad.isLoaded());
        }
    }
}
