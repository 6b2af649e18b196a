package com.bradalix.wordtutorial;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * BookmarkDeleteListener implements the OnClickListener interface and is responsible for handling
 * the click event for deleting a bookmark.
 * Constructor: Takes a reference to the BookmarkActivity, the link, and the title as parameters.
 */

public final class BookmarkDeleteListener implements DialogInterface.OnClickListener {
    public final BookmarkActivity activity;
    public final String link;
    public final String title;

    public BookmarkDeleteListener(BookmarkActivity activity, String link, String title) {
        this.activity = activity;
        this.link = link;
        this.title = title;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SharedPreferences sharedPreferences = activity.getSharedPreferences("PREFERENCES_NAME", Context.MODE_PRIVATE);
        String json_links = sharedPreferences.getString("links", null);
        String json_titles = sharedPreferences.getString("title", null);
        // Both stored lists must exist. If either is missing, nothing is changed, but the dialog
        // is still dismissed.
        if (json_links != null && json_titles != null) {
            // Delete link and title from array lists
            Gson gson = new Gson();
            ArrayList<String> bookmarked_links = gson.fromJson(json_links, new DeleteLinksToken().getType());
            ArrayList<String> bookmarked_titles = gson.fromJson(json_titles, new DeleteTitlesToken().getType());
            // The title at the link's position goes with it. With no such link, both lists are
            // left unchanged.
            int index = bookmarked_links.indexOf(this.link);
            if (index >= 0) {
                bookmarked_links.remove(index);
                bookmarked_titles.remove(index);
            }

            SharedPreferences.Editor editor = sharedPreferences.edit();
            // These keys must match the ones BookmarkLoader reads.
            editor.putString("links", gson.toJson(bookmarked_links));
            editor.putString("title", gson.toJson(bookmarked_titles));
            editor.apply();

            // Refresh the list
            activity.new LoadBookmarksTask().execute(new String[0]);
        }
        dialog.dismiss();
    }
}
