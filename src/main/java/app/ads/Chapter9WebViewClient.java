/*
 * Keeps link navigation for a Chapter9 screen inside its webView and mirrors each load on that
 * screen. A start shows progressBar and stores the address in url, and a finish or an error hides
 * the bar. All three then call invalidateOptionsMenu so the menu is rebuilt.
 */
package app.ads;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bradalix.wordtutorial.Chapter9;

public final class Chapter9WebViewClient extends WebViewClient {
    public final Chapter9 chapter;
    public Chapter9WebViewClient(Chapter9 chapter) {
        this.chapter = chapter;
    }
    /**
     * Both overloads load the URL in the chapter's webView and return true, so WebView treats the
     * request as handled; older platform versions call the String form.
     */
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        chapter.webView.loadUrl(request.getUrl().toString());
        return true;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        chapter.webView.loadUrl(url);
        return true;
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        chapter.progressBar.setVisibility(View.VISIBLE);
        chapter.url = url;
        chapter.invalidateOptionsMenu();
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        chapter.progressBar.setVisibility(View.GONE);
        chapter.invalidateOptionsMenu();
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        chapter.progressBar.setVisibility(View.GONE);
        chapter.invalidateOptionsMenu();
    }
}
