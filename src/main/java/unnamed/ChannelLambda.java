package unnamed;

import java.util.List;

/**
 * The content of SettingsScreenContent's card (kind 3): the tab bar, TabRowLambda's kind 1 over
 * the card's values, inside a ConstrainedBox that gives it the card's width.
 */
public final class ChannelLambda implements TwoArgFunction {
    public final List tabs;
    public final ButtonState colors;
    public final Scheduler selectedTab;
    public final Callback2 first;
    public final Scheduler previousTab;
    public final Callback2 second;

    public ChannelLambda(List tabs, ButtonState colors, Scheduler selectedTab, Callback2 first, Scheduler previousTab, Callback2 second) {
        this.tabs = tabs;
        this.colors = colors;
        this.selectedTab = selectedTab;
        this.first = first;
        this.previousTab = previousTab;
        this.second = second;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ConstrainedBox.box(null, new TabRowLambda(tabs, colors, selectedTab, first, previousTab, second), (DialogScope) composer);
        return kotlin.Unit.INSTANCE;
    }
}
