/*
 * Stores any object under a string key by turning it into JSON, and reads it back into a requested
 * class; contains reports whether a key is present without parsing it.
 */
package core.base.app.common.storage.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.dormevo.app.data.Constant;
import com.google.gson.Gson;

/**
 * Keeps values as Gson JSON in the app's shared preferences file.
 */
public class PrefsStore implements CacheStore {
    public final SharedPreferences sharedPreferences;

    public PrefsStore(Context context) {
        this.sharedPreferences = context.getSharedPreferences(Constant.SHARED_PREFERENCES, Context.MODE_PRIVATE);
    }

    @Override
    public boolean contains(String key) {
        return sharedPreferences.contains(key);
    }

    public void save(String key, Object value) {
        sharedPreferences.edit().putString(key, new Gson().toJson(value)).apply();
    }

    public <T> T get(String key, Class<T> type) {
        // An absent key gives getString null, and Gson turns a null string into null, so reading
        // an unsaved key returns null rather than throwing.
        return new Gson().fromJson(sharedPreferences.getString(key, null), type);
    }
}
