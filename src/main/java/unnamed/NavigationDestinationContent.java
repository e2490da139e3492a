package unnamed;

import android.content.Context;

import java.util.List;

/**
 * The destination that NavigationHostContent shows for a tab id (AnimatedContent's content): the
 * tab as AppContent.tab shows it (0 chats, 4 channels, 2 settings, 3 own profile), with the new
 * chat's dialog over the chats. The root's states and actions come in MainScaffoldContent's order.
 */
public final class NavigationDestinationContent implements ComposableFunction {
    public final ChatClient client;
    public final Scheduler tabIndex;
    public final Callback2 channelsRequested;
    public final ProfileSettings profileSettings;
    public final PrefsAccess prefs;
    public final Action1 toggleTheme;
    public final Callback2 route;
    public final Scheduler previousTab;
    public final CallActions signOut;
    public final Context context;
    public final List selfList;
    public final Action1 openChatSetter;
    public final Callback2 openChat;
    public final Callback2 darkTheme;
    public final Scheduler refreshCounter;
    public final Callback2 profileError;
    public final Callback2 connecting;

    public NavigationDestinationContent(ChatClient client, Scheduler tabIndex, Callback2 channelsRequested, ProfileSettings profileSettings, PrefsAccess prefs,
            Action1 toggleTheme, Callback2 route, Scheduler previousTab, CallActions signOut, Context context, List selfList, Action1 openChatSetter,
            Callback2 openChat, Callback2 darkTheme, Scheduler refreshCounter, Callback2 profileError, Callback2 connecting) {
        this.client = client;
        this.tabIndex = tabIndex;
        this.channelsRequested = channelsRequested;
        this.profileSettings = profileSettings;
        this.prefs = prefs;
        this.toggleTheme = toggleTheme;
        this.route = route;
        this.previousTab = previousTab;
        this.signOut = signOut;
        this.context = context;
        this.selfList = selfList;
        this.openChatSetter = openChatSetter;
        this.openChat = openChat;
        this.darkTheme = darkTheme;
        this.refreshCounter = refreshCounter;
        this.profileError = profileError;
        this.connecting = connecting;
    }

    @Override
    public Object invoke(Object scope, Object tab, Object composerArg, Object changed) {
        DialogScope composer = (DialogScope) composerArg;
        Object newChatSlot = composer.rememberedValue();
        if (newChatSlot == EmptyHolder.EMPTY) {
            newChatSlot = StateFactory.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(newChatSlot);
        }
        Callback2 newChat = (Callback2) newChatSlot;
        // The states that AppContent.tab does not read (the sign-in's, the open chat's wallpaper
        // and call) are not handed on.
        AppContent root = new AppContent(Theme.colors(composer), context, client, prefs, null, null, null, null, null, null, connecting, null, refreshCounter,
                profileError, openChat, darkTheme, tabIndex, channelsRequested, previousTab, route, profileSettings, toggleTheme, signOut, selfList, openChatSetter);
        root.tab((Integer) tab, (Boolean) darkTheme.getValue(), newChat, composer);
        root.newChatDialog(newChat, composer);
        return kotlin.Unit.INSTANCE;
    }
}
