package unnamed;

/** The channel categories' icons (ChannelScreens.categoryIcons): all, film, music, games, news, more. */
public enum CategoryIcon {
    ALL, FILM, MUSIC, GAMES, NEWS, MORE
}
