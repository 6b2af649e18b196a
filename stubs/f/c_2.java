package f;

import android.app.Activity;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.bradalix.wordtutorial.R;

/**
 * Adapter: ActionBarDrawerToggle under the names the app calls.
 */
public final class c_2 extends ActionBarDrawerToggle {

    public c_2(Activity activity, DrawerLayout drawer, Toolbar toolbar) {
        super(activity, drawer, toolbar, R.string.drawer_open, R.string.drawer_close);
    }

    /** syncState. */
    public final void f() {
        syncState();
    }
}
