package com.dormevo.app.data.config.keyboardConfig;

/**
 * Read from the remote config; no field of it is read yet.
 */
public class KeyboardConfig {
}
