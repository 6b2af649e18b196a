/*
 * Robolectric tests that each content screen loads its own bundled asset page and that the quiz
 * reads from the right question bank. Page checks compare the WebView's last loaded URL with the
 * asset path and compare the HTML title read straight from the asset file; quiz checks query the
 * bank databases that the quiz screen holds open.
 */
package com.bradalix.wordtutorial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.bradalix.wordtutorial.quiz.QuizNavigation_Activity;
import com.bradalix.wordtutorial.quiz.QuizQuestions;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class PagesAndQuizTest {

    @Before
    public void setUp() {
        TestSupport.reset();
    }

    /** Each chapter button opens its chapter, which loads its own page, on its button's subject. */
    @Test
    public void eachChapterButtonLoadsItsOwnPage() throws Exception {
        MainLesson lessons = Robolectric.setupActivity(MainLesson.class);
        for (int n = 1; n <= 12; n++) {
            // getIdentifier finds the ids chap1 to chap12 by name, so the loop needs no table of
            // ids.
            int id = lessons.getResources().getIdentifier("chap" + n, "id", lessons.getPackageName());
            Button button = lessons.findViewById(id);
            button.performClick();
            Class<? extends android.app.Activity> type =
                    Class.forName("com.bradalix.wordtutorial.Chapter" + n).asSubclass(android.app.Activity.class);
            android.app.Activity chapter = TestSupport.follow(TestSupport.started(lessons), type);
            assertLoaded(chapter, "www/" + n + ".html");
            // The button label carries a number prefix that the regex strips, e.g. "3. Subject"
            // becomes "Subject", and the page title must then read "Chapter 3: Subject".
            String subject = button.getText().toString().replaceFirst("^\\d+\\. ", "");
            assertEquals("Chapter " + n + ": " + subject, titleOf("www/" + n + ".html", chapter));
        }
    }

    /** Each MCQ set button opens its set's page; the home screen's Keys opens the shortcut page. */
    @Test
    public void mcqSetsAndKeysLoadTheirPages() throws Exception {
        MainMCQs sets = Robolectric.setupActivity(MainMCQs.class);
        int[] buttons = {R.id.mcq1, R.id.mcq2, R.id.mcq3, R.id.mcq4};
        for (int n = 1; n <= 4; n++) {
            sets.findViewById(buttons[n - 1]).performClick();
            Class<? extends android.app.Activity> type =
                    Class.forName("com.bradalix.wordtutorial.Mcq" + n).asSubclass(android.app.Activity.class);
            android.app.Activity page = TestSupport.follow(TestSupport.started(sets), type);
            assertLoaded(page, "mcq/mcq" + n + ".html");
            // Titles only need to start with MCQ Set n, so any suffix after it passes.
            assertTrue(titleOf("mcq/mcq" + n + ".html", page).startsWith("MCQ Set " + n));
        }
        MainActivity home = Robolectric.setupActivity(MainActivity.class);
        // Keys is reached from the home screen, not from the MCQ list.
        home.findViewById(R.id.key).performClick();
        assertLoaded(TestSupport.follow(TestSupport.started(home), Keys.class), "key/msword.html");
    }

    private static void assertLoaded(android.app.Activity page, String asset) {
        assertEquals("file:///android_asset/" + asset,
                shadowOf((android.webkit.WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    /** A level button leads to that level's quiz, whose first tap shows a question of its bank. */
    @Test
    public void levelButtonStartsQuizOnItsOwnBank() {
        QuizNavigation_Activity home = Robolectric.setupActivity(QuizNavigation_Activity.class);
        // b3 must lead to the part3 bank, which the query below checks; 2000 ms of idle time
        // passes before the started intent is read.
        home.findViewById(R.id.b3).performClick();
        TestSupport.idle(2000);
        QuizQuestions quiz = TestSupport.follow(TestSupport.started(home), QuizQuestions.class);
        quiz.findViewById(R.id.play_button).performClick();

        String question = ((TextView) quiz.findViewById(R.id.Questions)).getText().toString();
        // Looks up the shown question in part3 by exact text; a match proves it came from that
        // bank, and columns 0 to 3 are the option texts in button order.
        Cursor row = quiz.part3Database.database.rawQuery(
                "SELECT OptionA, OptionB, OptionC, OptionD FROM part3 WHERE Question = ?", new String[]{question});
        // Fails when the question is not in part3, i.e. when the button opened another level's
        // bank.
        assertTrue(row.moveToFirst());
        int[] options = {R.id.OptionA, R.id.OptionB, R.id.OptionC, R.id.OptionD};
        for (int i = 0; i < 4; i++) {
            Button option = quiz.findViewById(options[i]);
            assertEquals(View.VISIBLE, option.getVisibility());
            assertEquals(row.getString(i), option.getText().toString());
        }
    }

    /** The quiz copies its four banks into the app's own database folder and opens them there. */
    @Test
    public void quizOpensItsBanksInTheDatabaseFolder() {
        // Built directly with a MESSAGE extra of c1, without going through the level screen.
        QuizQuestions quiz = Robolectric.buildActivity(QuizQuestions.class,
                new android.content.Intent().putExtra("com.bradalix.wordtutorial.quiz.MESSAGE", "c1")).setup().get();
        android.database.sqlite.SQLiteDatabase[] banks = {quiz.part1Database.database,
                quiz.part2Database.database, quiz.part3Database.database, quiz.part4Database.database};
        for (int n = 1; n <= 4; n++) {
            // Each bank must be open at partN.db under getDatabasePath, that is the copy in the
            // app's folder, not the bundled asset.
            assertEquals(quiz.getDatabasePath("part" + n + ".db").getPath(), banks[n - 1].getPath());
            // Answer is compared as text '1' to '4'; each bank must hold 49 such rows spanning ids
            // 1 to 49.
            Cursor count = banks[n - 1].rawQuery("SELECT COUNT(*), MIN(_id), MAX(_id) FROM part" + n
                    + " WHERE Answer IN ('1', '2', '3', '4')", null);
            count.moveToFirst();
            assertEquals(49, count.getInt(0));
            assertEquals(1, count.getInt(1));
            assertEquals(49, count.getInt(2));
        }
    }

    /**
     * Reads the whole asset as UTF-8, takes the first <title> match (greedy, on one line) and
     * decodes entities with Html.fromHtml, so &amp; comes back as &.
     */
    static String titleOf(String asset, android.content.Context context) throws Exception {
        try (InputStream in = context.getAssets().open(asset)) {
            Matcher title = Pattern.compile("<title>(.*)</title>")
                    .matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            assertTrue(asset, title.find());
            return android.text.Html.fromHtml(title.group(1), 0).toString();
        }
    }
}
