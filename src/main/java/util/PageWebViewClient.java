/*
 * Every load begins in onPageStarted, which shows the spinner, records the URL through urlSetter
 * and has the screen rebuild its menu; onPageFinished, and onReceivedError for a failed request,
 * later hide the spinner and rebuild the menu again. Subclasses pass only the screen, its views
 * and a setter for that screen's URL field, so menu code running on that screen can read which
 * page is being shown. All four fields are final and set once in the constructor, and every
 * callback reads them rather than its own arguments.
 */
package util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import java.util.function.Consumer;

/**
 * Keeps every navigation inside a page screen's webView and mirrors load state on its progress bar
 * and options menu, as app.ads.ChapterNWebViewClient does for a chapter. urlSetter keeps the
 * screen's current URL.
 */
public class PageWebViewClient extends WebViewClient {
    public final Activity page;
    public final WebView webView;
    public final ProgressBar progressBar;
    public final Consumer<String> urlSetter;

    public PageWebViewClient(Activity page, WebView webView, ProgressBar progressBar,
                             Consumer<String> urlSetter) {
        this.page = page;
        this.webView = webView;
        this.progressBar = progressBar;
        this.urlSetter = urlSetter;
    }

    /**
     * Returning true after loading the URL here stops the system from also handling it.
     */
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Loads through the stored webView rather than the view argument, so every followed link
        // opens in the screen's own webView.
        webView.loadUrl(request.getUrl().toString());
        return true;
    }

    /**
     * Overload used before API 24; behaves the same as the request-based one.
     */
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        webView.loadUrl(url);
        return true;
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        // The superclass call runs first, then the spinner is shown for the duration of the load.
        super.onPageStarted(view, url, favicon);
        progressBar.setVisibility(View.VISIBLE);
        urlSetter.accept(url);
        // Runs after the URL is set, so the rebuilt menu sees the new page.
        page.invalidateOptionsMenu();
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // GONE rather than INVISIBLE, so the bar gives up its layout space while no load runs.
        progressBar.setVisibility(View.GONE);
        page.invalidateOptionsMenu();
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // Hides the spinner on a failed request too, so a failed load does not leave it showing;
        // this is the request-based overload that Android offers from API 23.
        progressBar.setVisibility(View.GONE);
        page.invalidateOptionsMenu();
    }
}
