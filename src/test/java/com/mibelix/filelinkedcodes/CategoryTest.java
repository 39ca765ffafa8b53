/*
 * Robolectric tests that open each of the six category screens and check their five coupon cards.
 * Card i+1 uses CODES[i], COVERS[i] and BUTTONS[i], and assertCards checks every card on each
 * pass. Each test moves the main looper clock with idleUntil, measured from the moment of a click,
 * to check what each card shows at each point in time. The tests cover the reveal timing, one card
 * replacing another, and Up closing the screen.
 */
package com.mibelix.filelinkedcodes;

import static com.mibelix.filelinkedcodes.Screens.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CategoryTest {
    /**
     * Index n is category n+1; open(n) and the title and string checks all rely on this order.
     */
    private static final Class<?>[] SCREENS = {cat1.class, cat2.class, cat3.class, cat4.class, cat5.class, cat6.class};
    private static final int[] CODES = {R.id.coupontext, R.id.coupontext2, R.id.coupontext3, R.id.coupontext4, R.id.coupontext5};
    private static final int[] COVERS = {R.id.txtblur, R.id.txtblur2, R.id.txtblur3, R.id.txtblur4, R.id.txtblur5};
    private static final int[] BUTTONS = {R.id.BTN, R.id.BTN2, R.id.BTN3, R.id.BTN4, R.id.BTN5};

    /**
     * setup() takes the activity through create, start and resume. The cast to AppCompatActivity
     * gives access to getSupportActionBar.
     */
    private static AppCompatActivity open(int screen) {
        return (AppCompatActivity) Robolectric.buildActivity(SCREENS[screen].asSubclass(Activity.class)).setup().get();
    }

    /** Asserts card k's code and cover visibility, and every other card hidden under its cover. */
    private static void assertCards(Activity screen, int k, int code, int cover) {
        // Only card k gets the expected states passed in; every other card must keep its code
        // invisible and its cover visible.
        for (int i = 0; i < CODES.length; i++) {
            // The 1-based card number and the screen's class name in the message show which card
            // failed.
            String card = screen.getClass().getSimpleName() + " card " + (i + 1);
            assertEquals(card + " code", i == k ? code : View.INVISIBLE, screen.findViewById(CODES[i]).getVisibility());
            assertEquals(card + " cover", i == k ? cover : View.VISIBLE, screen.findViewById(COVERS[i]).getVisibility());
        }
    }

    @Test
    public void eachCardButtonShowsItsOwnCodeFor25Seconds() {
        for (int n = 0; n < SCREENS.length; n++) {
            AppCompatActivity screen = open(n);
            // Only the sixth screen (n == 5) has a different title.
            assertEquals(n == 5 ? "Top Coupons" : "Filelinked Codes", screen.getSupportActionBar().getTitle());
            for (int k = 0; k < BUTTONS.length; k++) {
                // The resource name is built from 1-based numbers; for example k = 2 and n = 0
                // gives "card3coup1".
                int codeString = screen.getResources().getIdentifier(
                        "card" + (k + 1) + "coup" + (n + 1), "string", screen.getPackageName());
                assertEquals(screen.getString(codeString), ((TextView) screen.findViewById(CODES[k])).getText().toString());
                assertCards(screen, k, View.INVISIBLE, View.VISIBLE);

                // The click time is taken right after the click, and each boundary is checked on
                // both sides: 99/100, 24999/25000 and 25049/25050 ms.
                screen.findViewById(BUTTONS[k]).performClick();
                long clicked = SystemClock.uptimeMillis();
                assertCards(screen, k, View.INVISIBLE, View.INVISIBLE);
                idleUntil(clicked + 99);
                assertCards(screen, k, View.INVISIBLE, View.INVISIBLE);
                idleUntil(clicked + 100);
                // The code appears 100 ms after the click, and the cover stays off.
                assertCards(screen, k, View.VISIBLE, View.INVISIBLE);
                idleUntil(clicked + 24999);
                assertCards(screen, k, View.VISIBLE, View.INVISIBLE);
                idleUntil(clicked + 25000);
                // At 25000 ms the code hides again, but the cover only comes back 50 ms later, at
                // 25050.
                assertCards(screen, k, View.INVISIBLE, View.INVISIBLE);
                idleUntil(clicked + 25049);
                assertCards(screen, k, View.INVISIBLE, View.INVISIBLE);
                idleUntil(clicked + 25050);
                assertCards(screen, k, View.INVISIBLE, View.VISIBLE);
            }
        }
    }

    @Test
    public void anotherCardPressedWhileACodeShowsCoversThatCodeAgain() {
        for (int n = 0; n < SCREENS.length; n++) {
            AppCompatActivity screen = open(n);
            // k runs to BUTTONS.length inclusive, so k % 5 wraps to card 1. That last press comes
            // while card 5 is still showing its code.
            for (int k = 0; k <= BUTTONS.length; k++) {
                screen.findViewById(BUTTONS[k % BUTTONS.length]).performClick();
                assertCards(screen, k % BUTTONS.length, View.INVISIBLE, View.INVISIBLE);
                // Only 100 ms pass before the next press, well inside the 25 s window. assertCards
                // then proves that the previous card went back under its cover.
                idleUntil(SystemClock.uptimeMillis() + 100);
                assertCards(screen, k % BUTTONS.length, View.VISIBLE, View.INVISIBLE);
            }
        }
    }

    @Test
    public void upClosesEachCategoryScreen() {
        for (int n = 0; n < SCREENS.length; n++) {
            AppCompatActivity screen = open(n);
            // clickUp presses the toolbar's first ImageButton; isFinishing shows that the screen
            // finished itself.
            Screens.clickUp(screen);
            assertTrue(screen.getClass().getSimpleName(), screen.isFinishing());
        }
    }
}
