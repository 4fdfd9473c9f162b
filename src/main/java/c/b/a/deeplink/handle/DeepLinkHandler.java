package c.b.a.deeplink.handle;

import android.content.Context;
import android.net.Uri;

import core.base.app.common.callback.Action;
import core.base.app.common.callback.Callback;

import com.dormevo.app.data.deepLink.DeepLink;
import com.facebook.applinks.AppLinkData;

public class DeepLinkHandler implements HandleMarker {

    public Context context;

    public DeepLinkHandler(Context context) {
        this.context = context;
    }

    /**
     * Exactly one callback runs: onEmpty for a null result, onFail when its target URI is null,
     * otherwise onSuccess with its string form.
     */
    public static void handleResult(Callback<DeepLink> onSuccess,
                                    Callback<Exception> onFail,
                                    Action onEmpty,
                                    AppLinkData result) {
        if (result != null) {

            Uri uri = result.getTargetUri();

            if (uri != null) onSuccess.accept(new DeepLink(uri.toString()));
            else onFail.accept(new Exception(""));
        }
        else onEmpty.call();
    }

}
