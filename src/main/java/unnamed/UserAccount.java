/*
 * An immutable user record with value equality over all eight fields, a hash built from the same
 * fields, and a readable toString. The main constructor rejects a null id, name, username or
 * avatarUrl, while phone, about and joinedAt may be null.
 */
package unnamed;

public class UserAccount {
    public final String id;
    public final String name;
    public final String username;
    public final String phone;
    public final boolean isActive;
    public final String avatarUrl;
    public final String about;
    public final Long joinedAt;

    public UserAccount(String id, String name, String username, String phone, boolean isActive, String avatarUrl,
            String about, Long joinedAt) {
        // getClass throws a NullPointerException right here for any required field that is null.
        id.getClass();
        name.getClass();
        username.getClass();
        avatarUrl.getClass();
        this.id = id;
        this.name = name;
        this.username = username;
        this.phone = phone;
        this.isActive = isActive;
        this.avatarUrl = avatarUrl;
        this.about = about;
        this.joinedAt = joinedAt;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UserAccount)) {
            return false;
        }
        UserAccount other = (UserAccount) o;
        // Every field takes part, so a field added here must also be added to hashCode.
        if (!AppUtils.equal(id, other.id)) {
            return false;
        }
        if (!AppUtils.equal(name, other.name)) {
            return false;
        }
        if (!AppUtils.equal(username, other.username)) {
            return false;
        }
        if (!AppUtils.equal(phone, other.phone)) {
            return false;
        }
        if (isActive != other.isActive) {
            return false;
        }
        if (!AppUtils.equal(avatarUrl, other.avatarUrl)) {
            return false;
        }
        if (!AppUtils.equal(about, other.about)) {
            return false;
        }
        if (!AppUtils.equal(joinedAt, other.joinedAt)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes id, name, username, phone, isActive and avatarUrl in that order, passing 31 to
        // each step. about and joinedAt are added by hand, each counting as 0 when null.
        int hash = Outlines.mixHash(Outlines.mixHashBool(Outlines.mixHash(Outlines.mixHash(Outlines.mixHash(
                id.hashCode() * 31, 31, name), 31, this.username), 31, phone), 31, isActive), 31, avatarUrl);
        String about = this.about;
        int combined = (hash + (about == null ? 0 : about.hashCode())) * 31;
        Long joinedAt = this.joinedAt;
        return combined + (joinedAt != null ? joinedAt.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Fields print in declaration order, with isActive labelled is_active.
        StringBuilder builder = StringOutlines.builderOf("SalomAccount(id=", id, ", name=", name, ", username=");
        Outlines.appendAll(builder, username, ", phone=", phone, ", is_active=");
        return builder.append(isActive).append(", avatarUrl=").append(avatarUrl).append(", about=").append(about)
                .append(", joinedAt=").append(joinedAt).append(")").toString();
    }

    public UserAccount(String id, String name, String username, String phone, boolean isActive, String avatarUrl,
            int defaultsMask) {
        // Defaults constructor: when bit 0x20 of defaultsMask is set, avatarUrl is replaced by "",
        // and about and joinedAt are always null. For example, mask 0x20 with a null avatarUrl
        // still passes the main constructor's null check.
        this(id, name, username, phone, isActive, (defaultsMask & 0x20) != 0 ? "" : avatarUrl, null, null);
    }
}
