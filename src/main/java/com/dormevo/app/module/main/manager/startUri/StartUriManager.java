/*
 * Builds the start Uri from a configured default URL, appending query parameters whose placeholder
 * values are filled from the messaging token, the user id, the tracking source or an entry of the
 * tracking info map. getUri calls getDefaultWithParameters first and only then checks the event
 * overrides. A cached event's URL replaces the built one outright, so none of the appended
 * parameters survive an override.
 */
package com.dormevo.app.module.main.manager.startUri;

import android.net.Uri;

import core.base.app.common.storage.prefs.CacheStore;
import c.b.a.device.DeviceIdProvider;

import com.dormevo.app.data.config.startUrl.Parameter;
import com.dormevo.app.data.config.startUrl.StartUrl;
import com.dormevo.app.data.config.startUrl.UrlOnEvent;
import com.dormevo.app.data.trackInfo.TrackInfo;

import okhttp3.HttpUrl;

import java.util.Objects;

public class StartUriManager {

    public final CacheStore cacheService;
    public final DeviceIdProvider idUserService;

    public StartUriManager(CacheStore cacheService,
                           DeviceIdProvider idUserService) {
        this.cacheService = cacheService;
        this.idUserService = idUserService;
    }

    /**
     * The loop does not stop at the first hit, so when several events are cached the last matching
     * entry in urlOnEvents wins; with events A and B both cached, B's url is returned.
     */
    public Uri getUri(StartUrl startUrl, String idUser, String messagingToken, TrackInfo trackInfo) {

        String url = getDefaultWithParameters(startUrl, idUser, messagingToken, trackInfo);
        Uri uri = Uri.parse(url);
        if (startUrl.urlOnEvents != null) {
            for (UrlOnEvent urlOnEvent : startUrl.urlOnEvents) {
                // Only the presence of the key "EVENT_PATH/" plus the event name is tested; the
                // stored value is never read.
                if (cacheService.contains("EVENT_PATH/" + urlOnEvent.eventName)) {
                    uri = Uri.parse(urlOnEvent.url);
                }
            }
        }
        return uri;
    }

    /**
     * Each matching parameter reparses and rebuilds the URL through HttpUrl, appending one encoded
     * query parameter per pass, so array order becomes query order; HttpUrl.get throws
     * IllegalArgumentException when the URL is not a well-formed http or https URL.
     */
    private String getDefaultWithParameters(StartUrl startUrl, String idUser, String messagingToken, TrackInfo trackInfo) {

        String url = startUrl.defaultUrl;
        if (startUrl.parameters != null) {
            for (Parameter parameter : startUrl.parameters) {
                // The three placeholders are exact string matches and take priority; only when
                // none match is the value used as a key into trackInfo.info, and parameter.value
                // must be non-null because equals is called on it.
                if (parameter.value.equals("{messagingToken}")) {
                    url = HttpUrl.get(url).newBuilder()
                            .addQueryParameter(parameter.key, messagingToken)
                            .build()
                            .toString();
                } else if (parameter.value.equals("{idUser}")) {
                    url = HttpUrl.get(url).newBuilder()
                            .addQueryParameter(parameter.key, idUser)
                            .build()
                            .toString();
                } else if (parameter.value.equals("{source}")) {
                    url = HttpUrl.get(url).newBuilder()
                            .addQueryParameter(parameter.key, trackInfo.source)
                            .build()
                            .toString();
                } else if (Objects.equals(trackInfo.info.get(parameter.value), "")) {
                    // empty values are not added to the url
                } else if (trackInfo.info.get(parameter.value) != null) {
                    // Example: key "sub1" with value "campaign" and info {"campaign": "x"} appends
                    // sub1=x; an info value of "" or a missing key adds nothing.
                    url = HttpUrl.get(url).newBuilder()
                            .addQueryParameter(parameter.key, trackInfo.info.get(parameter.value))
                            .build()
                            .toString();
                }
            }
        }

        return url;
    }
}
