/*
 * Shows five coupon cards, each a code text under a cover layout, and lets one card at a time be
 * uncovered for about 25 seconds. A press on a card's button runs its buttonN method. That method
 * cancels every timer on the shared handler, re-covers the other four cards at once and posts
 * timed steps that show, hide and re-cover its own code. A banner and an interstitial are
 * requested in onCreate, and the interstitial is requested again whenever one is closed. The
 * viewCode methods build a dialog that copies one coupon string to the clipboard or opens the
 * app's store listing through goToMarket.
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

public class cat6 extends AppCompatActivity {


    /**
     * Built and loaded in onCreate; its listener sends a fresh request on this same object each
     * time an ad is closed.
     */
    InterstitialAd mInterstitialAd;
    // One Handler holds every card's timers, so a press can cancel those still pending.
    Handler handler=new Handler();
    /**
     * Banner view from the layout, loaded once in onCreate with no listener.
     */
    AdView mAdView;
    /**
     * Coupon text of cards one to five, looked up in onCreate; the buttonN methods and their
     * timers fetch the same ids again with findViewById rather than read these fields.
     */
    TextView textView;
    TextView textView2;
    TextView textView3;
    TextView textView4;
    TextView textView5;

    /**
     * Cover over each card's code: VISIBLE means the card is covered, INVISIBLE means its text can
     * be seen once that text is itself made VISIBLE.
     */
    RelativeLayout txtblur;
    RelativeLayout txtblur2;
    RelativeLayout txtblur3;
    RelativeLayout txtblur4;
    RelativeLayout txtblur5;

    /**
     * Card buttons one to five; onCreate binds each to the buttonN method of the same number.
     */
    Button btn;
    Button btn2;
    Button btn3;
    Button btn4;
    Button btn5;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set first; every findViewById below, and in the button methods
        // and timers, searches this layout and returns null for an id it lacks.
        setContentView(R.layout.activity_cat6);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar only returns the toolbar after setSupportActionBar, so these calls
        // must stay below it; the up arrow they enable ends in onSupportNavigateUp.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Top Coupons");





        mInterstitialAd = new InterstitialAd(this);
        // The ad unit id is read from a string resource, the same one home reads for its
        // interstitial.
        mInterstitialAd.setAdUnitId( getResources().getString(R.string.fullads));
        // Naming a test device in the request makes the ads library serve test ads to that device
        // instead of live ones; other devices are unaffected.
        AdRequest adRequestF = new AdRequest.Builder()
                .addTestDevice( "5554E88C7D95349723FA3033B9B026B2")
                .build();
        mInterstitialAd.loadAd(adRequestF);
        // The listener only handles closing: once an interstitial has been shown and dismissed, a
        // new request is sent so another ad can load.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                AdRequest adRequest = new AdRequest.Builder()
                        .addTestDevice( "5554E88C7D95349723FA3033B9B026B2")
                        .build();
                mInterstitialAd.loadAd(adRequest);
            }
        });






        // The banner gets its own request, built the same way as the interstitial's.
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest= new AdRequest.Builder()
                .addTestDevice( "5554E88C7D95349723FA3033B9B026B2")
                .build();
        mAdView.loadAd(adRequest);


        // Each card has three views found by parallel ids, coupontextN, txtblurN and BTNN, with
        // card one using the ids without a number.
        textView = (TextView)findViewById(R.id.coupontext);
        txtblur = (RelativeLayout)findViewById(R.id.txtblur);
        btn = (Button)findViewById(R.id.BTN);
        textView2 = (TextView)findViewById(R.id.coupontext2);
        txtblur2 = (RelativeLayout)findViewById(R.id.txtblur2);
        btn2 = (Button)findViewById(R.id.BTN2);
        textView3 = (TextView)findViewById(R.id.coupontext3);
        txtblur3 = (RelativeLayout)findViewById(R.id.txtblur3);
        btn3 = (Button)findViewById(R.id.BTN3);
        textView4 = (TextView)findViewById(R.id.coupontext4);
        txtblur4 = (RelativeLayout)findViewById(R.id.txtblur4);
        btn4 = (Button)findViewById(R.id.BTN4);
        textView5 = (TextView)findViewById(R.id.coupontext5);
        txtblur5 = (RelativeLayout)findViewById(R.id.txtblur5);
        btn5 = (Button)findViewById(R.id.BTN5);



        // Each listener only delegates to its buttonN method; the five methods differ only in
        // which card's ids they open and which they reset.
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
     * Opens card one: clears all pending timers and removes its cover at once. It then forces
     * cards two to five back to hidden text under a visible cover, and posts the timed show, hide
     * and re-cover steps for its own text.
     */
    public void button1(){
        // A null token removes every pending runnable and message of this handler, whichever card
        // posted it; e.g. card three opened at 0 s and this press at 10 s drops card three's 25000
        // ms hide, so the reset below must re-cover card three itself.
        handler.removeCallbacksAndMessages(null);

        RelativeLayout blurrel = (RelativeLayout) findViewById(R.id.txtblur);
        // INVISIBLE, unlike GONE, keeps the cover's space in the layout while hiding it.
        blurrel.setVisibility(View.INVISIBLE);

        // Both the text and the cover of every other card are set, since their own hide and
        // re-cover timers may have just been cancelled above.
        TextView coup2 = (TextView) findViewById(R.id.coupontext2);
        coup2.setVisibility(View.INVISIBLE);
        RelativeLayout blurrel2 = (RelativeLayout) findViewById(R.id.txtblur2);
        blurrel2.setVisibility(View.VISIBLE);

        TextView coup3 = (TextView) findViewById(R.id.coupontext3);
        coup3.setVisibility(View.INVISIBLE);
        RelativeLayout blurrel3 = (RelativeLayout) findViewById(R.id.txtblur3);
        blurrel3.setVisibility(View.VISIBLE);

        TextView coup4 = (TextView) findViewById(R.id.coupontext4);
        coup4.setVisibility(View.INVISIBLE);
        RelativeLayout blurrel4 = (RelativeLayout) findViewById(R.id.txtblur4);
        blurrel4.setVisibility(View.VISIBLE);

        TextView coup5 = (TextView) findViewById(R.id.coupontext5);
        coup5.setVisibility(View.INVISIBLE);
        RelativeLayout blurrel5 = (RelativeLayout) findViewById(R.id.txtblur5);
        blurrel5.setVisibility(View.VISIBLE);


        // Three timed steps follow, all on this same handler: show the code at 100 ms, hide it
        // again at 25000 ms, then restore its cover at 25050 ms. The 50 ms gap makes the cover
        // come back only after the text is already hidden. Pressing a button again within 25 s
        // cancels this set first, so an earlier timer cannot hide the code of a later reveal.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs 100 ms after the press, after the cover was already hidden in the same
                // call, so the code appears on an uncovered card.
                TextView coup = (TextView) findViewById(R.id.coupontext);
                coup.setVisibility(View.VISIBLE);
            }
        }, 100);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                TextView coup = (TextView) findViewById(R.id.coupontext);
                coup.setVisibility(View.INVISIBLE);
            }
        }, 25000);



        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The last of the three steps; once it runs the handler holds nothing from this
                // press, and the next press of any button starts with every card covered.
                RelativeLayout rel = (RelativeLayout) findViewById(R.id.txtblur);

                rel.setVisibility(View.VISIBLE);
            }
        }, 25050);
    }

    /**
     * Opens card two in the same order as button1: cancel timers, uncover card two, reset cards
     * one, three, four and five, then post the 100, 25000 and 25050 ms steps on coupontext2 and
     * txtblur2.
     */
    public void button2(){
        // Must run before the new posts below, or those three runnables would be removed along
        // with the old ones.
        handler.removeCallbacksAndMessages(null);

        RelativeLayout blurrel2 = (RelativeLayout) findViewById(R.id.txtblur2);
        blurrel2.setVisibility(View.INVISIBLE);

        TextView coup = (TextView) findViewById(R.id.coupontext);
        coup.setVisibility(View.INVISIBLE);
        RelativeLayout blurrel = (RelativeLayout) findViewById(R.id.txtblur);
        blurrel.setVisibility(View.VISIBLE);
        TextView coup3 = (TextView) findViewById(R.id.coupontext3);
        coup3.setVisibility(View.INVISIBLE);
        RelativeLayout blurrel3 = (RelativeLayout) findViewById(R.id.txtblur3);
        blurrel3.setVisibility(View.VISIBLE);
        TextView coup4 = (TextView) findViewById(R.id.coupontext4);
        coup4.setVisibility(View.INVISIBLE);
        RelativeLayout blurrel4 = (RelativeLayout) findViewById(R.id.txtblur4);
        blurrel4.setVisibility(View.VISIBLE);
        TextView coup5 = (TextView) findViewById(R.id.coupontext5);
        coup5.setVisibility(View.INVISIBLE);
        RelativeLayout blurrel5 = (RelativeLayout) findViewById(R.id.txtblur5);
        blurrel5.setVisibility(View.VISIBLE);


        // Card two's text is not hidden before this post, so a second press at 10 s leaves it
        // showing and moves its hide to 35000 ms after the first press, that is 25000 ms after the
        // second.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                TextView coup2 = (TextView) findViewById(R.id.coupontext2);
                coup2.setVisibility(View.VISIBLE);
            }
        }, 100);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                TextView coup2 = (TextView) findViewById(R.id.coupontext2);
                coup2.setVisibility(View.INVISIBLE);
            }
        }, 25000);




        // Restores card two's cover 50 ms after its text is hidden, ending this press's timers.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                RelativeLayout rel2 = (RelativeLayout) findViewById(R.id.txtblur2);
                rel2.setVisibility(View.VISIBLE);
            }
        }, 25050);
    }

    /**
     * Same sequence as button1, for card 3. Cards 1, 2, 4 and 5 are reset to covered.
     */
    public void button3(){
        // Clearing first means only the three posts below remain pending after this call.
        handler.removeCallbacksAndMessages(null);

        // Card three's text is not touched here; the 100 ms post below makes it visible.
        RelativeLayout blurrel3 = (RelativeLayout) findViewById(R.id.txtblur3);
        blurrel3.setVisibility(View.INVISIBLE);


        // Resets cards one, two, four and five in turn; coupontext3 and txtblur3 are left out, as
        // they belong to the card being opened.
        TextView coup = (TextView) findViewById(R.id.coupontext);
        coup.setVisibility(View.INVISIBLE);
        RelativeLayout blurrel = (RelativeLayout) findViewById(R.id.txtblur);
        blurrel.setVisibility(View.VISIBLE);

        TextView coup2 = (TextView) findViewById(R.id.coupontext2);
        coup2.setVisibility(View.INVISIBLE);
        RelativeLayout blurrel2 = (RelativeLayout) findViewById(R.id.txtblur2);
        blurrel2.setVisibility(View.VISIBLE);


        TextView coup4 = (TextView) findViewById(R.id.coupontext4);
        coup4.setVisibility(View.INVISIBLE);
        RelativeLayout blurrel4 = (RelativeLayout) findViewById(R.id.txtblur4);
        blurrel4.setVisibility(View.VISIBLE);

        TextView coup5 = (TextView) findViewById(R.id.coupontext5);
        coup5.setVisibility(View.INVISIBLE);
        RelativeLayout blurrel5 = (RelativeLayout) findViewById(R.id.txtblur5);
        blurrel5.setVisibility(View.VISIBLE);



        // Same 100, 25000 and 25050 ms schedule as the other cards, bound to coupontext3 and
        // txtblur3.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                TextView coup3 = (TextView) findViewById(R.id.coupontext3);
                coup3.setVisibility(View.VISIBLE);
            }
        }, 100);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                TextView coup3 = (TextView) findViewById(R.id.coupontext3);
                coup3.setVisibility(View.INVISIBLE);
            }
        }, 25000);




        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                RelativeLayout rel3 = (RelativeLayout) findViewById(R.id.txtblur3);
                rel3.setVisibility(View.VISIBLE);
            }
        }, 25050);
    }

    /**
     * Opens card four; the steps and timings match button1, with card four uncovered and cards
     * one, two, three and five reset.
     */
    public void button4(){
        // Cancels every pending step, including a card four reveal still in progress, before
        // anything is posted.
        handler.removeCallbacksAndMessages(null);

        RelativeLayout blurrel4 = (RelativeLayout) findViewById(R.id.txtblur4);
        blurrel4.setVisibility(View.INVISIBLE);


        // Each reset card ends with hidden text under a visible cover whatever state it was in,
        // e.g. card one caught mid-reveal at 12 s.
        TextView coup = (TextView) findViewById(R.id.coupontext);
        coup.setVisibility(View.INVISIBLE);
        RelativeLayout blurrel = (RelativeLayout) findViewById(R.id.txtblur);
        blurrel.setVisibility(View.VISIBLE);

        TextView coup2 = (TextView) findViewById(R.id.coupontext2);
        coup2.setVisibility(View.INVISIBLE);
        RelativeLayout blurrel2 = (RelativeLayout) findViewById(R.id.txtblur2);
        blurrel2.setVisibility(View.VISIBLE);


        TextView coup3 = (TextView) findViewById(R.id.coupontext3);
        coup3.setVisibility(View.INVISIBLE);
        RelativeLayout blurrel3 = (RelativeLayout) findViewById(R.id.txtblur3);
        blurrel3.setVisibility(View.VISIBLE);

        TextView coup5 = (TextView) findViewById(R.id.coupontext5);
        coup5.setVisibility(View.INVISIBLE);
        RelativeLayout blurrel5 = (RelativeLayout) findViewById(R.id.txtblur5);
        blurrel5.setVisibility(View.VISIBLE);

        // Each runnable fetches its view again by id when it runs rather than holding a reference
        // from this call.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                TextView coup4 = (TextView) findViewById(R.id.coupontext4);
                coup4.setVisibility(View.VISIBLE);
            }
        }, 100);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                TextView coup4 = (TextView) findViewById(R.id.coupontext4);
                coup4.setVisibility(View.INVISIBLE);
            }
        }, 25000);


        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                RelativeLayout rel4 = (RelativeLayout) findViewById(R.id.txtblur4);
                rel4.setVisibility(View.VISIBLE);
            }
        }, 25050);
    }

    /**
     * Opens card five with the same sequence as button1; cards one to four are reset to covered.
     */
    public void button5(){
        handler.removeCallbacksAndMessages(null);

        RelativeLayout blurrel5 = (RelativeLayout) findViewById(R.id.txtblur5);
        blurrel5.setVisibility(View.INVISIBLE);


        TextView coup = (TextView) findViewById(R.id.coupontext);
        coup.setVisibility(View.INVISIBLE);
        RelativeLayout blurrel = (RelativeLayout) findViewById(R.id.txtblur);
        blurrel.setVisibility(View.VISIBLE);

        TextView coup2 = (TextView) findViewById(R.id.coupontext2);
        coup2.setVisibility(View.INVISIBLE);
        RelativeLayout blurrel2 = (RelativeLayout) findViewById(R.id.txtblur2);
        blurrel2.setVisibility(View.VISIBLE);


        TextView coup3 = (TextView) findViewById(R.id.coupontext3);
        coup3.setVisibility(View.INVISIBLE);
        RelativeLayout blurrel3 = (RelativeLayout) findViewById(R.id.txtblur3);
        blurrel3.setVisibility(View.VISIBLE);

        TextView coup4 = (TextView) findViewById(R.id.coupontext4);
        coup4.setVisibility(View.INVISIBLE);
        RelativeLayout blurrel4 = (RelativeLayout) findViewById(R.id.txtblur4);
        blurrel4.setVisibility(View.VISIBLE);

        // Delays are measured from this call, so the three steps fire 100 ms, 25 s and 25.05 s
        // after the press.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                TextView coup5 = (TextView) findViewById(R.id.coupontext5);
                coup5.setVisibility(View.VISIBLE);

            }
        }, 100);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                TextView coup5 = (TextView) findViewById(R.id.coupontext5);
                coup5.setVisibility(View.INVISIBLE);

            }
        }, 25000);


        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                RelativeLayout rel5 = (RelativeLayout) findViewById(R.id.txtblur5);
                rel5.setVisibility(View.VISIBLE);
            }
        }, 25050);
    }


    /**
     * Builds and shows a two-button dialog for the first card: Copy puts a coupon string on the
     * clipboard and shows a toast, and Rate us shows a toast and opens the store listing.
     * Dismissing it any other way does nothing further.
     */
    private void viewCode() {
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.name6_couponcard1))
                .setMessage("Rate With 5 stars To Activate Coupons")
                .setIcon(R.mipmap.ic_launcher)
                .setPositiveButton("Copy", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // The android.content ClipboardManager from the system service; setText
                        // replaces the clipboard contents with the plain string read from the
                        // resource.
                        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        clipboard.setText(getString(R.string.card1coup6));
                        Toast.makeText(cat6.this, "Coupon Copied ", Toast.LENGTH_SHORT).show();

                    }
                })

                .setNegativeButton("Rate us", new
                        DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                Toast.makeText(cat6.this, "Rating App", Toast.LENGTH_SHORT).show();
                                // The toast is shown first, then goToMarket leaves for the store
                                // app or the web listing.
                                goToMarket();
                            }
                        }).show();

    }



    /**
     * Same dialog as viewCode for card two: its title and copied string come from the card-two
     * resources.
     */
    private void viewCode2() {
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.name_couponcard2))
                .setMessage("Rate With 5 stars To Activate Coupons")
                .setIcon(R.mipmap.ic_launcher)
                .setPositiveButton("Copy", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        clipboard.setText(getString(R.string.card2coup6));
                        Toast.makeText(cat6.this, "Coupon Copied ", Toast.LENGTH_SHORT).show();

                    }
                })

                .setNegativeButton("Rate us", new
                        DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                Toast.makeText(cat6.this, "Rating App", Toast.LENGTH_SHORT).show();
                                goToMarket();
                            }
                        }).show();

    }

    /**
     * Card three's version of the same dialog; only the title and copied string resources differ.
     */
    private void viewCode3() {
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.name_couponcard3))
                .setMessage("Rate With 5 stars To Activate Coupons")
                .setIcon(R.mipmap.ic_launcher)
                .setPositiveButton("Copy", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        clipboard.setText(getString(R.string.card3coup6));
                        Toast.makeText(cat6.this, "Coupon Copied ", Toast.LENGTH_SHORT).show();

                    }
                })

                .setNegativeButton("Rate us", new
                        DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                Toast.makeText(cat6.this, "Rating App", Toast.LENGTH_SHORT).show();
                                goToMarket();
                            }
                        }).show();

    }

    /**
     * Card four's version of the dialog, differing only in its two string resources.
     */
    private void viewCode4() {
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.name_couponcard4))
                .setMessage("Rate With 5 stars To Activate Coupons")
                .setIcon(R.mipmap.ic_launcher)
                .setPositiveButton("Copy", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        clipboard.setText(getString(R.string.card4coup6));
                        Toast.makeText(cat6.this, "Coupon Copied ", Toast.LENGTH_SHORT).show();

                    }
                })

                .setNegativeButton("Rate us", new
                        DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                Toast.makeText(cat6.this, "Rating App", Toast.LENGTH_SHORT).show();
                                goToMarket();
                            }
                        }).show();

    }

    /**
     * Card five's version, again differing only in title and copied string.
     */
    private void viewCode5() {
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.name_couponcard5))
                .setMessage("Rate With 5 stars To Activate Coupons")
                .setIcon(R.mipmap.ic_launcher)
                .setPositiveButton("Copy", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        clipboard.setText(getString(R.string.card5coup6));
                        Toast.makeText(cat6.this, "Coupon Copied ", Toast.LENGTH_SHORT).show();

                    }
                })

                .setNegativeButton("Rate us", new
                        DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                Toast.makeText(cat6.this, "Rating App", Toast.LENGTH_SHORT).show();
                                goToMarket();
                            }
                        }).show();

    }








    /**
     * Opens this app's store listing: the market scheme is tried first, and only when no activity
     * can handle it is the same listing opened as a web page.
     */
    protected void goToMarket() {
        Uri uri = Uri.parse("market://details?id=" + this.getApplicationContext().getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + this.getApplicationContext().getPackageName())));
        }
    }






    /**
     * Up in the toolbar acts like Back, closing this screen; returning true reports the navigation
     * as handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }






}
