package c.b.a.deeplink.route;

import core.base.app.common.callback.Callback;

import com.dormevo.app.data.deepLink.DeepLink;

public class DeepLinkRouter implements RouteMarker{

    /**
     * Wraps the string as given and calls onSuccess at once; there is no failure path.
     */
    public static void deliverDeepLink(Callback<DeepLink> onSuccess,
                                        String deepLink) {
        onSuccess.accept(new DeepLink(deepLink));
    }

}
