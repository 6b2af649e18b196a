/*
 * Binds PageWebViewClient to the Mcq4 screen, writing each started page's URL into currentUrl.
 */
package util;

import com.bradalix.wordtutorial.Mcq4;

/**
 * The page client of MCQ set 4.
 */
public final class Mcq4WebViewClient extends PageWebViewClient {
    public Mcq4WebViewClient(Mcq4 page) {
        super(page, page.webView, page.progressBar, url -> page.currentUrl = url);
    }
}
