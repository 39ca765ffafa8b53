/*
 * An activity with five coupon rows: each row has a coupon text, a covering layout and a button.
 * Pressing a row's button uncovers that row's text for about 25 seconds and puts the covers back
 * on every other row. All the reveal timers share one Handler, so each press first cancels them,
 * then resets the other rows at once, then schedules its own reveal and re-cover. onCreate also
 * loads a banner and an interstitial ad. Dialog helpers copy a per-card string resource to the
 * clipboard or open the app's store page.
 */
package com.mibelix.filelinkedcodes;

import android.content.ActivityNotFoundException;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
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

/**
 * References to layout views and ads, all filled in onCreate after setContentView. They are null
 * until then, so nothing may touch them before onCreate runs.
 */
@SuppressWarnings("ALL")
public class cat2 extends AppCompatActivity {
    /**
     * The covers for rows one to five, matching layout ids txtblur to txtblur5. The click methods
     * look views up again by id rather than reading these fields.
     */
    RelativeLayout txtblur, txtblur2,txtblur3,txtblur4,txtblur5;
    Button btn;
    Button btn2;
    Button btn3;
    Button btn4;
    Button btn5;
    /**
     * Built and loaded once in onCreate. Its listener loads a fresh ad each time one is closed.
     */
    InterstitialAd mInterstitialAd;
    // One Handler holds every card's timers, so a press can cancel those still pending.
    Handler handler = new Handler();
    TextView textView;
    TextView textView2;
    TextView textView3;
    TextView textView4;
    TextView textView5;

    AdView mAdView;
    /**
     * Passed to addTestDevice on all three ad requests, so the device with this id is served test
     * ads. Other devices are not affected by it.
     */
    public static final String DEVICE_ID = "5545B297121FC1F52F4C1595545E1FFD";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must run before any findViewById below, or every lookup returns null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cat2);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here only because setSupportActionBar was called on the
        // line before. The up arrow enabled here is handled by onSupportNavigateUp.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Filelinked Codes");

        // fullscreen interstitial
        mInterstitialAd = new InterstitialAd(this);
        // set the ad unit ID
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.fullads));

        // The first request, used for the interstitial's initial load.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

        // Load ads into Interstitial Ads
        mInterstitialAd.loadAd(adRequest);

        // An interstitial ad can be shown only once. On close, the listener builds a new request
        // and loads the next ad, so one is ready for the next show.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                AdRequest adRequest = new AdRequest.Builder()
                        .addTestDevice(DEVICE_ID)
                        .build();
                mInterstitialAd.loadAd(adRequest);
            }
        });

        // The banner comes from the layout and gets its own request object, separate from the
        // interstitial's.
        mAdView=(AdView)findViewById(R.id.adView);
        AdRequest adRequest1= new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

        mAdView.loadAd(adRequest1);
        // Each row's views follow one pattern: coupontext, txtblur and BTN for row one, then the
        // same ids with suffix 2 to 5. Button N is wired to buttonN below.
        textView = (TextView) findViewById(R.id.coupontext);
        txtblur = (RelativeLayout) findViewById(R.id.txtblur);
        btn = (Button) findViewById(R.id.BTN);

        textView2 = (TextView) findViewById(R.id.coupontext2);
        txtblur2 = (RelativeLayout) findViewById(R.id.txtblur2);
        btn2 = (Button) findViewById(R.id.BTN2);

        textView3 = (TextView) findViewById(R.id.coupontext3);
        txtblur3 = (RelativeLayout) findViewById(R.id.txtblur3);
        btn3 = (Button) findViewById(R.id.BTN3);

        textView4 = (TextView) findViewById(R.id.coupontext4);
        txtblur4 = (RelativeLayout) findViewById(R.id.txtblur4);
        btn4 = (Button) findViewById(R.id.BTN4);

        textView5 = (TextView) findViewById(R.id.coupontext5);
        txtblur5 = (RelativeLayout) findViewById(R.id.txtblur5);
        btn5 = (Button) findViewById(R.id.BTN5);

        // Each listener only delegates, so all the reveal logic lives in button1 to button5.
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
     * Reveals row one. At 0 ms pending timers are cancelled, row one's cover is hidden and every
     * other row is reset. At 100 ms row one's text shows, at 25000 ms it hides, and at 25050 ms
     * its cover returns.
     */
    public void button1() {
        // Created on the UI thread, so this Handler posts to the main looper and the delayed
        // runnables may touch views. Runnables still pending from an earlier click are removed,
        // so clicking the same row again within 25 s is not hidden early by the older timers.
        handler.removeCallbacksAndMessages(null);

        // Rows two to five are re-covered right away because their own pending re-cover timers
        // were just cancelled. Without these lines, a row revealed by an earlier press would stay
        // uncovered.
        findViewById(R.id.txtblur).setVisibility(View.INVISIBLE);
        findViewById(R.id.coupontext2).setVisibility(View.INVISIBLE);
        findViewById(R.id.txtblur2).setVisibility(View.VISIBLE);
        findViewById(R.id.coupontext3).setVisibility(View.INVISIBLE);
        findViewById(R.id.txtblur3).setVisibility(View.VISIBLE);
        findViewById(R.id.coupontext4).setVisibility(View.INVISIBLE);
        findViewById(R.id.txtblur4).setVisibility(View.VISIBLE);
        findViewById(R.id.coupontext5).setVisibility(View.INVISIBLE);
        findViewById(R.id.txtblur5).setVisibility(View.VISIBLE);

        // Row one's text turns visible 100 ms after its cover is hidden, not in the same step.
        handler.postDelayed(new Runnable() {
            public void run() {
                findViewById(R.id.coupontext).setVisibility(View.VISIBLE);
            }
        }, 100);
        // 1000*25 is 25000 ms, the length of time the coupon text stays readable.
        handler.postDelayed(new Runnable() {
            public void run() {

                findViewById(R.id.coupontext).setVisibility(View.INVISIBLE);
            }
        }, 1000*25);

        // 25000 + 50 = 25050 ms, so the cover comes back 50 ms after the text is hidden. A press
        // on any row before then cancels both timers, and that press's own resets apply instead.
        handler.postDelayed(new Runnable() {
            public void run() {

                findViewById(R.id.txtblur).setVisibility(View.VISIBLE);
            }
        }, 1000*25 +50);
    }

    /**
     * Same flow as button1 for row two, with the same 100, 25000 and 25050 ms timings. For
     * example, pressing it 10 s into row one's reveal drops row one's pending timers. Row one's
     * text is then hidden and its cover shown at once.
     */
    public void button2() {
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
        }, 1000*25);

        handler.postDelayed(new Runnable() {
            public void run() {

                findViewById(R.id.txtblur2).setVisibility(View.VISIBLE);
            }
        }, 1000*25 +50);
    }
    /**
     * Row three's version of the reveal. Only the row it uncovers and the set of rows it resets
     * differ from button1.
     */
    public void button3() {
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
        }, 1000*25);

        handler.postDelayed(new Runnable() {
            public void run() {

                findViewById(R.id.txtblur3).setVisibility(View.VISIBLE);
            }
        }, 1000*25 +50);
    }

    /**
     * Row four's version of the reveal, with the same cancel-reset-schedule order and timings.
     */
    public void button4() {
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
        }, 1000*25);

        handler.postDelayed(new Runnable() {
            public void run() {

                findViewById(R.id.txtblur4).setVisibility(View.VISIBLE);
            }
        }, 1000*25 +50);
    }

    /**
     * Row five's version of the reveal. It resets rows one to four before scheduling its own
     * timers on the shared Handler.
     */
    public void button5() {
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
        }, 1000*25);

        handler.postDelayed(new Runnable() {
            public void run() {

                findViewById(R.id.txtblur5).setVisibility(View.VISIBLE);
            }
        }, 1000*25 +50);
    }



    /**
     * Builds and shows a dialog for card one, with its title from name2_couponcard1. "Copy" puts
     * card1coup2 on the clipboard and "Rate us" opens the store page. Either button also closes
     * the dialog, as AlertDialog buttons do by default.
     */
    private void viewCode() {
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.name2_couponcard1))

                .setMessage("Rate With 5 stars To Activate Coupons")
                .setIcon(R.mipmap.ic_launcher)
                .setPositiveButton("Copy", new DialogInterface.OnClickListener() {
                    // getApplicationContext().CLIPBOARD_SERVICE reads the static Context constant
                    // through an instance, so it is the plain clipboard service name. The copied
                    // text replaces whatever was on the clipboard.
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // Gets a handle to the clipboard service.
                        ClipboardManager clipboard = (ClipboardManager)getSystemService(getApplicationContext().CLIPBOARD_SERVICE);

                        // Puts the coupon text on the clipboard
                        clipboard.setText(getString(R.string.card1coup2));
                        Toast.makeText(cat2.this, "Coupon Copied ",Toast.LENGTH_SHORT).show();
                    }
                })
                .setNegativeButton("Rate us", new DialogInterface.OnClickListener() {
                    // The toast shows before goToMarket starts the store or browser activity.
                    public void onClick(DialogInterface dialog, int whichButton) {
                        Toast.makeText(cat2.this, "Rating App",Toast.LENGTH_SHORT).show();
                        goToMarket();
                    }

                }).show();
    }

    /**
     * Card two's dialog. It differs from viewCode only in its title resource and in copying
     * card2coup2.
     */
    private void viewCode2() {
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.name2_couponcard2))

                .setMessage("Rate With 5 stars To Activate Coupons")
                .setIcon(R.mipmap.ic_launcher)
                .setPositiveButton("Copy", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {

                        // Gets a handle to the clipboard service.
                        ClipboardManager clipboard = (ClipboardManager)getSystemService(getApplicationContext().CLIPBOARD_SERVICE);

                        // Puts the coupon text on the clipboard
                        clipboard.setText(getString(R.string.card2coup2));
                        Toast.makeText(cat2.this, "Coupon Copied ",Toast.LENGTH_SHORT).show();
                    }
                })
                .setNegativeButton("Rate us", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        Toast.makeText(cat2.this, "Rating App",Toast.LENGTH_SHORT).show();
                        goToMarket();
                    }

                }).show();
    }

    /**
     * Card three's dialog: title from name2_couponcard3, and "Copy" copies card3coup2.
     */
    private void viewCode3() {
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.name2_couponcard3))

                .setMessage("Rate With 5 stars To Activate Coupons")
                .setIcon(R.mipmap.ic_launcher)
                .setPositiveButton("Copy", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {

                        // Gets a handle to the clipboard service.
                        ClipboardManager clipboard = (ClipboardManager)getSystemService(getApplicationContext().CLIPBOARD_SERVICE);

                        // Puts the coupon text on the clipboard
                        clipboard.setText(getString(R.string.card3coup2));
                        Toast.makeText(cat2.this, "Coupon Copied ",Toast.LENGTH_SHORT).show();
                    }
                })
                .setNegativeButton("Rate us", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        Toast.makeText(cat2.this, "Rating App",Toast.LENGTH_SHORT).show();
                        goToMarket();
                    }

                }).show();
    }

    /**
     * Card four's dialog: title from name2_couponcard4, and "Copy" copies card4coup2.
     */
    private void viewCode4() {
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.name2_couponcard4))

                .setMessage("Rate With 5 stars To Activate Coupons")
                .setIcon(R.mipmap.ic_launcher)
                .setPositiveButton("Copy", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {

                        // Gets a handle to the clipboard service.
                        ClipboardManager clipboard = (ClipboardManager)getSystemService(getApplicationContext().CLIPBOARD_SERVICE);

                        // Puts the coupon text on the clipboard
                        clipboard.setText(getString(R.string.card4coup2));

                        Toast.makeText(cat2.this, "Coupon Copied ",Toast.LENGTH_SHORT).show();
                    }
                })
                .setNegativeButton("Rate us", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        Toast.makeText(cat2.this, "Rating App",Toast.LENGTH_SHORT).show();
                        goToMarket();
                    }

                }).show();
    }

    /**
     * Card five's dialog: title from name2_couponcard5, and "Copy" copies card5coup2.
     */
    private void viewCode5() {
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.name2_couponcard5))

                .setMessage("Rate With 5 stars To Activate Coupons")
                .setIcon(R.mipmap.ic_launcher)
                .setPositiveButton("Copy", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {

                        // Gets a handle to the clipboard service.
                        ClipboardManager clipboard = (ClipboardManager)getSystemService(getApplicationContext().CLIPBOARD_SERVICE);

                        // Puts the coupon text on the clipboard
                        clipboard.setText(getString(R.string.card5coup2));

                        Toast.makeText(cat2.this, "Coupon Copied ",Toast.LENGTH_SHORT).show();
                    }
                })
                .setNegativeButton("Rate us", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        Toast.makeText(cat2.this, "Rating App",Toast.LENGTH_SHORT).show();
                        goToMarket();
                    }

                }).show();
    }



    // Opens the app's store page, falling back to the web page without a market app
    protected void goToMarket() {
        // The package name comes from the running app, so the link always points at the installed
        // app's own listing.
        Uri uri = Uri.parse("market://details?id=" + getApplicationContext().getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            // startActivity throws ActivityNotFoundException when no installed app handles the
            // market scheme.
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            // This fallback opens the listing over http, which a browser can handle. The call sits
            // outside the try, so if it also finds no activity, its exception propagates to the
            // dialog's click handler.
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName())));
        }
    }

    /**
     * Called when the toolbar's up arrow is pressed. It routes to the back action, which by
     * default finishes this activity.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        // Returning true tells the support library the up navigation was handled.
        return true;

    }
}
