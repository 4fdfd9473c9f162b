// Stand-in for Facebook AppLinkData: just holds the target Uri it is given.
package com.facebook.applinks;

import android.net.Uri;

public class AppLinkData {
    private final Uri targetUri;

    public AppLinkData(Uri targetUri) {
        this.targetUri = targetUri;
    }

    public Uri getTargetUri() {
        return targetUri;
    }
}
