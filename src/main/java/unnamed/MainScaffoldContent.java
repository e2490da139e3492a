/*
 * Composes a screen as a two-argument function whose kind is fixed by the constructor that ran.
 * Kind 0 draws a full-size surface in the button state's background color and nests, as its
 * content, a kind 1 instance that carries the same captured state. Kind 1 lays out an inset-padded
 * box. From the chat, settings and selected-call states it then shows a login screen, a call
 * screen keyed by the selected call, or a tabbed dialog with the navigation host. Remembered
 * actions are created on first composition and reused afterwards.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import java.util.List;
import java.util.WeakHashMap;

import kotlin.Unit;

public final class MainScaffoldContent implements TwoArgFunction {
    public final int kind;
    public final Context context;
    public final ChatClient viewModel;
    public final PrefsAccess navigator;
    public final String route;
    public final IncomingCall user;
    public final CallActions onBack;
    public final Callback2 stateA;
    public final Callback2 stateB;
    public final ButtonState buttonState;
    public final Callback2 isChatOpen;
    public final Callback2 isSettingsOpen;
    public final Scheduler sessionA;
    public final Scheduler sessionB;
    public final Callback2 titleState;
    public final Callback2 selectedKey;
    public final Callback2 dialogState;
    public final Scheduler sessionC;
    public final Callback2 stateC;
    public final Scheduler sessionD;
    public final Callback2 stateD;
    public final ProfileSettings theme;
    public final Action1 onSelect;
    public final CallActions onCancel;
    public final List tabs;
    public final Action1 onTabSelected;

    /**
     * Builds the kind 1 instance, which renders the inner content; kind 0 creates one of these on
     * every pass and passes all its fields through unchanged.
     */
    public MainScaffoldContent(Context context, ChatClient viewModel, PrefsAccess navigator, String route, IncomingCall user, CallActions onBack, Callback2 stateA, Callback2 stateB, ButtonState buttonState, Callback2 isChatOpen, Callback2 isSettingsOpen, Scheduler sessionA, Scheduler sessionB, Callback2 titleState, Callback2 selectedKey, Callback2 dialogState, Scheduler sessionC, Callback2 stateC, Scheduler sessionD, Callback2 stateD, ProfileSettings theme, Action1 onSelect, CallActions onCancel, List tabs, Action1 onTabSelected) {
        this.kind = 1;
        this.context = context;
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.route = route;
        this.user = user;
        this.onBack = onBack;
        this.stateA = stateA;
        this.stateB = stateB;
        this.buttonState = buttonState;
        this.isChatOpen = isChatOpen;
        this.isSettingsOpen = isSettingsOpen;
        this.sessionA = sessionA;
        this.sessionB = sessionB;
        this.titleState = titleState;
        this.selectedKey = selectedKey;
        this.dialogState = dialogState;
        this.sessionC = sessionC;
        this.stateC = stateC;
        this.sessionD = sessionD;
        this.stateD = stateD;
        this.theme = theme;
        this.onSelect = onSelect;
        this.onCancel = onCancel;
        this.tabs = tabs;
        this.onTabSelected = onTabSelected;
    }

    /**
     * Builds the kind 0 instance. The parameters match the other constructor except that
     * buttonState comes first, and that position is what tells the two overloads apart.
     */
    public MainScaffoldContent(ButtonState buttonState, Context context, ChatClient viewModel, PrefsAccess navigator, String route, IncomingCall user, CallActions onBack, Callback2 stateA, Callback2 stateB, Callback2 isChatOpen, Callback2 isSettingsOpen, Scheduler sessionA, Scheduler sessionB, Callback2 titleState, Callback2 selectedKey, Callback2 dialogState, Scheduler sessionC, Callback2 stateC, Scheduler sessionD, Callback2 stateD, ProfileSettings theme, Action1 onSelect, CallActions onCancel, List tabs, Action1 onTabSelected) {
        this.kind = 0;
        this.buttonState = buttonState;
        this.context = context;
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.route = route;
        this.user = user;
        this.onBack = onBack;
        this.stateA = stateA;
        this.stateB = stateB;
        this.isChatOpen = isChatOpen;
        this.isSettingsOpen = isSettingsOpen;
        this.sessionA = sessionA;
        this.sessionB = sessionB;
        this.titleState = titleState;
        this.selectedKey = selectedKey;
        this.dialogState = dialogState;
        this.sessionC = sessionC;
        this.stateC = stateC;
        this.sessionD = sessionD;
        this.stateD = stateD;
        this.theme = theme;
        this.onSelect = onSelect;
        this.onCancel = onCancel;
        this.tabs = tabs;
        this.onTabSelected = onTabSelected;
    }

    @Override
    public final Object invoke(Object obj, Object flags) {
        // The first argument is the composition scope and the second is a boxed Integer of flags
        // from the caller.
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0: {
                DialogScope dialogScope = (DialogScope) obj;
                int intValue = (Integer) flags;
                // shouldExecute receives bit 0 of flags and whether the low two bits differ from
                // 2. When it returns false, skipToGroupEnd keeps what this group emitted before
                // instead of running it again.
                if (dialogScope.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    FillElement fillElement = androidx.compose.foundation.layout.d.c;
                    ButtonState buttonState = this.buttonState;
                    // The surface fills the available space with the button state's background
                    // color. The kind 1 instance is rebuilt from the captured fields and wrapped
                    // as composable content for the same scope.
                    Surfaces.surface(fillElement, null, buttonState.backgroundColor, 0L, 0.0f, 0.0f, ComposableLambdas.lambda(105010180, new MainScaffoldContent(this.context, this.viewModel, this.navigator, this.route, this.user, this.onBack, this.stateA, this.stateB, buttonState, this.isChatOpen, this.isSettingsOpen, this.sessionA, this.sessionB, this.titleState, this.selectedKey, this.dialogState, this.sessionC, this.stateC, this.sessionD, this.stateD, this.theme, this.onSelect, this.onCancel, this.tabs, this.onTabSelected), dialogScope), dialogScope, 12582918, 122);
                } else {
                    dialogScope.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                DialogScope dialogScope = (DialogScope) obj;
                int intValue = (Integer) flags;
                // Same skip check as kind 0, using the same flag bits.
                if (dialogScope.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    FillElement fillElement = androidx.compose.foundation.layout.d.c;
                    WeakHashMap insetsViews = InsetsHolder.viewMap;
                    InsetsValue systemBars = RuntimeHelpers.insetsHolder(dialogScope).systemBars;
                    InsetsValue imeInsets = RuntimeHelpers.insetsHolder(dialogScope).imeInsets;
                    // The box fills its parent, is padded by the union of system-bar and IME
                    // insets, and is then merged with an extra semantics modifier.
                    UiModifier modifier = Semantics.merge(InsetModifiers.padded(fillElement, new UnionInsets(systemBars, imeInsets)), new ModifierFactory(4));
                    LayoutPolicy policy = BoxUtils.boxPolicy(NotificationHelper.TOP_START, false);
                    // The compound key hash is narrowed from long to int by Long.hashCode, which
                    // XORs the high and low 32 bits.
                    int keyHash = Long.hashCode(dialogScope.compoundKeyHash);
                    LocalMap localMap = dialogScope.currentLocalMap();
                    UiModifier materialized = ModifierMaterializer.materialize(dialogScope, modifier);
                    NodeFactory.COMPANION.getClass();
                    NodeFactory factory = NodeFactory.COMPANION;
                    // A layout node is created only while inserting. On later passes the existing
                    // node is reused and only its properties are set below.
                    dialogScope.startReusableNode();
                    if (dialogScope.inserting) {
                        dialogScope.createNode(factory);
                    } else {
                        dialogScope.useNode();
                    }
                    NodeUpdater.set(dialogScope, ComposeNode.SET_POLICY, policy);
                    NodeUpdater.set(dialogScope, ComposeNode.SET_LOCALS, localMap);
                    NodeSetter setKeyHash = ComposeNode.SET_KEY_HASH;
                    // The key hash is written when the node is new or the remembered value differs
                    // from it, so an unchanged hash is not written again.
                    if (dialogScope.inserting || !Equality.areEqual(dialogScope.rememberedValue(), keyHash)) {
                        Strings.applyKeyHash(keyHash, dialogScope, keyHash, setKeyHash);
                    }
                    NodeUpdater.set(dialogScope, ComposeNode.SET_MODIFIER, materialized);
                    Callback2 isChatOpen = this.isChatOpen;
                    boolean booleanValue = (Boolean) isChatOpen.getValue();
                    Context context = this.context;
                    ChatClient appClient = this.viewModel;
                    Callback2 isSettingsOpen = this.isSettingsOpen;
                    Scheduler sessionB = this.sessionB;
                    Callback2 titleState = this.titleState;
                    Callback2 selectedKey = this.selectedKey;
                    Object empty = EmptyHolder.EMPTY;
                    // The login branch runs when chat is not open, or whenever settings are open
                    // even if chat is open. Otherwise the call screen or the tabbed dialog is
                    // shown.
                    if (!booleanValue || (Boolean) isSettingsOpen.getValue()) {
                        dialogScope.startReplaceGroup(-1377164899);
                        boolean settingsOpen = (Boolean) isSettingsOpen.getValue();
                        Object remembered = dialogScope.rememberedValue();
                        // rememberedValue yields EMPTY on first composition. The reset action is
                        // created and stored then, so later passes get the same instance.
                        if (remembered == empty) {
                            remembered = new StateResetAction(titleState, selectedKey, isChatOpen, isSettingsOpen, this.sessionA, sessionB);
                            dialogScope.updateRememberedValue(remembered);
                        }
                        CallActions resetAction = (CallActions) remembered;
                        CallActions closeAction;
                        // A close action exists only while settings are open, and null is passed
                        // otherwise. The else path still opens and closes its own group, so both
                        // paths emit a group.
                        if ((Boolean) isSettingsOpen.getValue()) {
                            dialogScope.startReplaceGroup(-1376902391);
                            Object rememberedClose = dialogScope.rememberedValue();
                            if (rememberedClose == empty) {
                                rememberedClose = new StateSetterAction(isSettingsOpen, 16);
                                dialogScope.updateRememberedValue(rememberedClose);
                            }
                            closeAction = (CallActions) rememberedClose;
                            dialogScope.endGroup(false);
                        } else {
                            dialogScope.startReplaceGroup(-1376869377);
                            dialogScope.endGroup(false);
                            closeAction = null;
                        }
                        ClientCompanion shared = ChatClient.COMPANION;
                        LoginScreen.show(context, appClient, settingsOpen, resetAction, closeAction, dialogScope, 3136);
                        dialogScope.endGroup(false);
                    } else {
                        CallParams callParams = (CallParams) selectedKey.getValue();
                        PrefsAccess navigator = this.navigator;
                        Callback2 dialogState = this.dialogState;
                        // A non-null selected call switches to the call screen; with no selection
                        // the tabbed dialog is built instead.
                        if (callParams != null) {
                            dialogScope.startReplaceGroup(-1376806012);
                            Object rememberedBack = dialogScope.rememberedValue();
                            if (rememberedBack == empty) {
                                rememberedBack = new StateSetterAction(selectedKey, 17);
                                dialogScope.updateRememberedValue(rememberedBack);
                            }
                            // The back handler gets an action that is built once around the
                            // selected-key state and then remembered.
                            Buttons.backHandler(false, (CallActions) rememberedBack, dialogScope, 48, 1);
                            CallParams keyParams = (CallParams) selectedKey.getValue();
                            // getClass only forces a null check here, because selectedKey is read
                            // again after the earlier null test.
                            keyParams.getClass();
                            // The movable group is keyed by the call's key, so state remembered
                            // inside it is tied to that key.
                            dialogScope.startMovableGroup(-875694996, keyParams.key);
                            CallParams currentParams = (CallParams) selectedKey.getValue();
                            currentParams.getClass();
                            Callback2 stateA = this.stateA;
                            boolean changed = dialogScope.changed(stateA);
                            Callback2 stateB = this.stateB;
                            // The call-end callback is rebuilt on first composition or whenever
                            // stateA, stateB or the navigator instance changes. The dismiss action
                            // depends on none of these and is created once.
                            boolean invalid = changed | dialogScope.changed(stateB) | dialogScope.changedInstance(navigator);
                            Object rememberedEnd = dialogScope.rememberedValue();
                            if (invalid || rememberedEnd == empty) {
                                rememberedEnd = new BlockCall(navigator, dialogState, stateA, stateB, 11);
                                dialogScope.updateRememberedValue(rememberedEnd);
                            }
                            Action1 onCallEnd = (Action1) rememberedEnd;
                            Object rememberedDismiss = dialogScope.rememberedValue();
                            if (rememberedDismiss == empty) {
                                rememberedDismiss = new StateSetterAction(selectedKey, 18);
                                dialogScope.updateRememberedValue(rememberedDismiss);
                            }
                            CallActions dismissAction = (CallActions) rememberedDismiss;
                            ClientCompanion shared = ChatClient.COMPANION;
                            CallEndReporter.screen(currentParams, navigator, appClient, this.route, this.user, this.onBack, onCallEnd, dismissAction, dialogScope, 12583424);
                            // Two group ends close the movable group and then the replace group
                            // opened for the call branch.
                            dialogScope.endGroup(false);
                            dialogScope.endGroup(false);
                        } else {
                            dialogScope.startReplaceGroup(-1376114402);
                            // Four tab entries with keys 0, 4, 2 and 3 in display order. The list
                            // is rebuilt on every pass and shared by the tab content and the
                            // navigation host.
                            KeyValuePair[] entries = new KeyValuePair[4];
                            entries[0] = new KeyValuePair(0, "Главная");
                            entries[1] = new KeyValuePair(4, "Каналы");
                            entries[2] = new KeyValuePair(2, "Настройки");
                            entries[3] = new KeyValuePair(3, "Профиль");
                            List tabList = ListUtils.of(entries);
                            ButtonState buttonState = this.buttonState;
                            long background = buttonState.backgroundColor;
                            FixedInsets insets = new FixedInsets(0);
                            Scheduler sessionC = this.sessionC;
                            Callback2 stateC = this.stateC;
                            Scheduler sessionD = this.sessionD;
                            Callback2 stateD = this.stateD;
                            // Content insets are fixed at zero, while the outer box already pads
                            // for system bars and IME. The first lambda builds tab content from
                            // the tab list and sessions C and D. The second builds the navigation
                            // host from the wider captured state.
                            ComposeHelpers.Dialog(null, null, ComposableLambdas.lambda(1626084853, new SettingsScreenContent(tabList, buttonState, sessionC, stateC, sessionD, stateD, 3), dialogScope), null, null, 0, background, 0L, insets, ComposableLambdas.lambda(1355998315, new NavigationHostContent(sessionC, tabList, appClient, stateC, this.theme, navigator, this.onSelect, stateD, sessionD, this.onCancel, context, this.tabs, this.onTabSelected, selectedKey, dialogState, sessionB, titleState, isSettingsOpen), dialogScope), dialogScope, 805306752);
                            dialogScope.endGroup(false);
                        }
                    }
                    // endGroup(true) closes the reusable node opened above, after one of the three
                    // branches has emitted its content.
                    dialogScope.endGroup(true);
                } else {
                    dialogScope.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
