/*
 * Applies camera capture options. It first runs the base options, then, for a StillCaptureConfig,
 * translates its ZSL setting into a CONTROL_ENABLE_ZSL capture request option. That option is
 * added only when OPTION_ZSL is present and the quirk registry holds an
 * ImageCapturePixelHDRPlusQuirk. For any other config, only the base options are applied and a
 * warning is logged.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;

import androidx.camera.camera2.internal.compat.quirk.ImageCapturePixelHDRPlusQuirk;

public final class ZslCaptureOptionsApplier extends OptionsApplier {
    public static final ZslCaptureOptionsApplier INSTANCE;

    static {
        INSTANCE = new ZslCaptureOptionsApplier();
    }

    @Override
    public final void apply(ConfigBase options, Builder builder) {
        super.apply(options, builder);
        if (options instanceof StillCaptureConfig) {
            ReadableOptions imageCaptureConfig = (StillCaptureConfig) options;
            MutableOptions previewExtenderOptions = MutableOptions.create();
            ConfigOption option = StillCaptureConfig.OPTION_ZSL;
            if (imageCaptureConfig.hasOption(option)) {
                int zslMode = (Integer) imageCaptureConfig.retrieveOption(option);
                // Without this quirk, no ZSL option is added, whatever mode is set.
                ImageCapturePixelHDRPlusQuirk quirk = (ImageCapturePixelHDRPlusQuirk) QuirkRegistry.ALL.get(ImageCapturePixelHDRPlusQuirk.class);
                if (quirk != null) {
                    // Mode 0 enables ZSL, mode 1 disables it, and any other mode adds nothing.
                    if (zslMode != 0) {
                        if (zslMode == 1) {
                            previewExtenderOptions.insertOption(
                                    CaptureRequestOption.create(CaptureRequest.CONTROL_ENABLE_ZSL),
                                    Boolean.valueOf(false));
                        }
                    } else {
                        previewExtenderOptions.insertOption(
                                CaptureRequestOption.create(CaptureRequest.CONTROL_ENABLE_ZSL),
                                Boolean.valueOf(true));
                    }
                }
            }
            // Runs for every StillCaptureConfig, so the builder gets a capture request option even
            // when no ZSL entry was inserted.
            builder.setConfig(new CaptureRequestOption(Camera2Factory.build(previewExtenderOptions), 6));
            return;
        }
        Errors.warn("config is not ImageCaptureConfig");
    }
}
