package unnamed;

import org.json.JSONObject;

/** A post's reaction button's label (PostRowContent): its reactions ("emoji count", the most used first), or a smile while it has none. */
public final class PostReactionLabel implements TwoArgFunction {
    public final String reactions;
    public final JSONObject post;
    public final String myReaction;
    public final long color;

    public PostReactionLabel(String reactions, JSONObject post, String myReaction, long color) {
        this.reactions = reactions;
        this.post = post;
        this.myReaction = myReaction;
        this.color = color;
    }

    @Override
    public Object invoke(Object c, Object changed) {
        TextViews.text(reactions.isEmpty() ? "\ud83d\ude42" : reactions, null, color, TextUnits.sp(13), null, myReaction.isEmpty() ? null : TextStyles.SEMI_BOLD,
                null, 0L, null, 0L, 0, false, 1, 0, null, (DialogScope) c, 0, 0, Menus.TEXT_DEFAULTS & ~(64 | 4096));
        return kotlin.Unit.INSTANCE;
    }
}
