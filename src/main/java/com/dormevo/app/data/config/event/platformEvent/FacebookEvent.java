/*
 * Subtype of PlatformEvent with no members of its own, used for Event.facebookEvent.
 */
package com.dormevo.app.data.config.event.platformEvent;

public class FacebookEvent extends PlatformEvent {

}
