/*
 * Robolectric tests of the launch screen. On launch it goes full screen, logs push registration
 * with its two settings, loads an interstitial and a banner, and shows the coupon button and an
 * underlined privacy link. The coupon button opens home and shows the interstitial only if one is
 * loaded; the privacy link opens the policy screen with its text. Each check reads window flags,
 * the log, fields or the intents that the screen recorded.
 */
package com.mibelix.filelinkedcodes;

import static com.mibelix.filelinkedcodes.Screens.assertOpens;
import static com.mibelix.filelinkedcodes.Screens.launch;
import static com.mibelix.filelinkedcodes.Screens.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Paint;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launchOpensFullScreenWithPushAdsCouponAndPrivacyLink() {
        start activity = launch();

        assertTrue((activity.getWindow().getAttributes().flags
                & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        // The exact text includes the chosen in-focus option, Notification, and the unsubscribe
        // setting, true.
        assertTrue(logged("OneSignal", "com.mibelix.filelinkedcodes registered for push notifications;"
                + " in focus: Notification, unsubscribe when disabled: true"));
        // mInterstitialAd is read directly, so it must stay reachable from this package.
        assertTrue(activity.mInterstitialAd.isLoaded());
        assertTrue(logged("Ads", "banner loaded"));
        Button coupon = activity.findViewById(R.id.coupon);
        assertTrue(coupon.isShown());
        TextView prv = activity.findViewById(R.id.prv);
        assertTrue(prv.isShown());
        assertTrue((prv.getPaintFlags() & Paint.UNDERLINE_TEXT_FLAG) != 0);
    }

    @Test
    public void couponOpensHomeAndShowsTheLoadedInterstitialOverIt() {
        start activity = launch();

        activity.findViewById(R.id.coupon).performClick();

        assertOpens(home.class, shadowOf(activity).getNextStartedActivity());
        assertTrue(logged("Ads", "shown"));
    }

    @Test
    public void couponWithNoInterstitialLoadedOnlyOpensHome() {
        start activity = launch();
        // A fresh ad that was never loaded makes show() return early, so no "shown" line is
        // logged.
        activity.mInterstitialAd = new InterstitialAd(activity);

        activity.findViewById(R.id.coupon).performClick();

        assertOpens(home.class, shadowOf(activity).getNextStartedActivity());
        assertFalse(logged("Ads", "shown"));
    }

    @Test
    public void privacyLinkOpensThePolicyText() {
        start activity = launch();

        activity.findViewById(R.id.prv).performClick();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertOpens(prvpolicy.class, intent);
        // The first child of the content frame is the policy layout's root view, which must be a
        // TextView.
        ViewGroup content = Screens.open(intent).findViewById(android.R.id.content);
        assertEquals(activity.getString(R.string.privacy_text),
                ((TextView) content.getChildAt(0)).getText().toString());
    }
}
