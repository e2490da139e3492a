package unnamed;

/** A page of the settings tab, drawn by settingsScreen by ordinal; an updates link opens UPDATES. */
public enum ScreenRoute {
    SETTINGS("Настройки"),
    APPEARANCE("Оформление"),
    PRIVACY("Конфиденциальность"),
    UPDATES("Обновления");

    /** The settings tab's first page, the menu of the others. */
    public static final ScreenRoute MENU = SETTINGS;

    public final String title;

    ScreenRoute(String title) {
        this.title = title;
    }
}
