/*
 * Shows one tutorial page in a WebView and toggles it as a bookmark from the toolbar menu. The
 * page is the bundled www/10.html asset unless the launching intent carries a "url" extra.
 * Bookmarks are kept in the private preferences file "PREFERENCES_NAME" as two parallel JSON
 * string arrays under "links" and "title", so a link and its title share an index. Selecting the
 * bookmark action adds or removes the current page and invalidates the menu, after which
 * onCreateOptionsMenu rereads "links" to choose a filled or outlined icon.
 */
package com.bradalix.wordtutorial;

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

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.ads.AdsHelper;
import app.ads.Chapter10WebViewClient;
import app.ads.ListPrefsSaver;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;

public class Chapter10 extends AppCompatActivity {
    //-------------Our component-------------//
    public WebView webView;
    public ProgressBar progressBar;
    public RelativeLayout mainContent;
    //------------End of component-----------//

    public String currentUrl = "file:///android_asset/www/10.html";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browser);
        AdsHelper.loadBanner(this, findViewById(R.id.banner));

        //----------------Toolbar------------------//
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().show();
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        //---------------End of toolbar------------------//

        if (getIntent().getExtras() != null) {
            // A link opened from a bookmark list replaces the default page here.
            currentUrl = getIntent().getStringExtra("url");
        }

        //---------------------WebView-----------------//
        webView = findViewById(R.id.webView);
        progressBar = findViewById(R.id.progressBar);
        webView.setWebViewClient(new Chapter10WebViewClient(this));
        webView.getSettings().setJavaScriptEnabled(true);
        // Universal access from file URLs is enabled only when currentUrl passes isAssetUrl, and
        // it is set before loadUrl so the first load already uses it.
        webView.getSettings().setAllowUniversalAccessFromFileURLs(isAssetUrl(currentUrl));
        webView.loadUrl(currentUrl);
        webView.getSettings().setBuiltInZoomControls(true);

        // This layout anchors the bookmark Snackbar, so it must be found here before any menu
        // action.
        mainContent = findViewById(R.id.main_content);
    }

    private static boolean isAssetUrl(String url) {
        if (url == null) {
            return false;
        }
        try {
            // Normalizing first collapses inner segments, so /android_asset/www/../10.html is
            // tested as /android_asset/10.html.
            URI uri = new URI(url).normalize();
            String path = uri.getPath();
            return "file".equalsIgnoreCase(uri.getScheme()) && path != null
                    && path.startsWith("/android_asset/") && !path.contains("..");
        } catch (URISyntaxException e) {
            return false;
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_bookmark) {
            //------------------Bookmark-------------//
            SharedPreferences sharedPreferences = this.getSharedPreferences("PREFERENCES_NAME", MODE_PRIVATE);

            String jsonLink = sharedPreferences.getString("links", null);
            String jsonTitle = sharedPreferences.getString("title", null);

            ArrayList<String> links;
            ArrayList<String> titles;

            String msg;
            // Both keys must be present. If either is absent, the else branch writes fresh
            // one-entry lists under both keys.
            if (jsonLink != null && jsonTitle != null) {
                Gson gson = new Gson();

                links = gson.fromJson(jsonLink, new LinkListToken().getType());
                titles = gson.fromJson(jsonTitle, new TitleListToken().getType());

                if (links.contains(currentUrl)) {
                    // The title is removed by position before its link is removed, because the
                    // link's index is lost once it is gone. indexOf gives an int, so remove(int)
                    // is chosen. Example: links [x, y], titles [X, Y], current y gives index 1 and
                    // leaves [x] and [X].
                    titles.remove(links.indexOf(currentUrl));
                    links.remove(currentUrl);
                    ListPrefsSaver.saveLists(links,sharedPreferences.edit(),"links",
                            titles,"title");
                    msg = "Bookmark Removed";
                } else {
                    links.add(currentUrl);
                    // The title lands at the same index as the link just appended; a null title is
                    // stored as an empty string, and other titles are trimmed.
                    titles.add(webView.getTitle() == null ? "" : webView.getTitle().trim());
                    ListPrefsSaver.saveLists(links,sharedPreferences.edit(),"links",titles,"title");
                    msg = "Bookmark Added";
                }
            } else {
                links = new ArrayList<>();
                titles = new ArrayList<>();
                links.add(currentUrl);
                // A page with no title yet is stored with an empty one.
                titles.add(webView.getTitle() == null ? "" : webView.getTitle().trim());
                ListPrefsSaver.saveLists(links,sharedPreferences.edit(),"links",titles,"title");
                msg = "Bookmarked";
            }
            Snackbar.make(mainContent, msg, Snackbar.LENGTH_LONG).show();
            // Triggers onCreateOptionsMenu again so the icon matches the toggled state.
            invalidateOptionsMenu();
        }

        // The superclass result is returned for every item, bookmark included.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Only item 0 of R.menu.browser has its icon changed, as the bookmark action.
        getMenuInflater().inflate(R.menu.browser, menu);

        SharedPreferences sharedPreferences = this.getSharedPreferences("PREFERENCES_NAME", MODE_PRIVATE);

        String json = sharedPreferences.getString("links", null);

        // When no links are stored, the outlined icon is shown.
        if (json != null) {
            ArrayList<String> links;
            Gson gson = new Gson();

            links = gson.fromJson(json, new MenuLinkListToken().getType());

            if (links.contains(currentUrl)) {
                menu.getItem(0).setIcon(R.drawable.ic_bookmark);
            } else {
                menu.getItem(0).setIcon(R.drawable.ic_bookmark_border);
            }
        } else {
            menu.getItem(0).setIcon(R.drawable.ic_bookmark_border);
        }
        return true;
    }

    /**
     * An anonymous-style TypeToken subclass keeps the ArrayList<String> element type for Gson
     * despite erasure; the three tokens describe the same type.
     */
    public static final class LinkListToken extends TypeToken<ArrayList<String>> {
    }

    public static final class TitleListToken extends TypeToken<ArrayList<String>> {
    }

    public static final class MenuLinkListToken extends TypeToken<ArrayList<String>> {
    }
}
