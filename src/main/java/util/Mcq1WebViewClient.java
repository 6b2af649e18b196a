/*
 * Binds PageWebViewClient to the Mcq1 screen, writing each started page's URL into currentUrl.
 */
package util;

import com.bradalix.wordtutorial.Mcq1;

/**
 * The page client of MCQ set 1.
 */
public final class Mcq1WebViewClient extends PageWebViewClient {
    public Mcq1WebViewClient(Mcq1 page) {
        super(page, page.webView, page.progressBar, url -> page.currentUrl = url);
    }
}
