/*
 * Shows chapter 8's bundled HTML page in a WebView under a toolbar and a banner ad, and lets the
 * user bookmark or unbookmark that page from the options menu. onCreate settles which URL to show
 * and stores it in the url field, which both menu methods then read. That URL is either the
 * default asset page or an intent "url" extra that isAllowedUrl accepts. Bookmarks live in the
 * private "PREFERENCES_NAME" preferences as two parallel JSON string lists, "links" and "title",
 * whose entries pair up by index. After each toggle, invalidateOptionsMenu makes
 * onCreateOptionsMenu run again and redraw the bookmark icon from the saved links.
 */
package com.bradalix.wordtutorial;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.ads.AdsHelper;
import app.ads.Chapter8WebViewClient;
import app.ads.ListPrefsSaver;

import com.google.android.gms.ads.AdView;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class Chapter8 extends AppCompatActivity {
    /**
     * Replaced in onCreate only by an accepted intent extra. Bookmarks match on this exact string,
     * so the same page reached through a differently written URL counts as a separate bookmark.
     */
    public String url = "file:///android_asset/www/8.html";
    /**
     * Assigned in onCreate and null before it. The page title and mainLayout are read later, when
     * a bookmark is toggled.
     */
    public WebView webView;
    public ProgressBar progressBar;
    public RelativeLayout mainLayout;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browser);

        //Load banner ad
        AdView adView = findViewById(R.id.banner);
        AdsHelper.loadBanner(this, adView);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().show();

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);

        // Makes the toolbar's back arrow behave like the system back button.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // If there is no "url" extra, getStringExtra gives null and isAllowedUrl rejects it. A
        // rejected extra silently leaves the default page in place.
        if (getIntent().getExtras() != null) {
            String requestedUrl = getIntent().getStringExtra("url");
            if (isAllowedUrl(requestedUrl))
                url = requestedUrl;
        }

        webView = findViewById(R.id.webView);
        progressBar = findViewById(R.id.progressBar);

        webView.setWebViewClient(new Chapter8WebViewClient(this));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(true);
        webView.loadUrl(url);

        webView.getSettings().setBuiltInZoomControls(true);

        mainLayout = findViewById(R.id.main_content);
    }

    private static boolean isAllowedUrl(String candidate) {
        if (candidate == null) return false;
        Uri uri = Uri.parse(candidate);
        if (!"file".equalsIgnoreCase(uri.getScheme())) return true;
        String path = uri.getPath();
        return TextUtils.isEmpty(uri.getHost()) && path != null
                && path.startsWith("/android_asset/") && !uri.getPathSegments().contains("..");
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        String pref_name = "PREFERENCES_NAME";
        // Only the bookmark action does work here; every item, that one included, is still passed
        // to the superclass and its result returned.
        switch (item.getItemId()) {
            case R.id.action_bookmark:
                SharedPreferences preferences = getSharedPreferences(pref_name, MODE_PRIVATE);
                String links = preferences.getString("links", null);
                String titles = preferences.getString("title", null);
                String snackBarText = "";
                // Both lists must be present to edit them in place. If either key is missing, the
                // else branch starts fresh one-entry lists and saves them under both keys.
                if (links != null && titles != null) {
                    Gson parser = new Gson();
                    Type type = new TypeToken<ArrayList<String>>() {
                    }.getType();
                    ArrayList<String> linksList = parser.fromJson(links, type);
                    ArrayList<String> titleList = parser.fromJson(titles, type);
                    // The position must be found with indexOf before linksList.remove(url), and
                    // the int overload of remove drops the title by position. For links [a, b],
                    // titles [A, B] and url b: index 1 removes B, then b goes, leaving [a] and
                    // [A].
                    if (linksList.contains(url)) {
                        titleList.remove(linksList.indexOf(url));
                        linksList.remove(url);
                        ListPrefsSaver.saveLists(linksList, preferences.edit(), "links", titleList, "title");
                        snackBarText = "Bookmark Removed";
                    } else {
                        // Appending to both lists keeps the new link and its title at the same
                        // last index. A null page title is stored as an empty string, so the two
                        // lists stay the same length.
                        linksList.add(url);
                        titleList.add(webView.getTitle() == null ? "" : webView.getTitle().trim());
                        ListPrefsSaver.saveLists(linksList, preferences.edit(), "links", titleList, "title");
                        snackBarText = "Bookmark Added";
                    }
                } else {
                    ArrayList<String> newLinks = new ArrayList<String>();
                    ArrayList<String> titleList = new ArrayList<String>();
                    newLinks.add(url);
                    titleList.add(webView.getTitle() == null ? "" : webView.getTitle().trim());
                    ListPrefsSaver.saveLists(newLinks, preferences.edit(), "links", titleList, "title");
                    snackBarText = "Bookmarked";
                }
                Snackbar.make(mainLayout, snackBarText, Snackbar.LENGTH_LONG).show();
                // Asks the activity to rebuild its menu, so onCreateOptionsMenu reruns and shows
                // the icon for the list just saved.
                invalidateOptionsMenu();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Relies on the bookmark action being item 0 of R.menu.browser. Only "links" is read: with
        // none saved the outline icon shows, and otherwise the filled icon shows only when url
        // itself is in the list.
        getMenuInflater().inflate(R.menu.browser, menu);
        SharedPreferences preferences = getSharedPreferences("PREFERENCES_NAME", MODE_PRIVATE);
        String links = preferences.getString("links", null);
        if (links == null) {
            menu.getItem(0).setIcon(R.drawable.ic_bookmark_border);
        } else {
            Gson parser = new Gson();
            Type type = new TypeToken<ArrayList<String>>() {
            }.getType();
            ArrayList<String> linksList = parser.fromJson(links, type);
            if (linksList.contains(url)) {
                menu.getItem(0).setIcon(R.drawable.ic_bookmark);
            } else {
                menu.getItem(0).setIcon(R.drawable.ic_bookmark_border);
            }
        }
        return true;
    }
}
