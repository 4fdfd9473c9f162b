// Stand-in for Firebase Remote Config: values come from the JSON file named by the "remoteconfig.file" system property.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static final String FILE_PROPERTY = "remoteconfig.file";
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private final Object lock = new Object();
    private final Map<String, JsonElement> activeValues = new HashMap<>();

    private FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        // The settings only pace a real server's fetches.
        return Tasks.forResult(null);
    }

    /**
     * Unlike the real fetchAndActivate, whose task gives false when the fetched values were
     * already active, this stub gives true after every successful read and replaces all active
     * values with the file's top-level entries.
     */
    public Task<Boolean> fetchAndActivate() {
        String fileName = System.getProperty(FILE_PROPERTY);
        if (fileName == null) {
            return Tasks.forException(
                    new IllegalStateException("system property " + FILE_PROPERTY + " is not set"));
        }
        JsonElement parsed;
        try (Reader reader = new InputStreamReader(new FileInputStream(fileName), StandardCharsets.UTF_8)) {
            parsed = JsonParser.parseReader(reader);
        } catch (IOException | JsonParseException e) {
            return Tasks.forException(
                    new IOException("cannot read remote config file " + fileName + ": " + e.getMessage(), e));
        }
        if (parsed == null || !parsed.isJsonObject()) {
            return Tasks.forException(
                    new IOException("remote config file " + fileName + " does not hold a JSON object"));
        }
        JsonObject values = parsed.getAsJsonObject();
        synchronized (lock) {
            activeValues.clear();
            for (Map.Entry<String, JsonElement> entry : values.entrySet()) {
                activeValues.put(entry.getKey(), entry.getValue());
            }
        }
        return Tasks.forResult(true);
    }

    public String getString(String key) {
        JsonElement value;
        synchronized (lock) {
            value = activeValues.get(key);
        }
        if (value == null) {
            return "";
        }
        if (value.isJsonPrimitive() && value.getAsJsonPrimitive().isString()) {
            return value.getAsString();
        }
        return value.toString();
    }
}
