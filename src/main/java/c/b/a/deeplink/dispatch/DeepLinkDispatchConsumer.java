package c.b.a.deeplink.dispatch;

import core.base.app.common.callback.Callback;

import com.dormevo.app.data.deepLink.DeepLink;

/**
 * Dispatches a deep link given as a String value
 *
 * Equivalent to:
 *  (uri)   -> {
 *  DeepLinkDispatcher.dispatchDeepLink(next, uri);
 *  }
 *
 */
public final class DeepLinkDispatchConsumer implements Callback<String> {

    public final Callback<DeepLink> next;

    /**
     * The string goes on unchecked, and next is called on the same thread, at once.
     */
    public DeepLinkDispatchConsumer(Callback<DeepLink> next) {
        this.next = next;
    }

    @Override
    public final void accept(String uri) {
        DeepLinkDispatcher.dispatchDeepLink(next, uri);
    }

}
