/*
 * Stand-in for the Agora RTC SDK 4.x (io.agora.rtc:full-sdk: served, but its engine is native code
 * that the JVM host cannot load): which camera films.
 */
package io.agora.rtc2.video;

public class CameraCapturerConfiguration {
    public enum CAMERA_DIRECTION {
        CAMERA_REAR,
        CAMERA_FRONT
    }

    public CAMERA_DIRECTION cameraDirection;

    public CameraCapturerConfiguration(CAMERA_DIRECTION cameraDirection) {
        this.cameraDirection = cameraDirection;
    }
}
