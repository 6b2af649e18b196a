package util;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bradalix.wordtutorial.Mcq3;

/**
 * Keeps every navigation inside the MCQ page's webView and mirrors load state on its progress bar
 * and options menu.
 */
public final class Mcq3WebViewClient extends WebViewClient {
    public final Mcq3 page;
    public Mcq3WebViewClient(Mcq3 page) {
        this.page = page;
    }
    /**
     * Returning true after loading the URL here stops the system from also handling it.
     */
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        page.webView.loadUrl(request.getUrl().toString());
        return true;
    }

    /**
     * Overload used before API 24; behaves the same as the request-based one.
     */
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        page.webView.loadUrl(url);
        return true;
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        page.progressBar.setVisibility(View.VISIBLE);
        page.currentUrl = url;
        // Runs after currentUrl is set, so the rebuilt menu sees the new page.
        page.invalidateOptionsMenu();
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        page.progressBar.setVisibility(View.GONE);
        page.invalidateOptionsMenu();
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        page.progressBar.setVisibility(View.GONE);
        page.invalidateOptionsMenu();
    }
}
