/*
 * Shows the second multiple-choice page in a WebView and lets the user toggle a bookmark for it
 * from the toolbar menu. onCreate loads an asset HTML page, or the "url" extra when the launching
 * intent has extras, and stores the views in fields. Bookmarks live in private SharedPreferences
 * "PREFERENCES_NAME" as two JSON string arrays, "links" and "title", whose entries pair up by
 * index; Mcq1, Mcq3 and Mcq4 use the same file and keys. After a toggle, invalidateOptionsMenu
 * makes onCreateOptionsMenu rebuild the menu and pick the filled or outline icon.
 */
package com.bradalix.wordtutorial;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.ads.AdsHelper;
import app.ads.ListPrefsSaver;
import util.Mcq2WebViewClient;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class Mcq2 extends AppCompatActivity {

    /**
     * Used in onOptionsItemSelected for the title saved with a new bookmark.
     */
    public WebView webView;
    public ProgressBar progressBar;
    /**
     * Snackbar anchor; set at the end of onCreate, before any menu click can arrive.
     */
    public RelativeLayout mainLayout;

    /**
     * Default page when the intent has no extras; also the value matched against the saved "links"
     * list.
     */
    public String currentUrl = "file:///android_asset/mcq/mcq2.html";

    //---------------------------------------------------------------------------------------

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below.
        setContentView(R.layout.activity_browser);

        AdsHelper.loadBanner(this, findViewById(R.id.banner));

        // setting toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().show();
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setNavigationOnClickListener(new Toolbar.OnClickListener() {
            public void onClick(View v) {
                // The back arrow shares the system back button's handling.
                onBackPressed();
            }
        });

        // setting up of values to variables
        if (getIntent().getExtras() != null) currentUrl = getIntent().getStringExtra("url");
        webView = findViewById(R.id.webView);
        progressBar = findViewById(R.id.progressBar);

        // setting webview
        webView.setWebViewClient(new Mcq2WebViewClient(this));
        // JavaScript is enabled so the page's own scripts can run.
        webView.getSettings().setJavaScriptEnabled(true);
        // File-URL pages like the asset default may not reach other origins from JavaScript.
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        webView.loadUrl(currentUrl);
        webView.getSettings().setBuiltInZoomControls(true);

        mainLayout = findViewById(R.id.main_content);

    }

    //---------------------------------------------------------------------------------------

    //Overriding onOptionsItemSelected to save bookmark
    @Override
    public final boolean onOptionsItemSelected(MenuItem item){
        if (item.getItemId() == R.id.action_bookmark) {
            String text;
            // The same file and keys are read by onCreateOptionsMenu and by the other Mcq
            // activities.
            SharedPreferences shared = getSharedPreferences("PREFERENCES_NAME", Context.MODE_PRIVATE);
            String linksJson = shared.getString("links", null);
            String titleJson = shared.getString("title", null);

            // checking if preferences already exist else creating new
            if (linksJson != null && titleJson != null) {
                Gson gson = new Gson();
                // The TypeToken tells Gson to build an ArrayList of strings, which erasure would
                // otherwise hide.
                ArrayList<String> links = gson.fromJson(linksJson, new LinksListToken().getType());
                ArrayList<String> titleArray = gson.fromJson(titleJson, new TitlesListToken().getType());

                // Example: links ["a","b"], titles ["A","B"], currentUrl "b": indexOf gives 1,
                // titles become ["A"], links ["a"], and "Bookmark Removed" is shown.
                if (links.contains(currentUrl)) {// checking if link is already bookmarked
                    // The position is looked up before the link is removed, since indexOf returns
                    // -1 afterwards; the int argument removes by position.
                    titleArray.remove(links.indexOf(currentUrl));
                    links.remove(currentUrl); // if so removing them
                    ListPrefsSaver.saveLists(links, shared.edit(), "links", titleArray, "title");
                    text = "Bookmark Removed";
                } else {
                    links.add(currentUrl);// else bookmarking them
                    // A null title is stored as an empty string so each link still has a title at
                    // the same index.
                    titleArray.add(webView.getTitle() == null ? "" : webView.getTitle().trim());
                    ListPrefsSaver.saveLists(links, shared.edit(), "links", titleArray, "title");
                    text = "Bookmark Added";
                }

            } else {
                // creating preference for bookmark utility
                ArrayList<String> links = new ArrayList<>();
                // Reached when either key is missing; new one-entry lists replace whatever was
                // stored under both keys.
                ArrayList<String> titleArray = new ArrayList<>();
                // Make ArrayList containing only the first url. You Add all links user will ever bookmark
                links.add(currentUrl);
                titleArray.add(webView.getTitle() == null ? "" : webView.getTitle().trim());
                ListPrefsSaver.saveLists(links, shared.edit(), "links", titleArray, "title");
                text = "Bookmarked";
            }

            Snackbar.make(mainLayout, text, Snackbar.LENGTH_LONG).show();
            // Makes onCreateOptionsMenu run again so the bookmark icon reflects the change just
            // saved.
            invalidateOptionsMenu();
        }
        // All items, the bookmark included, are also passed to the base handler.
        return super.onOptionsItemSelected(item);
    }

    // overridding on create options menu
    @Override
    public final boolean onCreateOptionsMenu(Menu menu){
        // Item 0 of the browser menu is assumed to be the bookmark item.
        getMenuInflater().inflate(R.menu.browser, menu);
        SharedPreferences shared = getSharedPreferences("PREFERENCES_NAME", Context.MODE_PRIVATE);
        String linksJson = shared.getString("links", null);
        if(linksJson != null){
            Gson gson = new Gson();
            // Only the "links" list decides the icon; titles are not read.
            ArrayList<String> links = gson.fromJson(linksJson, new StringListToken().getType());
            if(links.contains(currentUrl)){
                menu.getItem(0).setIcon(R.drawable.ic_bookmark);
            }
            else{
                menu.getItem(0).setIcon(R.drawable.ic_bookmark_border);
            }
        }
        else{
            menu.getItem(0).setIcon(R.drawable.ic_bookmark_border);
        }

        // True lets the menu be shown.
        return true;
    }

    /**
     * Each token subclass captures ArrayList<String> for Gson; all three capture the same type.
     */
    public static final class StringListToken extends TypeToken<ArrayList<String>> {
        // No implementation necessary
    }

    public static final class LinksListToken extends TypeToken<ArrayList<String>> {
        // No implementation necessary
    }

    public static final class TitlesListToken extends TypeToken<ArrayList<String>> {
        // No implementation necessary
    }

}
