package com.bradalix.wordtutorial;

import t2.b_2;

/**
 * Empty completion callback passed to the Mobile Ads SDK initialization.
 */
public final class AdsInitListener implements b_2 {
    /**
     * Left empty: the splash starts loading ads without waiting for this.
     */
    @Override
    public final void a() {
        // Empty callback function
    }
}
