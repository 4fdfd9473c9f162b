package c.b.a.deeplink.handle;

import android.content.Context;
import android.net.Uri;

import app.core.common.util.callback.Action;
import app.core.common.util.callback.Callback;

import com.dormevo.app.data.deepLink.DeepLink;

public class DeepLinkHandler implements HandleMarker {

    public Context context;

    public DeepLinkHandler(Context context) {
        this.context = context;
    }

    /**
     * Exactly one callback runs: onEmpty for a null result, onFail when result.a is null,
     * otherwise onSuccess with its string form.
     */
    public static void handleResult(Callback<DeepLink> onSuccess,
                                    Callback<Exception> onFail,
                                    Action onEmpty,
                                    c.c.e0.b_2 result) {
        if (result != null) {

            Uri uri = result.a;

            if (uri != null) onSuccess.accept(new DeepLink(uri.toString()));
            else onFail.accept(new Exception(""));
        }
        else onEmpty.call();
    }

}
