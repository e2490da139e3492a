package unnamed;

/** The channel categories' icons (ChannelScreens.categoryIcons), as the icon names that IconPainter draws. */
public final class CategoryIcon {
    public static final String ALL = "all";
    public static final String FILM = "film";
    public static final String MUSIC = "music";
    public static final String GAMES = "games";
    public static final String NEWS = "news";
    public static final String MORE = "more";

    private CategoryIcon() {
    }
}
