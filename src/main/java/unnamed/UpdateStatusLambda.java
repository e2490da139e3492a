/*
 * Implements a two-argument callback whose body is picked by kind, so one class can serve many
 * different composable and pointer-gesture callbacks. Each instance holds three captured objects
 * in first, second and third, and invoke casts them to whatever the selected branch needs.
 * Composable branches treat the arguments as a composer and a flags integer, then either emit
 * layout nodes and text or ask the composer to skip. Gesture branches (kinds 1, 9 and 10) update
 * offsets and scroll state instead. Kind 12 hands off to renderStatus, which draws an
 * update-status panel, and the first constructor fixes kind 13, which falls through to the default
 * branch.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

// One class backs several composable and gesture lambdas; kind selects the body that runs.
public final class UpdateStatusLambda implements TwoArgFunction {

    /**
     * Selects the branch in invoke. Values 0 through 12 each have their own case, and any other
     * value, such as the 13 set by the first constructor, runs the default branch that renders
     * ScreenLayout.
     */
    public final int kind;
    /**
     * The captured objects have no fixed meaning; each branch casts them to its own types. If an
     * instance is built with a kind whose casts do not match the stored objects, invoke throws
     * ClassCastException instead of rendering.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Stores the arguments in the same slots the default branch reads: modifier in first, model in
     * second, actions in third. Kind 13 has no case of its own, so invoke sends it to that default
     * branch.
     */
    public UpdateStatusLambda(ScreenModel model, ScreenActions actions, ModifierChain modifier, int flags) {
        this.kind = 13;
        this.second = model;
        this.third = actions;
        this.first = modifier;
    }

    /**
     * Body for kind 12. first is the installer, second holds the current UpdateStatus and third
     * holds an optional message string. a is the composer and b the flags. Returns Unit, except
     * for a status of unknown type, where it returns null after Failures.noMatch().
     */
    private final Object renderStatus(Object a, Object b) {
        UpdateInstaller installer = (UpdateInstaller) this.first;
        StateValue statusState = (StateValue) this.second;
        StateValue messageState = (StateValue) this.third;
        DialogScope composer = (DialogScope) a;
        int flags = (Integer) b;
        VerticalBias centerVertically = NotificationHelper.CENTER_VERTICALLY;
        // The second argument is false only when the low two bits of flags equal 2 (for example
        // flags 6 gives 6 & 3 = 2). Only then may the composer decline to run the body, in which
        // case the else branch calls skipToGroupEnd.
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            ModifierBase modifier = ModifierBase.NONE;
            // Outer modifier for the whole panel, built from the empty modifier with padding
            // values 18 and 16.
            ModifierChain padded = androidx.compose.foundation.layout.a.m(modifier, 18.0F, 16.0F);
            // Vertical column that puts 10 units of spacing between children and aligns them to
            // the start edge.
            ColumnPolicy columnPolicy = LayoutHelper.columnPolicy(new SpacingStrategy(10.0F, true, new PaddingStrategy(1)),
                    NotificationHelper.START, composer, 6);
            // The composer's compound key hash is folded to an int with Long.hashCode. The node
            // stores it only when it is new or has changed, as checked below.
            int compositeKey = Long.hashCode(composer.compoundKeyHash);
            CompositionRef compositionLocals = composer.currentCompositionLocalMap();
            ModifierChain modifierScroll = LayoutHelper.materialize(composer, padded);
            NodeConstructor constructor = ComposeNode.CONSTRUCTOR;
            // Each layout node follows the same order: startNode, then create or reuse, then the
            // setters, then endGroup(true). The setters need a current node to write to, so this
            // order must be kept.
            composer.startNode();
            // While inserting, as on first composition, there is no existing node, so one is built
            // from the constructor. Otherwise the node from the previous composition is reused.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = ComposeNode.SET_POLICY;
            SharedUtils.emitIfChanged(composer, setPolicy, columnPolicy);
            NodeSetter setLocals = ComposeNode.SET_LOCALS;
            SharedUtils.emitIfChanged(composer, setLocals, compositionLocals);
            NodeSetter setKeyHash = ComposeNode.SET_KEY_HASH;
            // The key hash is written only on insertion or when the remembered value differs, so
            // unchanged recompositions do no extra work on the node.
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), compositeKey)) {
                Strings.applyKeyHash(compositeKey, composer, compositeKey, setKeyHash);
            }
            NodeSetter setModifier = ComposeNode.SET_MODIFIER;
            SharedUtils.emitIfChanged(composer, setModifier, modifierScroll);
            // First line of the panel: fixed text followed by installer.installedVersion, drawn at
            // 12 sp in the palette's secondary text colour.
            String installedText = Strings.concat("Установлена версия ", installer.installedVersion);
            long smallSize = TextUnits.sp(12);
            LocalKey colorsKey = Theme.LOCAL_COLORS;
            Dialog2.text(installedText, null, ((Palette) composer.consume(colorsKey)).secondaryText, smallSize, null,
                    null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
            // The status is read once and checked in a fixed order. Idle and Checking share the
            // spinner row in the final else. Every other state is matched by instanceof, ending
            // with ReadyState.
            UpdateStatus value = (UpdateStatus) statusState.getValue();
            boolean idle = Equality.areEqual(value, IdleState.INSTANCE);
            HorizontalArrangement bottomArrangement = Arrangements.START;
            // Any status that is not Idle or Checking enters the instanceof chain. Each case opens
            // a group with its own key, so switching states never reuses another state's slots.
            if (!idle && !Equality.areEqual(value, CheckingState.INSTANCE)) {
                boolean upToDate = value instanceof UpToDate;
                EmptyMarker empty = EmptyHolder.EMPTY;
                // Up-to-date case: a row holding a tinted circle with a check mark and a text,
                // then the check time and a text button.
                if (upToDate) {
                    composer.startGroup(-804406245);
                    RowPolicy rowPolicy = RowHelper.rowPolicy(bottomArrangement, centerVertically, composer, 48);
                    int compositeKey14 = Long.hashCode(composer.compoundKeyHash);
                    CompositionRef compositionLocals14 = composer.currentCompositionLocalMap();
                    ModifierChain modifier13 = LayoutHelper.materialize(composer, modifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    SharedUtils.emitIfChanged(composer, setPolicy, rowPolicy);
                    SharedUtils.emitIfChanged(composer, setLocals, compositionLocals14);
                    if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), compositeKey14)) {
                        Strings.applyKeyHash(compositeKey14, composer, compositeKey14, setKeyHash);
                    }
                    SharedUtils.emitIfChanged(composer, setModifier, modifier13);
                    // Circle background: a 28-unit box clipped to a circle and filled with a
                    // colour given at 0.14 alpha.
                    ModifierChain surface = androidx.compose.foundation.a.b(
                            LayoutHelper.clip(androidx.compose.foundation.layout.d.j(modifier, 28.0F), RoundedShape.CIRCLE),
                            ButtonStyle.withAlpha(0.14F, Dispatcher.argb(4280517706L)), RoundedShape.RECTANGLE);
                    LayoutPolicy contentAlignment = BoxUtils.boxPolicy(NotificationHelper.CENTER, false);
                    int compositeKey13 = Long.hashCode(composer.compoundKeyHash);
                    CompositionRef compositionLocals13 = composer.currentCompositionLocalMap();
                    ModifierChain modifier14 = LayoutHelper.materialize(composer, surface);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    SharedUtils.emitIfChanged(composer, setPolicy, contentAlignment);
                    SharedUtils.emitIfChanged(composer, setLocals, compositionLocals13);
                    if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), compositeKey13)) {
                        Strings.applyKeyHash(compositeKey13, composer, compositeKey13, setKeyHash);
                    }
                    SharedUtils.emitIfChanged(composer, setModifier, modifier14);
                    Dialog2.text("✓", null, Dispatcher.argb(4280517706L), TextUnits.sp(20), null, TextStyles.bold, null, 0L,
                            null, 0L, 0, false, 0, 0, null, composer, 1597830, 0, 262058);
                    // This endGroup(true) closes the circle box node. The one after the text
                    // closes the row node, and the last endGroup(false) in this case closes the
                    // group opened for the case.
                    composer.endGroup(true);
                    Spacers.spacer(composer, androidx.compose.foundation.layout.d.n(modifier, 9.0F));
                    Dialog2.text("У вас последняя версия", null, 0L, TextUnits.sp(14), null, TextStyles.medium, null, 0L,
                            null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262062);
                    composer.endGroup(true);
                    // checkedAt is treated as epoch milliseconds and formatted as hours and
                    // minutes in the default locale. For example, a check made at 14:05 local time
                    // shows as 14:05 after the fixed prefix. A new formatter is built on every
                    // recomposition that reaches this code.
                    String checkedText = Strings.concat("Проверено на сервере в ",
                            new SimpleDateFormat("HH:mm", Locale.getDefault())
                                    .format(new Date(((UpToDate) value).checkedAt)));
                    long tinySize = TextUnits.sp(11);
                    Dialog2.text(checkedText, null, ((Palette) composer.consume(colorsKey)).secondaryText, tinySize,
                            null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                    // Remember pattern used throughout: the callback is rebuilt only when the
                    // installer instance changed or the slot still holds the empty marker, as on
                    // first composition. Otherwise the stored instance is passed again, so the
                    // button keeps the same callback object.
                    boolean changed3 = composer.changedInstance(installer);
                    Object next20 = composer.rememberedValue();
                    if (changed3 || next20 == empty) {
                        // The integer given to InstallerAction differs per status (0 here, 1 and 2
                        // below), so each button gets a separate action on the same installer.
                        next20 = new InstallerAction(installer, 0);
                        composer.updateRememberedValue(next20);
                    }
                    Buttons.textButton((CallActions) next20, new MenuActionHandler(8), composer);
                    composer.endGroup(false);
                } else if (value instanceof UpdateAvailable) {
                    // Case where the server offers a version different from this build: a notice
                    // that includes info.versionName() and a text button backed by InstallerAction
                    // 1.
                    composer.startGroup(-803450329);
                    Dialog2.text(Strings.concat("На сервере пока опубликована версия ",
                            ((UpdateAvailable) value).info.versionName(),
                            ". Эта сборка ещё не опубликована для обновления."),
                            null, 0L, TextUnits.sp(13), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            24576, 0, 262126);
                    boolean changed5 = composer.changedInstance(installer);
                    Object next26 = composer.rememberedValue();
                    if (changed5 || next26 == empty) {
                        next26 = new InstallerAction(installer, 1);
                        composer.updateRememberedValue(next26);
                    }
                    Buttons.textButton((CallActions) next26, new MenuActionHandler(7), composer);
                    composer.endGroup(false);
                } else if (value instanceof FailedState) {
                    // Failed check: a message in the secondary colour and a text button backed by
                    // InstallerAction 2.
                    composer.startGroup(-803126534);
                    long failedSize = TextUnits.sp(13);
                    Dialog2.text("Не удалось проверить обновления. Проверь интернет и повтори попытку",
                            null, ((Palette) composer.consume(colorsKey)).secondaryText, failedSize, null, null,
                            null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                    boolean changed7 = composer.changedInstance(installer);
                    Object next32 = composer.rememberedValue();
                    if (changed7 || next32 == empty) {
                        next32 = new InstallerAction(installer, 2);
                        composer.updateRememberedValue(next32);
                    }
                    Buttons.textButton((CallActions) next32, new MenuActionHandler(9), composer);
                    composer.endGroup(false);
                } else if (value instanceof UpdateRequired) {
                    // Update requires a newer Android version. Only the text with the version name
                    // is shown, and this case has no button.
                    composer.startGroup(-441540390);
                    Dialog2.text(Strings.concat("Версия ", ((UpdateRequired) value).info.versionName(),
                            " требует более новой версии Android"),
                            null, 0L, TextUnits.sp(13), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            24576, 0, 262126);
                    composer.endGroup(false);
                } else if (value instanceof DownloadingState) {
                    composer.startGroup(-802706794);
                    // Download case: the info card shows the status's progress value, then an
                    // optional message, then a filled button.
                    UpdateInfoCard.show(((DownloadingState) value).progress, composer, 8);
                    String messageText = (String) messageState.getValue();
                    // A null message still opens and closes an empty group with its own key. The
                    // group structure therefore depends only on whether the message is present,
                    // not on its text.
                    if (messageText == null) {
                        composer.startGroup(-802627528);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-802627527);
                        long messageSize = TextUnits.sp(12);
                        // A present message is drawn in the palette's error colour rather than the
                        // secondary colour used elsewhere.
                        Dialog2.text(messageText, null, ((Palette) composer.consume(colorsKey)).error,
                                messageSize, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0,
                                262122);
                        composer.endGroup(false);
                    }
                    boolean changed10 = composer.changedInstance(installer);
                    Object next42 = composer.rememberedValue();
                    if (changed10 || next42 == empty) {
                        // The button callback is a method reference to installer.download,
                        // remembered on the installer instance just like the InstallerAction
                        // callbacks.
                        MethodReference reference = new MethodReference(0, installer, UpdateInstaller.class, "download",
                                "download()V", 0, 8);
                        composer.updateRememberedValue(reference);
                        next42 = reference;
                    }
                    Buttons.filled((CallActions) next42, null, false, ArrayPalette.rounded(14.0F), null, null, new MenuActionHandler(10), composer, 805306368, 502);
                    composer.endGroup(false);
                } else if (value instanceof DownloadingProgress) {
                    composer.startGroup(-802355874);
                    DownloadingProgress progressState = (DownloadingProgress) value;
                    // Fraction done is downloaded divided by info.getSize(), clamped to 0..1. For
                    // example, 3,000,000 of 12,000,000 bytes gives 0.25, and a downloaded count
                    // above the size is clamped to 1.
                    float progress = kotlin.ranges.RangesKt.coerceIn((float) progressState.downloaded / progressState.info.getSize(), 0.0F,
                            1.0F);
                    // The percentage is truncated, not rounded, by the int cast. For example,
                    // 0.257 becomes 25.7 and then 25, shown between the prefix and the percent
                    // sign.
                    Dialog2.text(Strings.wrapNumber((int) (100.0F * progress), "Скачивание · ", "%"), null, 0L,
                            TextUnits.sp(13), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0,
                            262126);
                    // This supplier is keyed on the float progress rather than an instance. Each
                    // new progress value creates a new ValueSupplier2, which is what the linear
                    // indicator reads.
                    boolean changed14 = composer.changed(progress);
                    Object next60 = composer.rememberedValue();
                    if (changed14 || next60 == empty) {
                        next60 = new ValueSupplier2(1, progress);
                        composer.updateRememberedValue(next60);
                    }
                    ProgressSpinner.linear((CallActions) next60, androidx.compose.foundation.layout.d.a,
                            ChatUi.ACCENT_LIGHT, 0L, 0, 0.0F, null, composer, 48, 120);
                    boolean changed17 = composer.changedInstance(installer);
                    Object next63 = composer.rememberedValue();
                    if (changed17 || next63 == empty) {
                        // While progress is shown, the text button is a method reference to
                        // installer.cancelDownload, remembered the same way as the download
                        // callback.
                        MethodReference reference = new MethodReference(0, installer, UpdateInstaller.class,
                                "cancelDownload", "cancelDownload()V", 0, 9);
                        composer.updateRememberedValue(reference);
                        next63 = reference;
                    }
                    Buttons.textButton((CallActions) next63, new MenuActionHandler(11), composer);
                    composer.endGroup(false);
                } else {
                    // ReadyState is the last known type. Any other status emits an empty group,
                    // calls Failures.noMatch() and returns null instead of Unit.
                    if (!(value instanceof ReadyState)) {
                        composer.startGroup(-441601465);
                        composer.endGroup(false);
                        Failures.noMatch();
                        return null;
                    }
                    composer.startGroup(-801896516);
                    ReadyState readyState = (ReadyState) value;
                    // Ready case: the info card with the ready state's progress, a fixed
                    // confirmation line, an optional message and a filled install button.
                    UpdateInfoCard.show(readyState.progress, composer, 8);
                    Dialog2.text("Обновление скачано и проверено", null, 0L, TextUnits.sp(12), null, null, null, 0L,
                            null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262126);
                    String readyMessage = readyState.message;
                    // The two keys differ by one, so the present and absent message cases keep
                    // separate groups. The shared endGroup(false) after the if-else closes
                    // whichever one was opened.
                    if (readyMessage == null) {
                        composer.startGroup(-801743315);
                    } else {
                        composer.startGroup(-801743314);
                        long readySize = TextUnits.sp(12);
                        Dialog2.text(readyMessage, null, ((Palette) composer.consume(colorsKey)).secondaryText,
                                readySize, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0,
                                262122);
                    }
                    composer.endGroup(false);
                    boolean changed19 = composer.changedInstance(installer);
                    Object next80 = composer.rememberedValue();
                    if (changed19 || next80 == empty) {
                        // The install button is a method reference to installer.install, rebuilt
                        // only when the installer instance changes.
                        MethodReference reference = new MethodReference(0, installer, UpdateInstaller.class, "install",
                                "install()V", 0, 7);
                        composer.updateRememberedValue(reference);
                        next80 = reference;
                    }
                    Buttons.filled((CallActions) next80, null, false, ArrayPalette.rounded(14.0F), null, null, new MenuActionHandler(12), composer, 805306368, 502);
                    composer.endGroup(false);
                }
            } else {
                // Idle and Checking both show an 18-unit spinner, a 10-unit spacer and a fixed
                // checking label in one row.
                composer.startGroup(-441601579);
                RowPolicy rowPolicy = RowHelper.rowPolicy(bottomArrangement, centerVertically, composer, 48);
                int compositeKey12 = Long.hashCode(composer.compoundKeyHash);
                CompositionRef compositionLocals12 = composer.currentCompositionLocalMap();
                ModifierChain modifier12 = LayoutHelper.materialize(composer, modifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                SharedUtils.emitIfChanged(composer, setPolicy, rowPolicy);
                SharedUtils.emitIfChanged(composer, setLocals, compositionLocals12);
                if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), compositeKey12)) {
                    Strings.applyKeyHash(compositeKey12, composer, compositeKey12, setKeyHash);
                }
                SharedUtils.emitIfChanged(composer, setModifier, modifier12);
                ProgressSpinner.spinner(androidx.compose.foundation.layout.d.j(modifier, 18.0F), ChatUi.ACCENT_LIGHT,
                        2.0F, 0L, 0, 0.0F, composer, 390, 56);
                Spacers.spacer(composer, androidx.compose.foundation.layout.d.n(modifier, 10.0F));
                Dialog2.text("Проверяем обновления…", null, 0L, TextUnits.sp(13), null, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 24582, 0, 262126);
                // endGroup(true) closes the row node and endGroup(false) closes the group opened
                // for this branch.
                composer.endGroup(true);
                composer.endGroup(false);
            }
            // Closes the outer column node opened at the top of the method. Every status path
            // reaches this call except the unknown-type return.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int kind = this.kind;
        VerticalArrangement top = Arrangements.TOP;
        EmptyMarker empty = EmptyHolder.EMPTY;
        ModifierBase modifier = ModifierBase.NONE;
        Object done = kotlin.Unit.INSTANCE;
        Object first = this.first;
        Object third = this.third;
        Object second = this.second;
        switch (kind) {
            // Delegates to UiText.screen with the three captured values. arg1 is the composer, and
            // arg2 is not read in this case.
            case 0: {
                ModifierChain mod = (ModifierChain) first;
                ScrollPosition spacer = (ScrollPosition) second;
                ScopeProvider horizontalSpace = (ScopeProvider) third;
                DialogScope composer = (DialogScope) arg1;
                UiText.screen(mod, spacer, horizontalSpace, composer, Chunker.b0(385));
                return done;
            }
            // Drag handler. It compensates for the dragged node itself moving on screen, then
            // forwards the drag and notifies the listener.
            case 1: {
                ScrollHolder scrollHolder = (ScrollHolder) first;
                TrackSession trackSession = (TrackSession) second;
                Measure measure = (Measure) third;
                TrackPoint trackPoint = (TrackPoint) arg1;
                PointerDelta pointerDelta = (PointerDelta) arg2;
                // Root-relative position of the holder's origin. Comparing it with lastPosition
                // shows whether layout moved the node since the previous event.
                long current = LayoutHelper.coordinates(scrollHolder).toRoot(0L);
                if (!PointerDelta.equalsPacked(current, trackSession.lastPosition)) {
                    // The movement is added to offset so the drag stays attached when the node
                    // shifts. For example, lastPosition (10, 20) and current (10, 35) add (0, 15)
                    // to the offset.
                    long delta = PointerDelta.minus(current, trackSession.lastPosition);
                    scrollHolder.offset = PointerDelta.plus(scrollHolder.offset, delta);
                }
                // lastPosition is updated even when nothing moved, so the next event compares
                // against the newest position.
                trackSession.lastPosition = current;
                Spacers.dragBy(measure, trackPoint, scrollHolder.offset);
                ScrollListener listener = scrollHolder.listener;
                if (listener != null) {
                    // The listener is optional. When present, it receives a ScrollEvent built from
                    // the packed pointer delta, not from the compensated offset.
                    listener.onEvent(new ScrollEvent(pointerDelta.packed));
                }
                return done;
            }
            // Form with two text fields bound to the first two states, plus an optional error line
            // from the third state, in a column with 8 units of spacing.
            case 2: {
                Callback2 baseUrl = (Callback2) first;
                Callback2 apiKey = (Callback2) second;
                StateValue error = (Callback2) third;
                DialogScope composer = (DialogScope) arg1;
                int flags = (Integer) arg2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    ColumnPolicy columnPolicy = LayoutHelper.columnPolicy(new SpacingStrategy(8.0F, true, new PaddingStrategy(1)),
                            NotificationHelper.START, composer, 6);
                    int compositeKey = Long.hashCode(composer.compoundKeyHash);
                    CompositionRef compositionLocals = composer.currentCompositionLocalMap();
                    ModifierChain modifierScroll = LayoutHelper.materialize(composer, modifier);
                    NodeConstructor constructor = ComposeNode.CONSTRUCTOR;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    SharedUtils.emitIfChanged(composer, ComposeNode.SET_POLICY, columnPolicy);
                    SharedUtils.emitIfChanged(composer, ComposeNode.SET_LOCALS, compositionLocals);
                    NodeSetter setKeyHash = ComposeNode.SET_KEY_HASH;
                    if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), compositeKey)) {
                        Strings.applyKeyHash(compositeKey, composer, compositeKey, setKeyHash);
                    }
                    SharedUtils.emitIfChanged(composer, ComposeNode.SET_MODIFIER, modifierScroll);
                    String value = (String) baseUrl.getValue();
                    // Each field's change handler is a StateWriter remembered on its state object.
                    // It is rebuilt only when a different state instance is passed in.
                    boolean changed21 = composer.changed(baseUrl);
                    Object next3 = composer.rememberedValue();
                    if (changed21 || next3 == empty) {
                        next3 = new StateWriter(baseUrl, 18);
                        composer.updateRememberedValue(next3);
                    }
                    TextFieldLayout.textField(value, (SuspendFunction1) next3, null, false, null, Tokens.firstFieldLabel, null, null,
                            false, null, null, null, true, 0, 0, null, null, composer, 1572864, 12582912, 8257468);
                    String value31 = (String) apiKey.getValue();
                    boolean changed31 = composer.changed(apiKey);
                    Object next4 = composer.rememberedValue();
                    if (changed31 || next4 == empty) {
                        next4 = new StateWriter(apiKey, 19);
                        composer.updateRememberedValue(next4);
                    }
                    // The second field passes different option values from the first (false
                    // instead of true, and 2), along with its own label token.
                    TextFieldLayout.textField(value31, (SuspendFunction1) next4, null, false, null, Tokens.secondFieldLabel, null,
                            null, false, null, null, null, false, 0, 2, null, null, composer, 1572864, 805306368,
                            7864252);
                    String string = (String) error.getValue();
                    // A null error opens an empty group. Otherwise the error text is drawn at 12
                    // sp in the palette's error colour. The endGroup(false) after the if-else
                    // closes either group.
                    if (string == null) {
                        composer.startGroup(12618791);
                    } else {
                        composer.startGroup(12618792);
                        Dialog2.text(string, null, ((Palette) composer.consume(Theme.LOCAL_COLORS)).error,
                                TextUnits.sp(12), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576,
                                0, 262122);
                    }
                    composer.endGroup(false);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return done;
            }
            // Two optional profile rows in a column with 16 units of padding: about text when it
            // is not blank, and room when it is not null.
            case 3: {
                String about = (String) first;
                String room = (String) second;
                Palette telegram = (Palette) third;
                DialogScope composer = (DialogScope) arg1;
                int flags = (Integer) arg2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    ModifierChain modifier7 = androidx.compose.foundation.layout.a.n(modifier, 16.0F, 0.0F, 2);
                    ColumnPolicy columnPolicy = LayoutHelper.columnPolicy(top, NotificationHelper.START, composer, 0);
                    int compositeKey7 = Long.hashCode(composer.compoundKeyHash);
                    CompositionRef compositionLocals7 = composer.currentCompositionLocalMap();
                    ModifierChain modifierScroll7 = LayoutHelper.materialize(composer, modifier7);
                    NodeConstructor constructor7 = ComposeNode.CONSTRUCTOR;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor7);
                    } else {
                        composer.useNode();
                    }
                    SharedUtils.emitIfChanged(composer, ComposeNode.SET_POLICY, columnPolicy);
                    SharedUtils.emitIfChanged(composer, ComposeNode.SET_LOCALS, compositionLocals7);
                    NodeSetter setKeyHash7 = ComposeNode.SET_KEY_HASH;
                    if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), compositeKey7)) {
                        Strings.applyKeyHash(compositeKey7, composer, compositeKey7, setKeyHash7);
                    }
                    SharedUtils.emitIfChanged(composer, ComposeNode.SET_MODIFIER, modifierScroll7);
                    // A blank about string skips its row entirely. It still opens and closes an
                    // empty group with a distinct key, so the slots of the following rows keep
                    // their positions.
                    if (!TextUtils2.isBlank(about)) {
                        composer.startGroup(1020366736);
                        UiText.labeledText("О себе", about, composer, 6);
                    } else {
                        composer.startGroup(1566623693);
                    }
                    composer.endGroup(false);
                    // divider only between the two rows
                    if (room != null && !TextUtils2.isBlank(about)) {
                        composer.startGroup(1020369751);
                        Dispatcher.divider(null, 0.0F, ButtonStyle.withAlpha(0.6F, telegram.outline), composer, 0, 3);
                    } else {
                        composer.startGroup(1566754637);
                    }
                    composer.endGroup(false);
                    // Room is tested only for null, not for blank, so an empty string still
                    // produces a row with the fixed label.
                    if (room != null) {
                        composer.startGroup(1020373236);
                        UiText.labeledText("В Векторе с", room, composer, 6);
                    } else {
                        composer.startGroup(1566829037);
                    }
                    composer.endGroup(false);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return done;
            }
            // Box that fills its parent and shows one of three things: the photo when the bitmap
            // state is set, a spinner while the flag state is true, or a text button.
            case 4: {
                Scheduler handle = (Scheduler) first;
                StateValue imageState = (Callback2) second;
                StateValue action = (Callback2) third;
                DialogScope composer = (DialogScope) arg1;
                int flags = (Integer) arg2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    FillElement modifier12 = androidx.compose.foundation.layout.d.c;
                    LayoutPolicy boxPolicy = BoxUtils.boxPolicy(NotificationHelper.CENTER, false);
                    int compositeKey12 = Long.hashCode(composer.compoundKeyHash);
                    CompositionRef compositionLocals12 = composer.currentCompositionLocalMap();
                    ModifierChain modifierScroll12 = LayoutHelper.materialize(composer, modifier12);
                    NodeConstructor constructor13 = ComposeNode.CONSTRUCTOR;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor13);
                    } else {
                        composer.useNode();
                    }
                    SharedUtils.emitIfChanged(composer, ComposeNode.SET_POLICY, boxPolicy);
                    SharedUtils.emitIfChanged(composer, ComposeNode.SET_LOCALS, compositionLocals12);
                    NodeSetter setKeyHash13 = ComposeNode.SET_KEY_HASH;
                    if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), compositeKey12)) {
                        Strings.applyKeyHash(compositeKey12, composer, compositeKey12, setKeyHash13);
                    }
                    SharedUtils.emitIfChanged(composer, ComposeNode.SET_MODIFIER, modifierScroll12);
                    Bitmap value29 = (Bitmap) imageState.getValue();
                    // The bitmap check comes first, so a loaded image is shown even while the flag
                    // state is still true.
                    if (value29 != null) {
                        composer.startGroup(767265039);
                        AttachmentUtils.ImagePreview(value29, "Фото профиля", composer, 48);
                        composer.endGroup(false);
                    } else if ((Boolean) action.getValue()) {
                        composer.startGroup(767267097);
                        ProgressSpinner.spinner(null, ChatUi.ACCENT_LIGHT, 0.0F, 0L, 0, 0.0F, composer, 0, 61);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(767269410);
                        boolean changed29 = composer.changed(handle);
                        Object next19 = composer.rememberedValue();
                        // The button callback is a CounterStep on the captured handle, remembered
                        // on the handle.
                        if (changed29 || next19 == empty) {
                            next19 = new CounterStep(handle, 13);
                            composer.updateRememberedValue(next19);
                        }
                        Buttons.textButton((CallActions) next19, Equality.photoButtonContent, composer);
                        composer.endGroup(false);
                    }
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return done;
            }
            // Single text button whose ContextAction captures the client handle, the context and
            // the channel callback.
            case 5: {
                ClientHandle clientHandle = (ClientHandle) first;
                Context channelContext = (Context) second;
                CallActions channelHandle = (CallActions) third;
                DialogScope composer = (DialogScope) arg1;
                int flags = (Integer) arg2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // The changed checks are joined with | rather than ||, so every changed call
                    // runs each time no matter what the earlier ones returned.
                    boolean changed54 = composer.changed(clientHandle) | composer.changedInstance(channelContext)
                            | composer.changed(channelHandle);
                    Object next54 = composer.rememberedValue();
                    if (changed54 || next54 == empty) {
                        next54 = new ContextAction(clientHandle, channelHandle, channelContext, 13);
                        composer.updateRememberedValue(next54);
                    }
                    Buttons.textButton((CallActions) next54, Lifecycle1.actionContent, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return done;
            }
            // Delegates to Lifecycle1.optionsList with the context, the reactions list and the
            // react callback. arg2 is not read.
            case 6: {
                Context context6 = (Context) first;
                List reactions = (List) second;
                Action1 onReact = (Action1) third;
                DialogScope composer = (DialogScope) arg1;
                Lifecycle1.optionsList(context6, reactions, onReact, composer, Chunker.b0(385));
                return done;
            }
            // Crop editor: a clipped image area that reacts to gestures, a slider for scale, and a
            // row with a label at each end.
            case 7: {
                Bitmap bitmap7 = (Bitmap) first;
                Callback2 zoomState = (Callback2) second;
                BitmapPaint photoState = (BitmapPaint) third;
                DialogScope composer = (DialogScope) arg1;
                int flags = (Integer) arg2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    ColumnPolicy columnPolicy = LayoutHelper.columnPolicy(top, NotificationHelper.CENTER_HORIZONTALLY, composer,
                            48);
                    int compositeKey78 = Long.hashCode(composer.compoundKeyHash);
                    CompositionRef compositionLocals78 = composer.currentCompositionLocalMap();
                    ModifierChain modifierScroll78 = LayoutHelper.materialize(composer, modifier);
                    NodeConstructor constructor80 = ComposeNode.CONSTRUCTOR;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor80);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setPolicy80 = ComposeNode.SET_POLICY;
                    SharedUtils.emitIfChanged(composer, setPolicy80, columnPolicy);
                    NodeSetter setLocals80 = ComposeNode.SET_LOCALS;
                    SharedUtils.emitIfChanged(composer, setLocals80, compositionLocals78);
                    NodeSetter setKeyHash80 = ComposeNode.SET_KEY_HASH;
                    if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), compositeKey78)) {
                        Strings.applyKeyHash(compositeKey78, composer, compositeKey78, setKeyHash80);
                    }
                    NodeSetter setModifier80 = ComposeNode.SET_MODIFIER;
                    SharedUtils.emitIfChanged(composer, setModifier80, modifierScroll78);
                    FillElement mod = androidx.compose.foundation.layout.d.a;
                    ModifierChain modifierTransform = LayoutHelper.clip(androidx.compose.foundation.layout.a.e(mod, 1.0F),
                            RoundedShape.CIRCLE);
                    // The pointer-input handler depends on both the crop state and the bitmap, so
                    // a change to either builds a new PointerInputBlock. pointerInput is also
                    // keyed on the bitmap.
                    boolean changed85 = composer.changed(zoomState) | composer.changedInstance(bitmap7);
                    Object next85 = composer.rememberedValue();
                    if (changed85 || next85 == empty) {
                        next85 = new PointerInputBlock(2, bitmap7, zoomState);
                        composer.updateRememberedValue(next85);
                    }
                    ModifierChain applier87 = PointerInputs.pointerInput(modifierTransform, bitmap7,
                            (PointerInputEventHandler) next85);
                    boolean changed89 = composer.changed(zoomState) | composer.changedInstance(bitmap7)
                            | composer.changedInstance(photoState);
                    Object next89 = composer.rememberedValue();
                    if (changed89 || next89 == empty) {
                        // The draw callback also depends on the photo paint, so a change to any of
                        // the three inputs rebuilds the BitmapDragger.
                        next89 = new BitmapDragger(bitmap7, photoState, zoomState, 13);
                        composer.updateRememberedValue(next89);
                    }
                    ButtonHost.drawBox(applier87, (Action1) next89, composer, 0);
                    // The slider shows the current scale and is limited to 1..3. Its change
                    // handler, a StateUpdateFunction on the crop state, is rebuilt only when that
                    // state object changes.
                    float value135 = ((CropState) zoomState.getValue()).scale;
                    boolean changed91 = composer.changed(zoomState);
                    Object next91 = composer.rememberedValue();
                    if (changed91 || next91 == empty) {
                        next91 = new StateUpdateFunction(zoomState, 0);
                        composer.updateRememberedValue(next91);
                    }
                    TrackingFlow.slider(value135, (Action1) next91, null, false, kotlin.ranges.RangesKt.rangeTo(1.0F, 3.0F), null,
                            null, composer, 0);
                    // Space-between arrangement puts the two labels at opposite ends of a row that
                    // fills the width.
                    RowPolicy rowPolicy = RowHelper.rowPolicy(Arrangements.SpaceBetweenArrangement, NotificationHelper.TOP,
                            composer, 6);
                    int compositeKey100 = Long.hashCode(composer.compoundKeyHash);
                    CompositionRef compositionLocals100 = composer.currentCompositionLocalMap();
                    ModifierChain modifier100 = LayoutHelper.materialize(composer, mod);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor80);
                    } else {
                        composer.useNode();
                    }
                    SharedUtils.emitIfChanged(composer, setPolicy80, rowPolicy);
                    SharedUtils.emitIfChanged(composer, setLocals80, compositionLocals100);
                    if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), compositeKey100)) {
                        Strings.applyKeyHash(compositeKey100, composer, compositeKey100, setKeyHash80);
                    }
                    SharedUtils.emitIfChanged(composer, setModifier80, modifier100);
                    Dialog2.text("Дальше", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            6, 0, 262142);
                    Dialog2.text("Ближе", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            6, 0, 262142);
                    // The first endGroup(true) closes the label row node and the second closes the
                    // outer column node.
                    composer.endGroup(true);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return done;
            }
            // Delegates to Lifecycle1.bitmapEditor with the bitmap and the two callbacks. arg2 is
            // not read.
            case 8: {
                Bitmap file = (Bitmap) first;
                CallActions update = (CallActions) second;
                Action1 urlHandle = (Action1) third;
                DialogScope composer = (DialogScope) arg1;
                Lifecycle1.bitmapEditor(file, update, urlHandle, composer, Chunker.b0(49));
                return done;
            }
            // Pans the crop window. The screen drag is converted to bitmap pixels, then to a
            // fraction of the room left to move, and the offset is clamped to 0..1.
            case 9: {
                Bitmap bitmap9 = (Bitmap) first;
                OffsetHolder scrollHandle = (OffsetHolder) second;
                Callback2 horizontalOffsetState = (Callback2) third;
                PointerChange gestureHandle = (PointerChange) arg1;
                PointerDelta pointerDelta9 = (PointerDelta) arg2;
                // The pointer change is consumed before any reads, so other handlers do not also
                // act on it.
                gestureHandle.consume();
                // visibleRect gives the part of the bitmap shown at the current crop, in bitmap
                // pixels. Its width is compared with the node's on-screen width.
                Rect scaledBounds = ((CropState) horizontalOffsetState.getValue()).visibleRect(bitmap9);
                float imageWidth = scaledBounds.width();
                // the node size keeps the width in its high 32 bits
                int visibleWidth = (int) (((SizedNode) scrollHandle).size >> 32);
                // Bitmap pixels per screen pixel. A zero node width is treated as 1 to avoid
                // dividing by zero. For example, a 1000-pixel rect in a 500-pixel node gives 2.
                float scaleX = imageWidth / (visibleWidth < 1 ? 1 : visibleWidth);
                CropState currentOffset = (CropState) horizontalOffsetState.getValue();
                float offsetX = ((CropState) horizontalOffsetState.getValue()).offsetX;
                // The x drag is the float stored in the high 32 bits of the packed delta, scaled
                // to bitmap pixels.
                float dragX = Float.intBitsToFloat((int) (pointerDelta9.packed >> 32)) * scaleX;
                int freeWidth = bitmap9.getWidth() - scaledBounds.width();
                // The offset is a fraction of the free width, clamped to 0..1. For example, a
                // 2000-pixel bitmap with a 1000-pixel visible rect leaves 1000 free. A 50-pixel
                // drag at scale 2 gives 100, so an offset of 0.5 becomes 0.4. A free width below 1
                // is treated as 1.
                float x7 = kotlin.ranges.RangesKt.coerceIn(offsetX - dragX / (freeWidth < 1 ? 1 : freeWidth), 0.0F, 1.0F);
                float offsetY = ((CropState) horizontalOffsetState.getValue()).offsetY;
                // The y drag comes from the low 32 bits and is multiplied by the same scaleX
                // factor. Both axes therefore use the horizontal ratio.
                float dragY = Float.intBitsToFloat((int) (pointerDelta9.packed & 0xffffffffL)) * scaleX;
                int freeHeight = bitmap9.getHeight() - scaledBounds.height();
                // Writes a new CropState copied from the value read before the x calculation,
                // carrying the new x and y offsets.
                horizontalOffsetState.setValue(CropState.copy(currentOffset, 0.0F, x7,
                        kotlin.ranges.RangesKt.coerceIn(offsetY - dragY / (freeHeight < 1 ? 1 : freeHeight), 0.0F, 1.0F), 1));
                return done;
            }
            case 10: {
                kotlin.jvm.internal.Ref.FloatRef ref = (kotlin.jvm.internal.Ref.FloatRef) first;
                Scroller state = (Scroller) second;
                Decay listener = (Decay) third;
                float delta10 = (Float) arg1;
                // arg1 is a running total. Only the part not yet applied, arg1 minus ref.element, is
                // dispatched. For example, a total of 30 and an arg of 50 dispatch 20.
                long positional = state.toOffset(state.reverse(delta10 - ref.element));
                Scroller target = listener.scroller;
                // The scroller reports how much it consumed. That amount passes back through
                // state.reverse before being added, mirroring the conversion applied to the input.
                float overallDelta = state.reverse(state.toFloat(target.dispatch(target.scope(), positional, 1)));
                // Only the consumed amount is added. If ref is 20, arg1 is 50 and the scroller
                // takes only 10 at a bound, ref becomes 30, and a later arg1 of 60 dispatches 30.
                ref.element += overallDelta;
                return done;
            }
            // QR box: the image when the bitmap state is set, else an error text when the flag
            // state is true, else a spinner. Both fallbacks use the captured accent colour.
            case 11: {
                QrState localState = (QrState) first;
                StateValue qrImage = (Callback2) second;
                StateValue token = (Callback2) third;
                DialogScope composer = (DialogScope) arg1;
                int flags = (Integer) arg2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    LayoutPolicy boxPolicy = BoxUtils.boxPolicy(NotificationHelper.CENTER, false);
                    int compositeKey104 = Long.hashCode(composer.compoundKeyHash);
                    CompositionRef compositionLocals104 = composer.currentCompositionLocalMap();
                    ModifierChain modifierScroll104 = LayoutHelper.materialize(composer, modifier);
                    NodeConstructor constructor106 = ComposeNode.CONSTRUCTOR;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor106);
                    } else {
                        composer.useNode();
                    }
                    SharedUtils.emitIfChanged(composer, ComposeNode.SET_POLICY, boxPolicy);
                    SharedUtils.emitIfChanged(composer, ComposeNode.SET_LOCALS, compositionLocals104);
                    NodeSetter setKeyHash106 = ComposeNode.SET_KEY_HASH;
                    if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), compositeKey104)) {
                        Strings.applyKeyHash(compositeKey104, composer, compositeKey104, setKeyHash106);
                    }
                    SharedUtils.emitIfChanged(composer, ComposeNode.SET_MODIFIER, modifierScroll104);
                    Bitmap value106 = (Bitmap) qrImage.getValue();
                    if (value106 != null) {
                        composer.startGroup(-1477758123);
                        ComposableLambdas.image(new BitmapPaint(value106), "QR-код профиля", androidx.compose.foundation.layout.d.c,
                                null, composer, 432, 248);
                        composer.endGroup(false);
                    } else if ((Boolean) token.getValue()) {
                        composer.startGroup(-1477754263);
                        Dialog2.text("Не удалось создать QR-код", null, Dispatcher.toColor(localState.accentColor), 0L,
                                null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-1477751167);
                        ProgressSpinner.spinner(null, Dispatcher.toColor(localState.accentColor), 0.0F, 0L, 0, 0.0F,
                                composer, 0, 61);
                        composer.endGroup(false);
                    }
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return done;
            }
            // Kind 12 uses the separate method, which has its own casts for the captured installer
            // and the two states.
            case 12:
                return renderStatus(arg1, arg2);
            // Covers every kind without its own case. This includes 13 from the typed constructor,
            // whose field order matches the casts here.
            default: {
                ScreenModel model = (ScreenModel) second;
                ScreenActions actions = (ScreenActions) third;
                ModifierChain mod = (ModifierChain) first;
                DialogScope composer = (DialogScope) arg1;
                ScreenLayout.render(model, actions, mod, composer, Chunker.b0(9));
                return done;
            }
        }
    }

    /**
     * Stores the objects in order with the given kind, like the general constructor, but third
     * must be a CapturedFunction.
     */
    public UpdateStatusLambda(Object first, Object second, CapturedFunction third, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * General constructor. The caller must pair kind with objects that match that branch's casts,
     * since nothing is checked until invoke runs.
     */
    public UpdateStatusLambda(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
