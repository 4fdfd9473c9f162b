package c.b.a.handlers.track;

import core.base.app.common.callback.Callback;

import com.dormevo.app.data.trackInfo.TrackInfo;
import com.dormevo.app.module.main.MainPresenter;

/**
 * Forwards track info to the presenter
 *
 * Equivalent to:
 *  (info)  -> {
 *  presenter.onTrackInfo(info)
 *  }
 *
 */
public final class TrackInfoConsumer implements Callback<TrackInfo> {

    public final MainPresenter presenter;

    /**
     * The presenter is fixed for this callback's life, and every accepted info, null included,
     * reaches it unchanged.
     */
    public TrackInfoConsumer(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(TrackInfo info) {
        presenter.onTrackInfo(info);
    }

}
