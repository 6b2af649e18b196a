package androidx.appcompat.widget;

import android.content.Context;
import android.widget.ListView;

/**
 * Adapter: the list view that a popup (app.ui.popup.ListPopup) presents.
 */
public class d1_2 extends ListView {
    public d1_2(Context context) {
        super(context);
    }
}
