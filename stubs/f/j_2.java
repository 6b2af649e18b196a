package f;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * Adapter: the app's screens call AppCompatActivity under these names; it hands on to AppCompat.
 */
public class j_2 extends AppCompatActivity {

    /** setSupportActionBar. */
    public final void F(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    /** The support action bar. */
    public final a_2 D() {
        return new a_2(getSupportActionBar());
    }
}
