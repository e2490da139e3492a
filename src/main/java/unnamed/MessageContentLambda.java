/*
 * Two-argument composable lambda whose caseId, fixed at construction, selects one of four bodies
 * that share eight generic fields. The typed constructor builds case 0, an attachment preview; the
 * Object constructor takes an explicit caseId for the other cases. In case 0, the preview state in
 * resultState chooses the view, and when that state is null the caption state then chooses between
 * a progress spinner and a caption with two action buttons. Case 1, case 2 and every other caseId
 * cast the fields to different types and hand them to CallEndReporter.render,
 * CallEndReporter.chatCard and ChatUi.renderProfileScreen.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class MessageContentLambda implements TwoArgFunction {
    /**
     * Chooses the switch branch in invoke. The typed constructor sets it to 0; the other
     * constructor accepts any value, and values other than 0, 1 and 2 go to the default branch.
     */
    public final int caseId;
    /**
     * The field names fit case 0 only. Each case casts the fields back to its own types, so
     * arguments that do not match the caseId fail with ClassCastException in invoke.
     */
    public final Object model;
    public final Object contentType;
    public final Object resultState;
    public final Object captionState;
    public final Object sizing;
    public final Object onAction;
    public final Object scope;
    public final Object session;

    /**
     * Builds the case 0 attachment preview; each field keeps the typed argument of the same name.
     */
    public MessageContentLambda(Attachment model, AttachmentKind contentType, fi2 resultState, fi2 captionState, MutableStateValue sizing, Scheduler onAction, CoroutineScope scope, ChatMediaManager session) {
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
        // Only caseId selects the branch; every branch treats the invoke arguments as the composer
        // and the change mask.
        switch (caseId) {
            case 0:
                {
                    Attachment attachment = (Attachment) model;
                    AttachmentKind kind = (AttachmentKind) contentType;
                    fi2 resultFlag = (fi2) resultState;
                    fi2 captionFlag = (fi2) captionState;
                    MutableStateValue sizingValue = (MutableStateValue) sizing;
                    Scheduler sessionSource = (Scheduler) onAction;
                    CoroutineScope coroutineScope = (CoroutineScope) scope;
                    ChatMediaManager repository = (ChatMediaManager) session;
                    DialogScope composer = (DialogScope) composerArg;
                    int changed = (Integer) changedArg;
                    boolean flag = true;
                    // The body runs unless the composer may skip. With changed & 3 equal to 2 the
                    // second argument is false; for example, changed 2 may skip, while 0, 1 or 3
                    // forces the body.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // The preview state picks what is shown: ImageState an image, PdfDocumentInfo a
                        // list, DocumentState a document, and null a loading or caption view. Any
                        // other subtype ends in throwAbort.
                        Object value = resultFlag.getValue();
                        // ImageState is checked first, so a value that also matches a later type
                        // still takes the image path.
                        if (value instanceof ImageState) {
                            composer.startGroup(-1745056481);
                            // The image comes from the preview state and the source from the
                            // attachment.
                            AttachmentUtils.ImagePreview(((ImageState) value).image, attachment.source, composer, 0);
                            composer.endGroup(false);
                        } else {
                            // The empty marker is fetched once and reused by both remember checks
                            // below, which compare rememberedValue against it to detect an unset
                            // slot.
                            boolean isSecondKind = value instanceof PdfDocumentInfo;
                            EmptyMarker emptyMarker = EmptyHolder.EMPTY;
                            if (isSecondKind) {
                                composer.startGroup(-1745053620);
                                FillElement fill = androidx.compose.foundation.layout.d.c;
                                Insets padding = new Insets(12f, 12f, 12f, 12f);
                                SpacingStrategy arrangement = new SpacingStrategy(12f, true, new PaddingStrategy(1));
                                // The row callback is remembered per PdfDocumentInfo instance. A new
                                // instance rebuilds it, even if its contents are equal.
                                boolean changedValue = composer.changedInstance(value);
                                Object callbackObj = composer.rememberedValue();
                                if (changedValue || callbackObj == emptyMarker) {
                                    callbackObj = new DispatchFunction((PdfDocumentInfo) value, 5);
                                    composer.updateRememberedValue(callbackObj);
                                }
                                // The list pads by 12 on every side and spaces its items by 12;
                                // its content is the remembered DispatchFunction.
                                ButtonHost.lazyList(fill, null, padding, false, arrangement, null, null, false, null, (Action1) callbackObj, composer, 24966, 490);
                                composer.endGroup(false);
                            } else if (value instanceof DocumentState) {
                                composer.startGroup(-1745044572);
                                // The second argument is true only when the kind is
                                // AttachmentKind.MARKDOWN; this is the only read of the preset
                                // flag.
                                AttachmentUtils.MarkdownDocument((DocumentState) value, kind != AttachmentKind.MARKDOWN ? false : flag, composer, 0);
                                composer.endGroup(false);
                            } else if (value == null) {
                                composer.startGroup(-1745040897);
                                FillElement fill = androidx.compose.foundation.layout.d.c;
                                // The loading and caption views sit in a centered box, whose node
                                // uses the create-or-reuse steps and writes the key hash only on
                                // insert or change.
                                BoxPolicy center = BoxLayouts.boxMeasurePolicy(NotificationHelper.Center, false);
                                int compositionKey = Long.hashCode(composer.compoundKeyHash);
                                LocalMap ctx = composer.currentCompositionLocalMap();
                                UiModifier contentModifier = ModifierMaterializer.materialize(composer, fill);
                                UiNode.Companion.getClass();
                                NodeConstructor factory = NodeUpdates.constructor;
                                composer.startNode();
                                if (composer.inserting) {
                                    composer.createNode(factory);
                                } else {
                                    composer.useNode();
                                }
                                NodeSetter setPolicy = NodeUpdates.setMeasurePolicy;
                                Updater.set(composer, setPolicy, center);
                                NodeSetter setDensity = NodeUpdates.setLocals;
                                Updater.set(composer, setDensity, ctx);
                                NodeSetter setLayoutDirection = NodeUpdates.setKeyHash;
                                if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), Integer.valueOf(compositionKey))) {
                                    Strings.applyKeyHash(compositionKey, composer, compositionKey, setLayoutDirection);
                                }
                                NodeSetter setModifier = NodeUpdates.setModifier;
                                Updater.set(composer, setModifier, contentModifier);
                                // A null caption selects the spinner; any non-null caption shows
                                // the text with the two buttons.
                                String value1 = (String) captionFlag.getValue();
                                AttachmentKind photoKind = AttachmentKind.PHOTO;
                                EmptyModifier fillSpace = EmptyModifier.INSTANCE;
                                if (value1 == null) {
                                    composer.startGroup(-346404757);
                                    // The spinner size is the Float held in sizingValue; unboxing
                                    // throws if that value is null.
                                    float size = (Float) sizingValue.getValue();
                                    long color;
                                    // PHOTO uses ColorUtils.WHITE, and any other kind uses
                                    // onBackground from Theme.LOCAL_COLORS. The PHOTO branch opens
                                    // and closes an empty group, so each branch keeps its own
                                    // group key.
                                    if (kind == photoKind) {
                                        composer.startGroup(-346402084);
                                        composer.endGroup(false);
                                        color = ColorUtils.WHITE;
                                    } else {
                                        composer.startGroup(-346400896);
                                        color = ((Palette) composer.consume(Theme.LOCAL_COLORS)).onBackground;
                                        composer.endGroup(false);
                                    }
                                    ProgressSpinner.progressBar(size, color, androidx.compose.foundation.layout.d.n(fillSpace, 160f), composer, 384);
                                    composer.endGroup(false);
                                } else {
                                    composer.startGroup(-346397338);
                                    // The caption column, centered by CENTER_HORIZONTALLY, holds
                                    // the text and then the two buttons, in that order.
                                    UiModifier captionPadding = androidx.compose.foundation.layout.a.l(fillSpace, 22f);
                                    HorizontalAlignment captionAlignment = NotificationHelper.CENTER_HORIZONTALLY;
                                    ColumnPolicy captionPolicy = ColumnPolicies.create(Arrangements.TopArrangement, captionAlignment, composer, 48);
                                    int compositionKey2 = Long.hashCode(composer.compoundKeyHash);
                                    LocalMap ctx2 = composer.currentCompositionLocalMap();
                                    UiModifier captionWrapped = ModifierMaterializer.materialize(composer, captionPadding);
                                    composer.startNode();
                                    if (composer.inserting) {
                                        composer.createNode(factory);
                                    } else {
                                        composer.useNode();
                                    }
                                    Updater.set(composer, setPolicy, captionPolicy);
                                    Updater.set(composer, setDensity, ctx2);
                                    if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), Integer.valueOf(compositionKey2))) {
                                        Strings.applyKeyHash(compositionKey2, composer, compositionKey2, setLayoutDirection);
                                    }
                                    Updater.set(composer, setModifier, captionWrapped);
                                    // The caption is read again; a null at this point becomes the
                                    // empty string.
                                    String value2 = (String) captionFlag.getValue();
                                    String text = value2 == null ? "" : value2;
                                    long textColor;
                                    // Same color rule as the spinner: white for PHOTO, the theme's
                                    // onBackground otherwise.
                                    if (kind == photoKind) {
                                        composer.startGroup(1464209750);
                                        composer.endGroup(false);
                                        textColor = ColorUtils.WHITE;
                                    } else {
                                        composer.startGroup(1464210938);
                                        textColor = ((Palette) composer.consume(Theme.LOCAL_COLORS)).onBackground;
                                        composer.endGroup(false);
                                    }
                                    SnackbarHost.text(text, null, textColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0,
                                            0, 262138);
                                    // The first button's CounterStep is rebuilt only when
                                    // sessionSource changed or nothing has been remembered yet.
                                    boolean changedSession = composer.changed(sessionSource);
                                    Object callbackObj = composer.rememberedValue();
                                    if (changedSession || callbackObj == emptyMarker) {
                                        callbackObj = new CounterStep(sessionSource, 1);
                                        composer.updateRememberedValue(callbackObj);
                                    }
                                    // KindIcon receives the kind and 0 here; the second button
                                    // passes 1.
                                    Buttons.filled((CallActions) callbackObj, null, false, null, null, null, ComposableLambdas.lambda(1117676910, new KindIcon(kind, 0), composer),
                                            composer, 805306368, 510);
                                    // The second button's DispatchLambda depends on four inputs.
                                    // The non-short-circuit | runs every changed check on each
                                    // pass, so the composer reads its slots in a stable order.
                                    boolean changedAll = composer.changedInstance(coroutineScope) | composer.changedInstance(repository) | composer.changedInstance(attachment) | composer.changed(captionFlag);
                                    Object dispatchObj = composer.rememberedValue();
                                    if (changedAll || dispatchObj == emptyMarker) {
                                        DispatchLambda dispatchLambda = new DispatchLambda(coroutineScope, repository, attachment, captionFlag, 0);
                                        composer.updateRememberedValue(dispatchLambda);
                                        dispatchObj = dispatchLambda;
                                    }
                                    Buttons.filled((CallActions) dispatchObj, null, false, null, null, null, ComposableLambdas.lambda(889957285, new KindIcon(kind, 1), composer),
                                            composer, 805306368, 510);
                                    // Closes the caption column node and then the caption group;
                                    // the box node and its group close right after.
                                    composer.endGroup(true);
                                    composer.endGroup(false);
                                }
                                composer.endGroup(true);
                                composer.endGroup(false);
                            } else {
                                // A preview value outside the handled types gets an empty group
                                // before Errors.unreachable is called.
                                composer.startGroup(-1745056790);
                                composer.endGroup(false);
                                Errors.unreachable();
                                unit = null;
                            }
                        }
                    } else {
                        // A skipped pass keeps the previous output and returns Unit.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // Case 1 reads the fields, in field order, as a key, a PrefsAccess, an
                    // ApiClient, a caption String, an untyped value and three callbacks.
                    Object key = model;
                    PrefsAccess store = (PrefsAccess) contentType;
                    ApiClient api = (ApiClient) resultState;
                    String caption = (String) captionState;
                    Object sizingValue = sizing;
                    CallActions onActionCallback = (CallActions) onAction;
                    Action1 scopeFunction = (Action1) scope;
                    CallActions sessionCallback = (CallActions) session;
                    DialogScope composer = (DialogScope) composerArg;
                    ((Integer) changedArg).getClass();
                    // The cast and getClass just above make a wrong type or a null changedArg
                    // fail. The mask passed on comes from Chunker.b0 with a fixed value, not from
                    // changedArg; cases 2 and default do the same.
                    CallEndReporter.render(key, store, api, caption, sizingValue, onActionCallback, scopeFunction, sessionCallback, composer, Chunker.b0(12583425));
                    return unit;
                }
            case 2:
                {
                    // Case 2 shifts the types again: the ApiClient sits in contentType and a
                    // GroupInfo in resultState.
                    Object fileInfo = model;
                    ApiClient api = (ApiClient) contentType;
                    GroupInfo request = (GroupInfo) resultState;
                    CallActions onClick = (CallActions) captionState;
                    Action1 onLoad = (Action1) sizing;
                    CallActions onActionCallback = (CallActions) onAction;
                    Action1 scopeFunction = (Action1) scope;
                    CallActions sessionCallback = (CallActions) session;
                    DialogScope composer = (DialogScope) composerArg;
                    ((Integer) changedArg).getClass();
                    CallEndReporter.chatCard(fileInfo, api, request, onClick, onLoad, onActionCallback, scopeFunction, sessionCallback, composer, Chunker.b0(73));
                    return unit;
                }
            default:
                {
                    // The default branch handles every caseId other than 0, 1 and 2. It reads
                    // model as the Context and takes the two CallActions from scope and session.
                    Context context = (Context) model;
                    PrefsAccess store = (PrefsAccess) contentType;
                    List list = (List) resultState;
                    ChatClient api = (ChatClient) captionState;
                    Action1 onLoad = (Action1) sizing;
                    Action1 scopeFunction = (Action1) onAction;
                    CallActions onActionCallback = (CallActions) scope;
                    CallActions sessionCallback = (CallActions) session;
                    DialogScope composer = (DialogScope) composerArg;
                    ((Integer) changedArg).getClass();
                    ChatUi.renderProfileScreen(context, store, list, api, onLoad, scopeFunction, onActionCallback, sessionCallback, composer, Chunker.b0(225281));
                    return unit;
                }
        }
    }

    /**
     * Constructor for the non-zero cases; callers must pass arguments whose types match the casts
     * of the chosen case.
     */
    public MessageContentLambda(Object model, Object contentType, Object resultState, Object captionState, Object sizing, kotlin.Function onAction, kotlin.Function scope, CallActions session, int flags, int caseId) {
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
