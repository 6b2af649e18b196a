/*
 * Reads the finished quiz's extras and writes three summary lines into the result layout.
 */
package com.bradalix.wordtutorial.quiz;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bradalix.wordtutorial.R;

/**
 * Result of a timed quiz. "attemp" counts the tap that started the quiz too, so the questions
 * answered are one fewer; the score is 10 points a right answer, as QuizQuestions keeps it.
 */
public class QuizResult extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quiz_result);
        // Missing extras default to 0 correct and 1 attempt, so a bare launch shows 0 questions
        // answered and a score of 0.
        int correct = getIntent().getIntExtra("correct", 0);
        // Example: attemp 6 with correct 4 shows 5 questions answered and a score of 40.
        int attempted = getIntent().getIntExtra("attemp", 1) - 1;
        ((TextView) findViewById(R.id.result_correct)).setText("Correct answers: " + correct);
        ((TextView) findViewById(R.id.result_answered)).setText("Questions answered: " + attempted);
        ((TextView) findViewById(R.id.result_score)).setText("Score: " + 10 * correct);
    }
}
