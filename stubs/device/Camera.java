// Stand-in for the device camera that the QR scanner (ScanQRCodeActivity) looks through: the code
// held in front of it is the system property camera.qr.
package device;

public class Camera {
    /** The code held in front of the camera, or null when there is none. */
    public static String heldCode() {
        return System.getProperty("camera.qr");
    }
}
