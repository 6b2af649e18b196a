/*
 * Runs a timed multiple-choice quiz over one of four bundled SQLite question banks, chosen by the
 * category extra ("c1" to "c4"). onCreate makes sure each of part1.db to part4.db can be opened in
 * the app's database directory, copying it from assets when it cannot, and keeps an open handle in
 * each helper. It also starts looping music when the "Score" preference "Sound" is 0. The first
 * onClick reveals the four option buttons and starts a 250-second countdown. Each click grades the
 * question on screen, if any, and then loads the next one from a shuffled list of ids 1 to 49.
 * When the timer ends it stores the attempts and the best score in "Score" and, unless paused is
 * set, opens QuizResult; onPause and onRestart toggle that flag and the music, and onDestroy
 * releases the player.
 */
package com.bradalix.wordtutorial.quiz;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.google.android.gms.ads.AdView;
import com.google.android.material.snackbar.Snackbar;
import com.bradalix.wordtutorial.R;

import app.ads.AdsHelper;
import app.database.PartFourDbHelper;
import app.database.PartOneDbHelper;
import app.database.PartThreeDbHelper;
import app.database.PartTwoDbHelper;
import util.QueryHelper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

public class QuizQuestions extends AppCompatActivity {
    /**
     * Each helper's database field is set to an open handle in onCreate, and onClick runs its
     * queries against that handle.
     */
    public PartOneDbHelper part1Database;
    public PartTwoDbHelper part2Database;
    public PartThreeDbHelper part3Database;
    public PartFourDbHelper part4Database;
    /**
     * Ring that shows the remaining quiz time, from 100 down to 0; it is not the score.
     */
    public DonutProgress mDonutProgress;
    public String category;
    public Button playButton;
    public Button OptionA;
    public Button OptionB;
    public Button OptionC;
    public Button OptionD;
    public Toast toast;
    public MediaPlayer mPlayer;
    /**
     * started, shuffel_p1 to shuffel_p4 and paused are used as 0/1 flags. i is the position in
     * questionIds, attempted counts clicks and correct counts right answers.
     */
    public int paused = 0, started = 0, shuffel_p1 = 0, shuffel_p2 = 0, shuffel_p3 = 0, shuffel_p4 = 0, i = 0, attempted = 0, correct = 0;
    public TextView Question_text;
    /**
     * Loop variable for filling questionIds, kept as a field rather than a local.
     */
    public int counter;
    /**
     * Stays null until the first question is loaded, so the click that starts the quiz is not
     * graded. After that it holds the Answer column, which is matched against "1" to "4" for
     * options A to D.
     */
    public String answer = null;
    /**
     * Filled once, on the first click, with the shuffled ids; i walks through it.
     */
    public final ArrayList<Integer> questionIds = new ArrayList<>();
    /**
     * Option texts are kept so a wrong pick can show the text of the right option.
     */
    public String OptionA_c, OptionB_c, OptionC_c, OptionD_c, question;
    /**
     * With a 5000 ms tick and a step of 2, this length matches the ring's maximum of 100: 250000 /
     * 5000 = 50 ticks, and 50 × 2 = 100.
     */
    private static final int TIMER_MILLIES = 250000;    // time in milliseconds


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.quizactivity_main);

        AdView mAdView = this.findViewById(R.id.banner);
        AdsHelper.loadBanner(this, mAdView);


        setSupportActionBar(findViewById(R.id.toolbar));

        Intent intent = getIntent();
        SharedPreferences pref = getSharedPreferences("Score", MODE_PRIVATE);


        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);

        // The extra must be present, because onClick and the timer's onFinish call equals on
        // category directly.
        category = intent.getStringExtra("com.bradalix.wordtutorial.quiz.MESSAGE");
        // Only ever cancelled in the timer's onFinish.
        toast = new Toast(QuizQuestions.this);
        mDonutProgress = findViewById(R.id.donut_progress);
        mDonutProgress.setMax(100);
        mDonutProgress.setFinishedStrokeColor(Color.parseColor("#FFFB385F"));
        mDonutProgress.setTextColor(Color.parseColor("#FFFB385F"));
        mDonutProgress.setKeepScreenOn(true);
        // Sound 0, which is also the default when the key is missing, means music on. mPlayer
        // stays null otherwise, so onPause and onRestart read the preference again before touching
        // it.
        int sound = pref.getInt("Sound", 0);
        if(sound==0){
            mPlayer = MediaPlayer.create(this, R.raw.abc);
            mPlayer.start();
            mPlayer.setLooping(true);
        }


        part1Database = new PartOneDbHelper(this);
        // Probe: try to open the existing file. If it is missing or unreadable, openDatabase
        // throws SQLException and db stays null.
        SQLiteDatabase db = null;
        try {
            db = SQLiteDatabase.
                    openDatabase(getDatabasePath("part1.db").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
            db.setLocale(Locale.getDefault());
            db.setVersion(1);
            db.setLockingEnabled(true);
        } catch (SQLException e) {
            Log.e("Sqlite", "Database not found");
        }

        // The probe handle is only a check and is closed at once; the file is opened again below
        // for real use.
        if (db != null) {
            db.close();
        }

        boolean dbExist = db != null;
        if (!dbExist) {
            // The helper is asked for a readable database first, and the copy below then writes
            // the asset over the file at getDatabasePath("part1.db").
            part1Database.getReadableDatabase();

            // copy the bundled database from the assets
            try {
                InputStream input = part1Database.context.getAssets().open("part1.db");
                OutputStream output = new FileOutputStream(getDatabasePath("part1.db").getPath());
                // Copies in 1024-byte chunks. read returns -1 at the end of the stream, which ends
                // the loop.
                byte[] buffer = new byte[1024];
                int length;
                while ((length = input.read(buffer)) > 0) {
                    output.write(buffer, 0, length);
                }
                output.flush();
                input.close();
                output.close();
            } catch (IOException e) {
                // A failed copy becomes an Error that is not caught here, so onCreate does not get
                // past this point without the file.
                throw new Error("Problem copying database file:");
            }
        }

        // Reopened after any copy, so the handle sees the file's current contents. The queries in
        // onClick go through this field.
        part1Database.database = SQLiteDatabase.openDatabase(getDatabasePath("part1.db").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        part1Database.getWritableDatabase();


        // Same probe, copy and reopen steps as part1, for part2.db.
        part2Database = new PartTwoDbHelper(this);
        db = null;
        try {
            db = SQLiteDatabase.
                    openDatabase(getDatabasePath("part2.db").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
            db.setLocale(Locale.getDefault());
            db.setVersion(1);
            db.setLockingEnabled(true);
        } catch (SQLException e) {
            Log.e("Sqlite", "Database not found");
        }

        if (db != null) {
            db.close();
        }

        dbExist = db != null;
        if (!dbExist) {
            part2Database.getReadableDatabase();

            try {
                InputStream input = part2Database.context.getAssets().open("part2.db");
                OutputStream output = new FileOutputStream(getDatabasePath("part2.db").getPath());
                byte[] buffer = new byte[1024];
                int length;
                while ((length = input.read(buffer)) > 0) {
                    output.write(buffer, 0, length);
                }
                output.flush();
                input.close();
                output.close();
            } catch (IOException e) {
                throw new Error("Problem copying database file:");
            }
        }

        part2Database.database = SQLiteDatabase.openDatabase(getDatabasePath("part2.db").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        part2Database.getWritableDatabase();

        // Same steps again, for part3.db.
        part3Database = new PartThreeDbHelper(this);
        db = null;
        try {
            db = SQLiteDatabase.
                    openDatabase(getDatabasePath("part3.db").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
            db.setLocale(Locale.getDefault());
            db.setVersion(1);
            db.setLockingEnabled(true);
        } catch (SQLException e) {
            Log.e("Sqlite", "Database not found");
        }

        if (db != null) {
            db.close();
        }

        dbExist = db != null;
        if (!dbExist) {
            part3Database.getReadableDatabase();

            try {
                InputStream input = part3Database.context.getAssets().open("part3.db");
                OutputStream output = new FileOutputStream(getDatabasePath("part3.db").getPath());
                byte[] buffer = new byte[1024];
                int length;
                while ((length = input.read(buffer)) > 0) {
                    output.write(buffer, 0, length);
                }
                output.flush();
                input.close();
                output.close();
            } catch (IOException e) {
                throw new Error("Problem copying database file:");
            }
        }

        part3Database.database = SQLiteDatabase.openDatabase(getDatabasePath("part3.db").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        part3Database.getWritableDatabase();

        // Same steps again, for part4.db.
        part4Database = new PartFourDbHelper(this);
        db = null;
        try {
            db = SQLiteDatabase.
                    openDatabase(getDatabasePath("part4.db").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
            db.setLocale(Locale.getDefault());
            db.setVersion(1);
            db.setLockingEnabled(true);
        } catch (SQLException e) {
            Log.e("Sqlite", "Database not found");
        }

        if (db != null) {
            db.close();
        }

        dbExist = db != null;
        if (!dbExist) {
            part4Database.getReadableDatabase();

            try {
                InputStream input = part4Database.context.getAssets().open("part4.db");
                OutputStream output = new FileOutputStream(getDatabasePath("part4.db").getPath());
                byte[] buffer = new byte[1024];
                int length;
                while ((length = input.read(buffer)) > 0) {
                    output.write(buffer, 0, length);
                }
                output.flush();
                input.close();
                output.close();
            } catch (IOException e) {
                throw new Error("Problem copying database file:");
            }
        }

        part4Database.database = SQLiteDatabase.openDatabase(getDatabasePath("part4.db").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        part4Database.getWritableDatabase();


        // The option buttons and the question text are filled in by onClick, and the first click
        // makes them visible.
        OptionA = findViewById(R.id.OptionA);
        OptionB = findViewById(R.id.OptionB);
        OptionC = findViewById(R.id.OptionC);
        OptionD = findViewById(R.id.OptionD);
        Question_text = findViewById(R.id.Questions);
        playButton = findViewById(R.id.play_button);

    }

    /**
     * Click handler for the play button and the four option buttons. On the first call it starts
     * the quiz; every call then grades the shown question against answer and loads the next row
     * for the category.
     */
    public void onClick(View v) {

        // Also read by the timer's onFinish, which captures this local.
        SharedPreferences pref = getSharedPreferences("Score", MODE_PRIVATE);

        // Counts every click, including the first one that only starts the quiz. Starting and then
        // answering 10 questions gives attempted = 11, which is saved as "Questions" and passed on
        // as "attemp".
        attempted++;

        // Runs only once, because started is set to 1 below, so a single timer is created per
        // activity.
        if (started == 0) {
            OptionA.setVisibility(View.VISIBLE);
            OptionB.setVisibility(View.VISIBLE);
            OptionC.setVisibility(View.VISIBLE);
            OptionD.setVisibility(View.VISIBLE);
            playButton.setVisibility(View.GONE);
            mDonutProgress.setVisibility(View.VISIBLE);
            started = 1;


            new CountDownTimer(TIMER_MILLIES, 5000) {       //this timer will finish in 250 seconds
                public int progress = 100;

                @Override
                public final void onTick(long millisUntilFinished) {
                    // Example: after 10 ticks (50 s) the ring shows 100 - 20 = 80.
                    progress -= 2;
                    mDonutProgress.setProgress(progress);
                }

                @Override
                public final void onFinish() {


                    // The stored "Questions" count is the current value of attempted, so it
                    // includes the click that started the quiz.
                    toast.cancel();

                    SharedPreferences.Editor editor = pref.edit();
                    // commit writes "Questions" at once; each branch below then applies its score
                    // through the same editor.
                    editor.putInt("Questions", attempted).commit();

                    // Each category keeps its own best in "Part1" to "Part4". A category other
                    // than c1 to c4 saves no best.
                    if (QuizQuestions.this.category.equals("c1")) {
                        int bestScore = pref.getInt("Part1", 0);
                        // Score is 10 per correct answer and has no cap: 7 correct gives 70, which
                        // is stored only if the old best is below 70, and 12 correct gives 120. A
                        // tie keeps the old value.
                        if (bestScore < 10 * QuizQuestions.this.correct) {
                            editor.putInt("Part1", 10 * QuizQuestions.this.correct).apply();


                        }

                    } else if (QuizQuestions.this.category.equals("c2")) {

                        int bestScore = pref.getInt("Part2", 0);
                        if (bestScore < 10 * QuizQuestions.this.correct) {
                            editor.putInt("Part2", 10 * QuizQuestions.this.correct).apply();


                        }
                    } else if (QuizQuestions.this.category.equals("c3")) {
                        int bestScore = pref.getInt("Part3", 0);
                        if (bestScore < 10 * QuizQuestions.this.correct) {
                            editor.putInt("Part3", 10 * QuizQuestions.this.correct).apply();


                        }
                    } else if (QuizQuestions.this.category.equals("c4")) {
                        int bestScore = pref.getInt("Part4", 0);
                        if (bestScore < 10 * QuizQuestions.this.correct) {
                            editor.putInt("Part4", 10 * QuizQuestions.this.correct).apply();


                        }
                    }

                    // Scores are saved above whether or not the activity is paused; only the
                    // switch to the result screen depends on paused.
                    mDonutProgress.setProgress(0);

                    //when timer is finished it starts the result screen unless the activity was paused
                    if (QuizQuestions.this.paused == 0) {

                        // QuizResult receives the raw counts under "correct" and "attemp", not the
                        // ×10 score.
                        Intent intent = new Intent(QuizQuestions.this, QuizResult.class);
                        intent.putExtra("correct", QuizQuestions.this.correct);
                        intent.putExtra("attemp", QuizQuestions.this.attempted);
                        startActivity(intent);
                        finish();

                    }
                }
            }.start();

        }


        //this part will check if the option clicked is right or wrong
        if (answer != null) {

            // answer names the correct slot: "1" for A, "2" for B, "3" for C, "4" for D. Any other
            // value, including "" from a missing row, matches no branch, so the click gives no
            // feedback and no point.
            if (answer.equals("1")) {
                if (v.getId() == R.id.OptionA) {
                    String message = "         Correct \u263a";
                    Snackbar.make(v, message, Snackbar.LENGTH_SHORT).show();
                    this.correct = correct + 1;

                } else {
                    // A wrong pick shows the text of the correct option, which is still held in
                    // OptionA_c because the next question has not been loaded yet.
                    Snackbar.make(v, "Incorrect\t      Answer :" + OptionA_c + "", Snackbar.LENGTH_SHORT).show();
                }
            } else if (answer.equals("2")) {
                if (v.getId() == R.id.OptionB) {
                    String message = "          Correct \u263a";

                    Snackbar.make(v, message, Snackbar.LENGTH_SHORT).show();
                    this.correct = correct + 1;
                } else {
                    Snackbar.make(v, "Incorrect\t      Answer :" + OptionB_c + "", Snackbar.LENGTH_SHORT).show();
                }
            } else if (answer.equals("3")) {
                if (v.getId() == R.id.OptionC) {
                    String message = "         Correct \u263a";

                    Snackbar.make(v, message, Snackbar.LENGTH_SHORT).show();
                    this.correct = correct + 1;
                } else {
                    Snackbar.make(v, "Incorrect\tAnswer :" + OptionC_c + "", Snackbar.LENGTH_SHORT).show();
                }
            } else if (answer.equals("4")) {
                if (v.getId() == R.id.OptionD) {
                    String message = "        Correct \u263a";

                    Snackbar.make(v, message, Snackbar.LENGTH_SHORT).show();
                    this.correct = correct + 1;
                } else {
                    Snackbar.make(v, "Incorrect\tAnswer :" + OptionD_c + "", Snackbar.LENGTH_SHORT).show();
                }
            }
        }


        // After the last of the 49 questions, the shuffled order starts again.
        if (i == questionIds.size()) {
            i = 0;
        }

        // Grading above must run before this block, because the lookups overwrite answer and the
        // option texts with the next question.
        if (category.equals("c1")) {
            //this part will shuffel the questions and print it
            if (shuffel_p1 == 0) {

                // Fills ids 1 to 49 (counter < 50). The shuffled order is then read in sequence
                // through i.
                for (counter = 1; counter < 50; counter++) {
                    // The ids are 1 to 49, one for each _id the quiz expects in the table.
                    questionIds.add(new Integer(counter));
                }

                // Shuffled only once; later passes through the list reuse this same order.
                Collections.shuffle(questionIds);

                // The flag stops later clicks from appending another 49 ids.
                shuffel_p1 = 1;
            }
            //copy the question, its options and answer
            Cursor cursor = QueryHelper.query("SELECT Question FROM part1 WHERE _id = ", questionIds.get(i), "", part1Database.database, null);
            // moveToFirst is false when no row has this _id, and the field then becomes "".
            question = (cursor.moveToFirst()) ? cursor.getString(0) : "";

            cursor = QueryHelper.query("SELECT OptionA FROM part1 WHERE _id = ", questionIds.get(i), "", part1Database.database, null);
            this.OptionA_c = (cursor.moveToFirst()) ? cursor.getString(0) : "";


            cursor = QueryHelper.query("SELECT OptionB FROM part1 WHERE _id = ", questionIds.get(i), "", part1Database.database, null);
            this.OptionB_c = (cursor.moveToFirst()) ? cursor.getString(0) : "";


            cursor = QueryHelper.query("SELECT OptionC FROM part1 WHERE _id = ", questionIds.get(i), "", part1Database.database, null);
            this.OptionC_c = (cursor.moveToFirst()) ? cursor.getString(0) : "";


            cursor = QueryHelper.query("SELECT OptionD FROM part1 WHERE _id = ", questionIds.get(i), "", part1Database.database, null);
            this.OptionD_c = (cursor.moveToFirst()) ? cursor.getString(0) : "";


            // i advances only in this last lookup. After it, i points at the id the next click
            // will load.
            cursor = QueryHelper.query("SELECT Answer FROM part1 WHERE _id = ", questionIds.get(i++), "", part1Database.database, null);
            // For example, with questionIds = [17, 3, …] and i = 0, this click loads row 17 and
            // leaves i = 1, so the next click grades row 17 and then loads row 3.
            this.answer = (cursor.moveToFirst()) ? cursor.getString(0) : "";


        } else if (category.equals("c2")) {
            // Same shuffle-once and six-lookup steps as c1, against table part2.
            if (shuffel_p2 == 0) {
                for (counter = 1; counter < 50; counter++) {
                    questionIds.add(new Integer(counter));
                }
                Collections.shuffle(questionIds);

                shuffel_p2 = 1;
            }
            //copy the question, its options and answer
            Cursor cursor = QueryHelper.query("SELECT Question FROM part2 WHERE _id = ", questionIds.get(i), "", part2Database.database, null);
            question = (cursor.moveToFirst()) ? cursor.getString(0) : "";

            cursor = QueryHelper.query("SELECT OptionA FROM part2 WHERE _id = ", questionIds.get(i), "", part2Database.database, null);
            this.OptionA_c = (cursor.moveToFirst()) ? cursor.getString(0) : "";


            cursor = QueryHelper.query("SELECT OptionB FROM part2 WHERE _id = ", questionIds.get(i), "", part2Database.database, null);
            this.OptionB_c = (cursor.moveToFirst()) ? cursor.getString(0) : "";


            cursor = QueryHelper.query("SELECT OptionC FROM part2 WHERE _id = ", questionIds.get(i), "", part2Database.database, null);
            this.OptionC_c = (cursor.moveToFirst()) ? cursor.getString(0) : "";


            cursor = QueryHelper.query("SELECT OptionD FROM part2 WHERE _id = ", questionIds.get(i), "", part2Database.database, null);
            this.OptionD_c = (cursor.moveToFirst()) ? cursor.getString(0) : "";


            cursor = QueryHelper.query("SELECT Answer FROM part2 WHERE _id = ", questionIds.get(i++), "", part2Database.database, null);
            this.answer = (cursor.moveToFirst()) ? cursor.getString(0) : "";


        } else if (category.equals("c3")) {
            // Same steps, against table part3.
            if (shuffel_p3 == 0) {
                for (counter = 1; counter < 50; counter++) {
                    questionIds.add(new Integer(counter));
                }

                Collections.shuffle(questionIds);

                shuffel_p3 = 1;
            }
            //copy the question, its options and answer
            Cursor cursor = QueryHelper.query("SELECT Question FROM part3 WHERE _id = ", questionIds.get(i), "", part3Database.database, null);
            question = (cursor.moveToFirst()) ? cursor.getString(0) : "";

            cursor = QueryHelper.query("SELECT OptionA FROM part3 WHERE _id = ", questionIds.get(i), "", part3Database.database, null);
            this.OptionA_c = (cursor.moveToFirst()) ? cursor.getString(0) : "";


            cursor = QueryHelper.query("SELECT OptionB FROM part3 WHERE _id = ", questionIds.get(i), "", part3Database.database, null);
            this.OptionB_c = (cursor.moveToFirst()) ? cursor.getString(0) : "";


            cursor = QueryHelper.query("SELECT OptionC FROM part3 WHERE _id = ", questionIds.get(i), "", part3Database.database, null);
            this.OptionC_c = (cursor.moveToFirst()) ? cursor.getString(0) : "";


            cursor = QueryHelper.query("SELECT OptionD FROM part3 WHERE _id = ", questionIds.get(i), "", part3Database.database, null);
            this.OptionD_c = (cursor.moveToFirst()) ? cursor.getString(0) : "";


            cursor = QueryHelper.query("SELECT Answer FROM part3 WHERE _id = ", questionIds.get(i++), "", part3Database.database, null);
            this.answer = (cursor.moveToFirst()) ? cursor.getString(0) : "";


        } else if (category.equals("c4")) {
            // Same steps, against table part4.
            if (shuffel_p4 == 0) {
                for (counter = 1; counter < 50; counter++) {
                    questionIds.add(new Integer(counter));
                }

                Collections.shuffle(questionIds);

                shuffel_p4 = 1;
            }
            //copy the question, its options and answer
            Cursor cursor = QueryHelper.query("SELECT Question FROM part4 WHERE _id = ", questionIds.get(i), "", part4Database.database, null);
            question = (cursor.moveToFirst()) ? cursor.getString(0) : "";

            cursor = QueryHelper.query("SELECT OptionA FROM part4 WHERE _id = ", questionIds.get(i), "", part4Database.database, null);
            this.OptionA_c = (cursor.moveToFirst()) ? cursor.getString(0) : "";


            cursor = QueryHelper.query("SELECT OptionB FROM part4 WHERE _id = ", questionIds.get(i), "", part4Database.database, null);
            this.OptionB_c = (cursor.moveToFirst()) ? cursor.getString(0) : "";


            cursor = QueryHelper.query("SELECT OptionC FROM part4 WHERE _id = ", questionIds.get(i), "", part4Database.database, null);
            this.OptionC_c = (cursor.moveToFirst()) ? cursor.getString(0) : "";


            cursor = QueryHelper.query("SELECT OptionD FROM part4 WHERE _id = ", questionIds.get(i), "", part4Database.database, null);
            this.OptionD_c = (cursor.moveToFirst()) ? cursor.getString(0) : "";


            cursor = QueryHelper.query("SELECT Answer FROM part4 WHERE _id = ", questionIds.get(i++), "", part4Database.database, null);
            this.answer = (cursor.moveToFirst()) ? cursor.getString(0) : "";

        }

        // Concatenating with "" turns a null question into the text "null". That happens only if
        // no category branch ran.
        Question_text.setText("" + this.question);
        OptionA.setText(this.OptionA_c);
        OptionB.setText(this.OptionB_c);
        OptionC.setText(this.OptionC_c);
        OptionD.setText(this.OptionD_c);
    }


    /**
     * Clears the paused mark on return, so the timer's end opens the result screen again.
     */
    @Override
    public final void onRestart() {
        super.onRestart();
        this.paused = 0;
        SharedPreferences pref = getSharedPreferences("Score", MODE_PRIVATE);
        int sound = pref.getInt("Sound", 0);
        if(sound==0){

            // Resumes the player that onPause paused.
            mPlayer.start();
        }

    }

    @Override
    public final void onPause() {
        super.onPause();
        // While paused is 1, a timer that ends saves scores but does not open QuizResult.
        this.paused = 1;
        SharedPreferences pref = getSharedPreferences("Score", MODE_PRIVATE);
        int sound = pref.getInt("Sound", 0);
        if(sound == 0){

            mPlayer.pause();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // mPlayer exists only if Sound was 0 when onCreate ran.
        if (mPlayer != null) {
            mPlayer.release();
        }
    }

}
