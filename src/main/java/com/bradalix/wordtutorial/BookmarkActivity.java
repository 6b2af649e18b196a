/*
 * Lists the saved bookmarks and lets the user open or delete them. onCreate wires a
 * swipe-to-refresh layout and starts LoadBookmarksTask once at startup and again on each pull. The
 * task hands a BookmarkLoader to the UI thread, then stops the refresh spinner. A tap reads the
 * "link" value of the tapped row and opens Chapter1 with it as the "url" extra. A long press asks
 * for confirmation before passing the row's link and title to BookmarkDeleteListener.
 */
package com.bradalix.wordtutorial;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ads.AdsHelper;
import app.ads.DismissClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class BookmarkActivity extends AppCompatActivity {

    public ListView bookmarkList;
    public SwipeRefreshLayout refreshLayout;
    public LinearLayout emptyView;
    public SimpleAdapter adapter;
    public static final int DEFAULT_VALUE = 0;
    public ArrayList<HashMap<String,String>> bookmarks;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bookmark);
        AdsHelper.loadBanner(this, findViewById(R.id.banner));

        bookmarkList = findViewById(R.id.listView);
        emptyView = findViewById(R.id.emptyList);
        refreshLayout = findViewById(R.id.swipeToRefresh);
        refreshLayout.setColorSchemeResources(R.color.colorAccent);
        // Each pull builds a new task instance, because an AsyncTask can be executed only once.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                new LoadBookmarksTask().execute();
            }
        });

        // The first load runs here, so the list is filled without waiting for a pull.
        new LoadBookmarksTask().execute();

        bookmarkList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, final View view, int i, long l) {
                //------------Open bookmarked page-------------//
                Object o = bookmarkList.getAdapter().getItem(i);
                // Rows are expected to be maps holding "link" and "title" keys; any other item
                // type makes the tap do nothing.
                if(o instanceof Map) {
                    Map map = (Map) o;

                    // Chapter1 reads the "url" extra into currentUrl, so the bookmarked page loads
                    // in place of its default chapter.
                    Intent intent = new Intent(BookmarkActivity.this, Chapter1.class);
                    intent.putExtra("url", String.valueOf(map.get("link")));
                    startActivity(intent);
                }
            }
        });
        bookmarkList.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {

                        Object o = bookmarkList.getAdapter().getItem(i);
                        if(o instanceof Map) {
                            Map map = (Map) o;
                    // String.valueOf turns a missing key into the text "null" instead of throwing.
                    final String currentTitle = String.valueOf(map.get("title"));
                    final String link = String.valueOf(map.get("link"));

                    AlertDialog.Builder builder = new AlertDialog.Builder(BookmarkActivity.this);
                    builder.setTitle("DELETE");
                    builder.setMessage("Are you sure to delete this bookmark?");
                    // Deletion goes through BookmarkDeleteListener, which receives this activity
                    // together with the row's link and title.
                    builder.setPositiveButton("YES", new BookmarkDeleteListener(BookmarkActivity.this,link,currentTitle));
                    builder.setNegativeButton("NO", new DismissClickListener());
                    builder.create().show();
                }
                // Returning true consumes the long press, so the item click does not also fire on
                // release.
                return true;
            }
        });
    }

    /**
     * Its parameters are never read, and its result is always null.
     */
    public final class LoadBookmarksTask extends AsyncTask<String,Void,String> {
        public final BookmarkActivity activity = BookmarkActivity.this;

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public final String doInBackground(String... strings ) {
            // The loader receives this task, and runOnUiThread queues it for the main thread,
            // where views may be touched; doInBackground itself does no loading work.
            BookmarkLoader bookmarkLoader = new BookmarkLoader(this);
            runOnUiThread(bookmarkLoader);
            return null;
        }

        @Override
        public final void onPostExecute(String title) {
            // Ends the refresh animation once the background step returns, for the startup load
            // and for user pulls alike.
            refreshLayout.setRefreshing(false);
        }
    }
}
