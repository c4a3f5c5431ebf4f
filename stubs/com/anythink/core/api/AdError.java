/* Stand-in for the AnyThink (TopOn) SDK 6.x (its ad networks are served by no registry here): why an ad failed. */
package com.anythink.core.api;

public class AdError {
    private final String code;
    private final String desc;

    public AdError(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    @Override
    public String toString() {
        return "code:[ " + code + " ]desc:[ " + desc + " ]";
    }
}
