/*
 * Builds a StyleRepository from the given environment and exposes seven fixed StyleKey constants
 * as fields. submit forwards the request, callback and completion action to that repository
 * unchanged. Every instance holds the same key constants, so only the repository differs between
 * them.
 */
package unnamed;

public final class StyleRegistry {
   public final StyleRepository repository;
   public final StyleKey primaryStyle;
   public final StyleKey secondaryStyle;
   public final StyleKey tertiaryStyle;
   public final StyleKey headerStyle;
   public final StyleKey footerStyle;
   public final StyleKey borderStyle;
   public final StyleKey shadowStyle;

   public StyleRegistry(Environment environment) {
      this.repository = new StyleRepository(environment);
      this.primaryStyle = StyleKey.PRIMARY;
      this.secondaryStyle = StyleKey.SECONDARY;
      this.tertiaryStyle = StyleKey.TERTIARY;
      this.headerStyle = StyleKey.HEADER;
      this.footerStyle = StyleKey.FOOTER;
      this.borderStyle = StyleKey.BORDER;
      this.shadowStyle = StyleKey.SHADOW;
   }

   public final void submit(StyleRequest request, SuspendFunction1 callback, CallActions onDone) {
      this.repository.submit(request, callback, onDone);
   }
}
