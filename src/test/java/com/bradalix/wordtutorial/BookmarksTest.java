package com.bradalix.wordtutorial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
        assertEquals(0, screen.bookmarkList.getCount());
        save(screen, "[\"file:///android_asset/www/3.html\"]", "[\"Chapter 3\"]");

        SwipeRefreshLayout refresh = screen.refreshLayout;
        refresh.setRefreshing(true);
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        waitForLoad(refresh);

        assertFalse(refresh.isRefreshing());
        assertEquals(1, screen.bookmarkList.getCount());
    }

    static void save(Context context, String links, String titles) {
        context.getSharedPreferences("PREFERENCES_NAME", Context.MODE_PRIVATE).edit()
                .putString("links", links).putString("title", titles).commit();
    }

    /** LoadBookmarksTask runs on a background thread, then posts to the main looper. */
    static void waitForLoad(SwipeRefreshLayout refresh) throws InterruptedException {
        for (int i = 0; i < 100 && refresh.isRefreshing(); i++) {
            Thread.sleep(20);
            TestSupport.idle(10);
        }
    }
}
