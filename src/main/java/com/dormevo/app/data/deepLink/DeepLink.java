/*
 * Wraps one address string; the track info types read its query.
 */
package com.dormevo.app.data.deepLink;

public class DeepLink {

    public String url;

    public DeepLink(String url) {
        this.url = url;
    }
}
