/*
 * Binds PageWebViewClient to the Mcq2 screen, writing each started page's URL into currentUrl.
 */
package util;

import com.bradalix.wordtutorial.Mcq2;

/**
 * The page client of MCQ set 2.
 */
public final class Mcq2WebViewClient extends PageWebViewClient {
    public Mcq2WebViewClient(Mcq2 page) {
        super(page, page.webView, page.progressBar, url -> page.currentUrl = url);
    }
}
