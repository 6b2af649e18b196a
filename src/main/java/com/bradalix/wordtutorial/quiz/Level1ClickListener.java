package com.bradalix.wordtutorial.quiz;

import android.app.ProgressDialog;
import android.os.Handler;
import android.view.View;

public final class Level1ClickListener implements View.OnClickListener {
    public final QuizNavigation_Activity activity;

    public Level1ClickListener(QuizNavigation_Activity quizNavigation_activity) {
        this.activity = quizNavigation_activity;
    }

    /**
     * The dialog is not cancelable, so only Level1StartRunnable closes it, 2000 ms later.
     */
    public void onClick(View view) {
        // A second tap while the dialog is up would replace it and start the questions twice.
        if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
            return;
        }
        new Handler().postDelayed(new Level1NoOpRunnable(), 400);

        activity.progressDialog=new ProgressDialog(view.getContext());


        activity.progressDialog.setCancelable(false);
        activity.progressDialog.setMessage("Getting Questions Ready ...");
        // The spinner style never shows the 0 to 100 progress range.
        activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        activity.progressDialog.setProgress(0);
        activity.progressDialog.setMax(100);
        activity.progressDialog.show();
        new Handler().postDelayed(new Level1StartRunnable(this), 2000);
    }
}
