package com.google.android.gms.internal.ads;

/**
 * Stand-in: native ad options; the stand-in loader serves one kind of ad and reads none.
 */
public final class vr {
    public vr(int version, boolean returnUrlsForImageAssets, int imageOrientation,
              boolean requestMultipleImages, int adChoicesPlacement, Object videoOptions,
              boolean customMuteThisAd, int mediaAspectRatio, int swipeDirection,
              boolean swipeToClick, int swipeGestureDirection) {
    }
}
