/*
 * Runs the app under Robolectric from SplashActivity until a MainActivity is showing, then lists
 * that screen's visible texts and renders it to a PNG. start() moves the main looper's clock one
 * second at a time and builds each activity a screen asks for from the intent it sent, so that
 * screen also gets that intent's extras. printTexts walks the decor view depth first.
 */
package com.bradalix.wordtutorial;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The README's start command, not part of the test run: starts the app at its launcher activity,
 * follows each activity that a screen starts until MainActivity shows, then prints that screen's
 * texts and writes a picture of it to target/MainActivity.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        Activity screen = Robolectric.setupActivity(SplashActivity.class);
        // Nothing limits the number of turns: the loop ends only when a started screen is a
        // MainActivity.
        while (!(screen instanceof MainActivity)) {
            // Each turn moves the clock one second and runs what falls due, so a post delayed 2500
            // ms runs on the third turn.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // This takes the oldest started intent off the screen's queue. Null means the screen
            // has not moved on yet, so the loop idles again.
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next != null) {
                // The class comes from the intent's explicit component, so the intent must name
                // one.
                Class<? extends Activity> type =
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                screen = Robolectric.buildActivity(type, next).setup().get();
            }
        }
        // Runs what the last setup posted without moving the clock, so the screen's own start-up
        // posts take effect before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Screen: " + screen.getClass().getName());
        printTexts(screen.getWindow().getDecorView());

        View root = screen.getWindow().getDecorView();
        // 1233 x 2673 px is 411 x 891 dp times the xxhdpi factor of 3, the size the @Config
        // qualifiers give.
        root.measure(View.MeasureSpec.makeMeasureSpec(1233, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2673, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        // The path is relative to the working directory, and FileOutputStream throws if target
        // does not exist there.
        File file = new File("target/MainActivity.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + file.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // A view that is gone or invisible is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and edit texts are TextViews too, so their labels print; empty texts are left
        // out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
