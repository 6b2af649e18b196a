package j4;

import com.google.android.gms.ads.MobileAds;

/**
 * Stand-in: a finished task; a success listener added to it gets the result later, on the main
 * looper.
 */
public final class Task {
    private final Object result;

    public Task(Object result) {
        this.result = result;
    }

    public final Task l(e listener) {
        MobileAds.later(() -> listener.a(result));
        return this;
    }
}
