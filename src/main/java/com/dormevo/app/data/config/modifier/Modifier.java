package com.dormevo.app.data.config.modifier;

/**
 * Read from the remote config; no field of it is read yet.
 */
public class Modifier {
}
