package v2;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.t10;
import com.google.android.gms.internal.ads.vr;

/**
 * Stand-in: the native ad loader's builder, which keeps the listeners and options it is given.
 */
public final class g0_2 {
    public t10 nativeListener;
    public t3_2 adListener;
    public vr options;

    public final void W3(t10 listener) throws RemoteException {
        nativeListener = listener;
    }

    public final void u3(t3_2 listener) throws RemoteException {
        adListener = listener;
    }

    public final void N0(vr options) throws RemoteException {
        this.options = options;
    }
}
