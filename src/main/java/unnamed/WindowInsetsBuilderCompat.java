/*
 * Collects window insets into a platform WindowInsets.Builder, starting either empty or from an
 * existing insets object's platform form. Each setter converts its bl1 value with toPlatformInsets
 * and passes it to the matching InsetsBuilderApi call. build first runs applyInsetTypes, then
 * wraps the built platform insets and hands the stored typeInsets array to the result.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsBuilderCompat extends InsetsBuilderBase {
   public final WindowInsets.Builder builder;

   public WindowInsetsBuilderCompat() {
      this.builder = InsetsBuilderApi.createBuilder();
   }

   public WindowInsetsBuilderCompat(xz3 insets) {
      super(insets);
      WindowInsets inner = insets.toPlatform();
      // When toPlatform returns null, an empty builder is used instead, so the builder field is
      // never left null.
      this.builder = inner != null ? InsetsBuilderApi.createBuilderFrom(inner) : InsetsBuilderApi.createBuilder();
   }

   @Override
   public xz3 build() {
      // Runs before this.builder.build(), so anything it applies through the builder is included
      // in the result.
      this.applyInsetTypes();
      xz3 insets = InsetsCompat.wrap(null, this.builder.build());
      bl1[] offsets = this.typeInsets;
      // The same typeInsets array held by this builder is passed to the new insets, not a copy
      // made here.
      insets.a.setOverriddenInsets(offsets);
      return insets;
   }

   @Override
   public void setMandatorySystemGestureInsets(bl1 insets) {
      InsetsBuilderApi.setMandatorySystemGestureInsets(this.builder, insets.toPlatformInsets());
   }

   @Override
   public void setStableInsets(bl1 insets) {
      InsetsBuilderApi.setStableInsets(this.builder, insets.toPlatformInsets());
   }

   @Override
   public void setSystemGestureInsets(bl1 insets) {
      InsetsBuilderApi.setSystemGestureInsets(this.builder, insets.toPlatformInsets());
   }

   @Override
   public void setSystemWindowInsets(bl1 insets) {
      InsetsBuilderApi.setSystemWindowInsets(this.builder, insets.toPlatformInsets());
   }

   @Override
   public void setTappableElementInsets(bl1 insets) {
      InsetsBuilderApi.setTappableElementInsets(this.builder, insets.toPlatformInsets());
   }
}
