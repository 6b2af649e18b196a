/*
 * Empty task that the level click listener posts with a 400 ms delay.
 */
package com.bradalix.wordtutorial.quiz;

public final class Level3NoOpRunnable implements Runnable {
    public void run() {
    }
}
