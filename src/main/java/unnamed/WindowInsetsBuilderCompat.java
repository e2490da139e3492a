package unnamed;

import android.view.WindowInsets;

public class WindowInsetsBuilderCompat extends InsetsBuilderBase {
   public final WindowInsets.Builder builder;

   public WindowInsetsBuilderCompat() {
      this.builder = InsetsBuilderApi.createBuilder();
   }

   public WindowInsetsBuilderCompat(InsetsWrapper insets) {
      super(insets);
      WindowInsets inner = insets.toPlatform();
      // A wrapper with no platform insets starts from an empty builder.
      this.builder = inner != null ? InsetsBuilderApi.createBuilderFrom(inner) : InsetsBuilderApi.createBuilder();
   }

   @Override
   public InsetsWrapper build() {
      // Per-type insets are pushed into the builder before build. The same array is then set as
      // the overridden insets of the result.
      this.applyInsetTypes();
      InsetsWrapper insets = InsetsWrapper.wrap(null, this.builder.build());
      InsetValues[] offsets = this.typeInsets;
      insets.impl.setOverriddenInsets(offsets);
      return insets;
   }

   @Override
   public void setMandatorySystemGestureInsets(InsetValues insets) {
      // Each setter converts to platform insets and writes straight into the builder.
      InsetsBuilderApi.setMandatorySystemGestureInsets(this.builder, insets.toPlatformInsets());
   }

   @Override
   public void setStableInsets(InsetValues insets) {
      InsetsBuilderApi.setStableInsets(this.builder, insets.toPlatformInsets());
   }

   @Override
   public void setSystemGestureInsets(InsetValues insets) {
      InsetsBuilderApi.setSystemGestureInsets(this.builder, insets.toPlatformInsets());
   }

   @Override
   public void setSystemWindowInsets(InsetValues insets) {
      InsetsBuilderApi.setSystemWindowInsets(this.builder, insets.toPlatformInsets());
   }

   @Override
   public void setTappableElementInsets(InsetValues insets) {
      InsetsBuilderApi.setTappableElementInsets(this.builder, insets.toPlatformInsets());
   }
}
