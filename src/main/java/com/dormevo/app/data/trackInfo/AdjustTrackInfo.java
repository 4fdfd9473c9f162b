/*
 * Track info built from an explicit source and three campaign fields. Each value is kept both as a
 * field and as an entry in the base info map.
 */
package com.dormevo.app.data.trackInfo;

import java.util.HashMap;

public class AdjustTrackInfo extends TrackInfo {

    public String campaign;
    public String adgroup;
    public String creative;

    public AdjustTrackInfo(String source, String campaign, String adgroup, String creative) {

        // The anonymous map's initializer adds only non-null values. For example, campaign "c"
        // with a null adgroup and creative gives {campaign=c}.
        super(source, new HashMap<String, String>() {
            {
                if (campaign != null) put("campaign", campaign);
                if (adgroup != null) put("adgroup", adgroup);
                if (creative != null) put("creative", creative);
            }
        });

        this.campaign = campaign;
        this.adgroup = adgroup;
        this.creative = creative;
    }
}
