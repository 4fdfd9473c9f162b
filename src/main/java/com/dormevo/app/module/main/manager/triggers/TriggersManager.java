/*
 * Turns configured trigger rules into listeners on the main view: each rule watches URL changes,
 * or page-finish for titles, and when its condition holds asks the EventDispatcher to dispatch the
 * rule's callback name with the callbacks, properties and events stored by listenAndCall. The
 * constructor only builds the dispatcher from the injected handlers. listenAndCall stores its
 * arrays and then registers the listeners, which read those fields when they fire. A later call to
 * listenAndCall therefore changes what earlier listeners pass on. Queries and titles register a
 * single listener that walks the current list at fire time; the other types register one listener
 * per entry.
 */
package com.dormevo.app.module.main.manager.triggers;

import android.net.Uri;

import core.base.app.common.storage.prefs.CacheStore;
import app.event.dispatch.EventDispatcher;
import c.b.a.device.DeviceIdProvider;
import app.analytics.event.EventHandler;
import c.b.a.logging.LogMarker;
import app.analytics.property.AbstractPropertyHandler;

import com.dormevo.app.data.config.callback.CCallback;
import com.dormevo.app.data.config.event.Event;
import com.dormevo.app.data.config.event.platformEvent.AAdjustEvent;
import com.dormevo.app.data.config.event.platformEvent.AppMetricaEvent;
import com.dormevo.app.data.config.event.platformEvent.DatabaseEvent;
import com.dormevo.app.data.config.event.platformEvent.FacebookEvent;
import com.dormevo.app.data.config.event.platformEvent.FirebaseEvent;
import com.dormevo.app.data.config.event.platformEvent.MyTrackerEvent;
import com.dormevo.app.data.config.property.Property;
import com.dormevo.app.data.config.property.platformProperty.DatabaseProperty;
import com.dormevo.app.data.config.property.platformProperty.FacebookProperty;
import com.dormevo.app.data.config.property.platformProperty.FirebaseProperty;
import com.dormevo.app.data.config.startUrl.Parameter;
import com.dormevo.app.data.config.triggers.Triggers;
import com.dormevo.app.data.config.triggers.type.Address;
import com.dormevo.app.data.config.triggers.type.Direct;
import com.dormevo.app.data.config.triggers.type.Host;
import com.dormevo.app.data.config.triggers.type.Query;
import com.dormevo.app.data.config.triggers.type.SubAddress;
import com.dormevo.app.data.config.triggers.type.SubDirect;
import com.dormevo.app.data.config.triggers.type.Title;
import com.dormevo.app.data.config.triggers.type.WrongDirect;
import com.dormevo.app.module.main.MainView;

import java.util.Objects;

public class TriggersManager {

    public MainView mainView;
    /**
     * Query and title listeners read this field when they fire; the per-entry listeners capture
     * their entry at registration instead.
     */
    public Triggers triggers;
    /**
     * Passed unchanged, together with properties and events, to every dispatch call.
     */
    public CCallback[] callbacks;
    public Property[] properties;
    public Event[] events;
    /**
     * Built once in the constructor; every trigger type sends its matches through it.
     */
    public EventDispatcher callbackManager;
    public final DeviceIdProvider idUserService;
    public final LogMarker loggingService;

    /**
     * cacheService and the sender handlers are not kept as fields; they go straight into the
     * dispatcher in this argument order.
     */
    public TriggersManager(MainView mainView,
                           DeviceIdProvider idUserService,
                           CacheStore cacheService,
                           LogMarker loggingService,
                           AbstractPropertyHandler<FirebaseProperty> firebasePropertySender,
                           AbstractPropertyHandler<FacebookProperty> facebookPropertySender,
                           AbstractPropertyHandler<DatabaseProperty> databasePropertySender,
                           EventHandler<AAdjustEvent> adjustEventSender,
                           EventHandler<FirebaseEvent> firebaseEventSender,
                           EventHandler<FacebookEvent> facebookEventSender,
                           EventHandler<DatabaseEvent> databaseEventSender,
                           EventHandler<AppMetricaEvent> appMetricaEventSender,
                           EventHandler<MyTrackerEvent> myTrackerEventSender) {
        this.idUserService = idUserService;
        this.loggingService = loggingService;
        this.mainView = mainView;
        callbackManager = new EventDispatcher(
                idUserService,
                cacheService,
                this.loggingService,
                firebasePropertySender,
                facebookPropertySender,
                databasePropertySender,
                adjustEventSender,
                firebaseEventSender,
                facebookEventSender,
                databaseEventSender,
                appMetricaEventSender,
                myTrackerEventSender);
    }

    /**
     * triggers must be non-null, but each of its lists may be null, in which case that trigger
     * type registers nothing.
     */
    public void listenAndCall(Triggers triggers,
                              CCallback[] callbacks,
                              Property[] properties,
                              Event[] events) {
        // Stored before any listener is registered, because every listener reads these fields when
        // it fires.
        this.triggers = triggers;
        this.callbacks = callbacks;
        this.properties = properties;
        this.events = events;

        executeEventOnTriggerAddresses();
        executeEventOnTriggerWrongDirects();
        executeEventOnTriggerHosts();
        executeEventOnTriggerDirects();
        executeEventOnTriggerQueries();
        executeEventOnTriggerSubAddresses();
        executeEventOnTriggerSubDirects();
        executeEventOnTriggerTitles();
    }

    private void executeEventOnTriggerAddresses() {
        if (triggers.addresses != null) {
            for (Address address : triggers.addresses) {
                mainView.addOnUrlChangeListener((oldUrl, newUrl) -> {
                    if (newUrl.equals(address.address)) {
                        callbackManager.dispatch(address.callbackName, callbacks, properties, events);
                    }
                });
            }
        }
    }

    private void executeEventOnTriggerDirects() {
        if (triggers.directs != null) {
            for (Direct direct : triggers.directs) {
                mainView.addOnUrlChangeListener((oldUrl, newUrl) -> {
                    if (Objects.equals(Uri.parse(oldUrl).getHost(), direct.oldHost) &&
                            Objects.equals(Uri.parse(newUrl).getHost(), direct.newHost)) {
                        callbackManager.dispatch(direct.callbackName, callbacks, properties, events);
                    }
                });
            }
        }
    }

    private void executeEventOnTriggerHosts() {
        if (triggers.hosts != null) {
            for (Host host : triggers.hosts) {
                mainView.addOnUrlChangeListener((oldUrl, newUrl) -> {
                    // Only the host of the new URL is compared; path, query and the previous URL
                    // are ignored.
                    if (Objects.equals(Uri.parse(newUrl).getHost(), host.host)) {
                        callbackManager.dispatch(host.callbackName, callbacks, properties, events);
                    }
                });
            }
        }
    }

    private void executeEventOnTriggerQueries() {
        if (triggers.queries != null) {
            mainView.addOnUrlChangeListener((oldUrl, newUrl) -> {
                // Re-checked at fire time because the field may have been replaced by a later
                // listenAndCall.
                if (triggers.queries == null) return;
                final Uri uri = Uri.parse(newUrl);
                for (Query query : triggers.queries) {
                    boolean isCurrentQueryTriggered = true;
                    // Every parameter must match for the query to fire, so a query with no
                    // parameters fires on every URL change. An absent key, or a URL without a
                    // hierarchy such as about:blank, gives null, so a null configured value matches
                    // only when the key is missing.
                    for (Parameter parameter : query.parameters) {
                        if (!Objects.equals(uri.isHierarchical() ? uri.getQueryParameter(parameter.key) : null, parameter.value)) {
                            isCurrentQueryTriggered = false;
                        }
                    }
                    // Each query is judged on its own, so one URL change can dispatch several
                    // callbacks; query.parameters must be non-null for the inner loop.
                    if (isCurrentQueryTriggered) {
                        callbackManager.dispatch(query.callbackName, callbacks, properties, events);
                    }
                }
            });
        }
    }

    private void executeEventOnTriggerSubAddresses() {
        if (triggers.subAddresses != null) {
            for (SubAddress subAddr : triggers.subAddresses) {
                mainView.addOnUrlChangeListener((oldUrl, newUrl) -> {
                    if (newUrl.contains(subAddr.subAddress)) {
                        callbackManager.dispatch(subAddr.callbackName, callbacks, properties, events);
                    }
                });
            }
        }
    }

    private void executeEventOnTriggerSubDirects() {
        if (triggers.subDirects != null) {
            for (SubDirect subDirect : triggers.subDirects) {
                mainView.addOnUrlChangeListener((oldUrl, newUrl) -> {
                    // Both substrings must be present: the first in the URL being left and the
                    // second in the URL being opened.
                    if (oldUrl.contains(subDirect.oldSubAddress) && newUrl.contains(subDirect.newSubAddress)) {
                        callbackManager.dispatch(subDirect.callbackName, callbacks, properties, events);
                    }
                });
            }
        }
    }

    private void executeEventOnTriggerTitles() {
        if (triggers.titles != null) {
            // The title is read from the main view once loading finishes; a null title skips all
            // entries, and duplicate title entries each dispatch.
            mainView.addOnPageFinishLoadListener(url -> {
                String title = mainView.getTitleFromPage();
                if (title != null && triggers.titles != null) {
                    for (Title entryTitle : triggers.titles) {
                        if (entryTitle.title.equals(title)) {
                            callbackManager.dispatch(entryTitle.callbackName, callbacks, properties, events);
                        }
                    }
                }
            });
        }
    }

    private void executeEventOnTriggerWrongDirects() {
        if (triggers.wrongDirects != null) {
            for (WrongDirect wrongDirect : triggers.wrongDirects) {
                mainView.addOnUrlChangeListener((oldUrl, newUrl) -> {
                    if (Objects.equals(Uri.parse(oldUrl).getHost(), wrongDirect.oldHost) &&
                            Objects.equals(Uri.parse(newUrl).getHost(), wrongDirect.newHost) &&
                            Uri.parse(oldUrl).isHierarchical() &&
                            Uri.parse(oldUrl).getQueryParameter(wrongDirect.oldGetKeyParam) != null) {
                        callbackManager.dispatch(wrongDirect.callbackName, callbacks, properties, events);
                    }
                });
            }
        }
    }
}
