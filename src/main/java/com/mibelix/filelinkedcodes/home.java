/*
 * Shows the start screen with six category buttons, each opening one of the cat1 to cat6 screens
 * behind a three-second loading dialog. A press shows the dialog, then a worker thread sleeps 3000
 * ms, dismisses it through the shared progressDialog field and starts the chosen screen. Meanwhile
 * a main-thread handler checks 10 ms later whether the interstitial is loaded and shows it if so.
 * Ads are requested in onCreate as in cat6, and Back and Up both open a dialog offering to quit
 * the app or rate it.
 */
package com.mibelix.filelinkedcodes;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class home extends AppCompatActivity {
    /**
     * Dialog of the latest button press, set on the main thread and read by that press's worker
     * thread and by onDestroy.
     */
    private ProgressDialog progressDialog;
    /**
     * Requested in onCreate and shown by the delayed check after a category button; after each
     * close the listener requests a new ad, so later presses can show one too.
     */
    InterstitialAd mInterstitialAd;
    AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.app_name));


        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId( getResources().getString(R.string.fullads));
        // The request names a test device, which then receives test ads instead of live ones.
        AdRequest adRequestF = new AdRequest.Builder()
                .addTestDevice( "5554E88C7D95349723FA3033B9B026B2")
                .build();
        mInterstitialAd.loadAd(adRequestF);
        // Reloading on close lets a later button press find a loaded ad, since show only runs when
        // isLoaded is true.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                AdRequest adRequest = new AdRequest.Builder()
                        .addTestDevice( "5554E88C7D95349723FA3033B9B026B2")
                        .build();
                mInterstitialAd.loadAd(adRequest);
            }
        });
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest= new AdRequest.Builder()
                .addTestDevice( "5554E88C7D95349723FA3033B9B026B2")
                .build();
        mAdView.loadAd(adRequest);



        // First category button; its steps are repeated for coup2 to coup6 with only the target
        // screen changed.
        Button btn = (Button) findViewById(R.id.coup1);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ProgressDialog.show builds, shows and returns the dialog in one call; its
                // reference is stored before the thread starts.
                progressDialog = ProgressDialog.show(home.this, "", "The server is loading ...");
                new Thread() {
                    // The intent is a field of the anonymous thread, built on the main thread when
                    // the thread object is created.
                    Intent i = new Intent(home.this, cat1.class);

                    public void run() {
                        try {
                            // The worker thread, not the main thread, waits 3000 ms, so the screen
                            // keeps running and the dialog keeps showing.
                            sleep(3000);
                        } catch (Exception e) {
                            // If the sleep is interrupted the error is logged, and the dialog is
                            // still dismissed and the screen still started, only sooner.
                            Log.e("tag", e.getMessage());
                        }

                        // dismiss the progressdialog
                        progressDialog.dismiss();
                        startActivity(i);
                    }
                }.start();

                // The handler is created on the main thread during the click, so the ad check runs
                // there; 3010 ms puts it 10 ms after the worker's 3000 ms sleep ends, e.g. press
                // at 0, screen started at about 3000, ad check at 3010.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // When no ad has loaded yet nothing is shown for this press, and the check
                        // is not retried.
                        if (mInterstitialAd.isLoaded()) {
                            mInterstitialAd.show();
                        }
                    }
                }, 3010);
            }

        });
        // Same steps as the first button, opening cat2.
        Button btn2 = (Button) findViewById(R.id.coup2);
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                progressDialog = ProgressDialog.show(home.this, "", "The server is loading ...");
                new Thread() {
                    Intent i = new Intent(home.this, cat2.class);

                    public void run() {
                        try {
                            sleep(3000);
                        } catch (Exception e) {
                            Log.e("tag", e.getMessage());
                        }

                        // dismiss the progressdialog
                        progressDialog.dismiss();
                        startActivity(i);
                    }
                }.start();

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mInterstitialAd.isLoaded()) {
                            mInterstitialAd.show();
                        }
                    }
                }, 3010);
            }




        });
        // Opens cat3 with the same dialog, 3000 ms thread and 3010 ms ad check.
        Button btn3 = (Button) findViewById(R.id.coup3);
        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                progressDialog = ProgressDialog.show(home.this, "", "The server is loading ...");
                new Thread() {
                    Intent i = new Intent(home.this, cat3.class);

                    public void run() {
                        try {
                            sleep(3000);
                        } catch (Exception e) {
                            Log.e("tag", e.getMessage());
                        }

                        // dismiss the progressdialog
                        progressDialog.dismiss();
                        startActivity(i);
                    }
                }.start();

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mInterstitialAd.isLoaded()) {
                            mInterstitialAd.show();
                        }
                    }
                }, 3010);
            }

        });
        // Opens cat4 with the same dialog, thread and delayed ad check.
        Button btn4 = (Button) findViewById(R.id.coup4);
        btn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                progressDialog = ProgressDialog.show(home.this, "", "The server is loading ...");
                new Thread() {
                    Intent i = new Intent(home.this, cat4.class);

                    public void run() {
                        try {
                            sleep(3000);
                        } catch (Exception e) {
                            Log.e("tag", e.getMessage());
                        }

                        // dismiss the progressdialog
                        progressDialog.dismiss();

                        startActivity(i);
                    }
                }.start();

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mInterstitialAd.isLoaded()) {
                            mInterstitialAd.show();
                        }
                    }
                }, 3010);
            }

        });
        // Opens cat5 with the same dialog, thread and delayed ad check.
        Button btn5 = (Button) findViewById(R.id.coup5);
        btn5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                progressDialog = ProgressDialog.show(home.this, "", "The server is loading ...");
                new Thread() {
                    Intent i = new Intent(home.this, cat5.class);

                    public void run() {
                        try {
                            sleep(3000);
                        } catch (Exception e) {
                            Log.e("tag", e.getMessage());
                        }

                        // dismiss the progressdialog
                        progressDialog.dismiss();
                        startActivity(i);
                    }
                }.start();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mInterstitialAd.isLoaded()) {
                            mInterstitialAd.show();
                        }
                    }
                }, 3010);
            }


        });

        // Opens cat6, the five-card coupon screen, with the same dialog, thread and delayed ad
        // check.
        Button btn6 = (Button) findViewById(R.id.coup6);
        btn6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                progressDialog = ProgressDialog.show(home.this, "", "The server is loading ...");
                new Thread() {
                    Intent i = new Intent(home.this, cat6.class);

                    public void run() {
                        try {
                            sleep(3000);
                        } catch (Exception e) {
                            Log.e("tag", e.getMessage());
                        }

                        // dismiss the progressdialog
                        progressDialog.dismiss();

                        startActivity(i);
                    }
                }.start();

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mInterstitialAd.isLoaded()) {
                            mInterstitialAd.show();
                        }
                    }
                }, 3010);
            }

        });


    }
    // A screen destroyed during the three-second wait, as on rotation, closes its loading dialog
    // here, so the dialog does not outlive its window and the later dismiss finds nothing to close.
    @Override
    protected void onDestroy() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }
    @Override
    public boolean onSupportNavigateUp() { // on Home Button
        // Up on this start screen opens the exit dialog instead of leaving.
        ExitApp();
        return true;
    }
    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so Back never closes this screen by itself; leaving
        // goes through the dialog's quit button.
        ExitApp();
    }


    /**
     * Exit dialog: the positive button quits, the negative opens the rating page, and dismissing
     * it any other way keeps the screen open.
     */
    private void ExitApp() {
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.app_name))
                .setMessage(getString(R.string.exit_msg))
                .setIcon(R.mipmap.ic_launcher)
                .setPositiveButton(R.string.quit, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // finishAffinity closes this activity and every activity below it in the
                        // task that shares its affinity.
                        ActivityCompat.finishAffinity(home.this);

                    }
                })

                .setNegativeButton(R.string.rate, new
                        DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                goToMarket();
                            }
                        }).show();

    }

    /**
     * Same fallback as in cat6: the market scheme first, then a web link for the same package name
     * if no app handles it.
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









}
