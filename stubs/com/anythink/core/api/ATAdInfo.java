/*
 * Stand-in for the AnyThink (TopOn) SDK 6.x (its ad networks are served by no registry here): which
 * ad was shown. The stand-in's ads come from no ad network.
 */
package com.anythink.core.api;

import java.util.UUID;

public class ATAdInfo {
    private final String placementId;
    private final String showId = UUID.randomUUID().toString();

    public ATAdInfo(String placementId) {
        this.placementId = placementId;
    }

    public String getTopOnPlacementId() {
        return placementId;
    }

    public String getShowId() {
        return showId;
    }

    @Override
    public String toString() {
        return "{\"adunit_id\":\"" + placementId + "\",\"id\":\"" + showId + "\",\"network_firm_id\":0}";
    }
}
