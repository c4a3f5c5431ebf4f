/*
 * Stand-in for the AnyThink (TopOn) SDK 6.x (its ad networks are served by no registry here): what
 * one shown ad was. The stand-in's ads come from no network (firm id 0) and earn nothing.
 */
package com.anythink.core.api;

public class ATAdInfo {
    private final String placementId;
    private final String adFormat;
    private final String showId;
    private String scenarioId = "";

    public ATAdInfo(String placementId, String adFormat, String showId) {
        this.placementId = placementId;
        this.adFormat = adFormat;
        this.showId = showId;
    }

    public String getTopOnPlacementId() {
        return placementId;
    }

    public String getTopOnAdFormat() {
        return adFormat;
    }

    public String getShowId() {
        return showId;
    }

    public int getNetworkFirmId() {
        return 0;
    }

    public String getAdsourceId() {
        return "stand-in";
    }

    public String getNetworkPlacementId() {
        return placementId;
    }

    public double getEcpm() {
        return 0;
    }

    public Double getPublisherRevenue() {
        return 0.0;
    }

    public String getCurrency() {
        return "USD";
    }

    public String getScenarioId() {
        return scenarioId;
    }

    public void setScenarioId(String scenarioId) {
        this.scenarioId = scenarioId != null ? scenarioId : "";
    }

    @Override
    public String toString() {
        return "{\"adunit_id\":\"" + placementId + "\",\"adunit_format\":\"" + adFormat + "\",\"id\":\"" + showId
                + "\",\"network_firm_id\":0,\"scenario_id\":\"" + scenarioId + "\"}";
    }
}
