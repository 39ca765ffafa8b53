/*
 * Shows five codes, each covered by an overlay, and lets the user reveal one card's code at a time
 * for about 25 seconds, alongside a banner ad and an interstitial ad. onCreate sets up the
 * toolbar, starts both ad loads, looks up each card's text, overlay and button, and binds button N
 * to buttonN. Each buttonN cancels every pending timer on the shared handler, re-covers the other
 * four cards, uncovers its own card, then schedules its text to show and later to be covered
 * again. The viewCode dialogs copy a code string to the clipboard or send the user to the store
 * page through goToMarket.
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
 * Each card is a text view paired with a RelativeLayout overlay, and the visibility of these two
 * views per card is the only state the button methods change.
 */
public class cat1 extends AppCompatActivity {
    /**
     * Fields with the same suffix belong to the same card, and the names without a suffix belong
     * to card 1, matching the ids coupontextN, txtblurN and BTNN.
     */
    Button btn, btn2, btn3, btn4, btn5;
    TextView textView, textView2, textView3, textView4, textView5;
    RelativeLayout txtblur, txtblur2, txtblur3, txtblur4, txtblur5;
    /**
     * Banner ad; it is loaded once in onCreate with its own request.
     */
    AdView mAdView;
    /**
     * Interstitial ad; it is loaded in onCreate and loaded again from its own listener each time
     * it is closed.
     */
    InterstitialAd mInterstitialAd;
    // One Handler holds every card's timers, so a press can cancel those still pending.
    Handler handle = new Handler();

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or those lookups would find
        // no views.
        setContentView(R.layout.activity_cat1);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

        // Must come before the getSupportActionBar calls, which are dereferenced without a null
        // check and rely on this toolbar being installed as the action bar.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Filelinked Codes");


        //Interstitial Ad
        mInterstitialAd = new InterstitialAd(this);
        // The ad unit id comes from a string resource rather than being written here.
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.fullads));

        // addTestDevice marks the listed device so that it is served test ads rather than live
        // ones; the same id is used for all three requests in this method.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("5554E88C7D95349723FA3033B9B026B2")
                .build();

        mInterstitialAd.loadAd(adRequest);
        // An interstitial that has been shown cannot be shown again, so loading a fresh one on
        // close keeps another ready.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

                AdRequest inteRequest = new AdRequest.Builder()
                        .addTestDevice("5554E88C7D95349723FA3033B9B026B2")
                        .build();

                mInterstitialAd.loadAd(inteRequest);

            }
        });

        //Ad View
        mAdView = (AdView) findViewById(R.id.adView);
        // The banner gets a separate request of its own, built the same way as the interstitial's.
        AdRequest adRequest1 = new AdRequest.Builder()
                .addTestDevice("5554E88C7D95349723FA3033B9B026B2")
                .build();

        mAdView.loadAd(adRequest1);

        // Each card is looked up as a triple of text, overlay and button, in card order 1 to 5.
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



        // Each listener only delegates to the matching buttonN; the five methods differ only in
        // which card they uncover.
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
     * Shows the first code for 25 seconds and hides the other four. Runnables still pending from an
     * earlier press are cancelled first, so a second press within 25 s is not cut short by them.
     */
    public void button1() {
        // The handler was created on the UI thread, so it posts to the main looper and the
        // runnables may touch views.
        handle.removeCallbacksAndMessages(null);
        // The card's own overlay is hidden at once, while its text is only shown 100 ms later, so
        // a card whose text was hidden stays uncovered and empty for that interval.
        findViewById(R.id.txtblur).setVisibility(View.INVISIBLE);
        // The other four cards are re-covered: text hidden, overlay shown. A second press of
        // button1 within 25 s leaves coupontext as it is, so it stays visible and its hide is
        // simply rescheduled, e.g. a press at 10 s keeps it shown until 35 s.
        findViewById(R.id.coupontext2).setVisibility(View.INVISIBLE);
        findViewById(R.id.txtblur2).setVisibility(View.VISIBLE);
        findViewById(R.id.coupontext3).setVisibility(View.INVISIBLE);
        findViewById(R.id.txtblur3).setVisibility(View.VISIBLE);
        findViewById(R.id.coupontext4).setVisibility(View.INVISIBLE);
        findViewById(R.id.txtblur4).setVisibility(View.VISIBLE);
        findViewById(R.id.coupontext5).setVisibility(View.INVISIBLE);
        findViewById(R.id.txtblur5).setVisibility(View.VISIBLE);


        // postDelayed counts each delay from this press, not from the previous step, so 100, 25000
        // and 25050 are all offsets from the moment of the press.
        handle.postDelayed(new Runnable() {
            @Override
            public void run() {
                findViewById(R.id.coupontext).setVisibility(View.VISIBLE);
            }
        }, 100);

        // At 25000 ms the text is hidden, and at 25050 ms the overlay comes back, so for those 50
        // ms the card shows neither text nor overlay.
        handle.postDelayed(new Runnable() {
            @Override
            public void run() {
                findViewById(R.id.coupontext).setVisibility(View.INVISIBLE);
            }
        }, 25000);

        handle.postDelayed(new Runnable() {
            @Override
            public void run() {
                findViewById(R.id.txtblur).setVisibility(View.VISIBLE);
            }
        }, 25050);

    }

    /**
     * Same sequence as button1, applied to card 2: uncover card 2, re-cover the other four, then
     * show, hide and re-cover card 2 on the same timings.
     */
    public void button2() {
        handle.removeCallbacksAndMessages(null);
        findViewById(R.id.txtblur2).setVisibility(View.INVISIBLE);
        // This block also covers the case where card 1's timers were just cancelled: pressing
        // button2 at 10 s drops card 1's pending hide at 25 s, but these two lines re-cover card 1
        // at once, so no card is left uncovered.
        findViewById(R.id.coupontext).setVisibility(View.INVISIBLE);
        findViewById(R.id.txtblur).setVisibility(View.VISIBLE);
        findViewById(R.id.coupontext3).setVisibility(View.INVISIBLE);
        findViewById(R.id.txtblur3).setVisibility(View.VISIBLE);
        findViewById(R.id.coupontext4).setVisibility(View.INVISIBLE);
        findViewById(R.id.txtblur4).setVisibility(View.VISIBLE);
        findViewById(R.id.coupontext5).setVisibility(View.INVISIBLE);
        findViewById(R.id.txtblur5).setVisibility(View.VISIBLE);



        handle.postDelayed(new Runnable() {
            @Override
            public void run() {
                findViewById(R.id.coupontext2).setVisibility(View.VISIBLE);
            }
        }, 100);

        handle.postDelayed(new Runnable() {
            @Override
            public void run() {
                findViewById(R.id.coupontext2).setVisibility(View.INVISIBLE);
            }
        }, 25000);

        handle.postDelayed(new Runnable() {
            @Override
            public void run() {
                findViewById(R.id.txtblur2).setVisibility(View.VISIBLE);
            }
        }, 25050);

    }
    /**
     * Same sequence for card 3, with cards 1, 2, 4 and 5 re-covered before card 3's timers are
     * posted.
     */
    public void button3() {
        handle.removeCallbacksAndMessages(null);
        findViewById(R.id.txtblur3).setVisibility(View.INVISIBLE);
        findViewById(R.id.coupontext).setVisibility(View.INVISIBLE);
        findViewById(R.id.txtblur).setVisibility(View.VISIBLE);
        findViewById(R.id.coupontext2).setVisibility(View.INVISIBLE);
        findViewById(R.id.txtblur2).setVisibility(View.VISIBLE);
        findViewById(R.id.coupontext4).setVisibility(View.INVISIBLE);
        findViewById(R.id.txtblur4).setVisibility(View.VISIBLE);
        findViewById(R.id.coupontext5).setVisibility(View.INVISIBLE);
        findViewById(R.id.txtblur5).setVisibility(View.VISIBLE);



        handle.postDelayed(new Runnable() {
            @Override
            public void run() {
                findViewById(R.id.coupontext3).setVisibility(View.VISIBLE);
            }
        }, 100);

        handle.postDelayed(new Runnable() {
            @Override
            public void run() {
                findViewById(R.id.coupontext3).setVisibility(View.INVISIBLE);
            }
        }, 25000);

        handle.postDelayed(new Runnable() {
            @Override
            public void run() {
                findViewById(R.id.txtblur3).setVisibility(View.VISIBLE);
            }
        }, 25050);

    }
    /**
     * Same sequence for card 4, with cards 1, 2, 3 and 5 re-covered before card 4's timers are
     * posted.
     */
    public void button4() {
        handle.removeCallbacksAndMessages(null);
        findViewById(R.id.txtblur4).setVisibility(View.INVISIBLE);
        findViewById(R.id.coupontext).setVisibility(View.INVISIBLE);
        findViewById(R.id.txtblur).setVisibility(View.VISIBLE);
        findViewById(R.id.coupontext2).setVisibility(View.INVISIBLE);
        findViewById(R.id.txtblur2).setVisibility(View.VISIBLE);
        findViewById(R.id.coupontext3).setVisibility(View.INVISIBLE);
        findViewById(R.id.txtblur3).setVisibility(View.VISIBLE);
        findViewById(R.id.coupontext5).setVisibility(View.INVISIBLE);
        findViewById(R.id.txtblur5).setVisibility(View.VISIBLE);



        handle.postDelayed(new Runnable() {
            @Override
            public void run() {
                findViewById(R.id.coupontext4).setVisibility(View.VISIBLE);
            }
        }, 100);

        handle.postDelayed(new Runnable() {
            @Override
            public void run() {
                findViewById(R.id.coupontext4).setVisibility(View.INVISIBLE);
            }
        }, 25000);

        handle.postDelayed(new Runnable() {
            @Override
            public void run() {
                findViewById(R.id.txtblur4).setVisibility(View.VISIBLE);
            }
        }, 25050);

    }
    /**
     * Same sequence for card 5, with cards 1 to 4 re-covered before card 5's timers are posted.
     */
    public void button5() {
        handle.removeCallbacksAndMessages(null);
        findViewById(R.id.txtblur5).setVisibility(View.INVISIBLE);
        findViewById(R.id.coupontext).setVisibility(View.INVISIBLE);
        findViewById(R.id.txtblur).setVisibility(View.VISIBLE);
        findViewById(R.id.coupontext2).setVisibility(View.INVISIBLE);
        findViewById(R.id.txtblur2).setVisibility(View.VISIBLE);
        findViewById(R.id.coupontext3).setVisibility(View.INVISIBLE);
        findViewById(R.id.txtblur3).setVisibility(View.VISIBLE);
        findViewById(R.id.coupontext4).setVisibility(View.INVISIBLE);
        findViewById(R.id.txtblur4).setVisibility(View.VISIBLE);



        handle.postDelayed(new Runnable() {
            @Override
            public void run() {
                findViewById(R.id.coupontext5).setVisibility(View.VISIBLE);
            }
        }, 100);

        handle.postDelayed(new Runnable() {
            @Override
            public void run() {
                findViewById(R.id.coupontext5).setVisibility(View.INVISIBLE);
            }
        }, 25000);

        handle.postDelayed(new Runnable() {
            @Override
            public void run() {
                findViewById(R.id.txtblur5).setVisibility(View.VISIBLE);
            }
        }, 25050);

    }

    /**
     * Builds and shows a dialog titled with card 1's name string. Copy puts the card1coup1 string
     * on the clipboard and confirms with a toast, while Rate us shows a toast and calls
     * goToMarket; by AlertDialog's default, either button also dismisses the dialog after its
     * handler runs.
     */
    private void viewCode(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.name_couponcard1))
                .setMessage("Rate With 5 stars To Activate Coupons")
                .setIcon(R.mipmap.ic_launcher)
                .setPositiveButton("Copy", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // The clipboard service is fetched on each tap, and setText replaces
                        // whatever text the clipboard held before.
                        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                        clipboard.setText(getString(R.string.card1coup1));
                        Toast.makeText(cat1.this
                                , "Coupon Copied ", Toast.LENGTH_SHORT).show();
                    }
                })
                .setNegativeButton("Rate us", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                        Toast.makeText(cat1.this
                                , "Rating App", Toast.LENGTH_SHORT).show();
                        // The toast is shown first, so it still appears even though goToMarket
                        // moves to another activity.
                        goToMarket();
                    }
                })
                .show();
    }

    /**
     * Same dialog as viewCode for card 2, titled from name_couponcard2 and copying card2coup1.
     */
    private void viewCode2(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.name_couponcard2))
                .setMessage("Rate With 5 stars To Activate Coupons")
                .setIcon(R.mipmap.ic_launcher)
                .setPositiveButton("Copy", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                        clipboard.setText(getString(R.string.card2coup1));
                        Toast.makeText(cat1.this
                                , "Coupon Copied ", Toast.LENGTH_SHORT).show();
                    }
                })
                .setNegativeButton("Rate us", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                        Toast.makeText(cat1.this
                                , "Rating App", Toast.LENGTH_SHORT).show();
                        goToMarket();
                    }
                })
                .show();
    }

    /**
     * Same dialog as viewCode for card 3, titled from name_couponcard3 and copying card3coup1.
     */
    private void viewCode3(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.name_couponcard3))
                .setMessage("Rate With 5 stars To Activate Coupons")
                .setIcon(R.mipmap.ic_launcher)
                .setPositiveButton("Copy", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                        clipboard.setText(getString(R.string.card3coup1));
                        Toast.makeText(cat1.this
                                , "Coupon Copied ", Toast.LENGTH_SHORT).show();
                    }
                })
                .setNegativeButton("Rate us", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                        Toast.makeText(cat1.this
                                , "Rating App", Toast.LENGTH_SHORT).show();
                        goToMarket();
                    }
                })
                .show();
    }

    /**
     * Same dialog as viewCode for card 4, titled from name_couponcard4 and copying card4coup1.
     */
    private void viewCode4(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.name_couponcard4))
                .setMessage("Rate With 5 stars To Activate Coupons")
                .setIcon(R.mipmap.ic_launcher)
                .setPositiveButton("Copy", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                        clipboard.setText(getString(R.string.card4coup1));
                        Toast.makeText(cat1.this
                                , "Coupon Copied ", Toast.LENGTH_SHORT).show();
                    }
                })
                .setNegativeButton("Rate us", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                        Toast.makeText(cat1.this
                                , "Rating App", Toast.LENGTH_SHORT).show();
                        goToMarket();
                    }
                })
                .show();
    }

    /**
     * Same dialog as viewCode for card 5, titled from name_couponcard5 and copying card5coup1.
     */
    private void viewCode5(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.name_couponcard5))
                .setMessage("Rate With 5 stars To Activate Coupons")
                .setIcon(R.mipmap.ic_launcher)
                .setPositiveButton("Copy", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                        clipboard.setText(getString(R.string.card5coup1));
                        Toast.makeText(cat1.this
                                , "Coupon Copied ", Toast.LENGTH_SHORT).show();
                    }
                })
                .setNegativeButton("Rate us", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                        Toast.makeText(cat1.this
                                , "Rating App", Toast.LENGTH_SHORT).show();
                        goToMarket();
                    }
                })
                .show();
    }

    /**
     * Opens this app's store page. It first tries the market: scheme, which a store app handles;
     * if no activity handles that intent, startActivity throws ActivityNotFoundException and the
     * same page is opened as a web URL instead.
     */
    protected void goToMarket() {
        Uri marketUri =	Uri.parse("market://details?id="+getApplicationContext().getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, marketUri);try{startActivity(goToMarket);
        }catch(ActivityNotFoundException e){
            // The fallback sends the same id to the web address of the Play store page, so a
            // browser can show it.
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id="+getApplicationContext().getPackageName())));
        }

    }

    /**
     * The toolbar's up arrow is handled like the back key.
     */
    @Override
    public boolean onSupportNavigateUp() {
        // With the default back handling this finishes the activity, and returning true tells
        // AppCompat the up navigation was handled.
        onBackPressed();
        return true;
    }
}
