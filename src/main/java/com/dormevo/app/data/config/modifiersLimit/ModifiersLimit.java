package com.dormevo.app.data.config.modifiersLimit;

/**
 * Read from the remote config; no field of it is read yet.
 */
public class ModifiersLimit {
}
