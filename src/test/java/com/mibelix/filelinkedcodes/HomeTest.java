/*
 * Robolectric tests of the home screen, which each test reaches the way a person would: launch,
 * then the coupon button. Each category button shows a ProgressDialog, opens its category after at
 * least 2900 ms of real time, and logs an interstitial at 3010 ms of looper time. Back and the
 * toolbar's Up arrow both open an exit dialog. Its positive button finishes the screen, and its
 * negative button opens the store listing, falling back to the web listing when nothing handles
 * market URIs. Starting the category is awaited by sleeping in real time, while the ad timing is
 * driven by the looper clock.
 */
package com.mibelix.filelinkedcodes;

import static com.mibelix.filelinkedcodes.Screens.assertOpens;
import static com.mibelix.filelinkedcodes.Screens.idleUntil;
import static com.mibelix.filelinkedcodes.Screens.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * This is the suffix shared by the market URI and the web URI.
     */
    private static final String LISTING = "details?id=com.mibelix.filelinkedcodes";

    /**
     * Screens.open starts the component that the launch screen's intent names, passing that intent
     * along.
     */
    private static home openHome() {
        start start = Screens.launch();
        start.findViewById(R.id.coupon).performClick();
        return (home) Screens.open(shadowOf(start).getNextStartedActivity());
    }

    @Test
    public void eachCategoryButtonOpensItsScreenAfterTheLoadingDialog() throws InterruptedException {
        home activity = openHome();
        ActionBar bar = activity.getSupportActionBar();
        assertEquals(activity.getString(R.string.app_name), bar.getTitle());
        // The Up arrow must be turned on in the action bar's display options.
        assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);

        int[] buttons = {R.id.coup1, R.id.coup2, R.id.coup3, R.id.coup4, R.id.coup5, R.id.coup6};
        Class<?>[] screens = {cat1.class, cat2.class, cat3.class, cat4.class, cat5.class, cat6.class};
        for (int i = 0; i < buttons.length; i++) {
            // The log is cleared so that logged("Ads", "shown") only sees this pass. The previous
            // pass has already logged "shown".
            ShadowLog.clear();
            long waitStart = System.nanoTime();
            activity.findViewById(buttons[i]).performClick();
            // The click time in looper uptime is the basis for the ad checks at 3009 and 3010 ms.
            long clickedAt = SystemClock.uptimeMillis();
            ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertEquals("The server is loading ...", shadowOf(dialog).getMessage().toString());

            // The wait uses Thread.sleep, so the elapsed nanoTime counts real time. The screen
            // must not open before 2900 ms.
            Intent next = waitForStartedActivity(activity);
            assertTrue(System.nanoTime() - waitStart >= Duration.ofMillis(2900).toNanos());
            // Running the main looper's pending work lets the dialog dismissal take effect before
            // it is checked.
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(dialog.isShowing());
            assertOpens(screens[i], next);

            // The interstitial is logged at exactly 3010 ms after the click, not 1 ms before.
            idleUntil(clickedAt + 3009);
            assertFalse(logged("Ads", "shown"));
            idleUntil(clickedAt + 3010);
            assertTrue(logged("Ads", "shown"));
        }
    }

    @Test
    public void rotatingDuringTheWaitClosesTheLoadingDialogAndStillOpensTheCategory() throws InterruptedException {
        home activity = openHome();
        activity.findViewById(R.id.coup1).performClick();
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();

        // recreate() goes through a configuration change as rotation would, while the delayed
        // start is still pending.
        activity.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertOpens(cat1.class, waitForStartedActivity(activity));
    }

    /**
     * This polls 100 times, 100 ms apart, for about 10 s of real time, and returns the first
     * started intent. getNextStartedActivity removes the intent it returns, so each started
     * activity is seen only once.
     */
    private static Intent waitForStartedActivity(Activity activity) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            Intent intent = shadowOf(activity).getNextStartedActivity();
            if (intent != null) {
                return intent;
            }
            Thread.sleep(100);
        }
        throw new AssertionError("no screen opened within 10 s");
    }

    @Test
    public void backAndUpOpenTheExitDialogWhoseQuitClosesTheApp() {
        home activity = openHome();

        // Back shows the dialog and must not finish the screen by itself.
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(activity.isFinishing());
        // AppCompat's alert dialog puts its title in alertTitle, not in a platform id.
        assertEquals(activity.getString(R.string.app_name), ((TextView) dialog.findViewById(
                android.support.v7.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals(activity.getString(R.string.exit_msg),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertNotNull(((ImageView) dialog.findViewById(android.R.id.icon)).getDrawable());
        dialog.dismiss();

        Screens.clickUp(activity);
        AlertDialog upDialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Up builds a new dialog rather than showing the dismissed one again.
        assertTrue(upDialog != dialog && upDialog.isShowing());
        upDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The button's click handling runs on the main looper and must be run before isFinishing
        // is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rateOpensTheMarketListing() {
        home activity = openHome();
        activity.onBackPressed();

        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Without checkActivities, Robolectric records the market intent as started even though
        // nothing resolves it.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse("market://" + LISTING), intent.getData());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void rateFallsBackToTheWebListingWhereNoAppHandlesMarket() {
        home activity = openHome();
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/" + LISTING));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only the browser resolves the web intent. With checkActivities(true), starting the
        // market intent throws ActivityNotFoundException, which forces the fallback.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(web, browser);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        activity.onBackPressed();

        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Only the data URI is compared; it must be the web listing.
        assertEquals(web.getData(), shadowOf(activity).getNextStartedActivity().getData());
    }
}
