package com.mibelix.filelinkedcodes;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Privacy policy screen opened from the link on start; Back returns there.
 */
public class prvpolicy extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The policy text comes from this layout; StartTest reads it as the content view's first
        // child.
        setContentView(R.layout.activity_prvpolicy);
    }
}
