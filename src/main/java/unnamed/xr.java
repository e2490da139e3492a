/*
 * Serves two uses chosen by kind. Kind 1 fills a lazy list with one item per entry of
 * ChannelScreens.categoryIcons, handing ChannelPickerContent the entries, the selected category,
 * onSelect and the color kept in size. Any other kind draws the content first, then the border
 * bitmap from holder at the bounds' left and top, tinted by the filter when one is set.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

/**
 * Draws the content, then the border's cached bitmap (holder.a, size packed as ints) at the bounds' origin, tinted by the filter when one is set.
 * 1: the catalog's filter row (ChannelScreens.showFilterButton): an icon chip per category (ChannelScreens.categoryIcons).
 */
public final class xr implements Invokable, oa1 {
    public final zt2 bounds;
    public final fu2 holder;
    public final long size;
    public final or filter;
    public final int kind;
    public final String category;
    public final oa1 onSelect;
    public final CallActions onCreate;

    public xr(zt2 bounds, fu2 holder, long size, or filter, int kind) {
        this.bounds = bounds;
        this.holder = holder;
        this.size = size;
        this.filter = filter;
        this.kind = kind;
        this.category = null;
        this.onSelect = null;
        this.onCreate = null;
    }

    public xr(String category, oa1 onSelect, long accentColor, CallActions onCreate, int kind) {
        this.bounds = null;
        this.holder = null;
        this.size = accentColor;
        this.filter = null;
        this.kind = kind;
        this.category = category;
        this.onSelect = onSelect;
        this.onCreate = onCreate;
    }

    @Override
    public Object invoke(Object arg) {
        // Kind 1 reads only category, onSelect and size; the other branch reads bounds and holder,
        // which the category constructor leaves null.
        if (kind == 1) {
            // Copying the entry set into a list gives the item factory a fixed count and indexed
            // access.
            java.util.ArrayList entries = new java.util.ArrayList(ChannelScreens.categoryIcons.entrySet());
            ((LazyListScope) arg).items(entries.size(), null, null, new ChannelPickerContent(entries, category, onSelect, size));
            return ts3.a;
        }
        NodeDrawScope scope = (NodeDrawScope) arg;
        scope.drawContent();
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        if (filter != null) {
            // SRC_IN keeps the bitmap's alpha but replaces its colors, so the border keeps its
            // shape in the filter's color.
            paint.setColorFilter(new PorterDuffColorFilter(ColorValues.toArgb(filter.a), PorterDuff.Mode.SRC_IN));
        }
        scope.canvas().drawBitmap(((p8) holder.a).a, bounds.a, bounds.b, paint);
        return ts3.a;
    }
}
