/*
 * Renders the main screen's tab for the index passed to invoke, then the new-chat dialog over it.
 * invoke remembers a boolean flag across compositions: the chats tab's new-chat action sets it,
 * and the dialog clears it. tab picks the screen by index and wires its callbacks to openTab,
 * which writes tabIndex and resets previousTab, and to refreshCounter, whose value is passed to
 * the settings and profile screens.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.Locale;

import kotlin.Unit;

/**
 * The destination that NavigationHostContent shows for a tab id (AnimatedContent's content): the
 * tab (0 chats, 4 channels, 2 settings on the route's page, 3 own profile), with the new chat's
 * dialog over the chats. The root's states and actions come in MainScaffoldContent's order.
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
        // EmptyHolder.EMPTY means nothing was remembered yet, so a false flag is created and
        // stored only on the first composition; later passes reuse the same state.
        Object newChatSlot = composer.rememberedValue();
        if (newChatSlot == EmptyHolder.EMPTY) {
            newChatSlot = StateFactory.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(newChatSlot);
        }
        Callback2 newChat = (Callback2) newChatSlot;
        tab((Integer) tab, (Boolean) darkTheme.getValue(), newChat, composer);
        newChatDialog(newChat, composer);
        return Unit.INSTANCE;
    }

    /** While newChat is set, the dialog that picks the new chat's peer; the pick opens its chat. */
    private void newChatDialog(Callback2 newChat, DialogScope composer) {
        // The group key differs by whether the dialog shows, so the shown and hidden branches stay
        // separate groups; end(false) closes the group in both cases.
        composer.startReplaceGroup((Boolean) newChat.getValue() ? -1031950040 : -1031950041);
        if ((Boolean) newChat.getValue()) {
            // Dismissing and picking both clear the flag, so the dialog leaves on the next
            // composition.
            ChatDetails.showNewChatDialog(0, composer, client, () -> {
                newChat.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }, picked -> {
                ChatSelection selection = (ChatSelection) picked;
                newChat.setValue(Boolean.FALSE);
                // The picked chat opens with TextUtils2.take(1, title) upper-cased in Locale.ROOT
                // as its letter, the light accent colour and three empty strings.
                openChatSetter.invoke(new CallParams(selection.chatId, selection.title, TextUtils2.take(1, selection.title).toUpperCase(Locale.ROOT), ChatUi.ACCENT_LIGHT, "", "", ""));
                return Unit.INSTANCE;
            });
        }
        composer.end(false);
    }

    private void tab(int tab, boolean dark, Callback2 newChat, DialogScope composer) {
        // Both callbacks are made anew on each composition; refresh only increments
        // refreshCounter, whose new value the screens below receive as an argument.
        CallActions openProfile = () -> openTab(3);
        CallActions refresh = () -> {
            refreshCounter.setIntValue(refreshCounter.getIntValue() + 1);
            return Unit.INSTANCE;
        };
        switch (tab) {
            case 4:
                channels(composer);
                break;
            case 2:
                // Back from the settings page leaves settings for the tab an updates link came
                // from, else for the chats.
                CallActions leave = () -> {
                    int back = previousTab.getIntValue();
                    // openTab always leaves previousTab at -1, so unless something sets it again,
                    // back goes to tab 0.
                    return openTab(back >= 0 ? back : 0);
                };
                // The route is read here and the page callback writes it back, so the settings
                // page shown lives in route.
                ChatUi.settingsScreen(profileSettings, prefs, refreshCounter.getIntValue(), dark, toggleTheme, (ScreenRoute) route.getValue(), page -> {
                    route.setValue(page);
                    return Unit.INSTANCE;
                }, leave, openProfile, true, composer, 0);
                break;
            case 3:
                // onAction: sign in to another account over this one.
                ChatUi.ownProfileScreen(prefs, refreshCounter.getIntValue(), client, (String) profileError.getValue(), dark, toggleTheme, () -> openTab(2), signOut, refresh,
                        refresh, () -> {
                            connecting.setValue(Boolean.TRUE);
                            return Unit.INSTANCE;
                        }, composer, 0);
                break;
            // Any index other than 2, 3 or 4 shows the chats, so 0 and unknown values land here
            // alike.
            default:
                ChatUi.renderProfileScreen(context, prefs, selfList, client, openChatSetter, openChatSetter, () -> {
                    newChat.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                }, openProfile, composer, 0);
                break;
        }
    }

    /** The channels tab: the first commit's channels screen; its back opens the chats. */
    private void channels(DialogScope composer) {
        ChannelScreens.ChannelContent(client, true, false, true, () -> openTab(0), composer, 0);
    }

    /** Opens a tab; the tab an updates link came from is forgotten. */
    Object openTab(int index) {
        // Reset first, so that a later back from settings falls to the chats.
        previousTab.setIntValue(-1);
        tabIndex.setIntValue(index);
        return Unit.INSTANCE;
    }
}
