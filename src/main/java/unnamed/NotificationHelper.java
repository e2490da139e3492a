/*
 * Bundles unrelated roles behind one final class whose instances differ only by the int kind,
 * which equivalent, provideExecutor and toString switch on. Static members hold bias alignments,
 * shared instances and a recursive unknown-field merger for the protocol-buffer wire format. The
 * update notifications from notifyIfNewerAvailable, notifyProgress and notifyDownloaded all go
 * through showNotification, which chooses its behaviour by flag bits; notifyIfNewerAvailable
 * records the announced release in shared preferences so that release is not announced again.
 * DrawBorder and ThemedTextField are composable functions that pack per-argument change state into
 * dirty bits and register a restart with the same arguments.
 */
package unnamed;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Build;

import androidx.appcompat.widget.ActionMenuView;
import androidx.compose.foundation.BorderModifierNodeElement;

import com.galvivex.salom.MainActivity;
import com.galvivex.salom.R;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function2;

public final class NotificationHelper implements MutationPolicy, InstanceFactory, TextRangeFinder, EquivalencePolicy,
        StateResetter, SpacedLayout, WindowBoundsCalculator, HorizontalArrangement, VerticalArrangement {

    /**
     * In each pair the first value follows the Start, Center or End part of the name and the
     * second follows Top, Center or Bottom, each being -1, 0 or 1.
     */
    public static final BiasAlignment2D TopStart;
    public static final BiasAlignment2D TopCenter;
    public static final BiasAlignment2D TopEnd;
    public static final BiasAlignment2D CenterStart;
    public static final BiasAlignment2D Center;
    public static final BiasAlignment2D CenterEnd;
    public static final BiasAlignment2D BottomStart;
    public static final BiasAlignment2D BottomCenter;
    public static final BiasAlignment2D BottomEnd;
    public static final HorizontalBias StartBias;
    public static final HorizontalBias CenterHorizontalBias;
    public static final HorizontalBias EndBias;
    public static final VerticalBias TopBias;
    public static final VerticalBias CenterVerticalBias;
    public static final VerticalBias BottomBias;
    /**
     * These shared instances differ only in kind. Variant7 selects the default executor in
     * provideExecutor; Variant12 is never equivalent, even to itself, and prints as
     * "NeverEqualPolicy"; Variant16 compares by identity and prints as
     * "ReferentialEqualityPolicy".
     */
    public static final NotificationHelper Variant2;
    public static final NotificationHelper Variant3;
    public static final NotificationHelper Variant4;
    public static final NotificationHelper Variant5;
    public static final NotificationHelper Variant6;
    public static final NotificationHelper Variant7;
    public static final NotificationHelper Variant8;
    public static final NotificationHelper Variant9;
    public static final NotificationHelper Variant10;
    public static final NotificationHelper Variant11;
    public static final NotificationHelper Variant12;
    public static final NotificationHelper Variant13;
    public static final NotificationHelper Variant14;
    public static final NotificationHelper Variant15;
    public static final NotificationHelper Variant16;
    public static final NotificationHelper Variant17;
    public static final SpacingOption ZeroSpacing;
    public static final SpacingOption OneSpacing;
    public static final SpacingOption TwoSpacing;
    public static final SpacingOption ThreeSpacing;

    static {
        TopStart = new BiasAlignment2D(-1.0f, -1.0f);
        TopCenter = new BiasAlignment2D(0.0f, -1.0f);
        TopEnd = new BiasAlignment2D(1.0f, -1.0f);
        CenterStart = new BiasAlignment2D(-1.0f, 0.0f);
        Center = new BiasAlignment2D(0.0f, 0.0f);
        CenterEnd = new BiasAlignment2D(1.0f, 0.0f);
        BottomStart = new BiasAlignment2D(-1.0f, 1.0f);
        BottomCenter = new BiasAlignment2D(0.0f, 1.0f);
        BottomEnd = new BiasAlignment2D(1.0f, 1.0f);
        StartBias = new HorizontalBias(-1.0f);
        CenterHorizontalBias = new HorizontalBias(0.0f);
        EndBias = new HorizontalBias(1.0f);
        TopBias = new VerticalBias(-1.0f);
        CenterVerticalBias = new VerticalBias(0.0f);
        BottomBias = new VerticalBias(1.0f);
        Variant2 = new NotificationHelper(2);
        Variant3 = new NotificationHelper(3);
        Variant4 = new NotificationHelper(4);
        Variant5 = new NotificationHelper(5);
        Variant6 = new NotificationHelper(6);
        Variant7 = new NotificationHelper(7);
        Variant8 = new NotificationHelper(8);
        Variant9 = new NotificationHelper(9);
        Variant10 = new NotificationHelper(10);
        Variant11 = new NotificationHelper(11);
        Variant12 = new NotificationHelper(12);
        Variant13 = new NotificationHelper(13);
        Variant14 = new NotificationHelper(14);
        Variant15 = new NotificationHelper(15);
        Variant16 = new NotificationHelper(16);
        Variant17 = new NotificationHelper(17);


        ZeroSpacing = new SpacingOption(0);
        OneSpacing = new SpacingOption(1);
        TwoSpacing = new SpacingOption(2);
        ThreeSpacing = new SpacingOption(3);
    }

    // The alignments under the names that the screens read.
    public static final BiasAlignment2D TOP_START = TopStart;
    public static final BiasAlignment2D TOP_END = TopEnd;
    public static final BiasAlignment2D CENTER_START = CenterStart;
    public static final BiasAlignment2D CENTER = Center;
    public static final BiasAlignment2D BOTTOM_CENTER = BottomCenter;
    public static final BiasAlignment2D BOTTOM_END = BottomEnd;
    public static final HorizontalBias START = StartBias;
    public static final HorizontalBias CENTER_HORIZONTALLY = CenterHorizontalBias;
    public static final HorizontalBias END = EndBias;
    public static final VerticalBias TOP = TopBias;
    public static final VerticalBias CENTER_VERTICALLY = CenterVerticalBias;

    /**
     * Kinds 19, 21 and 24 fall into the default branch of every switch on kind in this class.
     */
    public static final NotificationHelper Variant19;
    public static final CommonOps Variant8Policy;
    public static final CommonOps Variant9Policy;
    public static final NotificationHelper Variant21;
    public static final CommonOps Variant16Policy;
    public static final NotificationHelper Variant24;

    static {
        Variant19 = new NotificationHelper(19);
        Variant8Policy = new CommonOps(8);
        Variant9Policy = new CommonOps(9);
        Variant21 = new NotificationHelper(21);
        Variant16Policy = new CommonOps(16);
        Variant24 = new NotificationHelper(24);
    }

    /**
     * The view argument is not read; the instance simply gets kind 26, which takes the default
     * branch in each switch.
     */
    public NotificationHelper(ActionMenuView view) {
        kind = 26;
    }

    public NotificationHelper(int kind) {
        this.kind = kind;
    }

    /**
     * Final and set once by a constructor. Only kinds 7, 12, 16 and 29 change behaviour, and each
     * only in specific methods.
     */
    public final int kind;


    /**
     * Swaps the shared DEFAULT_INSTANCE for a fresh instance owned by this message before
     * returning it, so later stores never land in the shared default. The cast fails with
     * ClassCastException for anything that is not a LiteMessage.
     */
    public static final UnknownFields getUnknownFields(Object message) {
        LiteMessage liteMessage = (LiteMessage) message;
        UnknownFields unknownFields = liteMessage.unknownFields;
        if (unknownFields == UnknownFields.DEFAULT_INSTANCE) {
            UnknownFields created = UnknownFields.newInstance();
            liteMessage.unknownFields = created;
            return created;
        }
        return unknownFields;
    }


    /**
     * Stores the field at the reader's current tag as an unknown field of {@code target}, recursing into groups.
     */
    public static boolean mergeField(int depth, Args2 reader, Object target) {
        CodedInput input = (CodedInput) reader.input;
        int tag = reader.tag;
        // The low three bits of the tag are the wire type and the rest is the field number. For
        // example, tag 26 gives field 3 with wire type 2, a length-delimited value.
        int fieldNumber = tag >>> 3;
        int wireType = tag & 7;
        if (wireType == 0) {
            reader.requireWireType(0);
            long varint = input.readInt64();
            UnknownFields fields = (UnknownFields) target;
            // The stored key is rebuilt as the field number shifted left by 3 and ORed with the
            // wire type; for wire type 0 the OR would add nothing.
            fields.storeField(fieldNumber << 3, Long.valueOf(varint));
            return true;
        } else if (wireType == 1) {
            reader.requireWireType(1);
            long fixed64 = input.readFixed64();
            UnknownFields fields = (UnknownFields) target;
            fields.storeField((fieldNumber << 3) | 1, Long.valueOf(fixed64));
            return true;
        } else if (wireType == 2) {
            reader.requireWireType(2);
            ByteBlock bytes = input.readBytes();
            UnknownFields fields = (UnknownFields) target;
            fields.storeField((fieldNumber << 3) | 2, bytes);
            return true;
        } else if (wireType == 3) {
            // A start-group collects the nested fields into their own UnknownFields until the
            // matching end-group tag.
            UnknownFields group = UnknownFields.newInstance();
            int groupTag = fieldNumber << 3;
            int nextDepth = depth + 1;
            // Entering a group at depth 99 gives nextDepth 100, which is rejected. This bounds the
            // recursion on deeply nested input.
            if (nextDepth >= 100) {
                CommonOps.reportInvalid("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
                return false;
            }
            // The loop stops when readFieldNumber returns Integer.MAX_VALUE or when the nested
            // call returns false. An end-group tag inside the group produces that false through
            // the wire type 4 branch.
            while (reader.readFieldNumber() != Integer.MAX_VALUE && mergeField(nextDepth, reader, group)) {
            }
            // The group must close with its own end tag. For field 5, the start tag is 43 and
            // groupTag is 40, so reader.tag must equal 44.
            if ((groupTag | 4) == reader.tag) {
                UnknownFields fields = (UnknownFields) target;
                // The collected group is made immutable before it is stored in the parent.
                if (group.mutable) {
                    group.mutable = false;
                }
                fields.storeField(groupTag | 3, group);
                return true;
            }
            CommonOps.reportInvalid("Protocol message end-group tag did not match expected tag.");
            return false;
        } else if (wireType == 4) {
            // Inside a group, an end-group tag returns false quietly so the caller's loop can
            // check it. At depth 0 there is no open group, so it is reported as a mismatch.
            if (depth != 0) {
                return false;
            }
            CommonOps.reportInvalid("Protocol message end-group tag did not match expected tag.");
            return false;
        } else if (wireType == 5) {
            reader.requireWireType(5);
            int fixed32 = input.readFixed32();
            UnknownFields fields = (UnknownFields) target;
            fields.storeField((fieldNumber << 3) | 5, Integer.valueOf(fixed32));
            return true;
        } else {
            // Wire types 6 and 7 reach this branch.
            CommonOps.reportInvalidWireType();
            return false;
        }
    }

    /**
     * Posts an update notification. Bits 0x10, 0x20 and 0x40 of {@code flags} clear the progress,
     * use the default peer id and select the quieter channel.
     */
    public static boolean showNotification(NotificationHelper helper, Context context, int id, String title, String text, Integer progress, String peerId, int flags) {
        String channelId;
        if ((flags & 0x10) != 0) {
            progress = null;
        }
        if ((flags & 0x20) != 0) {
            peerId = "salom-open-updates";
        }
        if ((flags & 0x40) != 0) {
            channelId = "salom_updates_v1";
        } else {
            channelId = "salom_update_available";
        }
        // The getClass call dereferences context, so a null context throws NullPointerException
        // here.
        context.getClass();
        if (new Notifier(context).systemManager.areNotificationsEnabled()) {
            int sdk = Build.VERSION.SDK_INT;
            // The runtime notification permission exists only from API 33; a result of 0 is
            // PERMISSION_GRANTED.
            if (sdk < 33 || PermissionChecks.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") == 0) {
                try {
                    boolean equals = channelId.equals("salom_update_available");
                    // Channels exist from API 26. Creating a channel that already exists keeps the
                    // importance the user chose, so the check below sees a channel the user has
                    // turned off.
                    if (sdk >= 26) {
                        NotificationManager manager = (NotificationManager) context.getSystemService(NotificationManager.class);
                        ChannelApi.prepare();
                        manager.createNotificationChannel(ChannelFactory.create(equals ? 3 : 2, channelId, equals ? "Новые версии Салома" : "Обновления Салома"));
                        NotificationChannel channel = manager.getNotificationChannel(channelId);
                        if (channel != null && channel.getImportance() == 0) {
                            return false;
                        }
                    }
                    Intent intent = new Intent(context, MainActivity.class);
                    // FLAG_ACTIVITY_SINGLE_TOP | FLAG_ACTIVITY_CLEAR_TOP
                    intent.addFlags(603979776);
                    // The activity receives peer_id, which is "salom-open-updates" whenever flag
                    // 0x20 is set.
                    intent.putExtra("peer_id", peerId);
                    // FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE
                    PendingIntent contentIntent = PendingIntent.getActivity(
                            context,
                            id + 7810,
                            intent,
                            201326592
                    );
                    // The request code is offset by id, so announcement id 4 uses 7814 and
                    // progress id 1 uses 7811. The two therefore get separate pending intents
                    // rather than one updating the other.
                    NotificationBuilder builder = new NotificationBuilder(context, channelId);
                    // The "salom_update_available" channel gets priority 0 and the quieter channel
                    // gets -1, matching the channel choice above.
                    builder.priority = equals ? 0 : -1;
                    builder.notification.icon = R.drawable.ic_notification;
                    builder.setFlag(8, true);
                    builder.contentTitle = NotificationBuilder.limitLength(title);
                    builder.contentText = NotificationBuilder.limitLength(text);
                    builder.contentIntent = contentIntent;
                    // Exactly one of flags 2 and 16 is set, depending on whether a progress value
                    // is present.
                    builder.setFlag(2, progress != null);
                    builder.setFlag(16, progress == null);
                    if (progress != null) {
                        int intValue = progress.intValue();
                        // The maximum is 100 and the percent is passed through unclamped.
                        builder.progressMax = 100;
                        builder.progress = intValue;
                    }
                    // notifyProgress and notifyDownloaded both post with tag "salom-updates" and
                    // id 1, while the new-version announcement uses id 4.
                    new Notifier(context).post("salom-updates", id, builder.build());
                    return true;
                } catch (SecurityException ignored) {
                    // Notification permission was revoked; nothing is shown.
                }
            }
        }
        return false;
    }

    @Override
    public final float getDefaultWeight() {
        return 0.0f;
    }

    /**
     * Draws a box with a border whose colour and width animate by state. The precedence is
     * disabled, then hasFocus (selected), then focused by interaction, then unfocused. Bit 8 of
     * defaults defaults the modifier, 0x40 sets the focused width to 2 and 0x80 sets the unfocused
     * width to 1. Each argument has a 3-bit slot in changed and dirty, filled with 4 when it
     * changed and 2 when it did not.
     */
    public final void DrawBorder(
            boolean enabled, boolean hasFocus, ActionHandler interactionSource, UiModifier modifier, BorderColors colors,
            OutlineShape shape, float focusedBorderSize, float unfocusedBorderSize, DialogScope composer, int changed, int defaults) {
        composer.startRestartGroup(1035477640);
        // The slot values step by a factor of 8 per argument: enabled uses 4/2, hasFocus 32/16 and
        // interactionSource 256/128. The later arguments continue the pattern through
        // 8388608/4194304 for the unfocused width.
        int dirty = (composer.changed(enabled) ? 4 : 2) | changed | (composer.changed(hasFocus) ? 32 : 16) | (composer.changed(interactionSource) ? 256 : 128);
        int modifierDefaulted = defaults & 8;
        UiModifier currentModifier;
        if (modifierDefaulted != 0) {
            dirty |= 0xc00;
            currentModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            currentModifier = modifier;
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        } else {
            currentModifier = modifier;
        }
        int flags = dirty | (composer.changed(colors) ? 16384 : 8192) | (composer.changed(shape) ? 131072 : 65536);
        if ((0x180000 & changed) == 0) {
            int focusedBits;
            if ((defaults & 0x40) == 0 && composer.changed(focusedBorderSize)) {
                focusedBits = 1048576;
            } else {
                focusedBits = 524288;
            }
            flags |= focusedBits;
        }
        if ((0xc00000 & changed) == 0) {
            int unfocusedBits;
            if ((defaults & 0x80) == 0 && composer.changed(unfocusedBorderSize)) {
                unfocusedBits = 8388608;
            } else {
                unfocusedBits = 4194304;
            }
            flags |= unfocusedBits;
        }
        // The mask picks bit 0 and the low bits of the eight slots, and 0x2492492 is the pattern
        // in which every slot reads unchanged. shouldExecute uses that comparison and bit 0 to
        // decide between running the body and skipping to the group end.
        if (composer.shouldExecute(flags & 1, (0x2492493 & flags) != 38347922)) {
            composer.startDefaults();
            // When the caller's defaults are still valid, the values already passed are kept and
            // only the width slots tied to defaulted arguments are cleared. Otherwise the defaults
            // are filled in: EmptyModifier, 2.0 and 1.0.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x40) != 0) {
                    flags &= ~0x380000;
                }
                flags = (defaults & 0x80) != 0 ? flags & 0xfe3fffff : flags;
            } else {
                if (modifierDefaulted != 0) {
                    currentModifier = EmptyModifier.INSTANCE;
                }
                if ((defaults & 0x40) != 0) {
                    flags &= ~0x380000;
                    focusedBorderSize = 2.0f;
                }
                if ((defaults & 0x80) != 0) {
                    flags &= 0xfe3fffff;
                    unfocusedBorderSize = 1.0f;
                }
            }
            composer.endDefaults();
            // Shifting right by 6 and masking with 0xe moves the interactionSource slot into the
            // first-argument position expected by collectIsFocused.
            boolean focused = (Boolean) Lists.collectIsFocused(interactionSource, composer, flags >> 6 & 0xe).getValue();
            long borderColor;
            if (!enabled) {
                borderColor = colors.disabledBorderColor;
            } else if (hasFocus) {
                borderColor = colors.selectedBorderColor;
            } else if (focused) {
                borderColor = colors.focusedBorderColor;
            } else {
                borderColor = colors.unfocusedBorderColor;
            }
            MotionKey effectsKey = MotionKey.FastEffects;

            MotionSpec colorSpec = MotionSchemes.specFor(effectsKey, composer);

            LiveFlag colorState;
            // Only an enabled field animates its colour. A disabled one just remembers the colour,
            // and the distinct replace-group keys keep the two branches' remembered state apart.
            if (enabled) {
                composer.startReplaceGroup(-1674507999);
                colorState = ColorAnimations.animate(borderColor, colorSpec, null, composer, 0, 12);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(-1674427244);
                colorState = StateHelpers.rememberUpdated(new ColorUtil(borderColor), composer);
                composer.endReplaceGroup(false);
            }

            MotionSpec widthSpec = MotionSchemes.specFor(MotionKey.FastSpatial, composer);
            LiveFlag widthState;
            if (enabled) {
                composer.startReplaceGroup(-1674245832);
                // The width animates toward the focused or the unfocused size; a disabled field
                // stays at the unfocused size.
                widthState = DpAnimations.animate(focused ? focusedBorderSize : unfocusedBorderSize, widthSpec, composer, 0, 12);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(-1674063769);
                widthState = StateHelpers.rememberUpdated(new Dimens(unfocusedBorderSize), composer);
                composer.endReplaceGroup(false);
            }

            float width = ((Dimens) widthState.getValue()).value;
            long color = ((ColorUtil) colorState.getValue()).value;
            LiveFlag strokeState = StateHelpers.rememberUpdated(new StrokeSpec(width, new SolidFill(color)), composer);
            // The indicator colour follows the same precedence as the border but is animated even
            // when the field is disabled.
            LiveFlag indicatorState = ColorAnimations.animate(!enabled ? colors.disabledIndicatorColor : hasFocus ? colors.selectedIndicatorColor : focused ? colors.focusedIndicatorColor : colors.unfocusedIndicatorColor,
                    MotionSchemes.specFor(effectsKey, composer), null, composer, 0, 12);
            StrokeSpec stroke = (StrokeSpec) strokeState.getValue();
            float strokeWidth = stroke.width;
            SolidFill strokeBrush = stroke.brush;
            UiModifier bordered = currentModifier.then(new BorderModifierNodeElement(strokeWidth, strokeBrush, shape));
            PropertyRef indicatorRef = new PropertyRef(0, 3, LiveFlag.class, indicatorState, "value", "getValue()Ljava/lang/Object;");
            // A getter is passed instead of the colour, so DrawLambda reads the indicator value
            // each time it calls the getter rather than once at composition.
            ValueProvider indicatorColor = indicatorRef::get;
            BoxLayout.layout(androidx.compose.ui.draw.a.b(bordered, new DrawLambda(10, shape, indicatorColor)), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        Closeable2 scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart holds the resolved modifier and widths, so a restarted call reuses the
            // defaults chosen in this pass.
            scope.block = new DrawBorderRestart(this, enabled, hasFocus, interactionSource, currentModifier, colors, shape,
                    focusedBorderSize, unfocusedBorderSize, changed, defaults);
        }
    }


    /**
     * Renders a text field through TextFieldLayout.render. It remembers a TextFieldContent built
     * from text and substitutes 16 on each side when no padding is given. The first int packs the
     * change slots of the early arguments; dirtyExtra covers the later ones, and some of those
     * slots are preset constants.
     */
    public final void ThemedTextField(
            String text, Function2 onValueChange, boolean enabled, boolean readOnly, CommonOps secureTextFieldController,
            ActionHandler interactionSource, boolean singleLine, Function2 label, Function2 leadingIcon,
            Function2 trailingIcon, BorderColors colors, ContentPadding contentPadding, ComposableBlock container,
            DialogScope composer, int changed) {
        composer.startRestartGroup(-1732281618);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onValueChange) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(readOnly) ? 2048 : 1024;
        }
        int colorsUnchanged = 8192;
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(secureTextFieldController) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(interactionSource) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(singleLine) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(label) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(null) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(null) ? 536870912 : 268435456;
        }
        // The preset bits 0xd80000 and 0x10000 fill slots whose state is fixed rather than checked
        // against the composer.
        int dirtyExtra = 0xd80000 | (composer.changedInstance(null) ? 4 : 2) | (composer.changedInstance(leadingIcon) ? 32 : 16)
                | (composer.changedInstance(null) ? 256 : 128) | (composer.changedInstance(trailingIcon) ? 2048 : 1024)
                | (composer.changed(colors) ? 16384 : colorsUnchanged) | 0x10000;
        int changedFlag = 1;
        ContentPadding padding;
        // The body is skipped only when both dirty and dirtyExtra match their all-unchanged
        // patterns under the masks, subject to shouldExecute and bit 0.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirtyExtra & 0x492493) != 4793490)) {
            composer.startDefaults();
            int extraFlags;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // Bits 0x70000 are cleared on both paths.
                extraFlags = dirtyExtra & ~0x70000;
                // On this path contentPadding is kept as given, so it can still be null.
                padding = contentPadding;
            } else {
                padding = contentPadding != null ? contentPadding : new FixedPadding(16.0F, 16.0F, 16.0F, 16.0F);
                extraFlags = dirtyExtra & ~0x70000;
            }
            composer.endDefaults();
            // The remembered value is rebuilt when the text or the controller changed.
            int invalid = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0xe000) != 16384 ? 0 : changedFlag);
            Object remembered = composer.rememberedValue();
            // EMPTY means nothing has been remembered yet, so the first composition always builds
            // the content.
            if (invalid != 0 || remembered == EmptyHolder.EMPTY) {
                RichText richText = new RichText(text);
                remembered = new TextFieldContent(richText, TextRanges.ZERO);
                composer.updateRememberedValue(remembered);
            }
            String currentText = ((TextFieldContent) remembered).richText.text;
            FieldOptions options = new FieldOptions();
            ComposableBlock labelBlock;
            // A null label still opens and closes a replace group, under its own key, so the group
            // structure stays stable as the label comes and goes.
            if (label == null) {
                composer.startReplaceGroup(1927058812);
                composer.endReplaceGroup(false);
                labelBlock = null;
            } else {
                composer.startReplaceGroup(1927058813);
                labelBlock = ComposableLambdas.remember(-1459717586, new ContentWrapper(label, 2), composer);
                composer.endReplaceGroup(false);
            }
            int shiftedDirty = dirty >> 9;
            int shiftedExtra = extraFlags << 21;
            // The two int arguments repack slots from dirty and extraFlags into the positions
            // render expects, adding fixed bits such as 6 and 0xc00000.
            TextFieldLayout.render(currentText, onValueChange, options, labelBlock, leadingIcon, trailingIcon, readOnly, enabled,
                    singleLine, interactionSource, padding, colors, container, composer,
                    dirty << 3 & 0x380 | 6 | shiftedDirty & 0x70000 | shiftedDirty & 0x380000 | shiftedExtra & 0x1c00000
                    | shiftedExtra & 0xe000000 | shiftedExtra & 0x70000000,
                    dirty & 0x380 | (extraFlags >> 9 & 0xe | dirty >> 6 & 0x70) | shiftedDirty & 0x1c00 | dirty >> 3 & 0xe000
                    | extraFlags << 6 & 0x380000 | 0xc00000);
        } else {
            composer.skipToGroupEnd();
            // When skipped, padding keeps the caller's value for the restart below.
            padding = contentPadding;
        }

        Closeable2 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ThemedTextFieldRestart(this, text, onValueChange, enabled, readOnly, secureTextFieldController,
                    interactionSource, singleLine, label, leadingIcon, trailingIcon, colors, padding, container, changed);
        }
    }


    /**
     * Kind 12 reports false even for the same object, so a value is always treated as new. Every
     * other kind compares by reference: equivalent(x, x) is true and two equal but distinct
     * strings are not.
     */
    @Override
    public final boolean equivalent(Object first, Object second) {
        switch (this.kind) {
            case 12:
                return false;
            default:
                return first == second;
        }
    }


    @Override
    public final boolean neverEquals(Object first, Object second) {
        return false;
    }

    /**
     * Kind 7 fetches the executor registered under DefaultExecutorTag and any other kind the one
     * under AlternateExecutorTag. The getClass call turns a null lookup result into a
     * NullPointerException before wrapping.
     */
    @Override
    public final Object provideExecutor(ComponentLookup lookup) {
        switch (this.kind) {
            case 7: {
                Object executor = lookup.get(new ClassKey(DefaultExecutorTag.class, Executor.class));
                executor.getClass();
                return ExecutorWrappers.wrap((Executor) executor);
            }
            default: {
                Object executor = lookup.get(new ClassKey(AlternateExecutorTag.class, Executor.class));
                executor.getClass();
                return ExecutorWrappers.wrap((Executor) executor);
            }
        }
    }

    /**
     * Reads the bounds through reflection on a hidden Configuration field and copies them into a
     * new Rect for the caller.
     */
    @Override
    public final Rect getWindowBounds(Activity activity) {
        try {
            Configuration configuration = activity.getResources().getConfiguration();
            try {
                // Reads the bounds of the hidden window configuration through reflection.
                Field declaredField = Configuration.class.getDeclaredField("windowConfiguration");
                declaredField.setAccessible(true);
                Object windowConfiguration = declaredField.get(configuration);
                Object bounds = windowConfiguration.getClass().getDeclaredMethod("getBounds", (Class<?>[]) null)
                        .invoke(windowConfiguration, (Object[]) null);
                return new Rect((Rect) bounds);
            } catch (Exception e) {
                // Only reflection failures fall back to the legacy calculator; any other
                // exception, such as a ClassCastException, is rethrown.
                if ((e instanceof NoSuchFieldException) || (e instanceof NoSuchMethodException) || (e instanceof IllegalAccessException) || (e instanceof InvocationTargetException)) {
                    return LegacyBoundsCalculator.INSTANCE.getWindowBounds(activity);
                }
                throw e;
            }
        } catch (Throwable th) {
            // rethrowUnchecked lets the caught Throwable escape unwrapped, even though this method
            // declares no checked exceptions.
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public final long measureTextSpan(TextMeasureState state, int offset) {
        String text = state.layoutResult.layoutInput.text.text;
        return RangePacking.pack(TextBoundaries.wordStart(text, offset), TextBoundaries.wordEnd(text, offset));
    }

    @Override
    public final void clearAll(ValueSource valueSource) {
        valueSource.clear();
    }

    @Override
    public final void arrangeHorizontal(Density density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
        // For any direction other than Ltr the items are placed in reverse, so the first child
        // ends up at the far side.
        if (layoutDirection == LayoutDirection.Ltr) {
            Arrangements.arrangeCenter(totalSize, sizes, outPositions, false);
        } else {
            Arrangements.arrangeCenter(totalSize, sizes, outPositions, true);
        }
    }

    @Override
    public final void arrangeVertical(int totalSize, SizeContext sizeContext, int[] sizes, int[] outPositions) {
        Arrangements.arrangeCenter(totalSize, sizes, outPositions, false);
    }

    /**
     * The method is synchronized, so two calls on the same instance cannot both pass the
     * stored-release check before either records it. The stored value defaults to 0, so any
     * positive releaseCode passes the first test. For example, with 42 stored, a releaseCode of 42
     * returns without notifying.
     */
    public final synchronized void notifyIfNewerAvailable(Context context, long currentVersion, String versionName, UpdateInfo updateInfo) {
        context.getClass();
        versionName.getClass();
        SharedPreferences sharedPreferences = context.getSharedPreferences("salom_updates", 0);
        int currentSdk = Build.VERSION.SDK_INT;
        if (updateInfo.releaseCode <= sharedPreferences.getLong("announced_release", 0L) || UpdateChecks.compare(currentVersion, versionName, currentSdk, updateInfo) != UpdateStatus.NEWER_AVAILABLE) {
            return;
        }
        // Flags 48 are 0x10 and 0x20: no progress, the default peer id and the louder
        // "salom_update_available" channel. The release is recorded only after a successful post,
        // so a blocked notification is tried again on the next call.
        if (showNotification(this, context, 4, "Доступна версия ".concat(updateInfo.versionName()), "Нажми, чтобы открыть обновления Салома.", null, null, 48)) {
            sharedPreferences.edit().putLong("announced_release", updateInfo.releaseCode).apply();
        }
    }

    public final void notifyProgress(int percent, Context context, String versionName) {
        context.getClass();
        // Flags 96 are 0x20 and 0x40: the progress is kept and the quieter channel is used.
        showNotification(this, context, 1, "Обновление Салома ".concat(versionName), UrlBuilder.join(percent, "Загружено ", "%"), Integer.valueOf(percent), null, 96);
    }

    public final void notifyDownloaded(Context context, String versionName) {
        context.getClass();
        versionName.getClass();
        // Flags 112 set all three bits: the progress is cleared, the default peer id is used and
        // the quieter channel is chosen, under the same id 1 as the progress notification.
        showNotification(this, context, 1, "Обновление Салома ".concat(versionName), "Скачано и проверено. Нажми, чтобы установить.", null, null, 112);
    }


    @Override
    public final String toString() {
        switch (this.kind) {
            case 12:
                return "NeverEqualPolicy";
            case 16:
                return "ReferentialEqualityPolicy";
            case 29:
                return "Arrangement#Center";
            default:
                return super.toString();
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
