/*
 * Robolectric tests of bookmarks: every page screen toggles a bookmark for its shown page from the
 * toolbar, and BookmarkActivity lists, opens and deletes the saved entries. Both sides share the
 * PREFERENCES_NAME preferences, where links and title hold parallel JSON string arrays kept in the
 * same order; save and stored write and read those keys directly. Bookmark loading runs off the
 * main thread, so list checks after a reload go through waitForLoad instead of a single idle.
 */
package com.bradalix.wordtutorial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BookmarksTest {

    @Before
    public void setUp() {
        TestSupport.reset();
    }

    /** A pull reloads the list and stops the spinner that it started. */
    @Test
    public void pullToRefreshReloadsAndStops() throws Exception {
        BookmarkActivity screen = Robolectric.setupActivity(BookmarkActivity.class);
        TestSupport.idle(100);
        // Nothing is saved yet, so the list starts empty.
        assertEquals(0, screen.bookmarkList.getCount());
        // The data is written after the screen has loaded, so only a reload can make the new row
        // appear.
        save(screen, "[\"file:///android_asset/www/3.html\"]", "[\"Chapter 3\"]");

        SwipeRefreshLayout refresh = screen.refreshLayout;
        // The spinner is switched on by hand, because calling onRefresh directly skips the pull
        // gesture that would switch it on.
        refresh.setRefreshing(true);
        // SwipeRefreshLayout offers no getter for its listener, so the private mListener field is
        // read by reflection and called as a pull would.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        // Waits until the screen itself stops the spinner, which it does after the background load
        // posts back.
        waitForLoad(() -> !refresh.isRefreshing());

        assertFalse(refresh.isRefreshing());
        assertEquals(1, screen.bookmarkList.getCount());
    }

    /** The screens that show a page and can bookmark it. */
    private static java.util.List<Class<? extends Activity>> pageScreens() throws ClassNotFoundException {
        // Builds 17 screen classes by name, Chapter1 to Chapter12, Mcq1 to Mcq4 and Keys; a
        // missing class fails the test with ClassNotFoundException.
        java.util.List<String> names = new java.util.ArrayList<>();
        for (int n = 1; n <= 12; n++) {
            names.add("Chapter" + n);
        }
        for (int n = 1; n <= 4; n++) {
            names.add("Mcq" + n);
        }
        names.add("Keys");
        java.util.List<Class<? extends Activity>> screens = new java.util.ArrayList<>();
        for (String name : names) {
            // asSubclass throws ClassCastException if a named class is not an Activity.
            screens.add(Class.forName("com.bradalix.wordtutorial." + name).asSubclass(Activity.class));
        }
        return screens;
    }

    /** On every page screen: the first bookmark, a second page added, the same page removed. */
    @Test
    public void pageBookmarkToggleOnEveryPageScreen() throws Exception {
        for (Class<? extends Activity> page : pageScreens()) {
            // Keys uses Chapter1 as its second page and every other screen uses Keys, so the
            // second page always differs from the first.
            Class<? extends Activity> other = page == Keys.class ? Chapter1.class : Keys.class;
            // Stored bookmarks are cleared for each screen, so every round starts with none.
            RuntimeEnvironment.getApplication().getSharedPreferences("PREFERENCES_NAME", Context.MODE_PRIVATE)
                    .edit().clear().commit();
            // With nothing stored, the bookmark icon is the outlined one.
            assertEquals(R.drawable.ic_bookmark_border, bookmarkIcon(Robolectric.setupActivity(page)));
            // The messages depend on stored state: the very first bookmark says Bookmarked,
            // another page says Bookmark Added, and tapping a bookmarked page again says Bookmark
            // Removed and restores the outlined icon.
            assertToggle(page, "Bookmarked", R.drawable.ic_bookmark);
            assertToggle(other, "Bookmark Added", R.drawable.ic_bookmark);
            assertToggle(page, page.getSimpleName() + " again", "Bookmark Removed", R.drawable.ic_bookmark_border);
        }
    }

    /** A removed page takes its own title along, and a page with no title yet is kept untitled. */
    @Test
    public void pageBookmarkKeepsEachTitleWithItsLink() throws Exception {
        for (Class<? extends Activity> type : pageScreens()) {
            String name = type.getSimpleName();
            Activity screen = Robolectric.setupActivity(type);
            android.webkit.WebView page = screen.findViewById(R.id.webView);
            // The title of the page this screen loaded, used as the first stored title so that
            // removal has an equal title to confuse it.
            String title = page.getTitle();
            save(screen, "[\"file:///a\",\"file:///b\"]", "[\"" + title + "\",\"B\"]");
            // Adding this page and then removing it must leave both arrays exactly as saved:
            // removal drops the matching link together with its own title, not the first equal
            // title.
            tapBookmark(screen);
            tapBookmark(screen);
            assertEquals(name, "[\"" + title + "\",\"B\"]", stored(screen, "title"));
            assertEquals(name, "[\"file:///a\",\"file:///b\"]", stored(screen, "links"));

            // A web view that has loaded nothing yet has no title.
            screen.getClass().getField("webView").set(screen, new android.webkit.WebView(screen));
            screen.getSharedPreferences("PREFERENCES_NAME", Context.MODE_PRIVATE).edit().clear().commit();
            // With nothing stored, one tap saves a single empty title, giving [""].
            tapBookmark(screen);
            assertEquals(name, "[\"\"]", stored(screen, "title"));
            // After one saved entry A, a new untitled bookmark appends "" after it.
            save(screen, "[\"file:///a\"]", "[\"A\"]");
            tapBookmark(screen);
            assertEquals(name, "[\"A\",\"\"]", stored(screen, "title"));
        }
    }

    /**
     * Runs the toolbar menu's bookmark action directly, as a tap on the item would.
     */
    private static void tapBookmark(Activity screen) {
        ((Toolbar) screen.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_bookmark, 0);
    }

    /**
     * Returns the raw JSON text stored under key, or null when the key was never written.
     */
    private static String stored(Context context, String key) {
        return context.getSharedPreferences("PREFERENCES_NAME", Context.MODE_PRIVATE).getString(key, null);
    }

    /**
     * Uses the class's simple name as the assertion message.
     */
    private static void assertToggle(Class<? extends Activity> page, String message, int icon) {
        assertToggle(page, page.getSimpleName(), message, icon);
    }

    /**
     * Creates a new screen each time, so the state checked comes from the stored bookmarks and not
     * from an earlier screen.
     */
    private static void assertToggle(Class<? extends Activity> page, String what, String message, int icon) {
        Activity screen = Robolectric.setupActivity(page);
        TestSupport.forgetSnackbars();
        tapBookmark(screen);
        TestSupport.idle(100);
        // The snackbar's text view is found inside the screen's decor view by the Material
        // library's id.
        TextView snackbar = screen.getWindow().getDecorView()
                .findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals(what, message, snackbar.getText().toString());
        assertEquals(what, icon, bookmarkIcon(screen));
    }

    /**
     * Idles first so that a pending menu rebuild has run, then returns the resource id that the
     * icon drawable was created from.
     */
    private static int bookmarkIcon(Activity screen) {
        TestSupport.idle(100);
        Toolbar toolbar = screen.findViewById(R.id.toolbar);
        return shadowOf(toolbar.getMenu().findItem(R.id.action_bookmark).getIcon()).getCreatedFromResId();
    }

    /** Saved pages are listed (an untitled one by its number); a tap opens one; delete asks. */
    @Test
    public void bookmarksListOpenAndDelete() throws Exception {
        BookmarkActivity empty = Robolectric.setupActivity(BookmarkActivity.class);
        TestSupport.idle(100);
        // An empty list shows emptyView.
        assertEquals(View.VISIBLE, empty.emptyView.getVisibility());
        assertEquals(0, empty.bookmarkList.getCount());

        // Two links, the second untitled; a new screen is created because the first one loaded
        // before this save.
        save(empty, "[\"file:///android_asset/www/2.html\",\"file:///android_asset/mcq/mcq1.html\"]",
                "[\"Chapter 2\",\"\"]");
        BookmarkActivity screen = Robolectric.setupActivity(BookmarkActivity.class);
        TestSupport.idle(100);
        ListView list = screen.bookmarkList;
        assertEquals("Chapter 2", rowText(list, 0));
        // The untitled second row shows Bookmark 2, one more than its position 1.
        assertEquals("Bookmark 2", rowText(list, 1));

        // A tap on the chapter 2 row starts Chapter1, carrying the link as the url extra.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        Intent open = TestSupport.started(screen);
        assertEquals(Chapter1.class.getName(), open.getComponent().getClassName());
        assertEquals("file:///android_asset/www/2.html", open.getStringExtra("url"));

        // A real long press: a down event in the middle of row 0, held past the long-press timeout
        // plus a 200 ms margin, then released at the same point.
        View row = list.getChildAt(0);
        float x = row.getX() + row.getWidth() / 2f, y = row.getY() + row.getHeight() / 2f;
        long down = android.os.SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        TestSupport.idle(ViewConfiguration.getLongPressTimeout() + 200);
        list.dispatchTouchEvent(MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        TestSupport.idle(100);
        // The long press shows a dialog and starts no page.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull("a long press opens no page", TestSupport.started(screen));
        ShadowDialog.getLatestDialog().dismiss();

        AlertDialog ask = longPress(list, 1);
        // The negative button closes the dialog and keeps both rows.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        TestSupport.idle(100);
        assertFalse(ask.isShowing());
        assertEquals(2, list.getCount());

        ask = longPress(list, 1);
        // The positive button deletes row 1 and reloads in the background; waitForLoad waits until
        // one row is left, and the stored titles lose the empty entry.
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForLoad(() -> list.getCount() == 1);
        assertEquals(1, list.getCount());
        assertEquals("Chapter 2", rowText(list, 0));
        assertEquals("[\"Chapter 2\"]", stored(screen, "title"));
    }

    /**
     * Builds the row view from the adapter instead of reading laid-out children, so the row need
     * not be on screen.
     */
    private static String rowText(ListView list, int row) {
        return ((TextView) list.getAdapter().getView(row, null, list).findViewById(R.id.title)).getText().toString();
    }

    private static AlertDialog longPress(ListView list, int row) {
        // Calls the long-click listener directly with position and id both set to row; unlike the
        // touch sequence above, no timing is involved.
        list.getOnItemLongClickListener().onItemLongClick(list, list.getAdapter().getView(row, null, list), row, row);
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        return ask;
    }

    /**
     * Overwrites both keys in one commit, written synchronously so the next screen created reads
     * them.
     */
    static void save(Context context, String links, String titles) {
        context.getSharedPreferences("PREFERENCES_NAME", Context.MODE_PRIVATE).edit()
                .putString("links", links).putString("title", titles).commit();
    }

    /** LoadBookmarksTask runs on a background thread, then posts to the main looper. */
    static void waitForLoad(java.util.function.BooleanSupplier loaded) throws InterruptedException {
        // Polls up to 100 times, sleeping 20 ms for the worker and then idling 10 ms so its posted
        // result runs, about 3 s at most; it returns without failing, so the caller's assert
        // reports a timeout.
        for (int i = 0; i < 100 && !loaded.getAsBoolean(); i++) {
            Thread.sleep(20);
            TestSupport.idle(10);
        }
    }
}
