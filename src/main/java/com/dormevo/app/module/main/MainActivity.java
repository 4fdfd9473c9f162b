/*
 * Hosts a single WebView as the whole screen and turns its page events into listener calls, then
 * builds and starts MainPresenter once the view is in place. Every page start moves currentUrl
 * forward and tells each address listener the old and the new address; every page finish tells
 * each load listener the finished address. Loading is driven from outside through openUri, and
 * getTitleFromPage reads the title of whatever page is shown.
 */
package com.dormevo.app.module.main;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import core.base.app.common.callback.Callback;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

/**
 * Shows the start address in a web view and reports its page starts and finishes to the
 * presenter's listeners.
 */
public class MainActivity extends Activity implements MainView {

    public final List<BiConsumer<String, String>> urlChangeListeners = new ArrayList<>();
    public final List<Callback<String>> pageFinishLoadListeners = new ArrayList<>();
    public WebView webView;
    // The first page starts from no address at all.
    public String currentUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Read the old value before overwriting it, so the first start reports ("", url)
                // and each later one the previous address.
                final String oldUrl = currentUrl;
                currentUrl = url;
                for (BiConsumer<String, String> listener : urlChangeListeners) {
                    listener.accept(oldUrl, url);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                for (Callback<String> listener : pageFinishLoadListeners) {
                    listener.accept(url);
                }
            }
        });
        setContentView(webView);
        new MainPresenter(this, this).start();
    }

    @Override
    public void addOnUrlChangeListener(BiConsumer<String, String> listener) {
        urlChangeListeners.add(listener);
    }

    @Override
    public void addOnPageFinishLoadListener(Callback<String> listener) {
        pageFinishLoadListeners.add(listener);
    }

    @Override
    public String getTitleFromPage() {
        return webView.getTitle();
    }

    @Override
    public void openUri(Uri uri) {
        webView.loadUrl(uri.toString());
    }
}
