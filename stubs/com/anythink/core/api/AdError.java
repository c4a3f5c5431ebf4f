/* Stand-in for the AnyThink (TopOn) SDK 6.x (served by no registry here): why a load or show failed. */
package com.anythink.core.api;

public class AdError {
    private final String code;
    private final String desc;
    private final String platformCode;
    private final String platformMsg;

    public AdError(String code, String desc) {
        this(code, desc, "", "");
    }

    public AdError(String code, String desc, String platformCode, String platformMsg) {
        this.code = code;
        this.desc = desc;
        this.platformCode = platformCode;
        this.platformMsg = platformMsg;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public String getPlatformCode() {
        return platformCode;
    }

    public String getPlatformMSG() {
        return platformMsg;
    }

    public String getFullErrorInfo() {
        return "code:[ " + code + " ]desc:[ " + desc + " ]platformCode:[ " + platformCode + " ]platformMSG:[ "
                + platformMsg + " ]";
    }

    public String printStackTrace() {
        return getFullErrorInfo();
    }

    @Override
    public String toString() {
        return getFullErrorInfo();
    }
}
