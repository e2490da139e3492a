/*
 * A composable lambda that stores a theme, a modifier, two content slots, a shape and five color
 * values when constructed. When invoked with a composer, it passes all of them unchanged to
 * ComposeDefaults.TabRowSurface. The fields are read only inside invoke, so each instance is a
 * fixed set of arguments for one surface call.
 */
package unnamed;

public final class ContentContainer implements Lambda2 {
   public final ComposableLambda2 theme;
   public final UiModifier modifier;
   public final Lambda2 topContent;
   public final Lambda2 bottomContent;
   public final OutlineShape shape;
   public final long backgroundColor;
   public final long contentColor;
   public final long borderColor;
   public final long focusColor;
   public final long disabledColor;

   /**
    * The trailing changed argument is accepted but not stored, so it has no effect on later
    * invocations.
    */
   public ContentContainer(
      ComposableLambda2 theme,
      UiModifier modifier,
      Lambda2 topContent,
      Lambda2 bottomContent,
      OutlineShape shape,
      long backgroundColor,
      long contentColor,
      long borderColor,
      long focusColor,
      long disabledColor,
      int changed
   ) {
      this.theme = theme;
      this.modifier = modifier;
      this.topContent = topContent;
      this.bottomContent = bottomContent;
      this.shape = shape;
      this.backgroundColor = backgroundColor;
      this.contentColor = contentColor;
      this.borderColor = borderColor;
      this.focusColor = focusColor;
      this.disabledColor = disabledColor;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      DialogScope composer = (DialogScope)composerArg;
      ((Integer)changedArg).getClass();
      int flags = Chunker.b0(7);
      ComposeDefaults.TabRowSurface(this.theme, this.modifier, this.topContent, this.bottomContent, this.shape, this.backgroundColor, this.contentColor, this.borderColor, this.focusColor, this.disabledColor, composer, flags);
      // Returns the Unit singleton, as every lambda in this set does.
      return UnitValue.INSTANCE;
   }
}
