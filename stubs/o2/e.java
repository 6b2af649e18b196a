package o2;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.s10;

/**
 * Stand-in: the native ad loader. A load that fills hands a new native ad to the builder's
 * native listener; no fill goes to its ad listener.
 */
public final class e {
    public final v2.g0_2 loaderBuilder;

    e(v2.g0_2 loaderBuilder) {
        this.loaderBuilder = loaderBuilder;
    }

    /**
     * Ignores the request; only MobileAds.fill decides between an ad and no fill here.
     */
    public final void a(f_2 request) {
        MobileAds.later(() -> {
            if (MobileAds.fill) {
                loaderBuilder.nativeListener.a.a(new s10());
            } else {
                loaderBuilder.adListener.a.b(MobileAds.noFill());
            }
        });
    }

    public static final class a_2 {
        public final v2.g0_2 b = new v2.g0_2();

        public a_2(Context context, String adUnitId) {
        }

        public final e a() {
            return new e(b);
        }
    }
}
