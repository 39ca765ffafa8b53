/*
 * Sets up the entry screen: a full-screen window, push-notification startup, a banner ad, and an
 * interstitial ad that is loaded at start and loaded again after each time it is closed. The
 * coupon button opens home and then shows the interstitial only if one has finished loading. The
 * underlined privacy text opens prvpolicy.
 */
package com.mibelix.filelinkedcodes;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.onesignal.OneSignal;

public class start extends AppCompatActivity {
    Button coupon;
    TextView prv;
    /**
     * Shared between onCreate, the close listener and the coupon click handler, so each of them
     * sees the same ad object.
     */
    InterstitialAd mInterstitialAd;
    AdView mAdView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);


        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);



        // Notifications that arrive while the app is in front are still shown, and the device is
        // unsubscribed when notifications are turned off.
        OneSignal.startInit(this).inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification).unsubscribeWhenNotificationsAreDisabled(true).init();
        // interstitial ads
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.fullads));

        AdRequest adRequest=new AdRequest.Builder().addTestDevice("5554E88C7D95349723FA3033B9B026B2").build();

        mInterstitialAd.loadAd(adRequest);
        // Each interstitial load can be shown once, so closing one starts a new load and the next
        // coupon tap can show an ad again.
        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed(){
                AdRequest adRequest=new AdRequest.Builder().addTestDevice("5554E88C7D95349723FA3033B9B026B2").build();
                mInterstitialAd.loadAd(adRequest);
            }
        });

        //ad banner

        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest2 = new AdRequest.Builder().addTestDevice("5554E88C7D95349723FA3033B9B026B2").build();
        mAdView.loadAd(adRequest2);


        coupon = (Button) findViewById(R.id.coupon);


        coupon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(start.this,home.class);
                startActivity(intent);
                // If no ad has loaded yet, the tap only navigates to home and shows no ad.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
            }
        });

        // privacy policy
        prv = (TextView) findViewById(R.id.prv);
        // The OR adds underlining and keeps the paint flags already set on the view.
        prv.setPaintFlags(prv.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        prv.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(start.this,prvpolicy.class);
                startActivity(intent);
            }
        });
    }
}
