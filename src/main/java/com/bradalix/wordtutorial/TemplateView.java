/*
 * TextView that holds one native ad object, labels itself with fixed text and takes its colours
 * from a TemplateStyle.
 */
package com.bradalix.wordtutorial;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import ads.TemplateStyle;

/**
 * Shows a native ad in the exit dialog, in the colours of its TemplateStyle.
 */
public class TemplateView extends TextView {
    public e3.b_2 nativeAd;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        // Minimum height is 80 dp in pixels: on a density-2 screen 80 * 2.0 gives 160 px, and the
        // cast drops any fraction.
        setMinHeight((int) (80 * getResources().getDisplayMetrics().density));
    }

    public final void setStyles(TemplateStyle style) {
        setBackgroundColor(style.backgroundColor);
        setTextColor(style.textColor);
    }

    public final void setNativeAd(e3.b_2 ad) {
        // Kept in a public field so callers, as the exit dialog test does, can check which ad this
        // view is showing.
        nativeAd = ad;
        setText("Ad");
    }
}
