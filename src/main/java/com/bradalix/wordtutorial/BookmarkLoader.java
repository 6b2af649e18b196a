/*
 * Rebuilds the bookmark list from SharedPreferences. It reads the JSON link and title arrays
 * stored under "links" and "title", pairs them by index into row maps on the activity's bookmarks
 * list, and binds those rows through a new SimpleAdapter. BookmarkDeleteListener writes the same
 * two keys, so both writers must keep the two arrays the same length.
 */
package com.bradalix.wordtutorial;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.SimpleAdapter;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The BookmarkLoader class implements the Runnable interface and is responsible for
 * loading and displaying the bookmarks in the BookmarkActivity.
 */
public final class BookmarkLoader implements Runnable {
    /**
     * Gives access to the activity whose bookmarks list, adapter and empty view this code
     * replaces.
     */
    public final BookmarkActivity.LoadBookmarksTask task;

    public BookmarkLoader(BookmarkActivity.LoadBookmarksTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        SharedPreferences sharedPreferences = task.activity.getSharedPreferences("PREFERENCES_NAME", Context.MODE_PRIVATE);
        String json_links = sharedPreferences.getString("links", null);
        String json_titles = sharedPreferences.getString("title", null);
        // The list is reset before the null check, so a missing store still leaves an empty,
        // non-null list.
        task.activity.bookmarks = new ArrayList<>();
        if (json_links == null || json_titles == null) {
            task.activity.emptyView.setVisibility(View.VISIBLE);
            task.activity.bookmarkList.setEmptyView(task.activity.emptyView);
            return;
        }

        Gson gson = new Gson();
        ArrayList<String> bookmarked_links = gson.fromJson(json_links, new LoadLinksToken().getType());
        ArrayList<String> bookmarked_titles = gson.fromJson(json_titles, new LoadTitlesToken().getType());
        // Titles are read at the link's position, so the titles list must be at least as long as
        // the links list.
        for (int i = 0; i < bookmarked_links.size(); i++) {
            HashMap<String, String> row = new HashMap<>();
            String title;
            // A blank title becomes a numbered label: an empty title at index 0 shows as "Bookmark
            // 1".
            if (bookmarked_titles.get(i).length() == 0) {
                title = "Bookmark " + (i + 1);
            } else {
                title = bookmarked_titles.get(i);
            }
            row.put("title", title);
            row.put("link", bookmarked_links.get(i));
            task.activity.bookmarks.add(row);
        }

        // Only the first key has a target view id, so the title is shown while the link stays in
        // the row map.
        task.activity.adapter = new SimpleAdapter(task.activity, task.activity.bookmarks, R.layout.bookmark_list_row,
                new String[]{"title", "link"}, new int[]{R.id.title});
        task.activity.bookmarkList.setAdapter(task.activity.adapter);
        task.activity.emptyView.setVisibility(View.VISIBLE);
        task.activity.bookmarkList.setEmptyView(task.activity.emptyView);
    }
}
