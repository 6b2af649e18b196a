/*
 * Fills the four score views of the score card from the stored best scores, one view per level.
 */
package com.bradalix.wordtutorial.quiz;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bradalix.wordtutorial.R;

/**
 * Best score of each level, as QuizQuestions keeps them under "Part1" to "Part4" in "Score".
 */
public class QuizScoreCard extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quiz_scorecard);
        SharedPreferences pref = getSharedPreferences("Score", MODE_PRIVATE);
        // Array order matches level numbers, so ids[0] shows Part1; a fifth level needs both a new
        // view id here and a new stored key.
        int[] ids = {R.id.score1, R.id.score2, R.id.score3, R.id.score4};
        for (int level = 1; level <= ids.length; level++) {
            ((TextView) findViewById(ids[level - 1]))
                    .setText("Level " + level + ": " + pref.getInt("Part" + level, 0));
        }
    }
}
