package c.b.a.device;

import android.content.Context;
import android.provider.Settings;

public class DeviceIdProviderImpl implements DeviceIdProvider {

    public Context context;

    public DeviceIdProviderImpl(Context context) {
        this.context = context;
    }

    public String getAndroidId() {
        // Reads ANDROID_ID on every call; nothing is cached, and the platform's value is returned
        // as is.
        return Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }

}
