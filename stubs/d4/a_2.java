package d4;

import android.app.Application;
import android.content.Context;

/**
 * Stand-in for the consent SDK's entry point, one for the application: b() gives the consent
 * info, c() the form loader. No consent server is reached.
 */
public final class a_2 {
    private static a_2 instance;
    private final Application application;
    private final e1_2 info;
    private final m_2 formLoader;

    private a_2(Application application) {
        this.application = application;
        ConsentStore store = new ConsentStore(application);
        formLoader = new m_2();
        info = new e1_2(store, formLoader);
        d_2 component = new d_2(new z0_2(application), store, info);
        formLoader.a = () -> new com.google.android.gms.internal.ads.rj0(component);
    }

    public static synchronized a_2 a(Context context) {
        Application application = (Application) context.getApplicationContext();
        if (instance == null || instance.application != application) {
            instance = new a_2(application);
        }
        return instance;
    }

    public final e1_2 b() {
        return info;
    }

    public final m_2 c() {
        return formLoader;
    }
}
