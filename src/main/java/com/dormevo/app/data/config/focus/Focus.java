package com.dormevo.app.data.config.focus;

/**
 * Read from the remote config; no field of it is read yet.
 */
public class Focus {
}
