package com.dormevo.app.data.config.push;

/**
 * Read from the remote config; no field of it is read yet.
 */
public class Push {
}
