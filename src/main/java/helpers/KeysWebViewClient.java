/*
 * Binds PageWebViewClient to the Keys screen, storing each started page's URL in that screen's url
 * field.
 */
package helpers;

import com.bradalix.wordtutorial.Keys;

import util.PageWebViewClient;

/**
 * The page client of the shortcut keys page.
 */
public final class KeysWebViewClient extends PageWebViewClient {
    public KeysWebViewClient(Keys page) {
        super(page, page.webView, page.progressBar, url -> page.url = url);
    }
}
