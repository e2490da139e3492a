package unnamed;

import kotlin.Unit;

/**
 * A tab's click: its tab opens (selectedTab) and the tab that an updates link came from is
 * forgotten (lastTab, -1). The two states beside them are kept as given.
 */
public final class TabClickHandler implements UiCallback {
    public final int tabId;
    public final Callback2 tabState;
    public final Scheduler selectedTab;
    public final Scheduler lastTab;
    public final Callback2 tabIndicator;

    public TabClickHandler(int tabId, Callback2 tabState, Scheduler selectedTab, Scheduler lastTab, Callback2 tabIndicator) {
        this.tabId = tabId;
        this.tabState = tabState;
        this.selectedTab = selectedTab;
        this.lastTab = lastTab;
        this.tabIndicator = tabIndicator;
    }

    @Override
    public Object invoke() {
        lastTab.setIntValue(-1);
        selectedTab.setIntValue(tabId);
        return Unit.INSTANCE;
    }
}
