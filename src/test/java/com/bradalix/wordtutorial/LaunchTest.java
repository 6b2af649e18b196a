/*
 * Smoke test that the splash, with no state reset, reaches the home screen within 11 s of idle
 * main-looper time, and that the intent it sends can build a working home screen.
 */
package com.bradalix.wordtutorial;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void splashReachesHome() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        // 11 seconds covers the splash delay whether or not an ad is shown before it moves on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Building MainActivity from the very intent the splash sent checks that home starts from
        // it without crashing.
        Robolectric.buildActivity(MainActivity.class, next).setup();
    }
}
