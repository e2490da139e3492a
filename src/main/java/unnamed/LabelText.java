/*
 * A composable lambda that shows its string argument as text at the stored textSize. When the
 * caller leaves the text's change bits unset, it fills them in, then lets the composer skip if
 * nothing changed.
 */
package unnamed;

public final class LabelText implements ComposableFunction {
   public final long textSize;

   public LabelText(long textSize) {
      this.textSize = textSize;
   }

   @Override
   public final Object invoke(Object scopeArg, Object textArg, Object composerArg, Object changedArg) {
      ContentScope scope = (ContentScope)scopeArg;
      String text = (String)textArg;
      DialogScope composer = (DialogScope)composerArg;
      int changed = ((Number)changedArg).intValue();
      scope.getClass();
      text.getClass();
      // Bits 16 and 32 describe the text argument: 32 means it changed and 16 means it is the
      // same. These bits are computed only when the caller set neither.
      if ((changed & 48) == 0) {
         changed |= composer.changed(text) ? 32 : 16;
      }

      // The mask 145 is 128 + 16 + 1. Skipping is allowed only when these bits equal 144; for
      // example, changed = 144 skips, while 160 (text changed) runs.
      if (composer.shouldExecute(changed & 1, (changed & 145) != 144)) {
         // Shifting right by 3 moves the text's bits into the slot Material3.text expects; for
         // example, 32 >> 3 & 14 = 4.
         Material3.text(text, null, this.textSize, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, changed >> 3 & 14, 0, 262138);
      } else {
         composer.skipToGroupEnd();
      }

      return UnitValue.INSTANCE;
   }
}
