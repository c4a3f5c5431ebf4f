/* Stand-in for the Agora RTC SDK 4.x (io.agora.rtc:full-sdk; its engine is native and cannot run here). */
package io.agora.rtc2;

import android.content.Context;

public class RtcEngineConfig {
    public Context mContext;
    public String mAppId;
    public int mAreaCode = -1;
    public IAgoraEventHandler mEventHandler;
    public int mChannelProfile = Constants.CHANNEL_PROFILE_LIVE_BROADCASTING;
    public String mLicense;
    public int mAudioScenario;

    public Context getContext() {
        return mContext;
    }

    public String getAppId() {
        return mAppId;
    }

    public int getChannelProfile() {
        return mChannelProfile;
    }

    public int getAudioScenario() {
        return mAudioScenario;
    }

    public int getAreaCode() {
        return mAreaCode;
    }
}
