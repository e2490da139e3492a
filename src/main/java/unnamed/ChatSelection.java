package unnamed;

/** The chat opened from the chats screen (the list or the new-chat dialog): its peer or group id and title. */
public final class ChatSelection {
    public final String chatId;
    public final String title;
    public final boolean group;

    public ChatSelection(String chatId, String title, boolean group) {
        this.chatId = chatId;
        this.title = title;
        this.group = group;
    }
}
