/*
 * Holds the app's whole configuration in one object, joining the nested config types. Some parts
 * are single objects and the rest are arrays. The fields are public and mutable, so any holder of
 * a Config can swap out parts after it is built. Nothing here checks for nulls, so readers must
 * expect any part to be absent.
 */
package com.dormevo.app.data.config;

import com.dormevo.app.data.config.antiFraud.AntiFraud;
import com.dormevo.app.data.config.callback.CCallback;
import com.dormevo.app.data.config.event.Event;
import com.dormevo.app.data.config.focus.Focus;
import com.dormevo.app.data.config.keyboardConfig.KeyboardConfig;
import com.dormevo.app.data.config.modifier.Modifier;
import com.dormevo.app.data.config.modifiersLimit.ModifiersLimit;
import com.dormevo.app.data.config.progressBarConfig.ProgressBarConfig;
import com.dormevo.app.data.config.property.Property;
import com.dormevo.app.data.config.push.Push;
import com.dormevo.app.data.config.startUrl.StartUrl;
import com.dormevo.app.data.config.triggers.Triggers;

public class Config {

    /**
     * Unlike the nested types, no field here carries a SerializedName annotation.
     */
    public AntiFraud antiFraud;

    /**
     * Single settings objects like this one may be null when no value was supplied to the
     * constructor.
     */
    public Push push;
    public Triggers triggers;
    /**
     * The array fields may be null or empty. Readers should check before iterating, since an empty
     * array and a null one are different cases.
     */
    public CCallback[] callbacks;
    public Event[] events;
    public Property[] properties;
    public StartUrl startUrl;
    public ModifiersLimit modifiersLimit;
    public Modifier[] modifiers;
    public ProgressBarConfig progressBarConfig;
    public KeyboardConfig keyboardConfig;
    public Focus[] focuses;

    /**
     * Stores each argument as given, with no defaults or validation. The arrays are kept by
     * reference, so later changes the caller makes to those arrays show through in this Config.
     */
    public Config(AntiFraud antiFraud,
                  Push push,
                  Triggers triggers,
                  CCallback[] callbacks,
                  Event[] events,
                  Property[] properties,
                  StartUrl startUrl,
                  ModifiersLimit modifiersLimit,
                  Modifier[] modifiers,
                  ProgressBarConfig progressBarConfig,
                  KeyboardConfig keyboardConfig,
                  Focus[] focuses) {
        this.antiFraud = antiFraud;

        this.push = push;
        this.triggers = triggers;
        this.callbacks = callbacks;
        this.events = events;
        this.properties = properties;
        this.startUrl = startUrl;
        this.modifiersLimit = modifiersLimit;
        this.modifiers = modifiers;
        this.progressBarConfig = progressBarConfig;
        this.keyboardConfig = keyboardConfig;
        this.focuses = focuses;
    }
}
