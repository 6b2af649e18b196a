/*
 * Binds PageWebViewClient to the Mcq3 screen, writing each started page's URL into currentUrl.
 */
package util;

import com.bradalix.wordtutorial.Mcq3;

/**
 * The page client of MCQ set 3.
 */
public final class Mcq3WebViewClient extends PageWebViewClient {
    public Mcq3WebViewClient(Mcq3 page) {
        super(page, page.webView, page.progressBar, url -> page.currentUrl = url);
    }
}
