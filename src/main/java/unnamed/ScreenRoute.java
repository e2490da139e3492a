package unnamed;

/** A page of the settings tab, drawn by settingsScreen by ordinal; an updates link opens UPDATES. */
public enum ScreenRoute {
    SETTINGS("Настройки"),
    APPEARANCE("Оформление"),
    PRIVACY("Конфиденциальность"),
    UPDATES("Обновления");

    public final String title;

    ScreenRoute(String title) {
        this.title = title;
    }
}
