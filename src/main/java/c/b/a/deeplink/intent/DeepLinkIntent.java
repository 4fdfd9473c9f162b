package c.b.a.deeplink.intent;

import android.content.Context;
import android.content.Intent;

import app.R;

public class DeepLinkIntent implements IntentMarker {

    public String secret;

    public Intent intent;

    public DeepLinkIntent(Context context, Intent intent) {
        this.intent = intent;
        // The secret is read from resources once, here; later reads of the field do not refresh
        // it.
        this.secret = context.getResources().getString(R.string.default_deeplink_secret);
    }

}
