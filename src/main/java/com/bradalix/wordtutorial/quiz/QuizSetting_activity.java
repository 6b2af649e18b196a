/*
 * Shows the stored music setting on a checkbox and writes every change straight back to the
 * "Score" preferences.
 */
package com.bradalix.wordtutorial.quiz;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.CheckBox;

import androidx.appcompat.app.AppCompatActivity;

import com.bradalix.wordtutorial.R;

/**
 * The music setting: "Sound" in "Score" is 0 while music is on, 1 while it is off.
 */
public class QuizSetting_activity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quiz_setting);
        SharedPreferences pref = getSharedPreferences("Score", MODE_PRIVATE);
        CheckBox music = findViewById(R.id.music);
        // Checked means music on, so a missing key (default 0) shows music as on.
        music.setChecked(pref.getInt("Sound", 0) == 0);
        // The listener is attached after setChecked, so the initial value is not written back;
        // apply() saves without blocking the UI thread.
        music.setOnCheckedChangeListener((button, on) -> pref.edit().putInt("Sound", on ? 0 : 1).apply());
    }
}
