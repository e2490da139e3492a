package unnamed;

/** A settings page; settingsScreen draws the first four by ordinal, the updates page is drawn apart. */
public enum ScreenRoute {
    SETTINGS("Настройки"),
    APPEARANCE("Оформление"),
    PRIVACY("Конфиденциальность"),
    ACCOUNT("Аккаунт"),
    UPDATES("Обновления");

    public final String title;

    ScreenRoute(String title) {
        this.title = title;
    }
}
