package unnamed;

/** What a panel shows; MENU is its menu. */
public enum PanelMode {
    MENU
}
