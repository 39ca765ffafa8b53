/*
 * Shows five coupon cards, each made of a code TextView and a txtblur layout, and reveals one code
 * at a time. onCreate sets up the toolbar, a banner ad and an interstitial, then binds each BTN
 * button to its buttonN method. Each buttonN hides the other four codes and shows their txtblur
 * layouts at once. It then posts three timers on the shared handler that show its own code and
 * later hide it again. Every buttonN first clears all pending timers, so only the newest press's
 * schedule runs. The viewCodeN dialogs copy a card's string resource to the clipboard, or open the
 * app's store page through goToMarket.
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

public class cat5 extends AppCompatActivity {
 
 
    /**
     * Loaded in onCreate and loaded again each time it is closed, because an interstitial that has
     * been shown cannot be shown a second time.
     */
    InterstitialAd mInterstitialAd;
    // One Handler holds every card's timers, so a press can cancel those still pending.
    Handler handler = new Handler();
    /**
     * One layout per card, numbered like the buttons, with the first card's having no suffix; each
     * is made visible whenever its card's code text is hidden.
     */
    RelativeLayout txtblur;
    RelativeLayout txtblur2;
    RelativeLayout txtblur3;
    RelativeLayout txtblur4;
    RelativeLayout txtblur5;
    Button btn;
    Button btn2;
    Button btn3;
    Button btn4;
    Button btn5;
    /**
     * Bound in onCreate, but the button methods look the same views up again with findViewById
     * instead of reading these fields.
     */
    TextView textView;
    TextView textView2;
    TextView textView3;
    TextView textView4;
    TextView textView5;
    AdView mAdView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any findViewById call, or every lookup below returns null.
        setContentView(R.layout.activity_cat5);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // getSupportActionBar returns the toolbar only after setSupportActionBar has been called,
        // so these calls depend on the line above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Filelinked Codes");
        // ads
        mInterstitialAd = new InterstitialAd(this);
        // The ad unit id comes from a string resource, so it can be changed without editing this
        // class; loadAd only starts an asynchronous request.
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.fullads));
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("YOUR_TEST_DEVICE_ID")
                .build();
        mInterstitialAd.loadAd(adRequest);
        // onAdClosed fires after the user dismisses a shown ad, and requests a fresh one so a
        // later show has an ad ready.
        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
                mInterstitialAd.loadAd(new AdRequest.Builder()
                        .addTestDevice("YOUR_TEST_DEVICE_ID")
                        .build());
            }
        });
        // The banner loads its own request, separate from the interstitial's.
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest1 = new AdRequest.Builder()
                .addTestDevice("YOUR_TEST_DEVICE_ID")
                .build();
        mAdView.loadAd(adRequest1);

        // All fifteen ids must exist in activity_cat5; a missing one leaves a null field that
        // throws as soon as a button method touches it.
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

        // Each button drives only its own card's method; every method redraws all five cards, so
        // the screen state depends only on the last press.
        btn.setOnClickListener(new View.OnClickListener() {
                                   public void onClick(View v) {
                                           button1();
                                   }
        });
        btn2.setOnClickListener(new View.OnClickListener() {
                                    public void onClick(View v) {
                                        button2();
                                    }
        });
        btn3.setOnClickListener(new View.OnClickListener() {
                                    public void onClick(View v) {
                                        button3();
                                    }
        });
        btn4.setOnClickListener(new View.OnClickListener() {
                                    public void onClick(View v) {
                                        button4();
                                    }
        });
        btn5.setOnClickListener(new View.OnClickListener() {
                                    public void onClick(View v) {
                                        button5();
                                    }
        });
    }
  
    // coupon open: reveal one coupon for 25 seconds, blur all the others
    public void  button1(){
               // The Handler is created on the UI thread, so every posted Runnable runs there and
               // can touch views directly. Callbacks still pending from an earlier press are
               // removed, so pressing BTN again within 25 s is not cut short by them.
               handler.removeCallbacksAndMessages(null);
                    // The chosen card's txtblur layout is hidden first; its code appears only when
                    // the 100 ms timer fires, so for that first moment neither is visible.
                    txtblur = (RelativeLayout) findViewById(R.id.txtblur);
                    txtblur.setVisibility(View.INVISIBLE);
                    // The other cards are reset right away instead of by timer, so a card whose
                    // own 25 s restore was just cancelled above still ends up hidden.
                    TextView tv2 = (TextView) findViewById(R.id.coupontext2);
                    tv2.setVisibility(View.INVISIBLE);
                    txtblur2.setVisibility(View.VISIBLE);
            TextView tv3 = (TextView) findViewById(R.id.coupontext3);
            tv3.setVisibility(View.INVISIBLE);
            txtblur3.setVisibility(View.VISIBLE);
            TextView tv4 = (TextView) findViewById(R.id.coupontext4);
            tv4.setVisibility(View.INVISIBLE);
            txtblur4.setVisibility(View.VISIBLE);
            TextView tv5 = (TextView) findViewById(R.id.coupontext5);
            tv5.setVisibility(View.INVISIBLE);
            txtblur5.setVisibility(View.VISIBLE);
                    // After 100 ms the first card's code becomes visible, once the txtblur layout
                    // change has been applied.
                    handler.postDelayed(new Runnable() {
                @Override
               public void run() {
                                    TextView tv = (TextView) findViewById(R.id.coupontext);
                                    tv.setVisibility(View.VISIBLE);

                }
                }, 100);
                // Pressing BTN at t = 0 hides the code at t = 25000 ms, so the code stays readable
                // for about 24.9 seconds.
                handler.postDelayed(new Runnable() {
                public void run() {
                   TextView tv = (TextView) findViewById(R.id.coupontext);
                   tv.setVisibility(View.INVISIBLE);
                        }
                }, 25000);
             // At 25050 ms, 50 ms after the code is hidden, the layout returns, so the hide and
             // the restore always fire in that order.
             handler.postDelayed(new Runnable() {
             public void run() {
                RelativeLayout txtblur = (RelativeLayout) findViewById(R.id.txtblur);
                txtblur.setVisibility(View.VISIBLE);
                }
              }, 25050);

        }

    /**
     * Same three-step schedule as button1, applied to the second card. Example: BTN is pressed at
     * t = 0 and BTN2 at t = 10 s. The clear below drops card one's pending 25000 and 25050 ms
     * timers. Card one's txtblur is then shown directly, code two appears at 10.1 s, and card two
     * is covered again at 35.05 s.
     */
    public void  button2(){
        // Without this clear, an earlier card's timers would still fire and could change the
        // screen in the middle of this card's reveal.
        handler.removeCallbacksAndMessages(null);
        txtblur2 = (RelativeLayout) findViewById(R.id.txtblur2);
        txtblur2.setVisibility(View.INVISIBLE);
        TextView tv1 = (TextView) findViewById(R.id.coupontext);
        tv1.setVisibility(View.INVISIBLE);
        // Restores the first card's layout here, since its own 25050 ms timer may have been
        // cancelled just above.
        txtblur.setVisibility(View.VISIBLE);
        TextView tv3 = (TextView) findViewById(R.id.coupontext3);
        tv3.setVisibility(View.INVISIBLE);
        txtblur3.setVisibility(View.VISIBLE);
        TextView tv4 = (TextView) findViewById(R.id.coupontext4);
        tv4.setVisibility(View.INVISIBLE);
        txtblur4.setVisibility(View.VISIBLE);
        TextView tv5 = (TextView) findViewById(R.id.coupontext5);
        tv5.setVisibility(View.INVISIBLE);
        txtblur5.setVisibility(View.VISIBLE);
        // Code two becomes visible 100 ms after the press.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                TextView tv = (TextView) findViewById(R.id.coupontext2);
                tv.setVisibility(View.VISIBLE);

            }
        }, 100);
        // Code two is hidden at 25 s.
        handler.postDelayed(new Runnable() {
            public void run() {
                TextView tv = (TextView) findViewById(R.id.coupontext2);
                tv.setVisibility(View.INVISIBLE);
            }
        }, 25000);
        // The second card's layout returns 50 ms after its code is hidden.
        handler.postDelayed(new Runnable() {
            public void run() {
                RelativeLayout txtblur2 = (RelativeLayout) findViewById(R.id.txtblur2);
                txtblur2.setVisibility(View.VISIBLE);
            }
        }, 25050);

    }

    /**
     * Third card, same schedule. The other four cards are hidden before the timers are posted, so
     * the third code is the only one that can appear.
     */
    public void  button3(){
        handler.removeCallbacksAndMessages(null);
        txtblur3 = (RelativeLayout) findViewById(R.id.txtblur3);
        txtblur3.setVisibility(View.INVISIBLE);
        TextView tv1 = (TextView) findViewById(R.id.coupontext);
        tv1.setVisibility(View.INVISIBLE);
        txtblur.setVisibility(View.VISIBLE);
        TextView tv2 = (TextView) findViewById(R.id.coupontext2);
        tv2.setVisibility(View.INVISIBLE);
        txtblur2.setVisibility(View.VISIBLE);
        TextView tv4 = (TextView) findViewById(R.id.coupontext4);
        tv4.setVisibility(View.INVISIBLE);
        txtblur4.setVisibility(View.VISIBLE);
        TextView tv5 = (TextView) findViewById(R.id.coupontext5);
        tv5.setVisibility(View.INVISIBLE);
        txtblur5.setVisibility(View.VISIBLE);
        // Reveals code three after 100 ms, then the next two timers hide it at 25000 ms and show
        // its layout at 25050 ms.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                TextView tv = (TextView) findViewById(R.id.coupontext3);
                tv.setVisibility(View.VISIBLE);

            }
        }, 100);
        handler.postDelayed(new Runnable() {
            public void run() {
                TextView tv = (TextView) findViewById(R.id.coupontext3);
                tv.setVisibility(View.INVISIBLE);
            }
        }, 25000);
        handler.postDelayed(new Runnable() {
            public void run() {
                RelativeLayout txtblur3 = (RelativeLayout) findViewById(R.id.txtblur3);
                txtblur3.setVisibility(View.VISIBLE);
            }
        }, 25050);

    }
    /**
     * Fourth card, same pattern: clear the timers, reset the other cards, then post the reveal,
     * hide and restore steps.
     */
    public void  button4(){
        handler.removeCallbacksAndMessages(null);
        txtblur4 = (RelativeLayout) findViewById(R.id.txtblur4);
        txtblur4.setVisibility(View.INVISIBLE);
        TextView tv1 = (TextView) findViewById(R.id.coupontext);
        tv1.setVisibility(View.INVISIBLE);
        txtblur.setVisibility(View.VISIBLE);
        TextView tv2 = (TextView) findViewById(R.id.coupontext2);
        tv2.setVisibility(View.INVISIBLE);
        txtblur2.setVisibility(View.VISIBLE);
        TextView tv3 = (TextView) findViewById(R.id.coupontext3);
        tv3.setVisibility(View.INVISIBLE);
        txtblur3.setVisibility(View.VISIBLE);
        TextView tv5 = (TextView) findViewById(R.id.coupontext5);
        tv5.setVisibility(View.INVISIBLE);
        txtblur5.setVisibility(View.VISIBLE);
        // The timers are measured from this press. They do not depend on when any earlier card was
        // opened, because that card's timers were cleared above.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                TextView tv = (TextView) findViewById(R.id.coupontext4);
                tv.setVisibility(View.VISIBLE);

            }
        }, 100);
        handler.postDelayed(new Runnable() {
            public void run() {
                TextView tv = (TextView) findViewById(R.id.coupontext4);
                tv.setVisibility(View.INVISIBLE);
            }
        }, 25000);
        handler.postDelayed(new Runnable() {
            public void run() {
                RelativeLayout txtblur4 = (RelativeLayout) findViewById(R.id.txtblur4);
                txtblur4.setVisibility(View.VISIBLE);
            }
        }, 25050);

    }

    /**
     * Fifth card, same pattern. Pressing the same button twice also restarts the 25 s window,
     * because the clear drops the first press's hide and restore.
     */
    public void  button5(){
        handler.removeCallbacksAndMessages(null);
        txtblur5 = (RelativeLayout) findViewById(R.id.txtblur5);
        txtblur5.setVisibility(View.INVISIBLE);
        TextView tv1 = (TextView) findViewById(R.id.coupontext);
        tv1.setVisibility(View.INVISIBLE);
        txtblur.setVisibility(View.VISIBLE);
        TextView tv2 = (TextView) findViewById(R.id.coupontext2);
        tv2.setVisibility(View.INVISIBLE);
        txtblur2.setVisibility(View.VISIBLE);
        TextView tv3 = (TextView) findViewById(R.id.coupontext3);
        tv3.setVisibility(View.INVISIBLE);
        txtblur3.setVisibility(View.VISIBLE);
        TextView tv4 = (TextView) findViewById(R.id.coupontext4);
        tv4.setVisibility(View.INVISIBLE);
        txtblur4.setVisibility(View.VISIBLE);
        // Code five becomes visible at 100 ms; the following timers hide it at 25000 ms and
        // restore txtblur5 at 25050 ms.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                TextView tv = (TextView) findViewById(R.id.coupontext5);
                tv.setVisibility(View.VISIBLE);

            }
        }, 100);
        handler.postDelayed(new Runnable() {
            public void run() {
                TextView tv = (TextView) findViewById(R.id.coupontext5);
                tv.setVisibility(View.INVISIBLE);
            }
        }, 25000);
        handler.postDelayed(new Runnable() {
            public void run() {
                RelativeLayout txtblur5 = (RelativeLayout) findViewById(R.id.txtblur5);
                txtblur5.setVisibility(View.VISIBLE);
            }
        }, 25050);

    }

    // copy
    private void viewCode() {
        // Builds and shows a dialog titled by the first card's name resource. Copy puts card1coup5
        // on the clipboard; the other button opens the store page.
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.name5_couponcard1))
                .setMessage("Rate With 5 stars To Activate Coupons")
                .setIcon(R.mipmap.ic_launcher)

                .setPositiveButton("Copy", new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        // The clipboard is fetched inside the click handler, so each copy uses a
                        // fresh handle from the activity's context.
                        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);        // Gets a handle to the clipboard service.
                        // The copied text is the string resource itself, not the on-screen
                        // TextView, so the copy does not depend on what the card currently shows.
                        clipboard.setText(getString(R.string.card1coup5));
                        Toast.makeText(cat5.this, "Coupon Copied ", Toast.LENGTH_SHORT).show();
                    }
                })
                .setNegativeButton("Rate us", new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        Toast.makeText(cat5.this, "Rating App", Toast.LENGTH_SHORT).show();
                        // The toast is shown before goToMarket leaves for another app.
                        goToMarket();
                    }
                })

                .show();


    }


    /**
     * Same dialog as viewCode, using the second card's title and card2coup5.
     */
    private void viewCode2() {
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.name5_couponcard2))
                .setMessage("Rate With 5 stars To Activate Coupons")
                .setIcon(R.mipmap.ic_launcher)

                .setPositiveButton("Copy", new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);        // Gets a handle to the clipboard service.
                        // Only the string resource id differs between the five dialogs.
                        clipboard.setText(getString(R.string.card2coup5));
                        Toast.makeText(cat5.this, "Coupon Copied ", Toast.LENGTH_SHORT).show();

                    }
                })
                .setNegativeButton("Rate us", new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        Toast.makeText(cat5.this, "Rating App", Toast.LENGTH_SHORT).show();
                        goToMarket();
                    }
                })

                .show();
    }

    /**
     * Same dialog for the third card, with card3coup5.
     */
    private void viewCode3() {
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.name5_couponcard3))
                .setMessage("Rate With 5 stars To Activate Coupons")
                .setIcon(R.mipmap.ic_launcher)

                .setPositiveButton("Copy", new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);        // Gets a handle to the clipboard service.
                        clipboard.setText(getString(R.string.card3coup5));
                        Toast.makeText(cat5.this, "Coupon Copied ", Toast.LENGTH_SHORT).show();
                    }
                })
                .setNegativeButton("Rate us", new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        Toast.makeText(cat5.this, "Rating App", Toast.LENGTH_SHORT).show();
                        goToMarket();
                    }
                })

                .show();
    }
    /**
     * Same dialog for the fourth card, with card4coup5.
     */
    private void viewCode4() {
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.name5_couponcard4))
                .setMessage("Rate With 5 stars To Activate Coupons")
                .setIcon(R.mipmap.ic_launcher)

                .setPositiveButton("Copy", new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);        // Gets a handle to the clipboard service.
                        clipboard.setText(getString(R.string.card4coup5));
                        Toast.makeText(cat5.this, "Coupon Copied ", Toast.LENGTH_SHORT).show();
                    }
                })
                .setNegativeButton("Rate us", new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        Toast.makeText(cat5.this, "Rating App", Toast.LENGTH_SHORT).show();
                        goToMarket();
                    }
                })

                .show();
    }

    /**
     * Same dialog for the fifth card, with card5coup5.
     */
    private void viewCode5() {
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.name5_couponcard5))
                .setMessage("Rate With 5 stars To Activate Coupons")
                .setIcon(R.mipmap.ic_launcher)

                .setPositiveButton("Copy", new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);        // Gets a handle to the clipboard service.
                        clipboard.setText(getString(R.string.card5coup5));
                        Toast.makeText(cat5.this, "Coupon Copied ", Toast.LENGTH_SHORT).show();
                    }
                })
                .setNegativeButton("Rate us", new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        Toast.makeText(cat5.this, "Rating App", Toast.LENGTH_SHORT).show();
                        goToMarket();
                    }
                })

                .show();
    }

    @Override
    public boolean onSupportNavigateUp()
    {
        // Makes the toolbar's up arrow behave exactly like the system back button. Returning true
        // reports the event as handled.
        onBackPressed();
        return true;
    }

    protected void goToMarket() {
        // The package name is read at runtime, so the link follows the installed application id
        // rather than a fixed one.
        Uri uri = Uri.parse("market://details?id=" + getApplicationContext().getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // A market: URI can only be opened by an installed store app; if none handles it,
        // startActivity throws ActivityNotFoundException.
        try {
            startActivity(goToMarket);

        } catch (ActivityNotFoundException e) {
            // no store app installed, fall back to the browser
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName())));
        }
    }
}
