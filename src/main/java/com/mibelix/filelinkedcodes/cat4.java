/*
 * Shows five coupon cards, each a text view hidden under an overlay layout, and loads a banner and
 * an interstitial ad. Pressing a card's button hides that card's overlay, shows its text for about
 * 25 seconds, then puts the overlay back, while the other four cards are reset to hidden text with
 * overlays showing. All reveal timers go through the one shared Handler, so each press first
 * clears whatever an earlier press scheduled. Separate dialog helpers copy a card's code string
 * resource to the clipboard or send the user to the store listing through goToMarket.
 */
package com.mibelix.filelinkedcodes;

import android.content.ActivityNotFoundException;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class cat4 extends AppCompatActivity {
    /**
     * Banner view from the layout, loaded once in onCreate with its own request.
     */
    AdView mAdView;
    /**
     * Cards are grouped by suffix: btnN, textViewN and txtblurN belong to the same card, with the
     * unsuffixed names as card one. The button methods look these views up again by id instead of
     * reading these fields.
     */
    Button btn,btn2,btn3,btn4,btn5;
    TextView textView,textView2,textView3,textView4,textView5;
    RelativeLayout txtblur,txtblur2,txtblur3,txtblur4,txtblur5;
    InterstitialAd mInterstitialAd;
    // One Handler holds every card's timers, so a press can cancel those still pending.
    Handler handler = new Handler();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or those lookups return null.
        setContentView(R.layout.activity_cat4);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // These calls rely on setSupportActionBar having run first, since that is what makes the
        // toolbar the action bar returned here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Filelinked Codes");
        //full ads
        mInterstitialAd = new InterstitialAd(this);
        // The ad unit id comes from a string resource, so it can change without touching this
        // class.
        mInterstitialAd.setAdUnitId
                (getResources().getString(R.string.fullads));
        // addTestDevice makes the ad SDK serve test ads to the device with that hashed id; other
        // devices get normal requests.
        AdRequest adRequestfull = new AdRequest.Builder().addTestDevice("5554E88C7D95349723FA3033B9B026B2").build();
        mInterstitialAd.loadAd(adRequestfull);
        // An interstitial ad object is used for one showing, so after it closes a new request is
        // loaded to have the next ad ready.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Load the next interstitial.
                mInterstitialAd.loadAd(new AdRequest.Builder().addTestDevice("5554E88C7D95349723FA3033B9B026B2").build());
            }

        });


        //ad banner
        mAdView = (AdView) findViewById(R.id.adView);
        // The banner uses its own request, built the same way as the interstitial's, with the same
        // test device.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("5554E88C7D95349723FA3033B9B026B2")
                .build();
        mAdView.loadAd(adRequest);

        // Each card's text, overlay and button are looked up together so the five sets stay
        // matched by suffix.
        textView=findViewById(R.id.coupontext);
        txtblur=findViewById(R.id.txtblur);
        btn=findViewById(R.id.BTN);

        textView2=findViewById(R.id.coupontext2);
        txtblur2=findViewById(R.id.txtblur2);
        btn2=findViewById(R.id.BTN2);

        textView3=findViewById(R.id.coupontext3);
        txtblur3=findViewById(R.id.txtblur3);
        btn3=findViewById(R.id.BTN3);

        textView4=findViewById(R.id.coupontext4);
        txtblur4=findViewById(R.id.txtblur4);
        btn4=findViewById(R.id.BTN4);

        textView5=findViewById(R.id.coupontext5);
        txtblur5=findViewById(R.id.txtblur5);
        btn5=findViewById(R.id.BTN5);


        // Each button delegates to its numbered method, and those methods share the handler's
        // timers, so the order of presses matters only through the cancel at the start of each.
        btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                button1();
            }
        });

        btn2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                button2();
            }
        });
        btn3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                button3();
            }
        });
        btn4.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                button4();
            }
        });
        btn5.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                button5();
            }
        });

    }

    /**
     * Reveals card one and resets the other four. The other four button methods follow the same
     * steps with a different card revealed, so a change here usually has to be made in all five.
     */
    public void button1(){
        // Timers still pending from an earlier press of any button are removed, so a card pressed
        // again inside the 25 seconds is not hidden by the first press's timer.
        handler.removeCallbacksAndMessages(null);
        // The overlay goes away at once, while the text itself only appears after the first timer
        // fires.
        findViewById(R.id.txtblur).setVisibility(View.INVISIBLE);
        // Every other card is forced back to hidden text with its overlay showing, so at most one
        // card is uncovered after a press, even if an earlier timer was cleared midway.
        findViewById(R.id.coupontext2).setVisibility(View.INVISIBLE);
        findViewById(R.id.txtblur2).setVisibility(View.VISIBLE);
        findViewById(R.id.coupontext3).setVisibility(View.INVISIBLE);
        findViewById(R.id.txtblur3).setVisibility(View.VISIBLE);
        findViewById(R.id.coupontext4).setVisibility(View.INVISIBLE);
        findViewById(R.id.txtblur4).setVisibility(View.VISIBLE);
        findViewById(R.id.coupontext5).setVisibility(View.INVISIBLE);
        findViewById(R.id.txtblur5).setVisibility(View.VISIBLE);



        // Delays are measured from this press. The text appears 100 ms after the overlay is
        // removed.
        handler.postDelayed(new Runnable() {
            public void run() {
                findViewById(R.id.coupontext).setVisibility(View.VISIBLE);
            }
        }, 100);
        // At 25000 ms the text is hidden again, ending the reveal window.
        handler.postDelayed(new Runnable() {
            public void run() {
                findViewById(R.id.coupontext).setVisibility(View.INVISIBLE);
            }
        }, 25000);
        // The overlay returns 50 ms after the text is hidden. For a press at t = 0 s: overlay
        // hidden at 0, text shown at 0.1 s, text hidden at 25.0 s, overlay back at 25.05 s.
        handler.postDelayed(new Runnable() {
            public void run() {
                findViewById(R.id.txtblur).setVisibility(View.VISIBLE);
            }
        }, 25050);

    }

    /**
     * Same sequence as button1 with card two revealed; cards one, three, four and five are reset.
     */
    public void button2(){
        // Clearing first means a press on card two cancels any pending reveal or hide timers of
        // another card, whose state the reset lines below then overwrite.
        handler.removeCallbacksAndMessages(null);
        findViewById(R.id.txtblur2).setVisibility(View.INVISIBLE);
        findViewById(R.id.coupontext).setVisibility(View.INVISIBLE);
        findViewById(R.id.txtblur).setVisibility(View.VISIBLE);
        findViewById(R.id.coupontext3).setVisibility(View.INVISIBLE);
        findViewById(R.id.txtblur3).setVisibility(View.VISIBLE);
        findViewById(R.id.coupontext4).setVisibility(View.INVISIBLE);
        findViewById(R.id.txtblur4).setVisibility(View.VISIBLE);
        findViewById(R.id.coupontext5).setVisibility(View.INVISIBLE);
        findViewById(R.id.txtblur5).setVisibility(View.VISIBLE);

        handler.postDelayed(new Runnable() {
            public void run() {
                findViewById(R.id.coupontext2).setVisibility(View.VISIBLE);
            }
        }, 100);
        handler.postDelayed(new Runnable() {
            public void run() {
                findViewById(R.id.coupontext2).setVisibility(View.INVISIBLE);
            }
        }, 25000);
        handler.postDelayed(new Runnable() {
            public void run() {
                findViewById(R.id.txtblur2).setVisibility(View.VISIBLE);
            }
        }, 25050);
    }

    /**
     * Same sequence as button1 with card three revealed and the other four reset.
     */
    public void button3(){
        handler.removeCallbacksAndMessages(null);
        findViewById(R.id.txtblur3).setVisibility(View.INVISIBLE);
        findViewById(R.id.coupontext).setVisibility(View.INVISIBLE);
        findViewById(R.id.txtblur).setVisibility(View.VISIBLE);
        findViewById(R.id.coupontext2).setVisibility(View.INVISIBLE);
        findViewById(R.id.txtblur2).setVisibility(View.VISIBLE);
        findViewById(R.id.coupontext4).setVisibility(View.INVISIBLE);
        findViewById(R.id.txtblur4).setVisibility(View.VISIBLE);
        findViewById(R.id.coupontext5).setVisibility(View.INVISIBLE);
        findViewById(R.id.txtblur5).setVisibility(View.VISIBLE);

        handler.postDelayed(new Runnable() {
            public void run() {
                findViewById(R.id.coupontext3).setVisibility(View.VISIBLE);
            }
        }, 100);
        handler.postDelayed(new Runnable() {
            public void run() {
                findViewById(R.id.coupontext3).setVisibility(View.INVISIBLE);
            }
        }, 25000);
        handler.postDelayed(new Runnable() {
            public void run() {
                findViewById(R.id.txtblur3).setVisibility(View.VISIBLE);
            }
        }, 25050);
    }

    /**
     * Same sequence as button1 with card four revealed and the other four reset.
     */
    public void button4(){
        handler.removeCallbacksAndMessages(null);
        findViewById(R.id.txtblur4).setVisibility(View.INVISIBLE);
        findViewById(R.id.coupontext).setVisibility(View.INVISIBLE);
        findViewById(R.id.txtblur).setVisibility(View.VISIBLE);
        findViewById(R.id.coupontext2).setVisibility(View.INVISIBLE);
        findViewById(R.id.txtblur2).setVisibility(View.VISIBLE);
        findViewById(R.id.coupontext3).setVisibility(View.INVISIBLE);
        findViewById(R.id.txtblur3).setVisibility(View.VISIBLE);
        findViewById(R.id.coupontext5).setVisibility(View.INVISIBLE);
        findViewById(R.id.txtblur5).setVisibility(View.VISIBLE);
        handler.postDelayed(new Runnable() {
            public void run() {
                findViewById(R.id.coupontext4).setVisibility(View.VISIBLE);
            }
        }, 100);
        handler.postDelayed(new Runnable() {
            public void run() {
                findViewById(R.id.coupontext4).setVisibility(View.INVISIBLE);
            }
        }, 25000);
        handler.postDelayed(new Runnable() {
            public void run() {
                findViewById(R.id.txtblur4).setVisibility(View.VISIBLE);
            }
        }, 25050);
    }

    /**
     * Same sequence as button1 with card five revealed and the other four reset.
     */
    public void button5(){
        handler.removeCallbacksAndMessages(null);
        findViewById(R.id.txtblur5).setVisibility(View.INVISIBLE);
        findViewById(R.id.coupontext).setVisibility(View.INVISIBLE);
        findViewById(R.id.txtblur).setVisibility(View.VISIBLE);
        findViewById(R.id.coupontext2).setVisibility(View.INVISIBLE);
        findViewById(R.id.txtblur2).setVisibility(View.VISIBLE);
        findViewById(R.id.coupontext3).setVisibility(View.INVISIBLE);
        findViewById(R.id.txtblur3).setVisibility(View.VISIBLE);
        findViewById(R.id.coupontext4).setVisibility(View.INVISIBLE);
        findViewById(R.id.txtblur4).setVisibility(View.VISIBLE);
        handler.postDelayed(new Runnable() {
            public void run() {
                findViewById(R.id.coupontext5).setVisibility(View.VISIBLE);
            }
        }, 100);
        handler.postDelayed(new Runnable() {
            public void run() {
                findViewById(R.id.coupontext5).setVisibility(View.INVISIBLE);
            }
        }, 25000);
        handler.postDelayed(new Runnable() {
            public void run() {
                findViewById(R.id.txtblur5).setVisibility(View.VISIBLE);
            }
        }, 25050);

    }
    /**
     * Builds a dialog for card one: the title comes from a name resource, and the two buttons
     * either copy that card's code or open the store page. AlertDialog closes itself after either
     * button is pressed.
     */
    private void viewCode() {

        new android.support.v7.app.AlertDialog.Builder(this)
                .setTitle(getString(R.string.name4_couponcard1))
                .setMessage("Rate With 5 stars To Activate Coupons")
                .setIcon(R.mipmap.ic_launcher)
                .setPositiveButton("Copy", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The clipboard service is fetched when Copy is pressed. setText puts the
                        // string resource for card one on the clipboard, replacing whatever was
                        // there.
                        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        clipboard.setText(getString(R.string.card1coup4));
                        Toast.makeText(cat4.this, "Coupon Copied "
                                , Toast.LENGTH_SHORT).show();
                    }
                })
                .setNegativeButton("Rate us", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Toast.makeText(cat4.this, "Rating App"
                                , Toast.LENGTH_SHORT).show();
                        // The toast is shown first, then goToMarket starts the store activity,
                        // which may cover this screen.
                        goToMarket();
                    }
                })
                .show();
    }

    /**
     * Same dialog as viewCode, but with card two's title and code resources.
     */
    private void viewCode2() {

        new android.support.v7.app.AlertDialog.Builder(this)
                .setTitle(getString(R.string.name4_couponcard2))
                .setMessage("Rate With 5 stars To Activate Coupons")
                .setIcon(R.mipmap.ic_launcher)
                .setPositiveButton("Copy", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        clipboard.setText(getString(R.string.card2coup4));
                        Toast.makeText(cat4.this, "Coupon Copied "
                                , Toast.LENGTH_SHORT).show();
                    }
                })
                .setNegativeButton("Rate us", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Toast.makeText(cat4.this, "Rating App"
                                , Toast.LENGTH_SHORT).show();
                        goToMarket();
                    }
                })
                .show();
    }

    /**
     * Same dialog as viewCode, but with card three's title and code resources.
     */
    private void viewCode3() {

        new android.support.v7.app.AlertDialog.Builder(this)
                .setTitle(getString(R.string.name4_couponcard3))
                .setMessage("Rate With 5 stars To Activate Coupons")
                .setIcon(R.mipmap.ic_launcher)
                .setPositiveButton("Copy", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        clipboard.setText(getString(R.string.card3coup4));
                        Toast.makeText(cat4.this, "Coupon Copied "
                                , Toast.LENGTH_SHORT).show();
                    }
                })
                .setNegativeButton("Rate us", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Toast.makeText(cat4.this, "Rating App"
                                , Toast.LENGTH_SHORT).show();
                        goToMarket();
                    }
                })
                .show();
    }

    /**
     * Same dialog as viewCode, but with card four's title and code resources.
     */
    private void viewCode4() {

        new android.support.v7.app.AlertDialog.Builder(this)
                .setTitle(getString(R.string.name4_couponcard4))
                .setMessage("Rate With 5 stars To Activate Coupons")
                .setIcon(R.mipmap.ic_launcher)
                .setPositiveButton("Copy", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        clipboard.setText(getString(R.string.card4coup4));
                        Toast.makeText(cat4.this, "Coupon Copied "
                                , Toast.LENGTH_SHORT).show();
                    }
                })
                .setNegativeButton("Rate us", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Toast.makeText(cat4.this, "Rating App"
                                , Toast.LENGTH_SHORT).show();
                        goToMarket();
                    }
                })
                .show();
    }

    /**
     * Same dialog as viewCode, but with card five's title and code resources.
     */
    private void viewCode5() {

        new android.support.v7.app.AlertDialog.Builder(this)
                .setTitle(getString(R.string.name4_couponcard5))
                .setMessage("Rate With 5 stars To Activate Coupons")
                .setIcon(R.mipmap.ic_launcher)
                .setPositiveButton("Copy", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        clipboard.setText(getString(R.string.card5coup4));
                        Toast.makeText(cat4.this, "Coupon Copied "
                                , Toast.LENGTH_SHORT).show();
                    }
                })
                .setNegativeButton("Rate us", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Toast.makeText(cat4.this, "Rating App"
                                , Toast.LENGTH_SHORT).show();
                        goToMarket();
                    }
                })
                .show();
    }
    /**
     * Opens this app's store listing. It tries the market scheme first and uses the web page only
     * if no installed app handles that scheme.
     */
    protected void goToMarket() {
        // The package name is read at run time, so the link follows whatever id the app is built
        // with.
        Uri uri = Uri.parse("market://details?id=" + getApplicationContext().getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            // Reached when startActivity throws ActivityNotFoundException for the market URI. The
            // same details page is then opened over HTTP in any app that views web links.
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName())));
        }
    }
    /**
     * The toolbar's up arrow, enabled in onCreate, acts like the system back button.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        // Returning true reports that the up navigation was handled here.
        return true;
    }
}
