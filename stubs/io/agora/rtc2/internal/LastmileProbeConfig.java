/*
 * Stand-in for the Agora RTC SDK 4.x (io.agora.rtc:full-sdk: served, but its engine is native code
 * that the JVM host cannot load): what a last-mile probe measures.
 */
package io.agora.rtc2.internal;

public class LastmileProbeConfig {
    public boolean probeUplink;
    public boolean probeDownlink;
    /** bps */
    public int expectedUplinkBitrate;
    /** bps */
    public int expectedDownlinkBitrate;
}
