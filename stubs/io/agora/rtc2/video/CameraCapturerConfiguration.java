/* Stand-in for the Agora RTC SDK 4.x (io.agora.rtc:full-sdk; its engine is native and cannot run here). */
package io.agora.rtc2.video;

public class CameraCapturerConfiguration {
    public enum CAMERA_DIRECTION {
        CAMERA_REAR(0),
        CAMERA_FRONT(1);

        private final int value;

        CAMERA_DIRECTION(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public CAMERA_DIRECTION cameraDirection;

    public CameraCapturerConfiguration(CAMERA_DIRECTION cameraDirection) {
        this.cameraDirection = cameraDirection;
    }

    public int getCameraDirection() {
        return cameraDirection != null ? cameraDirection.getValue() : CAMERA_DIRECTION.CAMERA_FRONT.getValue();
    }

    @Override
    public String toString() {
        return "CameraCapturerConfiguration{cameraDirection=" + cameraDirection + "}";
    }
}
