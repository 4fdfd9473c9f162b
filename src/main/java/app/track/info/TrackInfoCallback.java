/*
 * Receives a TrackInfo and hands it, with the held callback, to TrackInfoSender.send, which stores
 * it and then passes it on to that callback.
 */
package app.track.info;

import core.base.app.common.callback.Callback;

import com.dormevo.app.data.trackInfo.TrackInfo;

public final class TrackInfoCallback implements Callback<TrackInfo> {
    public final TrackInfoSender sender;
    public final Callback callback;

    public TrackInfoCallback(final TrackInfoSender sender,
                             final Callback callback) {
        this.sender = sender;
        this.callback = callback;
    }

    @Override
    public final void accept(final TrackInfo trackInfo) {
        sender.send(callback, trackInfo);
    }
}
