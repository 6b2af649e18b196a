/*
 * Shows the lesson menu: twelve chapter buttons, a banner at the top, and a drawer with the same
 * items as the home screen. Each chapter button starts its own ChapterN screen and then requests
 * an interstitial. The toggle ties the toolbar icon to the drawer, and drawer taps come to
 * onNavigationItemSelected on this activity. Back closes an open drawer before it leaves the
 * screen.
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

import com.google.android.gms.ads.AdView;
import com.google.android.material.navigation.NavigationView;

import app.ads.AdsHelper;

public class MainLesson extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    public final static int DEFAULT_CODE = 0;
    public NavigationView navigationView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lesson);

        AdView mAdView = findViewById(R.id.banner);
        // The banner starts loading before the buttons are wired, so it loads whether or not a
        // chapter is ever opened.
        AdsHelper.loadBanner(MainLesson.this, mAdView);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Found once here and used only by the toggle. onBackPressed and onNavigationItemSelected
        // look the drawer up again by id.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);

        // All twelve listeners follow the same pattern. Each starts its chapter screen first and
        // then calls loadInterstitial with this activity, so only the target class differs from
        // one button to the next.
        Button chap1 = findViewById(R.id.chap1);
        chap1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentContent = new Intent(MainLesson.this, Chapter1.class);
                startActivity(intentContent);
                // The interstitial is requested after startActivity, so the chapter screen is
                // launched whether or not an ad is ready.
                AdsHelper.loadInterstitial(MainLesson.this);
            }
        });

        Button chap2 = findViewById(R.id.chap2);
        chap2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentContent = new Intent(MainLesson.this, Chapter2.class);
                startActivity(intentContent);
                AdsHelper.loadInterstitial(MainLesson.this);
            }
        });

        Button chap3 = findViewById(R.id.chap3);
        chap3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentContent = new Intent(MainLesson.this, Chapter3.class);
                startActivity(intentContent);
                AdsHelper.loadInterstitial(MainLesson.this);
            }
        });

        Button chap4 = findViewById(R.id.chap4);
        chap4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentContent = new Intent(MainLesson.this, Chapter4.class);
                startActivity(intentContent);
                AdsHelper.loadInterstitial(MainLesson.this);
            }
        });

        Button chap5 = findViewById(R.id.chap5);
        chap5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentContent = new Intent(MainLesson.this, Chapter5.class);
                startActivity(intentContent);
                AdsHelper.loadInterstitial(MainLesson.this);
            }
        });

        Button chap6 = findViewById(R.id.chap6);
        chap6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentContent = new Intent(MainLesson.this, Chapter6.class);
                startActivity(intentContent);
                AdsHelper.loadInterstitial(MainLesson.this);
            }
        });

        Button chap7 = findViewById(R.id.chap7);
        chap7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentContent = new Intent(MainLesson.this, Chapter7.class);
                startActivity(intentContent);
                AdsHelper.loadInterstitial(MainLesson.this);
            }
        });

        Button chap8 = findViewById(R.id.chap8);
        chap8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentContent = new Intent(MainLesson.this, Chapter8.class);
                startActivity(intentContent);
                AdsHelper.loadInterstitial(MainLesson.this);
            }
        });

        Button chap9 = findViewById(R.id.chap9);
        chap9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentContent = new Intent(MainLesson.this, Chapter9.class);
                startActivity(intentContent);
                AdsHelper.loadInterstitial(MainLesson.this);
            }
        });

        Button chap10 = findViewById(R.id.chap10);
        chap10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentContent = new Intent(MainLesson.this, Chapter10.class);
                startActivity(intentContent);
                AdsHelper.loadInterstitial(MainLesson.this);
            }
        });

        Button chap11 = findViewById(R.id.chap11);
        chap11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentContent = new Intent(MainLesson.this, Chapter11.class);
                startActivity(intentContent);
                AdsHelper.loadInterstitial(MainLesson.this);
            }
        });

        Button chap12 = findViewById(R.id.chap12);
        chap12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentContent = new Intent(MainLesson.this, Chapter12.class);
                startActivity(intentContent);
                AdsHelper.loadInterstitial(MainLesson.this);
            }
        });

        
        // The toggle is added as a drawer listener so it follows drawer slides. syncState sets the
        // icon to the drawer's state at creation.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar,
                R.string.drawer_open, R.string.drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        navigationView = findViewById(R.id.nav_view);
        // Routes drawer taps to this activity's onNavigationItemSelected rather than to
        // MainActivity's.
        navigationView.setNavigationItemSelectedListener(this);

    }

    /**
     * When the drawer is open, back only closes it, as a drawer tap does.
     * Otherwise the default back handling runs.
     */
    @Override
    public final void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // When the drawer is closed, the default handling runs and this screen closes, returning
        // to whichever screen opened it.
        if (drawer.isOpen()) {
            drawer.close();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Same drawer handling as MainActivity, except that opening bookmarks requests no
     * interstitial. After every item, including unmatched ids, the drawer is closed.
     */
    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.nav_bookmark) {
            // Menu item 1 is unchecked in every handled branch before its intent is started.
            navigationView.getMenu().getItem(1).setChecked(false);
            Intent ii = new Intent(MainLesson.this, BookmarkActivity.class);
            startActivity(ii);
        } else if (id == R.id.item_share) {
            navigationView.getMenu().getItem(1).setChecked(false);
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            String body = "Full Word Course";
            String bodyTwo = "https://play.google.com/store/apps/details?id=com.example.wordtutorial";
            intent.putExtra(Intent.EXTRA_SUBJECT, body);
            // The text combines the subject and the link with one space between them. The chooser
            // lets the user pick the target app.
            intent.putExtra(Intent.EXTRA_TEXT, body +" "+ bodyTwo);
            startActivity(Intent.createChooser(intent, "Share via"));
        } else if (id == R.id.item_more) {
            navigationView.getMenu().getItem(1).setChecked(false);
            Intent i = new Intent();
            i.setAction(Intent.ACTION_VIEW);
            i.addCategory(Intent.CATEGORY_BROWSABLE);
            // A view intent with the browsable category opens the developer page in any app that
            // can handle links.
            i.setData(Uri.parse("https://play.google.com/store/apps/developer?id=ExampleStudio"));
            startActivity(i);
        }

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Closing comes after the intent is started, so the drawer is shut when the user comes
        // back to this screen.
        drawer.close();
        return true;
    }
}
