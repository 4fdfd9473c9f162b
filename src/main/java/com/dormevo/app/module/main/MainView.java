package com.dormevo.app.module.main;

import android.net.Uri;

import core.base.app.common.callback.Callback;

import java.util.function.BiConsumer;

/**
 * The screen: a web page whose address changes and loads are reported to listeners.
 */
public interface MainView {

    /**
     * The listener gets the previous address and the new one each time a page starts loading.
     */
    void addOnUrlChangeListener(BiConsumer<String, String> listener);

    /**
     * The listener gets the address of each page that finishes loading.
     */
    void addOnPageFinishLoadListener(Callback<String> listener);

    String getTitleFromPage();

    void openUri(Uri uri);
}
