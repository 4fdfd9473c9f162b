// Stand-in for myTracker attribution data: just holds the deeplink it is given.
package com.my.tracker;

public class MyTrackerAttribution {
    private final String deeplink;

    public MyTrackerAttribution(String deeplink) {
        this.deeplink = deeplink;
    }

    public String getDeeplink() {
        return deeplink;
    }
}
