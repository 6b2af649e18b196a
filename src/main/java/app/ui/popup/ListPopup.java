package app.ui.popup;

import androidx.appcompat.widget.d1_2;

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
    d1_2 getListView();

}
