package unnamed;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

/** Draws the content, then the border's cached bitmap (holder.a, size packed as ints) at the bounds' origin, tinted by the filter when one is set. */
public final class xr implements Invokable {
    public final zt2 bounds;
    public final fu2 holder;
    public final long size;
    public final or filter;
    public final int kind;

    public xr(zt2 bounds, fu2 holder, long size, or filter, int kind) {
        this.bounds = bounds;
        this.holder = holder;
        this.size = size;
        this.filter = filter;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        NodeDrawScope scope = (NodeDrawScope) arg;
        scope.drawContent();
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        if (filter != null) {
            paint.setColorFilter(new PorterDuffColorFilter(ColorValues.toArgb(filter.a), PorterDuff.Mode.SRC_IN));
        }
        scope.canvas().drawBitmap(((p8) holder.a).a, bounds.a, bounds.b, paint);
        return ts3.a;
    }
}
