package com.bradalix.wordtutorial;

import d4.e1_2;

import w5.b_2;

/**
 * Called once the consent information has been updated.
 * It reads the consent state from the consent information of the MainActivity
 * and then continues with requestConsentForm().
 */
public final class ConsentCallback implements b_2 {
    public ConsentCallback(MainActivity.ConsentListener listener) {
        this.listener = listener;
    }

    public final MainActivity.ConsentListener listener;

    @Override
    public final void a() {
        e1_2 consentInfo = listener.activity.consentInfo;
        boolean requested;
        synchronized (consentInfo.d) {
            requested = consentInfo.e;
        }
        if (requested) {
            consentInfo.a.b.getInt("consent_status", 0);
        }
        // Runs whether or not requested is true, so the form request follows every consent
        // information update.
        listener.activity.requestConsentForm();
    }

}
