package c.b.a.deeplink.route;

import core.base.app.common.callback.Callback;

import com.dormevo.app.data.deepLink.DeepLink;

/**
 * Delivers a deep link given as a String value
 *
 * Equivalent to:
 *  (uri)   -> {
 *  DeepLinkRouter.deliverDeepLink(next, uri);
 *  }
 *
 */
public final class DeepLinkStringConsumer implements Callback<String> {

    public final Callback<DeepLink> next;

    /**
     * The string goes on unchecked; null or empty input still reaches next, wrapped in a DeepLink.
     */
    public DeepLinkStringConsumer(Callback<DeepLink> next) {
        this.next = next;
    }

    @Override
    public final void accept(String uri) {
        DeepLinkRouter.deliverDeepLink(next, uri);
    }

}
