package unnamed;

/**
 * The semantics of the own profile's avatar (kind 13): described as the photo when there is one,
 * else as the button that sets one. The host keeps no accessibility tree, so the block only
 * answers the description that it sets.
 */
public final class AvatarSemantics implements Action1 {
    public final String avatarUrl;
    public final int kind;

    public AvatarSemantics(String avatarUrl, int kind) {
        this.avatarUrl = avatarUrl;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        return TextUtils2.isBlank(avatarUrl) ? "Сменить фото профиля" : "Фото профиля";
    }
}
