package unnamed;

/** A category chip's parts in color: 0 its label (text), 1 its leading icon, the category's (key) icon at 18 dp
 * (a channel's content tabs have none). */
public final class CategoryChipPart implements TwoArgFunction {
    public final String text;
    public final long color;
    public final int kind;

    public CategoryChipPart(String text, long color, int kind) {
        this.text = text;
        this.color = color;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object c, Object changed) {
        DialogScope composer = (DialogScope) c;
        if (kind == 0) {
            TextViews.text(text, null, color, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, Menus.TEXT_DEFAULTS);
        } else if (ChannelScreens.categoryIcons.containsKey(text)) {
            ButtonHost.drawBox(androidx.compose.foundation.layout.d.j(EmptyModifier.INSTANCE, 18.0F),
                    new IconPainter(color, (String) ChannelScreens.categoryIcons.get(text)), composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
