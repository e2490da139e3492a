/*
 * Immutable message record of sixteen fields: text, whether it is mine, time, remote id,
 * attachment, receipt, reply data, edit flag, location id, client id, both reactions, peer id and
 * save time. One constructor takes a bit mask that swaps chosen arguments for defaults before
 * delegating to the plain constructor. copy rebuilds a message with a new receipt and own
 * reaction. equals, hashCode and toString each cover all sixteen fields.
 */
package unnamed;

public final class Message {

    public final String text;
    public final boolean mine;
    public final String time;
    /**
     * Set to 0 when bit 0x8 of the defaults mask is set.
     */
    public final long remoteId;
    public final Attachment attachment;
    /**
     * Set to "sent" when bit 0x20 of the defaults mask is set.
     */
    public final String receipt;
    public final Long replyToId;
    public final String replyAuthor;
    public final String replyPreview;
    public final boolean edited;
    public final String locationId;
    public final String clientId;
    public final String myReaction;
    public final String peerReaction;
    public final String peerId;
    /**
     * Set to 0 when bit 0x8000 of the defaults mask is set.
     */
    public final long savedAt;

    // every bit set in defaults replaces the matching argument with its default value
    public Message(String text, boolean mine, String time, long remoteId, Attachment attachment, String receipt, Long replyToId,
            String replyAuthor, String replyPreview, boolean edited, String locationId, String clientId, String myReaction,
            String peerReaction, String peerId, long savedAt, int defaults) {
        // Bits 0x1 to 0x10 are never tested, so text, mine, time and attachment are always taken
        // as passed. Example: defaults = 0x20 | 0x40 (0x60) gives receipt "sent" and replyToId
        // null and keeps every other argument.
        this(text, mine, time, (defaults & 8) != 0 ? 0L : remoteId, attachment, (defaults & 0x20) != 0 ? "sent" : receipt,
                (defaults & 0x40) != 0 ? null : replyToId, (defaults & 0x80) != 0 ? null : replyAuthor,
                (defaults & 0x100) != 0 ? null : replyPreview, (defaults & 0x200) != 0 ? false : edited,
                (defaults & 0x400) != 0 ? null : locationId, (defaults & 0x800) != 0 ? null : clientId,
                (defaults & 0x1000) != 0 ? null : myReaction, (defaults & 0x2000) != 0 ? null : peerReaction,
                (defaults & 0x4000) != 0 ? null : peerId, (defaults & 0x8000) != 0 ? 0L : savedAt);
    }

    /**
     * Stores every argument unchanged, with no checks, so any reference field may be null here.
     */
    public Message(String text, boolean mine, String time, long remoteId, Attachment attachment, String receipt, Long replyToId,
            String replyAuthor, String replyPreview, boolean edited, String locationId, String clientId, String myReaction,
            String peerReaction, String peerId, long savedAt) {
        this.text = text;
        this.mine = mine;
        this.time = time;
        this.remoteId = remoteId;
        this.attachment = attachment;
        this.receipt = receipt;
        this.replyToId = replyToId;
        this.replyAuthor = replyAuthor;
        this.replyPreview = replyPreview;
        this.edited = edited;
        this.locationId = locationId;
        this.clientId = clientId;
        this.myReaction = myReaction;
        this.peerReaction = peerReaction;
        this.peerId = peerId;
        this.savedAt = savedAt;
    }

    // copies the message; bits 0x20 and 0x1000 of defaults keep the current receipt and reaction
    public static Message copy(Message message, String receipt, String myReaction, int defaults) {
        // Example: with defaults = 0x20 the passed receipt is ignored and the old one kept, while
        // myReaction still takes the new value unless 0x1000 is also set.
        String newReceipt = (defaults & 0x20) != 0 ? message.receipt : receipt;
        String newReaction = (defaults & 0x1000) != 0 ? message.myReaction : myReaction;
        // Every field other than receipt and myReaction is carried over from the original message
        // unchanged.
        return new Message(message.text, message.mine, message.time, message.remoteId, message.attachment, newReceipt,
                message.replyToId, message.replyAuthor, message.replyPreview, message.edited, message.locationId,
                message.clientId, newReaction, message.peerReaction, message.peerId, message.savedAt);
    }

    public final Attachment getAttachment() {
        return attachment;
    }

    public final String getClientId() {
        return clientId;
    }

    public final boolean isMine() {
        return mine;
    }

    public final long getRemoteId() {
        return remoteId;
    }

    public final String getText() {
        return text;
    }

    public final String getTime() {
        return time;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        Message message;
        if (obj instanceof Message) {
            message = (Message)obj;
        } else {
            return false;
        }
        // Fields are compared in declaration order and the first difference returns false;
        // reference fields go through Equality.areEqual, while booleans and longs use ==.
        if (!Equality.areEqual(text, message.text)) {
            return false;
        }
        if (mine != message.mine) {
            return false;
        }
        if (!Equality.areEqual(time, message.time)) {
            return false;
        }
        if (remoteId != message.remoteId) {
            return false;
        }
        if (!Equality.areEqual(attachment, message.attachment)) {
            return false;
        }
        if (!Equality.areEqual(receipt, message.receipt)) {
            return false;
        }
        if (!Equality.areEqual(replyToId, message.replyToId)) {
            return false;
        }
        if (!Equality.areEqual(replyAuthor, message.replyAuthor)) {
            return false;
        }
        if (!Equality.areEqual(replyPreview, message.replyPreview)) {
            return false;
        }
        if (edited != message.edited) {
            return false;
        }
        if (!Equality.areEqual(locationId, message.locationId)) {
            return false;
        }
        if (!Equality.areEqual(clientId, message.clientId)) {
            return false;
        }
        if (!Equality.areEqual(myReaction, message.myReaction)) {
            return false;
        }
        if (!Equality.areEqual(peerReaction, message.peerReaction)) {
            return false;
        }
        if (!Equality.areEqual(peerId, message.peerId)) {
            return false;
        }
        return savedAt == message.savedAt;
    }

    @Override
    public final int hashCode() {
        // text is hashed with no null check, so it must be non-null here; a Message built with
        // null text throws NullPointerException.
        int k = HashUtils.mixString(HashUtils.mixBoolean(text.hashCode() * 31, 31, mine), 31, time);
        k = HashUtils.combineLong(remoteId, k, 31);
        Attachment recording = attachment;
        k = HashUtils.mixString((k + (recording == null ? 0 : recording.hashCode())) * 31, 31, receipt);
        Object obj = replyToId;
        // Each nullable field adds 0 when null, and the running total is multiplied by 31 before
        // the next field is added.
        k = (k + (obj == null ? 0 : obj.hashCode())) * 31;
        obj = replyAuthor;
        k = (k + (obj == null ? 0 : obj.hashCode())) * 31;
        obj = replyPreview;
        k = HashUtils.mixBoolean((k + (obj == null ? 0 : obj.hashCode())) * 31, 31, edited);
        obj = locationId;
        k = (k + (obj == null ? 0 : obj.hashCode())) * 31;
        obj = clientId;
        k = (k + (obj == null ? 0 : obj.hashCode())) * 31;
        obj = myReaction;
        k = (k + (obj == null ? 0 : obj.hashCode())) * 31;
        obj = peerReaction;
        k = (k + (obj == null ? 0 : obj.hashCode())) * 31;
        obj = peerId;
        k = (k + (obj == null ? 0 : obj.hashCode())) * 31;
        // savedAt is added last without a further multiplication by 31.
        return Long.hashCode(savedAt) + k;
    }

    @Override
    public final String toString() {
        // Lists every field in declaration order, using the same names as the fields.
        return (new StringBuilder("Message(text=")).append(text).append(", mine=").append(mine).append(", time=").append(time).append(", remoteId=").append(remoteId).append(", attachment=").append(attachment).append(", receipt=").append(receipt).append(", replyToId=").append(replyToId).append(", replyAuthor=").append(replyAuthor).append(", replyPreview=").append(replyPreview).append(", edited=").append(edited).append(", locationId=").append(locationId).append(", clientId=").append(clientId).append(", myReaction=").append(myReaction).append(", peerReaction=").append(peerReaction).append(", peerId=").append(peerId).append(", savedAt=").append(savedAt).append(")").toString();
    }
}
