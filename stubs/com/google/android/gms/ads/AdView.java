/*
 * Stand-in for the Google Mobile Ads SDK's banner AdView: a plain view that the layouts place,
 * and that logs each banner request as filled, since no ad network answers here.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        Log.i("Ads", "banner loaded");
    }
}
