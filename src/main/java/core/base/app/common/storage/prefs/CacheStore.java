package core.base.app.common.storage.prefs;

/**
 * A key-value store that can tell whether a key is held.
 */
public interface CacheStore {
    boolean contains(String key);
}
