package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import java.util.List;

/**
 * One class holds four bodies, chosen by caseId. The eight object fields are cast differently in
 * each case, so their names fit only case 0.
 */
public final class MessageContentLambda implements Function2 {
    public final int caseId;
    public final Object model;
    public final Object contentType;
    public final Object resultState;
    public final Object captionState;
    public final Object sizing;
    public final Object onAction;
    public final Object scope;
    public final Object session;

    /**
     * The typed constructor always builds case 0.
     */
    public MessageContentLambda(Attachment model, AttachmentKind contentType, MutableLiveData resultState, MutableLiveData captionState, ProgressSource sizing, SessionSource onAction, CoroutineScope scope, MediaRepository session) {
        this.caseId = 0;
        this.model = model;
        this.contentType = contentType;
        this.resultState = resultState;
        this.captionState = captionState;
        this.sizing = sizing;
        this.onAction = onAction;
        this.scope = scope;
        this.session = session;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int caseId = this.caseId;
        Unit unit = Unit.INSTANCE;
        Object session = this.session;
        Object scope = this.scope;
        Object onAction = this.onAction;
        Object sizing = this.sizing;
        Object captionState = this.captionState;
        Object resultState = this.resultState;
        Object contentType = this.contentType;
        Object model = this.model;
        switch (caseId) {
            case 0:
                {
                    Attachment attachment = (Attachment) model;
                    AttachmentKind kind = (AttachmentKind) contentType;
                    LiveFlag resultFlag = (MutableLiveData) resultState;
                    LiveFlag captionFlag = (MutableLiveData) captionState;
                    ProgressSource sizingValue = (ProgressSource) sizing;
                    SessionSource sessionSource = (SessionSource) onAction;
                    CoroutineScope coroutineScope = (CoroutineScope) scope;
                    MediaRepository repository = (MediaRepository) session;
                    DialogScope composer = (DialogScope) composerArg;
                    int changed = (Integer) changedArg;
                    boolean flag = true;
                    // Bit 0 forces rendering. When the bits under mask 3 equal 2, nothing changed
                    // and the body is skipped.
                    if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                        // The preview state picks what is shown: ImageState an image, ListState a
                        // list, DocumentState a document, and null a loading or caption view. Any
                        // other subtype ends in throwAbort.
                        PreviewState value = (PreviewState) resultFlag.getValue();
                        if (value instanceof ImageState) {
                            composer.startGroup(-1745056481);
                            AttachmentUtils.ImagePreview(((ImageState) value).image, attachment.source, composer, 0);
                            composer.endGroup(false);
                        } else {
                            boolean isSecondKind = value instanceof ListState;
                            EmptyMarker emptyMarker = ComposerConstants.EMPTY;
                            if (isSecondKind) {
                                composer.startGroup(-1745053620);
                                FillElement fill = androidx.compose.foundation.layout.d.c;
                                PaddingInsets padding = new PaddingInsets(12f, 12f, 12f, 12f);
                                SpacedArrangement arrangement = new SpacedArrangement(12f, true, new SpacingAlignment(1));
                                // The row callback is remembered per ListState instance. A new
                                // instance rebuilds it, even if its contents are equal.
                                boolean changedValue = composer.changedInstance(value);
                                Object callbackObj = composer.rememberedValue();
                                if (changedValue || callbackObj == emptyMarker) {
                                    callbackObj = new DispatchFunction((ListState) value, 5);
                                    composer.updateRememberedValue(callbackObj);
                                }
                                LazyColumns.lazyColumn(fill, null, padding, false, arrangement, null, null, false, null, (Function) callbackObj, composer, 24966, 490);
                                composer.endGroup(false);
                            } else if (value instanceof DocumentState) {
                                composer.startGroup(-1745044572);
                                // flag is always true here, so markdown rendering is on only when
                                // kind is MARKDOWN.
                                AttachmentUtils.MarkdownDocument((DocumentState) value, kind != AttachmentKind.MARKDOWN ? false : flag, composer, 0);
                                composer.endGroup(false);
                            } else if (value == null) {
                                composer.startGroup(-1745040897);
                                FillElement fill = androidx.compose.foundation.layout.d.c;
                                BoxPolicy center = BoxPolicies.create(NotificationHelper.Center, false);
                                int compositionKey = Long.hashCode(composer.compoundKeyHash);
                                LocalValues ctx = composer.currentLocals();
                                ModifierChain contentModifier = ModifierUtils.materialize(composer, fill);
                                UiNode.COMPANION.getClass();
                                NodeFactory factory = NodeSetters.FACTORY;
                                composer.startNode();
                                if (composer.inserting) {
                                    composer.createNode(factory);
                                } else {
                                    composer.useNode();
                                }
                                NodeSetter setPolicy = NodeSetters.SET_POLICY;
                                SharedUtils.emitIfChanged(composer, setPolicy, center);
                                NodeSetter setDensity = NodeSetters.SET_LOCALS;
                                SharedUtils.emitIfChanged(composer, setDensity, ctx);
                                NodeSetter setLayoutDirection = NodeSetters.SET_KEY_HASH;
                                if (composer.inserting || !Equality.isSame(composer.rememberedValue(), compositionKey)) {
                                    UrlBuilder.updateKeyHash(compositionKey, composer, compositionKey, setLayoutDirection);
                                }
                                NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                                SharedUtils.emitIfChanged(composer, setModifier, contentModifier);
                                // With no preview yet, a null caption shows a progress indicator.
                                // A non-null caption shows text and two buttons.
                                String value1 = (String) captionFlag.getValue();
                                AttachmentKind photoKind = AttachmentKind.PHOTO;
                                EmptyModifier fillSpace = EmptyModifier.INSTANCE;
                                if (value1 == null) {
                                    composer.startGroup(-346404757);
                                    float size = sizingValue.progress();
                                    long color;
                                    // Photo kind uses the fixed OVERLAY color, and other kinds
                                    // read textColor from LOCAL_COLORS. Each branch opens its own
                                    // group, even when empty, so switching kind does not misalign
                                    // slots.
                                    if (kind == photoKind) {
                                        composer.startGroup(-346402084);
                                        composer.endGroup(false);
                                        color = ColorUtil.OVERLAY;
                                    } else {
                                        composer.startGroup(-346400896);
                                        color = ((ButtonState) composer.consume(StyleKey.LOCAL_COLORS)).textColor;
                                        composer.endGroup(false);
                                    }
                                    Lists.progressIndicator(size, color, androidx.compose.foundation.layout.d.n(fillSpace, 160f), composer, 384);
                                    composer.endGroup(false);
                                } else {
                                    composer.startGroup(-346397338);
                                    ModifierChain captionPadding = androidx.compose.foundation.layout.a.l(fillSpace, 22f);
                                    HorizontalAlignment captionAlignment = NotificationHelper.ColumnCenter;
                                    ColumnPolicy captionPolicy = ColumnPolicies.create(Arrangements.TopArrangement, captionAlignment, composer, 48);
                                    int compositionKey2 = Long.hashCode(composer.compoundKeyHash);
                                    LocalValues ctx2 = composer.currentLocals();
                                    ModifierChain captionWrapped = ModifierUtils.materialize(composer, captionPadding);
                                    composer.startNode();
                                    if (composer.inserting) {
                                        composer.createNode(factory);
                                    } else {
                                        composer.useNode();
                                    }
                                    SharedUtils.emitIfChanged(composer, setPolicy, captionPolicy);
                                    SharedUtils.emitIfChanged(composer, setDensity, ctx2);
                                    if (composer.inserting || !Equality.isSame(composer.rememberedValue(), compositionKey2)) {
                                        UrlBuilder.updateKeyHash(compositionKey2, composer, compositionKey2, setLayoutDirection);
                                    }
                                    SharedUtils.emitIfChanged(composer, setModifier, captionWrapped);
                                    String value2 = (String) captionFlag.getValue();
                                    // The caption is read again here. A null value renders as
                                    // empty text.
                                    String text = value2 == null ? "" : value2;
                                    long textColor;
                                    if (kind == photoKind) {
                                        composer.startGroup(1464209750);
                                        composer.endGroup(false);
                                        textColor = ColorUtil.OVERLAY;
                                    } else {
                                        composer.startGroup(1464210938);
                                        textColor = ((ButtonState) composer.consume(StyleKey.LOCAL_COLORS)).textColor;
                                        composer.endGroup(false);
                                    }
                                    SnackbarHost.text(text, null, textColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0,
                                            0, 262138);
                                    // The first button's callback is remembered per sessionSource.
                                    boolean changedSession = composer.changed(sessionSource);
                                    Object callbackObj = composer.rememberedValue();
                                    if (changedSession || callbackObj == emptyMarker) {
                                        callbackObj = new CounterStep(sessionSource, 1);
                                        composer.updateRememberedValue(callbackObj);
                                    }
                                    NetworkGuard.button((UiCallback) callbackObj, null, false, null, null, null, ComposableLambdas.composableLambda(1117676910, new KindIcon(kind, 0), composer),
                                            composer, 805306368, 510);
                                    // The second button's callback is rebuilt when the scope,
                                    // repository or attachment instance changes, or when
                                    // captionFlag changes.
                                    boolean changedAll = composer.changedInstance(coroutineScope) | composer.changedInstance(repository) | composer.changedInstance(attachment) | composer.changed(captionFlag);
                                    Object dispatchObj = composer.rememberedValue();
                                    if (changedAll || dispatchObj == emptyMarker) {
                                        DispatchLambda dispatchLambda = new DispatchLambda(coroutineScope, repository, attachment, captionFlag, 0);
                                        composer.updateRememberedValue(dispatchLambda);
                                        dispatchObj = dispatchLambda;
                                    }
                                    NetworkGuard.button((UiCallback) dispatchObj, null, false, null, null, null, ComposableLambdas.composableLambda(889957285, new KindIcon(kind, 1), composer),
                                            composer, 805306368, 510);
                                    // These close the caption column and then the caption group.
                                    composer.endGroup(true);
                                    composer.endGroup(false);
                                }
                                // These close the centered box and then the null-state group.
                                composer.endGroup(true);
                                composer.endGroup(false);
                            } else {
                                composer.startGroup(-1745056790);
                                composer.endGroup(false);
                                Unreachable.throwAbort();
                                unit = null;
                            }
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    ItemKey key = (ItemKey) model;
                    ScreenStore store = (ScreenStore) contentType;
                    ApiClient api = (ApiClient) resultState;
                    String caption = (String) captionState;
                    ItemSizing sizingValue = (ItemSizing) sizing;
                    UiCallback onActionCallback = (UiCallback) onAction;
                    Function scopeFunction = (Function) scope;
                    UiCallback sessionCallback = (UiCallback) session;
                    DialogScope composer = (DialogScope) composerArg;
                    ((Integer) changedArg).getClass();
                    // The changed argument is only null-checked. Fixed flag constants go through
                    // updateChangedFlags to the callee.
                    CallEndReporter.render(key, store, api, caption, sizingValue, onActionCallback, scopeFunction, sessionCallback, composer, CommonUtils.updateChangedFlags(12583425));
                    return unit;
                }
            case 2:
                {
                    FileInfo fileInfo = (FileInfo) model;
                    ApiClient api = (ApiClient) contentType;
                    AuthRequest request = (AuthRequest) resultState;
                    UiCallback onClick = (UiCallback) captionState;
                    Function onLoad = (Function) sizing;
                    UiCallback onActionCallback = (UiCallback) onAction;
                    Function scopeFunction = (Function) scope;
                    UiCallback sessionCallback = (UiCallback) session;
                    DialogScope composer = (DialogScope) composerArg;
                    ((Integer) changedArg).getClass();
                    ErrorReporter.ChatCard(fileInfo, api, request, onClick, onLoad, onActionCallback, scopeFunction, sessionCallback, composer, CommonUtils.updateChangedFlags(73));
                    return unit;
                }
            // This covers every caseId other than 0, 1 and 2. Here the onAction field holds a
            // Function and the scope field holds a callback, unlike case 1.
            default:
                {
                    Context context = (Context) model;
                    ScreenStore store = (ScreenStore) contentType;
                    List list = (List) resultState;
                    ApiClient api = (ApiClient) captionState;
                    Function onLoad = (Function) sizing;
                    Function scopeFunction = (Function) onAction;
                    UiCallback onActionCallback = (UiCallback) scope;
                    UiCallback sessionCallback = (UiCallback) session;
                    DialogScope composer = (DialogScope) composerArg;
                    ((Integer) changedArg).getClass();
                    PathBuilder.renderProfileScreen(context, store, list, api, onLoad, scopeFunction, onActionCallback, sessionCallback, composer, CommonUtils.updateChangedFlags(225281));
                    return unit;
                }
        }
    }

    /**
     * The general constructor. The values must sit in the positions that the chosen case casts
     * them from.
     */
    public MessageContentLambda(Object model, Object contentType, Object resultState, Object captionState, Object sizing, CallbackBase onAction, CallbackBase scope, UiCallback session, int flags, int caseId) {
        this.caseId = caseId;
        this.model = model;
        this.contentType = contentType;
        this.resultState = resultState;
        this.captionState = captionState;
        this.sizing = sizing;
        this.onAction = onAction;
        this.scope = scope;
        this.session = session;
    }
}
