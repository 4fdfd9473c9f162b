package c.b.a.deeplink.dispatch;

import core.base.app.common.callback.Callback;

import com.dormevo.app.data.deepLink.DeepLink;

public class DeepLinkDispatcher implements DispatchMarker {

    /**
     * Wraps the string as given and calls onSuccess at once; there is no failure path.
     */
    public static void dispatchDeepLink(Callback<DeepLink> onSuccess,
                                        String deepLink) {
        onSuccess.accept(new DeepLink(deepLink));
    }

}
