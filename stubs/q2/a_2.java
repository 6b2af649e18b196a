package q2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.MobileAds;

/**
 * Stand-in: an app-open ad. A load that fills hands a new one to the load callback; d() shows it,
 * which reports shown, and dismissed five seconds later, to the callback set with c().
 */
public class a_2 {
    public androidx.activity.result.c_2 callback;
    public Activity shownOn;

    public static void b(Context context, String adUnitId, o2.f_2 request, a_3 loadCallback) {
        MobileAds.later(() -> {
            if (MobileAds.fill) {
                loadCallback.s(new a_2());
            } else {
                loadCallback.n(MobileAds.noFill());
            }
        });
    }

    public final void c(androidx.activity.result.c_2 callback) {
        this.callback = callback;
    }

    /**
     * The real app-open ad stays until the viewer closes it; here the dismissal comes on a fixed
     * 5000 ms timer.
     */
    public final void d(Activity activity) {
        shownOn = activity;
        MobileAds.later(callback::v);
        // The viewer closes the ad some seconds later.
        new Handler(Looper.getMainLooper()).postDelayed(callback::j, 5000);
    }

    public abstract static class a_3 {
        public abstract void n(o2.j_2 error);

        public abstract void s(Object ad);
    }
}
