package unnamed;

/** A user as the screens name it: the UserAccount record, with joinedAt read as since. */
public final class Contact extends UserAccount {
    public final Long since;

    public Contact(String id, String name, String username, String phone, boolean isActive, String avatarUrl, String about, Long joinedAt) {
        super(id, name, username, phone, isActive, avatarUrl, about, joinedAt);
        this.since = joinedAt;
    }

    /** Kotlin's defaults form: the avatar URL, about and joinedAt left out ("", null, null). */
    public Contact(String id, String name, String username, String phone, boolean isActive, Object marker, int defaults) {
        this(id, name, username, phone, isActive, "", null, null);
    }

    public static Contact of(UserAccount account) {
        return new Contact(account.id, account.name, account.username, account.phone, account.isActive, account.avatarUrl, account.about, account.joinedAt);
    }
}
