/*
 * Camera configuration that exposes the input image format and dynamic range from stored options,
 * with the dynamic range falling back to UNSPECIFIED when not set.
 */
package unnamed;

public interface ImageInputConfig extends ReadableConfig {
    ConfigOption inputFormatKey = new ConfigOption("camerax.core.imageInput.inputFormat", Integer.TYPE, (Object) null);
    ConfigOption inputDynamicRangeKey = new ConfigOption("camerax.core.imageInput.inputDynamicRange", DynamicRange.class, (Object) null);

    default int getInputFormat() {
        // Unboxes the stored Integer, so the option must hold a value here.
        return ((Integer) retrieveOption(inputFormatKey)).intValue();
    }

    default DynamicRange getInputDynamicRange() {
        return (DynamicRange) retrieveOptionOrDefault(inputDynamicRangeKey, DynamicRange.UNSPECIFIED);
    }

}
