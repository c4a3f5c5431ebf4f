/* Stand-in for the Agora RTC SDK 4.x (io.agora.rtc:full-sdk; its engine is native and cannot run here). */
package io.agora.rtc2;

public interface IAgoraEventHandler {
}
