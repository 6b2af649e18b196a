package app.ui.popup;

import android.widget.ListView;

/**
 * Popup whose showing state is read through isShowing, between show and dismiss.
 */
public interface ListPopup {

    void show();
    boolean isShowing();
    void dismiss();

    /**
     * Gets the list view presented by this popup.
     */
    ListView getListView();

}
