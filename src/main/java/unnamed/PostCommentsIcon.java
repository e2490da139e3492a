/*
 * Draws a fixed speech-balloon glyph as composable text at 15 sp, in the color given to the
 * constructor.
 */
package unnamed;

import org.json.JSONObject;

/** 0: a post's comments button's icon (PostRowContent), a speech balloon in color. */
public final class PostCommentsIcon implements TwoArgFunction {
    public final JSONObject post;
    public final int kind;
    public final long color;

    public PostCommentsIcon(JSONObject post, int kind, long color) {
        this.post = post;
        this.kind = kind;
        this.color = color;
    }

    @Override
    public Object invoke(Object c, Object changed) {
        // The composer arrives as c and is cast to DialogScope, and changed is not read. Every
        // other style argument is null or zero, and Menus.TEXT_DEFAULTS is passed as is.
        TextViews.text("\ud83d\udcac", null, color, TextUnits.sp(15), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, (DialogScope) c, 0, 0, Menus.TEXT_DEFAULTS);
        return kotlin.Unit.INSTANCE;
    }
}
