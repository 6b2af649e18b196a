package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for the banner ad view: a load that fills shows a plain "Ad" strip, no fill leaves it
 * empty.
 */
public class AdView extends TextView {
    /**
     * This one is a TextView; the SDK's AdView is a ViewGroup holding the ad.
     */
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    /** Loads a banner for the request. */
    public void a(o2.f_2 request) {
        MobileAds.later(() -> {
            if (MobileAds.fill) {
                setText("Ad");
                setTextColor(Color.BLACK);
                setBackgroundColor(Color.rgb(255, 236, 179));
            }
        });
    }
}
