/*
 * Layout parameters that add gravity, weight and several boolean flags on top of BaseLayoutParams.
 * Each constructor delegates to the matching superclass constructor (size, XML attributes, or
 * existing params), and the added fields start at 0 or false.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ExtendedLayoutParams extends BaseLayoutParams {
   public int gravityValue;
   public boolean isAutoSized;
   public boolean fillWidth;
   public int weightValue;
   public boolean isHorizontal;
   public boolean isWrapped;

   public ExtendedLayoutParams(int size) {
      super(size);
   }

   public ExtendedLayoutParams(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   public ExtendedLayoutParams(ViewGroup.LayoutParams params) {
      super(params);
   }
}
