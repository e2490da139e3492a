package unnamed;

/** A camera as CameraX's size resolution reads it (its CameraInfoInternal): the sensor's rotation and the side it faces. */
public interface CameraProperties {
    int getSensorRotation();

    int getLensFacing();
}
