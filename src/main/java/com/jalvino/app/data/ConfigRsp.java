package com.jalvino.app.data;

import java.util.List;
import java.util.Map;

/** The app's settings from the server. */
public class ConfigRsp {
    private Extensions extensions;

    public Extensions getExtensions() {
        return extensions;
    }

    /** Switches and values for parts of the app. */
    public static class Extensions {
        private String contact_number;
        private boolean adsAwardShow;
        private Boolean adsMsgAwardShow;
        /** Native ad banners shown, by banner name. */
        private Map<String, Boolean> adsBannerShow;
        /** Country codes where Google Play payment is not offered. */
        private List<String> ngc;

        public String getContact_number() {
            return contact_number;
        }

        public boolean getAdsAwardShow() {
            return adsAwardShow;
        }

        public Boolean getAdsMsgAwardShow() {
            return adsMsgAwardShow;
        }

        public boolean getAdsBannerShow(String bannerName) {
            return adsBannerShow != null && Boolean.TRUE.equals(adsBannerShow.get(bannerName));
        }

        public boolean hasNgc(String countryCode) {
            return ngc != null && ngc.contains(countryCode);
        }
    }
}
