/*
 * Shows one bundled HTML chapter in a WebView under a toolbar and banner ad, and lets the menu
 * toggle that page as a bookmark. onCreate fixes pageUrl, either the asset default or the intent's
 * "url" extra, before loading it, and both menu callbacks compare against that value. Bookmarks
 * are two parallel JSON string lists in the "PREFERENCES_NAME" preferences, "links" and "title",
 * where index i of each describes one bookmark. Each toggle invalidates the menu so the icon is
 * redrawn from the saved links.
 */
package com.bradalix.wordtutorial;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdView;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.ads.AdsHelper;
import app.ads.Chapter3WebViewClient;
import app.ads.ListPrefsSaver;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class Chapter3 extends AppCompatActivity {

    public WebView webView;
    public ProgressBar progressBar;
    public RelativeLayout contentLayout;
    /**
     * Default page inside the app's assets; the bookmark code saves and matches whatever value
     * this holds once onCreate has run.
     */
    public String pageUrl = "file:///android_asset/www/3.html";

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browser);
        AdView mAdView = findViewById(R.id.banner);
        AdsHelper.loadBanner(this, mAdView);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().show();
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();

            }
        });
        // Any extras at all switch pageUrl to the "url" extra, which happens before loadUrl and
        // before either menu callback reads it.
        if (getIntent().getExtras() != null) {
            pageUrl = getIntent().getStringExtra("url");
        }
        webView = findViewById(R.id.webView);
        progressBar = findViewById(R.id.progressBar);
        webView.setWebViewClient(new Chapter3WebViewClient(this));
        WebSettings webSettings = webView.getSettings();

        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webView.loadUrl(pageUrl);

        // for pinch zoom
        webView.getSettings().setBuiltInZoomControls(true);
        // showSnackbar anchors to this layout, so it is set here before any menu click can arrive.
        contentLayout = findViewById(R.id.main_content);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.browser, menu);
        SharedPreferences preferences = getSharedPreferences("PREFERENCES_NAME", MODE_PRIVATE);
        String links_string = preferences.getString("links", null);
        if (links_string != null) {
            Gson gson = new Gson();
            Type type = new LinksTypeToken().getType();
            // Example: a stored list containing pageUrl gives the filled icon; a missing key or a
            // list without it gives the outline.
            ArrayList<String> links = gson.fromJson(links_string, type);
            if (links.contains(pageUrl))
                menu.getItem(0).setIcon(R.drawable.ic_bookmark);
            else
                menu.getItem(0).setIcon(R.drawable.ic_bookmark_border);
        } else
            menu.getItem(0).setIcon(R.drawable.ic_bookmark_border);

        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            //Bookmark functionality
            case R.id.action_bookmark: {

                String msg;

                SharedPreferences favourite = getSharedPreferences("PREFERENCES_NAME", MODE_PRIVATE);
                String links_string = favourite.getString("links", null);
                String titles_string = favourite.getString("title", null);
                // If either key is missing, the else branch starts both lists over with only this
                // page, so their lengths still match.
                if (links_string != null && titles_string != null) {

                    Gson gson = new Gson();

                    Type typelink = new LinksLoadTypeToken().getType();
                    ArrayList<String> links = gson.fromJson(links_string, typelink);

                    Type typetitle = new TitlesTypeToken().getType();
                    ArrayList<String> titles = gson.fromJson(titles_string, typetitle);

                    if (links.contains(pageUrl)) {
                        // The title at the link's position is removed with it.
                        titles.remove(links.indexOf(pageUrl));
                        // The index must be taken before this Object-based remove; e.g. links [a,
                        // b], titles [A, B], pageUrl b: indexOf gives 1, titles.remove(1) drops B,
                        // leaving [a] and [A].
                        links.remove(pageUrl);
                        ListPrefsSaver.saveLists(links, favourite.edit(), "links", titles, "title");
                        msg = "Bookmark Removed";
                    } else {
                        links.add(pageUrl);
                        // A null page title becomes an empty string so titles still grows by one
                        // alongside links.
                        titles.add(webView.getTitle() == null ? "" : webView.getTitle().trim());
                        ListPrefsSaver.saveLists(links, favourite.edit(), "links", titles, "title");
                        msg = "Bookmark Added";
                    }

                } else {

                    ArrayList<String> links = new ArrayList<>();
                    ArrayList<String> titles = new ArrayList<>();
                    links.add(pageUrl);
                    titles.add(webView.getTitle() == null ? "" : webView.getTitle().trim());
                    ListPrefsSaver.saveLists(links, favourite.edit(), "links", titles, "title");
                    msg = "Bookmarked";
                }
                showSnackbar(msg);
                // Android rebuilds the menu through onCreateOptionsMenu, which re-reads the saved
                // links and swaps the icon.
                invalidateOptionsMenu();
                break;
            }
        }
        // The bookmark case breaks out of the switch and still reaches the superclass, whose
        // result is returned for every item.
        return super.onOptionsItemSelected(item);
    }

    private void showSnackbar(String text) {
        Snackbar.make(contentLayout, text, Snackbar.LENGTH_LONG).show();

    }

    /**
     * Each token's getType() gives the list type that gson.fromJson decodes into.
     */
    public static final class LinksTypeToken extends TypeToken<ArrayList<String>> {
    }

    public static final class LinksLoadTypeToken extends TypeToken<ArrayList<String>> {
    }

    public static final class TitlesTypeToken extends TypeToken<ArrayList<String>> {
    }
}
