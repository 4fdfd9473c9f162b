/*
 * String keys gathered in one holder; they name a shared-preferences store plus the entries and
 * paths stored under it.
 */
package com.dormevo.app.data;

public class Constant {

    public static final String SHARED_PREFERENCES = "SHARED_PREFERENCES";
    /**
     * This value is not the constant's own name, unlike its neighbours, so anything matching on
     * the raw stored string must use the value.
     */
    public static final String LOGGED_TRACK_INFO = "LOGGED_SOURCE_DEEP_LINK";
    public static final String PUSH_ALARM = "PUSH_ALARM";
    public static final String PUSH_LAST_CONTENT_INDEX = "PUSH_LAST_CONTENT_INDEX";
    public static final String LOGGED_MESSAGING_TOKEN = "LOGGED_MESSAGING_TOKEN";
    public static final String TRACK_INFO_PATH = "TRACK_INFO_PATH";
    public static final String PROPERTY_PATH = "PROPERTY_PATH";
    public static final String EVENT_PATH = "EVENT_PATH";

}
