/*
 * Draws one item of a channel-category picker: invoke receives a scope, an index into entries, the
 * composer and change flags, then renders entries[index] either as a filter chip (variant 0) or as
 * a round icon tile with a title under it (variant 1). In both variants the entry whose key equals
 * selectedKey keeps the caller's color, and other entries take a theme color read from
 * Theme.LOCAL_COLORS. The click handler is an l30 built from onSelect and the entry key, kept in
 * the composer slot between calls.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class ChannelPickerContent implements ComposableFunction {
    /**
     * Set only by which constructor is used: 0 draws a chip, 1 draws an icon tile. In invoke,
     * every value other than 0 goes to the tile branch.
     */
    public final int variant;
    /**
     * Read by index in invoke. Each element is cast to Map.Entry, and its key and value are cast
     * to String, so any other element type fails at those casts. The value is a chip label in
     * variant 0 and an icon name in variant 1.
     */
    public final List entries;
    /**
     * Compared with each entry key through Equality.areEqual to decide the selected state, the
     * highlight color and, in variant 1, the colored border.
     */
    public final String selectedKey;
    public final long color;
    public final oa1 onSelect;

    /**
     * Putting onSelect before color selects variant 1. entries must map String keys to icon names (IconPainter's).
     */
    public ChannelPickerContent(List entries, String selectedKey, oa1 onSelect, long color) {
        this.variant = 1;
        this.entries = entries;
        this.selectedKey = selectedKey;
        this.onSelect = onSelect;
        this.color = color;
    }

    /**
     * Same fields as the other constructor, but color comes before onSelect; this order selects
     * variant 0, the chip layout.
     */
    public ChannelPickerContent(List entries, String selectedKey, long color, oa1 onSelect) {
        this.variant = 0;
        this.entries = entries;
        this.selectedKey = selectedKey;
        this.color = color;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The fields are copied into locals. Reassigning color further down changes only this
        // call, so each item starts again from the field value.
        int variant = this.variant;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        EmptyMarker empty = EmptyHolder.EMPTY;
        List entries = this.entries;
        String selectedKey = this.selectedKey;
        oa1 onSelect = this.onSelect;
        long color = this.color;
        switch (variant) {
            case 0: {
                ns1 itemScope = (ns1) obj;
                int index = ((Number) obj2).intValue();
                DialogScope composer = (DialogScope) obj3;
                int changed = ((Number) obj4).intValue();
                // Merge the change flags of the item scope and the index.
                int dirty;
                // Worked example: changed = 0 and composer.f(itemScope) false gives dirty = 2;
                // then composer.d(index) false adds 16, giving 18. When a caller already set bits
                // in changed & 6 or changed & 0x30, that half is left as passed.
                if ((changed & 6) == 0) {
                    dirty = changed | (composer.f(itemScope) ? 4 : 2);
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= composer.d(index) ? 32 : 16;
                }
                // 0x93 keeps bits 1, 2, 16 and 128. The second argument is false only when the
                // masked value is exactly 146 (2 + 16 + 128 with bit 1 clear). With dirty = 18 it
                // is 18, so the argument is true.
                if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
                    Map.Entry entry = (Map.Entry) entries.get(index);
                    composer.a0(-700177534);
                    String key = (String) entry.getKey();
                    String label = (String) entry.getValue();
                    // Only the selected key keeps the caller's color. Every other chip takes
                    // onSurface from the theme palette.
                    if (Equality.areEqual(selectedKey, key)) {
                        composer.a0(1224340336);
                    } else {
                        composer.a0(1224341555);
                        color = ((Palette) composer.j(Theme.LOCAL_COLORS)).onSurface;
                    }
                    composer.p(false);
                    boolean selected = Equality.areEqual(selectedKey, key);
                    // The non-short-circuit | runs both composer.f checks on every call, so both
                    // inputs are always passed to the composer.
                    boolean inputsChanged = composer.f(onSelect) | composer.f(key);
                    Object onClick = composer.O();
                    // The click lambda lives in the composer slot. It is rebuilt only when
                    // onSelect or key changed, or when the slot still holds EmptyHolder.EMPTY.
                    if (inputsChanged || onClick == empty) {
                        onClick = new l30(onSelect, key, 0);
                        composer.k0(onClick);
                    }
                    // The chip gets the selected flag, the cached click handler and two composable
                    // lambdas: CategoryChipPart variant 0 with the label and variant 1 with the
                    // key, both drawn in the color chosen above.
                    Chips.filterChip(selected, (CallActions) onClick, ComposableLambdas.lambda(-953793059, new CategoryChipPart(label, color, 0), composer), null, false,
                            ComposableLambdas.lambda(-446038304, new CategoryChipPart(key, color, 1), composer), null, null, null, null, composer, 196992, 4056);
                    composer.p(false);
                } else {
                    composer.U();
                }
                return unit;
            }
            default: {
                ns1 itemScope = (ns1) obj;
                int index = ((Number) obj2).intValue();
                DialogScope composer = (DialogScope) obj3;
                int changed = ((Number) obj4).intValue();
                // Merge the change flags of the item scope and the index.
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = changed | (composer.f(itemScope) ? 4 : 2);
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= composer.d(index) ? 32 : 16;
                }
                // Same dirty-flag rule as in variant 0. When it fails, the item body is skipped
                // through composer.U().
                if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
                    Map.Entry entry = (Map.Entry) entries.get(index);
                    composer.a0(-229860897);
                    String key = (String) entry.getKey();
                    String icon = (String) entry.getValue();
                    EmptyModifier modifier = EmptyModifier.INSTANCE;
                    // The tile is a column whose modifier adds selection behaviour with
                    // ItemRole(4) and the cached click handler on top of the 59.0F layout
                    // modifier.
                    UiModifier itemModifier = androidx.compose.foundation.layout.d.n(modifier, 59.0F);
                    boolean selected = Equality.areEqual(selectedKey, key);
                    ItemRole role = new ItemRole(4);
                    boolean inputsChanged = composer.f(onSelect) | composer.f(key);
                    Object onClick = composer.O();
                    if (inputsChanged || onClick == empty) {
                        onClick = new l30(onSelect, key, 1);
                        composer.k0(onClick);
                    }
                    UiModifier selectableModifier = androidx.compose.foundation.selection.b.b(itemModifier, selected, role, (CallActions) onClick);
                    HorizontalBias horizontalAlignment = UpdateNotifier.CenterVerticalBias;
                    ColumnPolicy columnPolicy = LayoutHelper.columnPolicy(Arrangements.TopArrangement, horizontalAlignment, composer, 48);
                    int columnHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionRef columnLocals = composer.l();
                    UiModifier columnModifier = LayoutAccess.materialize(composer, selectableModifier);
                    UiNode.Companion.getClass();
                    NodeConstructor nodeFactory = ComposeNode.CONSTRUCTOR;
                    composer.d0();
                    // The column node is created from ComposeNode.CONSTRUCTOR in the inserting
                    // branch. Its measure policy, locals, key hash and modifier are then set in
                    // that order, and the inner box repeats the same steps with its own policy and
                    // modifier.
                    if (composer.inserting) {
                        composer.k(nodeFactory);
                    } else {
                        composer.n0();
                    }
                    NodeSetter setMeasurePolicy = ComposeNode.SET_POLICY;
                    SharedUtils.emitIfChanged(composer, setMeasurePolicy, columnPolicy);
                    NodeSetter setLocals = ComposeNode.SET_LOCALS;
                    SharedUtils.emitIfChanged(composer, setLocals, columnLocals);
                    NodeSetter setHash = ComposeNode.SET_KEY_HASH;
                    // The key hash is applied only while inserting or when the value in the slot
                    // differs from the computed hash.
                    if (composer.inserting || !Equality.areEqual(composer.O(), Integer.valueOf(columnHash))) {
                        Strings.applyKeyHash(columnHash, composer, columnHash, setHash);
                    }
                    NodeSetter setModifier = ComposeNode.SET_MODIFIER;
                    SharedUtils.emitIfChanged(composer, setModifier, columnModifier);
                    UiModifier iconBoxSize = androidx.compose.foundation.layout.d.j(modifier, 43.0F);
                    long borderColor;
                    // Only the selected tile gets the caller's color as its border. All others use
                    // ButtonStyle.TRANSPARENT.
                    if (Equality.areEqual(selectedKey, key)) {
                        borderColor = color;
                    } else {
                        borderColor = ButtonStyle.TRANSPARENT;
                    }
                    RoundedShape shape = RoundedShape.CIRCLE;
                    // The size modifier, a 1.0F circular BorderModifier, a 3.0F step and the
                    // ChannelScreens.categoryColor(key) fill are stacked, and the border and fill
                    // share one CIRCLE shape.
                    UiModifier iconBoxModifier = androidx.compose.foundation.a.a(androidx.compose.foundation.layout.a.l(
                            iconBoxSize.then(new BorderModifier(1.0F, borderColor, shape)), 3.0F),
                            ChannelScreens.categoryColor(key), shape, 4);
                    LayoutPolicy boxPolicy = BoxUtils.boxPolicy(UpdateNotifier.Center, false);
                    int boxHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionRef boxLocals = composer.l();
                    UiModifier boxModifier = LayoutAccess.materialize(composer, iconBoxModifier);
                    composer.d0();
                    if (composer.inserting) {
                        composer.k(nodeFactory);
                    } else {
                        composer.n0();
                    }
                    SharedUtils.emitIfChanged(composer, setMeasurePolicy, boxPolicy);
                    SharedUtils.emitIfChanged(composer, setLocals, boxLocals);
                    if (composer.inserting || !Equality.areEqual(composer.O(), Integer.valueOf(boxHash))) {
                        Strings.applyKeyHash(boxHash, composer, boxHash, setHash);
                    }
                    SharedUtils.emitIfChanged(composer, setModifier, boxModifier);
                    // The icon named by the entry value is drawn in white over the category fill.
                    CallEndReporter.drawIcon(icon, ColorUtils.WHITE, composer, 48);
                    composer.p(true);
                    // An empty key is the all-channels entry with a fixed title. Every other key
                    // is looked up in ChannelScreens.categoryTitles.
                    String title = key.length() == 0 ? "Все каналы"
                            : (String) kotlin.collections.MapsKt.getValue(ChannelScreens.categoryTitles, key);
                    UiModifier titleModifier = androidx.compose.foundation.layout.a.p(modifier, 0.0F, 5.0F, 0.0F, 0.0F, 13);
                    // The title follows the same highlight rule as the chip, except that
                    // unselected titles use onSurfaceVariant.
                    if (Equality.areEqual(selectedKey, key)) {
                        composer.a0(410401997);
                    } else {
                        composer.a0(410403223);
                        color = ((Palette) composer.j(Theme.LOCAL_COLORS)).onSurfaceVariant;
                    }
                    composer.p(false);
                    // The title text is drawn at sp(11) below the icon box, offset by the 5.0F
                    // value in titleModifier.
                    Dialog2.b(title, titleModifier, color, SizeHelper.sp(11), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24624, 0, 262120);
                    composer.p(true);
                    composer.p(false);
                } else {
                    composer.U();
                }
                return unit;
            }
        }
    }
}
