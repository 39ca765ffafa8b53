/*
 * Shows five coupon cards, each with a hidden code text, a layout that covers it, and a button
 * that reveals it for a limited time. A button press goes to its own method, which cancels every
 * timer on the shared Handler, covers and hides all other cards, uncovers its own card, then posts
 * three timed steps: show the code at 100 ms, hide it at 25000 ms and cover it again at 25050 ms.
 * Because all cards share one Handler and each press first clears it, only the latest press has
 * pending steps. The activity also loads a banner ad and an interstitial that reloads after each
 * close, and holds dialog builders that copy a card's code string to the clipboard or open the
 * app's store listing through goToMarket.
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

public class cat3 extends AppCompatActivity {
    /**
     * Fields sharing a suffix (none, 2, 3, 4, 5) belong to one card: the code text, the layout
     * that covers it, and the button that starts its reveal.
     */
    TextView textView2;
    TextView textView;
    RelativeLayout txtblur2;
    RelativeLayout txtblur;
    TextView textView3;
    RelativeLayout txtblur3;
    TextView textView4;
    RelativeLayout txtblur4;
    TextView textView5;
    RelativeLayout txtblur5;
    Button btn;
    Button btn2;
    Button btn3;
    Button btn4;
    Button btn5;

    // Admob
    AdView mAdView;

    // Interestial Ad
    InterstitialAd mInterstitialAd;
    // One Handler holds every card's timers, so a press can cancel those still pending.
    final Handler handler = new Handler();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before every findViewById below, since those lookups read the view tree this
        // layout creates.
        setContentView(R.layout.activity_cat3);


        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // display the top AppBar's back button
        getSupportActionBar().setDisplayHomeAsUpEnabled( true );
        // With the up arrow enabled, a tap on it reaches onSupportNavigateUp at the end of this
        // class.
        getSupportActionBar().setDisplayShowHomeEnabled( true);

        // Set here after setSupportActionBar, so this title replaces whatever label the action bar
        // would otherwise show.
        getSupportActionBar().setTitle("Filelinked Codes");

        // The interstitial is built and its first load starts in onCreate; the listener set below
        // keeps another one loading after each close.
        mInterstitialAd = new InterstitialAd(this);

        // The ad unit id comes from a string resource, so changing it needs no code edit.
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.fullads));

        // addTestDevice marks the device with this id so it receives test ads; the same id is
        // repeated in each request built in this class.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("5554E88C7D95349723FA3033B9B026B2").build();

        // Begin load to start interstital ad
        mInterstitialAd.loadAd(adRequest);

        // Reload the interstitial ad once it is closed
        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed()
            {
                // A new request is built on every close, so each shown interstitial is followed by
                // exactly one new load.
                AdRequest adRequest = new AdRequest.Builder().addTestDevice("5554E88C7D95349723FA3033B9B026B2").build();
                mInterstitialAd.loadAd(adRequest);
            }
        });

        //Retrieve the AdView from the layout
        mAdView = (AdView) findViewById(R.id.adView);

        // Load the Ad view and build it here, adding a test device
        AdRequest adRequest1 = new AdRequest.Builder().addTestDevice("5554E88C7D95349723FA3033B9B026B2").build();

        // The banner gets its own request object; it loads once here and has no listener, so
        // nothing reloads it in this class.
        mAdView.loadAd(adRequest1);


        // Each card's three views are looked up by id; the ids must exist in activity_cat3 or the
        // later setOnClickListener calls fail on null.
        textView = ((TextView) findViewById(R.id.coupontext));
        txtblur= (RelativeLayout) findViewById(R.id.txtblur);
        btn = (Button) findViewById(R.id.BTN);


        textView2 = ((TextView) findViewById(R.id.coupontext2));
        txtblur2 = (RelativeLayout) findViewById(R.id.txtblur2);
        btn2 = (Button) findViewById(R.id.BTN2);

        textView3 = ((TextView) findViewById(R.id.coupontext3));
        txtblur3 = (RelativeLayout) findViewById(R.id.txtblur3);
        btn3 = (Button) findViewById(R.id.BTN3);


        textView4 = ((TextView) findViewById(R.id.coupontext4));
        txtblur4 = (RelativeLayout) findViewById(R.id.txtblur4);
        btn4 = (Button) findViewById(R.id.BTN4);

        textView5 = ((TextView) findViewById(R.id.coupontext5));
        txtblur5 = (RelativeLayout) findViewById(R.id.txtblur5);
        btn5 = (Button) findViewById(R.id.BTN5);


       // Each listener only forwards to the matching buttonN method, so all reveal logic lives in
       // those five methods.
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
     * Reveals card 1 and resets the other four. Timeline for a press at t = 0: its cover goes at
     * 0, the code shows at 100 ms, the code hides at 25000 ms and the cover returns at 25050 ms.
     */
    public void button1() {
        // Earlier posts still pending are removed, so they cannot cut this reveal short.
        handler.removeCallbacksAndMessages(null);

        // The cover is removed at once, while the code text stays in whatever state it had until
        // the 100 ms post makes it visible.
        RelativeLayout relativeLayout= (RelativeLayout) findViewById(R.id.txtblur);
        relativeLayout.setVisibility(View.INVISIBLE);

        // Cards 2 to 5 get code hidden and cover shown, so a card revealed earlier is closed at
        // once instead of waiting for its cancelled timers.
        TextView textView2=(TextView)findViewById(R.id.coupontext2);
        textView2.setVisibility(View.INVISIBLE);
        RelativeLayout relativeLayout2= (RelativeLayout) findViewById(R.id.txtblur2);
        relativeLayout2.setVisibility(View.VISIBLE);


        TextView textView3=(TextView)findViewById(R.id.coupontext3);
        textView3.setVisibility(View.INVISIBLE);
        RelativeLayout relativeLayout3= (RelativeLayout) findViewById(R.id.txtblur3);
        relativeLayout3.setVisibility(View.VISIBLE);

        TextView textView4=(TextView)findViewById(R.id.coupontext4);
        textView4.setVisibility(View.INVISIBLE);
        RelativeLayout relativeLayout4= (RelativeLayout) findViewById(R.id.txtblur4);
        relativeLayout4.setVisibility(View.VISIBLE);

        TextView textView5=(TextView)findViewById(R.id.coupontext5);
        textView5.setVisibility(View.INVISIBLE);
        RelativeLayout relativeLayout5= (RelativeLayout) findViewById(R.id.txtblur5);
        relativeLayout5.setVisibility(View.VISIBLE);




        // This post, like the two after it, is removed by the next press on any card, because each
        // buttonN starts with removeCallbacksAndMessages(null).
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
            // The view is looked up again inside the runnable rather than captured, so it reads
            // the current view tree when the step runs.
            TextView textView=(TextView)findViewById(R.id.coupontext);

                    textView.setVisibility(View.VISIBLE);


            }
        }, 100);
        // Hide the code again 25000 ms after the click. A second click on any button cancels
        // these runnables and starts another 25-second cycle.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                TextView textView=(TextView)findViewById(R.id.coupontext);
                textView.setVisibility(View.INVISIBLE);
            }
        }, 25000);
        // 50 ms after the code hides, the cover returns; the two steps are kept in this order so
        // the code is never uncovered while visible after the cycle ends.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                RelativeLayout relativeLayout= (RelativeLayout) findViewById(R.id.txtblur);
                relativeLayout.setVisibility(View.VISIBLE);
            }
        }, 25050);

    }


    /**
     * Same sequence as button1 for card 2. Example: press card 1 at t = 0, then card 2 at t =
     * 10000; card 1's posts for 25000 and 25050 are dropped, and the reset lines below re-cover
     * card 1 right away.
     */
    public void button2() {
        // Clearing first stops another card's pending steps from showing or covering views during
        // this card's 25-second window.
        handler.removeCallbacksAndMessages(null);

        RelativeLayout relativeLayout2= (RelativeLayout) findViewById(R.id.txtblur2);
        relativeLayout2.setVisibility(View.INVISIBLE);

        // Card 1 is reset to hidden code under a visible cover, the same state its own 25050 ms
        // step would have left it in.
        TextView textView=(TextView)findViewById(R.id.coupontext);
        textView.setVisibility(View.INVISIBLE);
        RelativeLayout relativeLayout= (RelativeLayout) findViewById(R.id.txtblur);
        relativeLayout.setVisibility(View.VISIBLE);


        TextView textView3=(TextView)findViewById(R.id.coupontext3);
        textView3.setVisibility(View.INVISIBLE);
        RelativeLayout relativeLayout3= (RelativeLayout) findViewById(R.id.txtblur3);
        relativeLayout3.setVisibility(View.VISIBLE);

        TextView textView4=(TextView)findViewById(R.id.coupontext4);
        textView4.setVisibility(View.INVISIBLE);
        RelativeLayout relativeLayout4= (RelativeLayout) findViewById(R.id.txtblur4);
        relativeLayout4.setVisibility(View.VISIBLE);

        TextView textView5=(TextView)findViewById(R.id.coupontext5);
        textView5.setVisibility(View.INVISIBLE);
        RelativeLayout relativeLayout5= (RelativeLayout) findViewById(R.id.txtblur5);
        relativeLayout5.setVisibility(View.VISIBLE);


        // Card 2's code appears 100 ms after the press, once its cover has already been removed
        // above.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                TextView textView2=(TextView)findViewById(R.id.coupontext2);

                textView2.setVisibility(View.VISIBLE);


            }
        }, 100);
        // At 25000 ms card 2's code is hidden; the cover follows at 25050 ms in the next post.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                TextView textView2=(TextView)findViewById(R.id.coupontext2);
                textView2.setVisibility(View.INVISIBLE);
            }
        }, 25000);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                RelativeLayout relativeLayout2= (RelativeLayout) findViewById(R.id.txtblur2);
                relativeLayout2.setVisibility(View.VISIBLE);
            }
        }, 25050);

    }

    /**
     * Card 3 version of the reveal sequence: clear pending steps, reset cards 1, 2, 4 and 5, then
     * schedule show, hide and cover for card 3.
     */
    public void button3() {
        handler.removeCallbacksAndMessages(null);

        // Card 3's cover goes immediately; its text becomes visible only when the 100 ms post
        // runs.
        RelativeLayout relativeLayout3= (RelativeLayout) findViewById(R.id.txtblur3);
        relativeLayout3.setVisibility(View.INVISIBLE);

        TextView textView=(TextView)findViewById(R.id.coupontext);
        textView.setVisibility(View.INVISIBLE);
        RelativeLayout relativeLayout= (RelativeLayout) findViewById(R.id.txtblur);
        relativeLayout.setVisibility(View.VISIBLE);


        TextView textView2=(TextView)findViewById(R.id.coupontext2);
        textView2.setVisibility(View.INVISIBLE);
        RelativeLayout relativeLayout2= (RelativeLayout) findViewById(R.id.txtblur2);
        relativeLayout2.setVisibility(View.VISIBLE);

        TextView textView4=(TextView)findViewById(R.id.coupontext4);
        textView4.setVisibility(View.INVISIBLE);
        RelativeLayout relativeLayout4= (RelativeLayout) findViewById(R.id.txtblur4);
        relativeLayout4.setVisibility(View.VISIBLE);

        TextView textView5=(TextView)findViewById(R.id.coupontext5);
        textView5.setVisibility(View.INVISIBLE);
        RelativeLayout relativeLayout5= (RelativeLayout) findViewById(R.id.txtblur5);
        relativeLayout5.setVisibility(View.VISIBLE);


        // Only card 3's views are touched by these three posts, so a later press on another card
        // can cancel them without leaving other cards half changed.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                TextView textView3=(TextView)findViewById(R.id.coupontext3);

                textView3.setVisibility(View.VISIBLE);


            }
        }, 100);
        // 25000 ms after the press, card 3's code is hidden again, unless another press cleared
        // the Handler first.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                TextView textView3=(TextView)findViewById(R.id.coupontext3);
                textView3.setVisibility(View.INVISIBLE);
            }
        }, 25000);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                RelativeLayout relativeLayout3= (RelativeLayout) findViewById(R.id.txtblur3);
                relativeLayout3.setVisibility(View.VISIBLE);
            }
        }, 25050);

    }

    /**
     * Card 4 version of the reveal sequence, with cards 1, 2, 3 and 5 reset before card 4's three
     * timed steps are posted.
     */
    public void button4() {
        handler.removeCallbacksAndMessages(null);

        // Removing card 4's cover first means the card briefly shows its cover area empty until
        // the code appears at 100 ms.
        RelativeLayout relativeLayout4= (RelativeLayout) findViewById(R.id.txtblur4);
        relativeLayout4.setVisibility(View.INVISIBLE);

        TextView textView=(TextView)findViewById(R.id.coupontext);
        textView.setVisibility(View.INVISIBLE);
        RelativeLayout relativeLayout= (RelativeLayout) findViewById(R.id.txtblur);
        relativeLayout.setVisibility(View.VISIBLE);


        TextView textView2=(TextView)findViewById(R.id.coupontext2);
        textView2.setVisibility(View.INVISIBLE);
        RelativeLayout relativeLayout2= (RelativeLayout) findViewById(R.id.txtblur2);
        relativeLayout2.setVisibility(View.VISIBLE);

        TextView textView3=(TextView)findViewById(R.id.coupontext3);
        textView3.setVisibility(View.INVISIBLE);
        RelativeLayout relativeLayout3= (RelativeLayout) findViewById(R.id.txtblur3);
        relativeLayout3.setVisibility(View.VISIBLE);

        TextView textView5=(TextView)findViewById(R.id.coupontext5);
        textView5.setVisibility(View.INVISIBLE);
        RelativeLayout relativeLayout5= (RelativeLayout) findViewById(R.id.txtblur5);
        relativeLayout5.setVisibility(View.VISIBLE);


        // Each reveal uses the same delays of 100, 25000 and 25050 ms, so changing the visible
        // time means editing all five methods.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                TextView textView4=(TextView)findViewById(R.id.coupontext4);

                textView4.setVisibility(View.VISIBLE);


            }
        }, 100);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                TextView textView4=(TextView)findViewById(R.id.coupontext4);
                textView4.setVisibility(View.INVISIBLE);
            }
        }, 25000);
        // The final step restores card 4's cover, returning it to the same state the other cards
        // were given at the start of this method.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                RelativeLayout relativeLayout4= (RelativeLayout) findViewById(R.id.txtblur4);
                relativeLayout4.setVisibility(View.VISIBLE);
            }
        }, 25050);

    }

    /**
     * Card 5 version of the reveal sequence, resetting cards 1 to 4 before scheduling card 5's
     * steps.
     */
    public void button5() {
        handler.removeCallbacksAndMessages(null);

        // As in the other methods, the pressed card is uncovered before the other cards are reset;
        // the reset never touches card 5's own views.
        RelativeLayout relativeLayout5= (RelativeLayout) findViewById(R.id.txtblur5);
        relativeLayout5.setVisibility(View.INVISIBLE);

        TextView textView=(TextView)findViewById(R.id.coupontext);
        textView.setVisibility(View.INVISIBLE);
        RelativeLayout relativeLayout= (RelativeLayout) findViewById(R.id.txtblur);
        relativeLayout.setVisibility(View.VISIBLE);


        TextView textView2=(TextView)findViewById(R.id.coupontext2);
        textView2.setVisibility(View.INVISIBLE);
        RelativeLayout relativeLayout2= (RelativeLayout) findViewById(R.id.txtblur2);
        relativeLayout2.setVisibility(View.VISIBLE);

        TextView textView3=(TextView)findViewById(R.id.coupontext3);
        textView3.setVisibility(View.INVISIBLE);
        RelativeLayout relativeLayout3= (RelativeLayout) findViewById(R.id.txtblur3);
        relativeLayout3.setVisibility(View.VISIBLE);

        TextView textView4=(TextView)findViewById(R.id.coupontext4);
        textView4.setVisibility(View.INVISIBLE);
        RelativeLayout relativeLayout4= (RelativeLayout) findViewById(R.id.txtblur4);
        relativeLayout4.setVisibility(View.VISIBLE);


        // Posted after the resets, so within this press every other card is already covered when
        // card 5's code appears.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                TextView textView5=(TextView)findViewById(R.id.coupontext5);

                textView5.setVisibility(View.VISIBLE);


            }
        }, 100);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                TextView textView5=(TextView)findViewById(R.id.coupontext5);
                textView5.setVisibility(View.INVISIBLE);
            }
        }, 25000);
        // After this last step runs, no timers remain on the Handler until the next press.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                RelativeLayout relativeLayout5= (RelativeLayout) findViewById(R.id.txtblur5);
                relativeLayout5.setVisibility(View.VISIBLE);
            }
        }, 25050);

    }


    /**
     * Builds and shows a dialog for the first card: "Copy" puts that card's code string on the
     * clipboard and confirms with a toast, while "Rate us" shows a toast and calls goToMarket.
     */
    private void viewCode(){

        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.name3_couponcard1))
                .setMessage("Rate With 5 stars To Activate Coupons")
                .setIcon(R.mipmap.ic_launcher)
                .setPositiveButton("Copy", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // The clipboard service is fetched each time the button is tapped, and
                        // setText replaces whatever text the clipboard held before.
                        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                        clipboard.setText(getString(R.string.card1coup3));
                        Toast.makeText(cat3.this, "Coupon Copied ",Toast.LENGTH_SHORT).show();

                    }})
                .setNegativeButton("Rate us", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        Toast.makeText(cat3.this,"Rating App", Toast.LENGTH_SHORT).show();
                        goToMarket();

                    }})
                .show();

    }
    /**
     * Same dialog as viewCode, using the second card's title and code string resources.
     */
    private void viewCode2(){

        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.name3_couponcard2))
                .setMessage("Rate With 5 stars To Activate Coupons")
                .setIcon(R.mipmap.ic_launcher)
                .setPositiveButton("Copy", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                        clipboard.setText(getString(R.string.card2coup3));
                        Toast.makeText(cat3.this, "Coupon Copied ",Toast.LENGTH_SHORT).show();

                    }})
                .setNegativeButton("Rate us", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        Toast.makeText(cat3.this,"Rating App", Toast.LENGTH_SHORT).show();
                        goToMarket();

                    }})
                .show();

    }
    /**
     * Same dialog as viewCode, using the third card's title and code string resources.
     */
    private void viewCode3(){

        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.name3_couponcard3))
                .setMessage("Rate With 5 stars To Activate Coupons")
                .setIcon(R.mipmap.ic_launcher)
                .setPositiveButton("Copy", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                        clipboard.setText(getString(R.string.card3coup3));
                        Toast.makeText(cat3.this, "Coupon Copied ",Toast.LENGTH_SHORT).show();

                    }})
                .setNegativeButton("Rate us", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        Toast.makeText(cat3.this,"Rating App", Toast.LENGTH_SHORT).show();
                        goToMarket();

                    }})
                .show();

    }
    /**
     * Same dialog as viewCode for the fourth card; its title resource is name_couponcard4 and its
     * copied text is card4coup3.
     */
    private void viewCode4(){

        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.name_couponcard4))
                .setMessage("Rate With 5 stars To Activate Coupons")
                .setIcon(R.mipmap.ic_launcher)
                .setPositiveButton("Copy", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                        clipboard.setText(getString(R.string.card4coup3));
                        Toast.makeText(cat3.this, "Coupon Copied ",Toast.LENGTH_SHORT).show();

                    }})
                .setNegativeButton("Rate us", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        Toast.makeText(cat3.this,"Rating App", Toast.LENGTH_SHORT).show();
                        goToMarket();

                    }})
                .show();


    }
    /**
     * Same dialog as viewCode for the fifth card; its title resource is name_couponcard5 and its
     * copied text is card5coup3.
     */
    private void viewCode5(){

        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.name_couponcard5))
                .setMessage("Rate With 5 stars To Activate Coupons")
                .setIcon(R.mipmap.ic_launcher)
                .setPositiveButton("Copy", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                        clipboard.setText(getString(R.string.card5coup3));
                        Toast.makeText(cat3.this, "Coupon Copied ",Toast.LENGTH_SHORT).show();

                    }})
                .setNegativeButton("Rate us", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        Toast.makeText(cat3.this,"Rating App", Toast.LENGTH_SHORT).show();
                        goToMarket();

                    }})
                .show();


    }



    /**
     * Opens this app's listing in the store, built from the running package name so the same code
     * works under any application id.
     */
    protected void goToMarket() {
        // The market scheme is handled only by an installed store app; on devices without one,
        // startActivity throws ActivityNotFoundException.
        Uri uri = Uri.parse("market://details?id=" + getApplicationContext().getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            // The fallback opens the store's web page in any app that handles the web link; this
            // call is outside the try, so its own ActivityNotFoundException would reach the
            // caller.
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName())));
        }
    }

    /**
     * Runs when the toolbar's up arrow is tapped and treats it as a back press; returning true
     * marks the navigation as handled.
     */
    @Override
    public boolean onSupportNavigateUp(){
        onBackPressed();
        return true;
    }



}
