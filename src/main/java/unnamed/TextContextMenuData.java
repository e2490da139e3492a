/*
 * Wraps a list of components, with toString joining them.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class TextContextMenuData {
   /**
    * Shared instance built over the empty list.
    */
   public static final TextContextMenuData b = new TextContextMenuData(CollectionsKt.emptyList());
   public final List components;

   public TextContextMenuData(List components) {
      this.components = components;
   }

   @Override
   public final String toString() {
      // A limit of -1 disables truncation. For example, components A and B print as
      // "TextContextMenuData(components=A\n\tB)".
      return "TextContextMenuData(components=" + CollectionsKt.joinToString(this.components, "\n\t", "", "", -1, "...", null) + ')';
   }
}
