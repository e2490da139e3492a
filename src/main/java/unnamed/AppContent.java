package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.List;
import java.util.Locale;

import kotlin.Unit;

/**
 * The app's root content inside the theme. Signed out, or while another account signs in over
 * the current one (connecting), the sign-in screen (ContentLambda 0: LoginScreen). Signed in, the
 * open chat over the wallpaper, or the chosen tab (tabIndex: 0 chats, 1 channels, 2 settings on
 * the linkState page, 3 own profile, 4 channels) above the tab bar (TabRowLambda kind 1).
 */
public final class AppContent implements TwoArgFunction {
    /** The tabs as TabRowLambda takes them: (id, label); the channels' id is 4, as in MainScaffoldContent's list. */
    static final List TABS = java.util.Arrays.asList(new KeyValuePair(0, "Чаты"), new KeyValuePair(4, "Каналы"), new KeyValuePair(2, "Настройки"),
            new KeyValuePair(3, "Профиль"));

    public final Palette palette;
    public final Context context;
    public final ChatClient client;
    public final PrefsAccess prefs;
    public final String wallpaper;
    public final IncomingCall incomingCall;
    public final CallActions onCallHandled;
    public final Callback2 darkWallpaper;
    public final Callback2 lightWallpaper;
    public final Callback2 signedIn;
    public final Callback2 connecting;
    public final Scheduler tick;
    public final Scheduler refreshCounter;
    public final Callback2 profileError;
    public final Callback2 openChat;
    public final Callback2 darkTheme;
    public final Scheduler tabIndex;
    public final Callback2 channelsRequested;
    public final Scheduler previousTab;
    public final Callback2 route;
    public final ProfileSettings profileSettings;
    public final Action1 toggleTheme;
    public final CallActions signOut;
    public final List selfList;
    public final Action1 openChatSetter;

    public AppContent(Palette palette, Context context, ChatClient client, PrefsAccess prefs, String wallpaper, IncomingCall incomingCall, CallActions onCallHandled,
            Callback2 darkWallpaper, Callback2 lightWallpaper, Callback2 signedIn, Callback2 connecting, Scheduler tick, Scheduler refreshCounter, Callback2 profileError,
            Callback2 openChat, Callback2 darkTheme, Scheduler tabIndex, Callback2 channelsRequested, Scheduler previousTab, Callback2 route, ProfileSettings profileSettings,
            Action1 toggleTheme, CallActions signOut, List selfList, Action1 openChatSetter) {
        this.palette = palette;
        this.context = context;
        this.client = client;
        this.prefs = prefs;
        this.wallpaper = wallpaper;
        this.incomingCall = incomingCall;
        this.onCallHandled = onCallHandled;
        this.darkWallpaper = darkWallpaper;
        this.lightWallpaper = lightWallpaper;
        this.signedIn = signedIn;
        this.connecting = connecting;
        this.tick = tick;
        this.refreshCounter = refreshCounter;
        this.profileError = profileError;
        this.openChat = openChat;
        this.darkTheme = darkTheme;
        this.tabIndex = tabIndex;
        this.channelsRequested = channelsRequested;
        this.previousTab = previousTab;
        this.route = route;
        this.profileSettings = profileSettings;
        this.toggleTheme = toggleTheme;
        this.signOut = signOut;
        this.selfList = selfList;
        this.openChatSetter = openChatSetter;
    }

    @Override
    public Object invoke(Object composerObject, Object changed) {
        DialogScope composer = (DialogScope) composerObject;
        boolean in = (Boolean) signedIn.getValue();
        boolean adding = in && (Boolean) connecting.getValue();
        ButtonHost.startNode(composer, new ColumnPolicy(ButtonHost.TOP, ButtonHost.START),
                androidx.compose.foundation.layout.d.c(EmptyModifier.INSTANCE).then(new BackgroundModifier(palette.background, ComposableLambdas.RECTANGLE)));
        composer.startProviders(Theme.LOCAL_CONTENT_COLOR, palette.onBackground);
        if (!in || adding) {
            composer.startReplaceGroup(-1980265126);
            signIn(adding, composer);
            composer.end(false);
        } else {
            composer.startReplaceGroup(-1980265127);
            signedIn(composer);
            composer.end(false);
        }
        composer.endProviders();
        composer.end(true);
        return Unit.INSTANCE;
    }

    private void signIn(boolean adding, DialogScope composer) {
        Object doneSlot = composer.rememberedValue();
        if (doneSlot == EmptyHolder.EMPTY) {
            // Signed in: a new ChatClient (tick) with the new session, the first tab, and the
            // profile read again.
            doneSlot = (CallActions) () -> {
                tick.setIntValue(tick.getIntValue() + 1);
                connecting.setValue(Boolean.FALSE);
                openChat.setValue(null);
                tabIndex.setIntValue(0);
                refreshCounter.setIntValue(refreshCounter.getIntValue() + 1);
                signedIn.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(doneSlot);
        }
        Object cancelSlot = composer.rememberedValue();
        if (cancelSlot == EmptyHolder.EMPTY) {
            cancelSlot = (CallActions) () -> {
                connecting.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(cancelSlot);
        }
        CallActions cancel = adding ? (CallActions) cancelSlot : null;
        Buttons.backHandler(adding, (CallActions) cancelSlot, composer, 0, 0);
        boolean changed = composer.changedInstance(client) | composer.changedBoolean(adding);
        Object screenSlot = composer.rememberedValue();
        if (changed || screenSlot == EmptyHolder.EMPTY) {
            screenSlot = new ContentLambda(context, client, adding, (CallActions) doneSlot, cancel, 0);
            composer.updateRememberedValue(screenSlot);
        }
        ComposableLambdas.lambda(-1108337310, screenSlot, composer).invoke(composer, 0);
    }

    private void signedIn(DialogScope composer) {
        Object newChatSlot = composer.rememberedValue();
        if (newChatSlot == EmptyHolder.EMPTY) {
            newChatSlot = StateFactory.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(newChatSlot);
        }
        Callback2 newChat = (Callback2) newChatSlot;
        CallParams chat = (CallParams) openChat.getValue();
        boolean dark = (Boolean) darkTheme.getValue();
        int tab = tabIndex.getIntValue();
        UiModifier body = new LayoutWeightElement(1.0f, true).then(androidx.compose.foundation.layout.d.d(EmptyModifier.INSTANCE));
        if (chat != null && wallpaper != null && !wallpaper.isEmpty()) {
            body = Backdrops.scenery(body, wallpaper, dark);
        }
        ButtonHost.startNode(composer, BoxPolicy.DEFAULT, body);
        if (chat != null) {
            composer.startReplaceGroup(-1031950011);
            // Closing the chat that an incoming call opened hands the call back as handled.
            CallActions close = () -> {
                openChat.setValue(null);
                if (incomingCall != null) {
                    onCallHandled.invoke();
                }
                return Unit.INSTANCE;
            };
            ChatDetails.showChat(client, new ChatSelection(chat.key, chat.label, false), close, composer, 0, incomingCall, onCallHandled);
            composer.end(false);
        } else {
            composer.startReplaceGroup(-1031950020 - tab);
            tab(tab, dark, newChat, composer);
            composer.end(false);
        }
        composer.end(true);
        composer.startReplaceGroup(chat == null ? -1031950030 : -1031950031);
        if (chat == null) {
            tabBar(composer);
        }
        composer.end(false);
        newChatDialog(newChat, composer);
    }

    /** While newChat is set, the dialog that picks the new chat's peer; the pick opens its chat. */
    void newChatDialog(Callback2 newChat, DialogScope composer) {
        composer.startReplaceGroup((Boolean) newChat.getValue() ? -1031950040 : -1031950041);
        if ((Boolean) newChat.getValue()) {
            ChatDetails.showNewChatDialog(0, composer, client, () -> {
                newChat.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }, picked -> {
                ChatSelection selection = (ChatSelection) picked;
                newChat.setValue(Boolean.FALSE);
                openChatSetter.invoke(new CallParams(selection.chatId, selection.title, TextUtils2.take(1, selection.title).toUpperCase(Locale.ROOT), ChatUi.ACCENT_LIGHT, "", "", ""));
                return Unit.INSTANCE;
            });
        }
        composer.end(false);
    }

    void tab(int tab, boolean dark, Callback2 newChat, DialogScope composer) {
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
                    return openTab(back >= 0 ? back : 0);
                };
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
            default:
                ChatUi.renderProfileScreen(context, prefs, selfList, client, openChatSetter, openChatSetter, () -> {
                    newChat.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                }, openProfile, composer, 0);
                break;
        }
    }

    /** The channels tab: the channels screen (ChannelScreens) is not in the build yet. */
    private void channels(DialogScope composer) {
        ButtonHost.startNode(composer, new ColumnPolicy(ButtonHost.TOP, ButtonHost.START), androidx.compose.foundation.layout.d.d(EmptyModifier.INSTANCE));
        TextViews.text("Каналы", new PaddingModifier(16.0f, 16.0f, 16.0f, 8.0f), palette.onBackground, TextUnits.sp(20), null, new FontWeight(600), null, 0L, null, 0L, 0,
                false, 0, 0, null, composer, 0, 0, Menus.TEXT_DEFAULTS & ~64);
        composer.end(true);
    }

    /**
     * The tab bar: TabRowLambda's kind 1 (a click opens its tab and forgets previousTab) over the
     * bar's width. The two states that MainScaffoldContent's bar also hands it have no counterpart here.
     */
    private void tabBar(DialogScope composer) {
        boolean changed = composer.changed(palette);
        Object bar = composer.rememberedValue();
        if (changed || bar == EmptyHolder.EMPTY) {
            bar = new TabRowLambda(TABS, palette, tabIndex, null, previousTab, null);
            composer.updateRememberedValue(bar);
        }
        ConstrainedBox.box(androidx.compose.foundation.layout.d.d(EmptyModifier.INSTANCE).then(new BackgroundModifier(palette.surface, ComposableLambdas.RECTANGLE)),
                (ThreeArgFunction) bar, composer);
    }

    /** Opens a tab; the tab an updates link came from is forgotten. */
    Object openTab(int index) {
        previousTab.setIntValue(-1);
        tabIndex.setIntValue(index);
        return Unit.INSTANCE;
    }
}
