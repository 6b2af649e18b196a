/*
 * Checks the quiz screens from end to end: the home screen's music and level buttons, its drawer,
 * answering questions, the end of the timer, and the result, score-card and setting screens. Tests
 * drive the screens through clicks, started intents and the "Score" preferences ("Sound", "Part1"
 * to "Part4"). They also read the fields the screens expose: answer, correct, mediaPlayer and
 * mDonutProgress. startQuiz, answerRight and snackbar are the shared steps: open level 1 past its
 * play button, tap the option whose 1-based index is in answer, and read the last snackbar text
 * from the view tree.
 */
package com.bradalix.wordtutorial.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.CheckBox;
import android.widget.TextView;


import com.bradalix.wordtutorial.R;
import com.bradalix.wordtutorial.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {
    /**
     * The same preferences file the screens use. Tests write "Sound" and the "PartN" keys to set
     * up a case and read them back to check it.
     */
    private SharedPreferences score;

    @Before
    public void setUp() {
        // Runs before any activity is built, so no static flag left by an earlier test reaches
        // this one.
        TestSupport.reset();
        score = RuntimeEnvironment.getApplication().getSharedPreferences("Score", Context.MODE_PRIVATE);
    }

    /** Music plays while the setting is on, not while it is off, also after a change while away. */
    @Test
    public void quizHomeMusicFollowsTheSetting() {
        QuizNavigation_Activity on = Robolectric.setupActivity(QuizNavigation_Activity.class);
        // With no "Sound" stored the music counts as on, so the home screen plays at once.
        assertTrue(on.mediaPlayer.isPlaying());

        // "Sound" 1 means music off and 0 means on.
        score.edit().putInt("Sound", 1).commit();
        ActivityController<QuizNavigation_Activity> off = Robolectric.buildActivity(QuizNavigation_Activity.class).setup();
        // With the music off, no player is created at all, rather than a paused one.
        assertNull(off.get().mediaPlayer);
        // The setting changes while the screen is stopped, and coming back through restart must
        // read it again and start playing.
        off.pause().stop();
        score.edit().putInt("Sound", 0).commit();
        off.restart().start().resume();
        assertTrue(off.get().mediaPlayer.isPlaying());
    }

    /** Each level button shows the progress dialog, then opens the quiz on its level. */
    @Test
    public void levelButtonsOpenQuizOnTheirLevel() {
        QuizNavigation_Activity home = Robolectric.setupActivity(QuizNavigation_Activity.class);
        int[] buttons = {R.id.b1, R.id.b2, R.id.b3, R.id.b4};
        for (int level = 1; level <= 4; level++) {
            home.findViewById(buttons[level - 1]).performClick();
            ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
            // The first tap shows the progress dialog.
            assertTrue(progress.isShowing());
            // A second tap while the dialog is up must not start another quiz; the null check at
            // the end of this turn proves that.
            home.findViewById(buttons[level - 1]).performClick();
            // Two seconds is enough here for the dialog to close and the quiz intent to be sent.
            TestSupport.idle(2000);
            for (android.app.Dialog shown : ShadowDialog.getShownDialogs()) {
                assertFalse(shown.isShowing());
            }
            Intent quiz = TestSupport.started(home);
            assertEquals(QuizQuestions.class.getName(), quiz.getComponent().getClassName());
            // Level n is passed as "c" + n, so level 3 sends "c3".
            assertEquals("c" + level, quiz.getStringExtra("com.bradalix.wordtutorial.quiz.MESSAGE"));
            // started() has already taken the one quiz intent, so null means the second tap queued
            // none.
            assertNull("a second tap starts no second quiz", TestSupport.started(home));
        }
    }

    @Test
    public void quizDrawerOpensScoreCardSettingsAndShare() {
        QuizNavigation_Activity home = Robolectric.setupActivity(QuizNavigation_Activity.class);
        // Each selectInDrawer opens the drawer again, so the three taps do not depend on each
        // other.
        assertEquals(QuizScoreCard.class.getName(), TestSupport.selectInDrawer(home, R.id.nav_scorecard).getComponent().getClassName());
        assertEquals(QuizSetting_activity.class.getName(), TestSupport.selectInDrawer(home, R.id.nav_Setting).getComponent().getClassName());
        // Sharing goes through a chooser, so the send intent sits inside its EXTRA_INTENT extra.
        Intent share = TestSupport.selectInDrawer(home, R.id.item_share).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Offline Word Course https://"));
    }

    @Test
    public void rightAndWrongAnswersAreToldApart() {
        QuizQuestions quiz = startQuiz().get();
        int[] options = {R.id.OptionA, R.id.OptionB, R.id.OptionC, R.id.OptionD};
        // answer holds the right option as "1" to "4"; minus one gives its index in options, so
        // "3" picks OptionC.
        int right = Integer.parseInt(quiz.answer) - 1;
        // Without this, the snackbar could wait behind an earlier one, and snackbar() would read
        // stale text.
        TestSupport.forgetSnackbars();
        quiz.findViewById(options[right]).performClick();
        assertEquals(1, quiz.correct);
        assertTrue(snackbar(quiz).startsWith("Correct"));

        // Answering moves on to the next question, so answer is read again.
        right = Integer.parseInt(quiz.answer) - 1;
        String rightText = ((TextView) quiz.findViewById(options[right])).getText().toString();
        TestSupport.forgetSnackbars();
        // (right + 1) % 4 is always a different option: for right 3 (OptionD) it wraps round to 0
        // (OptionA).
        quiz.findViewById(options[(right + 1) % 4]).performClick();
        // A wrong answer adds nothing to correct, so it stays at 1.
        assertEquals(1, quiz.correct);
        String wrong = snackbar(quiz);
        // The message has to end with the right option's text after "Answer :".
        assertTrue(wrong, wrong.startsWith("Incorrect") && wrong.endsWith("Answer :" + rightText));
    }

    /** The text of the snackbar shown last. */
    private static String snackbar(Activity screen) {
        // 100 ms lets the snackbar's posted show run, so its view is in the tree.
        TestSupport.idle(100);
        // The one-element array lets the recursion hand back a match. If no snackbar is found,
        // last[0] stays null and the next line throws.
        TextView[] last = new TextView[1];
        collect(screen.getWindow().getDecorView(), last);
        return last[0].getText().toString().trim();
    }

    private static void collect(android.view.View view, TextView[] last) {
        // The walk is depth first, and a later match overwrites an earlier one, so the last
        // snackbar text in tree order wins. A match's children are not searched.
        if (view.getId() == com.google.android.material.R.id.snackbar_text) {
            last[0] = (TextView) view;
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), last);
            }
        }
    }

    /** At the end of the time the level's best score is kept and the result opens with the counts. */
    @Test
    public void timerEndKeepsBestScoreAndOpensResult() {
        QuizQuestions quiz = startQuiz().get();
        answerRight(quiz);
        // These tests take 250 000 ms, over four minutes, to be past the quiz's time. Every tick
        // due in that span runs in this one call.
        TestSupport.idle(250_000);
        // Each right answer is worth 10, just as 3 right give "Score: 30" below; "Part1" is level
        // 1's best.
        assertEquals(10, score.getInt("Part1", 0));
        // The donut ends at 0 once the time has run out.
        assertEquals(0, quiz.mDonutProgress.getProgress());
        Intent result = TestSupport.started(quiz);
        assertEquals(QuizResult.class.getName(), result.getComponent().getClassName());
        assertEquals(1, result.getIntExtra("correct", -1));
        // attemp is one more than the number of questions answered: the result screen shows
        // "Questions answered: 5" for attemp 6.
        assertEquals(2, result.getIntExtra("attemp", -1));
        assertTrue(quiz.isFinishing());

        // A stored 50 beats the new 10, so the best score stays as it is.
        score.edit().putInt("Part1", 50).commit();
        QuizQuestions worse = startQuiz().get();
        answerRight(worse);
        TestSupport.idle(250_000);
        assertEquals(50, score.getInt("Part1", 0));
    }

    /** The time ending while away opens no result; after a return it does. */
    @Test
    public void pausedQuizOpensNoResult() {
        ActivityController<QuizQuestions> controller = startQuiz();
        // The screen is only paused here, not stopped.
        controller.pause();
        TestSupport.idle(250_000);
        // Nothing is started while the screen is paused, even after the time has run out.
        assertNull(TestSupport.started(controller.get()));

        ActivityController<QuizQuestions> back = startQuiz();
        // A full stop and return before the time ends lets the result open as usual.
        back.pause().stop().restart().start().resume();
        TestSupport.idle(250_000);
        assertEquals(QuizResult.class.getName(), TestSupport.started(back.get()).getComponent().getClassName());
    }

    /** Answering all 49 questions before the time ends goes on with the questions again. */
    @Test
    public void quizGoesOnAfterTheLastQuestion() {
        QuizQuestions quiz = startQuiz().get();
        // There are 49 questions, so the 50th answer goes to a question shown again.
        for (int answered = 0; answered < 50; answered++) {
            answerRight(quiz);
        }
        // The repeated question counts like any other, so correct reaches 50.
        assertEquals(50, quiz.correct);
    }

    /** Level 1 started, with its first question shown. */
    private static ActivityController<QuizQuestions> startQuiz() {
        // The extra's key and "c1" match what the home screen's level 1 button sends, as the level
        // test checks.
        ActivityController<QuizQuestions> controller = Robolectric.buildActivity(QuizQuestions.class,
                new Intent().putExtra("com.bradalix.wordtutorial.quiz.MESSAGE", "c1")).setup();
        // The first question, and with it answer, is shown only after the play button is tapped.
        controller.get().findViewById(R.id.play_button).performClick();
        return controller;
    }

    private static void answerRight(QuizQuestions quiz) {
        int[] options = {R.id.OptionA, R.id.OptionB, R.id.OptionC, R.id.OptionD};
        // Uses the same index rule as the right-answer test: answer "2" taps OptionB.
        quiz.findViewById(options[Integer.parseInt(quiz.answer) - 1]).performClick();
    }

    @Test
    public void resultScoreCardAndSettingShowWhatTheyAreGiven() {
        // correct 3 and attemp 6 show 3 right, 5 answered (attemp minus one) and a score of 30
        // (ten per right answer).
        QuizResult result = Robolectric.buildActivity(QuizResult.class,
                new Intent().putExtra("correct", 3).putExtra("attemp", 6)).setup().get();
        assertEquals("Correct answers: 3", text(result, R.id.result_correct));
        assertEquals("Questions answered: 5", text(result, R.id.result_answered));
        assertEquals("Score: 30", text(result, R.id.result_score));

        // Levels with no stored "PartN" show 0.
        score.edit().putInt("Part1", 40).putInt("Part3", 70).commit();
        QuizScoreCard card = Robolectric.setupActivity(QuizScoreCard.class);
        assertEquals("Level 1: 40", text(card, R.id.score1));
        assertEquals("Level 2: 0", text(card, R.id.score2));
        assertEquals("Level 3: 70", text(card, R.id.score3));
        assertEquals("Level 4: 0", text(card, R.id.score4));

        // With no "Sound" stored the box starts checked, and tapping it stores 1, meaning off.
        CheckBox music = Robolectric.setupActivity(QuizSetting_activity.class).findViewById(R.id.music);
        assertTrue(music.isChecked());
        music.performClick();
        assertEquals(1, score.getInt("Sound", 0));
        // A stored 1 shows the box unchecked, and a tap stores 0 again. The default of 1 in getInt
        // makes a missing write fail the check.
        score.edit().putInt("Sound", 1).commit();
        music = Robolectric.setupActivity(QuizSetting_activity.class).findViewById(R.id.music);
        assertFalse(music.isChecked());
        music.performClick();
        assertEquals(0, score.getInt("Sound", 1));
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
