/*
 * Hosts the quiz menu: a banner ad, a navigation drawer, background music and four level buttons.
 * Each button gets its own listener, and all of them share this activity's progressDialog field.
 * The listeners use that field to ignore repeat taps and to close the dialog before opening
 * QuizQuestions. Music follows the int "Sound" in the "Score" preferences, where 0 means on. The
 * player is created in onCreate or onRestart, paused in onPause and released in onDestroy.
 */
package com.bradalix.wordtutorial.quiz;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.material.navigation.NavigationView;
import com.bradalix.wordtutorial.R;

import app.ads.AdsHelper;

public class QuizNavigation_Activity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener{
    public MediaPlayer mediaPlayer;
    /**
     * Written by the level click listeners and cancelled by their start runnables; it is null
     * until the first level tap.
     */
    public ProgressDialog progressDialog;
    public Button level1Button, level2Button, level3Button, level4Button;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quizactivity_navigation_);
        AdView adView = findViewById(R.id.banner);
        AdsHelper.loadBanner(this,adView);

        Toolbar toolbar = qtoolbar();
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this,drawer,toolbar,
                R.string.drawer_open, R.string.drawer_close);
        // Makes the toolbar's drawer icon match the drawer's current open or closed state.
        toggle.syncState();
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        SharedPreferences sharedPreferences = getSharedPreferences("Score",MODE_PRIVATE);
        int sound = sharedPreferences.getInt("Sound",0);
        // 0 is also the default when the key was never saved, so music plays unless the setting
        // has been changed.
        if(sound==0){
            mediaPlayer = MediaPlayer.create(this,R.raw.abc);
            mediaPlayer.start();
            mediaPlayer.setLooping(true);
        }

        level1Button = findViewById(R.id.b1);
        level2Button = findViewById(R.id.b2);
        level3Button = findViewById(R.id.b3);
        level4Button = findViewById(R.id.b4);

        level1Button.setOnClickListener(new Level1ClickListener(this));

        level2Button.setOnClickListener(new Level2ClickListener(this));

        level3Button.setOnClickListener(new Level3ClickListener(this));

        level4Button.setOnClickListener(new Level4ClickListener(this));
    }

    /**
     * Installs the toolbar as the action bar and returns it so the drawer toggle can attach to it.
     */
    private Toolbar qtoolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);


        return toolbar;
    }

    /**
     * Runs for every drawer item. Unmatched ids start nothing but still close the drawer.
     */
    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        Intent intent;
        if(id == R.id.nav_scorecard){
            intent = new Intent(this,QuizScoreCard.class);
            startActivity(intent);
        }
        else if(id == R.id.nav_Setting){
            intent = new Intent(this,QuizSetting_activity.class);
            startActivity(intent);
        }
       else if (id == R.id.item_share) {
            // Sends a plain-text subject and message through a system chooser, so the user picks
            // the target app.
            intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, "Offline Word Course");
            intent.putExtra(Intent.EXTRA_TEXT, "Offline Word Course https://play.google.com/store/apps/details?id=com.bradalix.wordtutorial");
            startActivity(Intent.createChooser(intent, "Share via"));
        }
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.close();
        // Returning true marks the tapped item as selected in the NavigationView.
        return true;
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        SharedPreferences sharedPreferences = getSharedPreferences("Score",MODE_PRIVATE);
        int sound = sharedPreferences.getInt("Sound",0);
        if(sound==0){
            // There is no player yet when music was off as the screen was created.
            if(mediaPlayer==null){
                mediaPlayer = MediaPlayer.create(this,R.raw.abc);
                mediaPlayer.setLooping(true);
            }
            mediaPlayer.start();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        SharedPreferences sharedPreferences = getSharedPreferences("Score",MODE_PRIVATE);
        int sound = sharedPreferences.getInt("Sound",0);
        if(sound==0){
            // Relies on a player existing whenever the setting is 0; onCreate and onRestart create
            // one in that case.
            mediaPlayer.pause();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // No player exists if music was off at creation and was never turned on in onRestart.
        if (mediaPlayer != null) {
            // release() frees the player's native resources, and the player cannot be used
            // afterwards.
            mediaPlayer.release();
        }
    }
}
