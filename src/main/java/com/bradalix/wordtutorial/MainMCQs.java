/*
 * Shows the home screen: four buttons each open one multiple-choice activity (Mcq1 to Mcq4), and a
 * navigation drawer offers bookmarks, sharing and a store page. onCreate sets the layout, toolbar,
 * button listeners and drawer toggle, and registers the activity as the drawer's item listener.
 * Drawer selections then arrive in onNavigationItemSelected, which reads the navigationView field
 * assigned at the end of onCreate. Both onNavigationItemSelected and onBackPressed look up the
 * same drawer_layout view to close the drawer.
 */
package com.bradalix.wordtutorial;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import app.ads.AdsHelper;

import com.google.android.material.navigation.NavigationView;

/**
 * Home screen with the four MCQ sets. Drawer menu selections come in through
 * onNavigationItemSelected, because onCreate registers this activity on navigationView.
 */
public class MainMCQs extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    public static final int defaultIndex = 0;
    // variables
    public NavigationView navigationView;

    //--------------------------------------------------------------------------------------------------//
    // navigation view selections method

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        // Handle view item clicks here.
        int id = item.getItemId();

        // Each matched branch assigns its own intent; an unmatched id starts nothing and only
        // closes the drawer below.
        Intent intent;

        if (id == R.id.nav_bookmark) {
            // Clears the checked state of the drawer menu item at position 1 before leaving; all
            // three handled branches do this first.
            navigationView.getMenu().getItem(1).setChecked(false);

            intent = new Intent(this, BookmarkActivity.class);
            startActivity(intent);

        } else if (id == R.id.item_share) {
            navigationView.getMenu().getItem(1).setChecked(false);

            // An ACTION_SEND intent with type text/plain can be received by any app that accepts
            // plain text.
            intent = new Intent(Intent.ACTION_SEND);

            intent.setType("text/plain");

            String text = "Full Word Course";

            String shareSub = "Full Word Course";

            intent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
            // The shared text is the course name, a space, then a store listing link, so a chat
            // message carries both.
            intent.putExtra(Intent.EXTRA_TEXT, text + " https://play.google.com/store/apps/details?id=com.example.wordtutorial");

            // Wrapping the intent in a chooser makes the system show the app picker with the
            // "Share via" title on every share, instead of reusing a default app.
            intent = Intent.createChooser(intent, "Share via");

            startActivity(intent);

        } else if (id == R.id.item_more) {
            navigationView.getMenu().getItem(1).setChecked(false);

            intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            // CATEGORY_BROWSABLE limits the match to activities that can be opened from a web
            // link, such as a browser or the store app.
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper"));

            startActivity(intent);

        }

        // The drawer closes after every selection, including ids matched by no branch.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.close(); // close after clicking drawer items
        // Returning true tells NavigationView the selection was handled, so the item is shown as
        // selected.
        return true;
    }

    //--------------------------------------------------------------------------------------------------//
    // closes the drawer on back press if it is open

    @Override
    public final void onBackPressed() {
        // A back press first closes an open drawer; only when the drawer is already closed does
        // the default back handling run.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isOpen()) {
            drawer.close();
        } else {
            super.onBackPressed();
        }
    }

    //--------------------------------------------------------------------------------------------------//
    // overriding on create method

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or those lookups find
        // nothing.
        setContentView(R.layout.activity_mcq);

        // The banner is placed into the view with id banner from the layout just set.
        AdsHelper.loadBanner(this, findViewById(R.id.banner));

        // setting toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar becomes the action bar before the drawer toggle below is attached to it.
        setSupportActionBar(toolbar);

        // setting navigation drawer view
        final DrawerLayout drawer = findViewById(R.id.drawer_layout);

        // Each of the four buttons starts its Mcq activity with an intent that has no extras, so
        // that activity keeps its own default asset page, and then asks AdsHelper for an
        // interstitial.
        Button btn_mcq1 = findViewById(R.id.mcq1);
        btn_mcq1.setOnClickListener(new Button.OnClickListener(){
            public void onClick(View v) {
                Intent intent = new Intent(MainMCQs.this, Mcq1.class);
                startActivity(intent);
                AdsHelper.loadInterstitial(MainMCQs.this);
            }
        });
        Button btn_mcq2 = findViewById(R.id.mcq2);
        btn_mcq2.setOnClickListener(new Button.OnClickListener(){
            public void onClick(View v) {
                Intent intent = new Intent(MainMCQs.this, Mcq2.class);
                startActivity(intent);
                AdsHelper.loadInterstitial(MainMCQs.this);
            }
        });
        Button btn_mcq3 = findViewById(R.id.mcq3);
        btn_mcq3.setOnClickListener(new Button.OnClickListener(){
            public void onClick(View v) {
                Intent intent = new Intent(MainMCQs.this, Mcq3.class);
                startActivity(intent);
                AdsHelper.loadInterstitial(MainMCQs.this);
            }
        });
        Button btn_mcq4 = findViewById(R.id.mcq4);
        btn_mcq4.setOnClickListener(new Button.OnClickListener(){
            public void onClick(View v) {
                Intent intent = new Intent(MainMCQs.this, Mcq4.class);
                startActivity(intent);
                AdsHelper.loadInterstitial(MainMCQs.this);
            }
        });

        // The toggle links the toolbar's navigation icon to the drawer, so tapping it opens or
        // closes the drawer; the two strings describe those actions for accessibility.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this,
                drawer,
                toolbar, R.string.drawer_open, R.string.drawer_close);
        // Registered as a drawer listener so the icon follows the drawer as it slides open or
        // closed.
        drawer.addDrawerListener(toggle);
        // Sets the icon to match the drawer's current state, which matters when the activity is
        // recreated with the drawer open.
        toggle.syncState();

        // setting navigation view
        navigationView = findViewById(R.id.nav_view);
        // navigationView must be assigned before any menu selection arrives, since
        // onNavigationItemSelected reads it.
        navigationView.setNavigationItemSelectedListener(this);

    }
}
