/*
 * Runs two seconds after a level tap. It closes the spinner, opens QuizQuestions with level key
 * "c3" in the MESSAGE extra, then calls AdsHelper.loadInterstitial with the menu activity.
 */
package com.bradalix.wordtutorial.quiz;

import android.content.Intent;

import app.ads.AdsHelper;

public final class Level3StartRunnable implements Runnable {
    public Level3StartRunnable(Level3ClickListener level3ClickListener) {
        this.clickListener = level3ClickListener;
    }

    public final Level3ClickListener clickListener;

    public void run() {
        // The listener creates the dialog before posting this task.
        clickListener.activity.progressDialog.cancel();
        QuizNavigation_Activity quizNavigation_activity = clickListener.activity;
        Intent intent = new Intent(quizNavigation_activity, QuizQuestions.class);
        intent.putExtra("com.bradalix.wordtutorial.quiz.MESSAGE", "c3");
        quizNavigation_activity.startActivity(intent);
        AdsHelper.loadInterstitial(clickListener.activity);
    }
}
