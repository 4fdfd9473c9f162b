package app.core.common.error;

/**
 * The remote config could not be fetched and activated.
 */
public class ConfigFetchException extends Exception {
}
