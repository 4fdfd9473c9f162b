package com.dormevo.app.data.config.progressBarConfig;

/**
 * Read from the remote config; no field of it is read yet.
 */
public class ProgressBarConfig {
}
