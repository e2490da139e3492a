package unnamed;

import java.util.List;

public final class TextContextMenuData {
   /**
    * Shared instance built over ty0.a.
    */
   public static final TextContextMenuData b = new TextContextMenuData(ty0.a);
   public final List components;

   public TextContextMenuData(List components) {
      this.components = components;
   }

   @Override
   public final String toString() {
      // Joins the components with newline and tab, so two components print as "x\n\ty".
      return kl1.h(')', "TextContextMenuData(components=", jx1.a(this.components, "\n\t", null, 56));
   }
}
