/*
 * A three-argument composable block with two bodies chosen by kind, which the constructor sets.
 * Kind 0 shows a lazy list whose content block, built from the six constructor values, is
 * remembered until tabState changes. Any other kind reads a width from its scope and draws a tab
 * row: an animated pill slides under the selected tab and fades out when none matches, and each
 * tab is a weighted, selectable column with a scaling icon and a label whose color animates
 * between the accent and inactive colors. Both selection checks treat a selected value of 1 as
 * matching tab id 0. The fields tabs and extra hold different types per kind and are cast in each
 * branch.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TabRowLambda implements SuspendFunction3 {
    /**
     * Either 0 or 1, fixed by the constructor; invoke treats any value other than 0 as the tab-row
     * body.
     */
    public final int kind;
    public final Object tabs;
    public final Object extra;
    public final Scheduler selectedTab;
    public final Callback2 tabState;
    public final Scheduler tabSelection;
    public final Callback2 tabIndicator;

    /**
     * Kind 0 constructor; the parameters go into fields with other names, e.g. shouldShowTab is
     * stored in tabs and shouldWarnForTab in extra.
     */
    public TabRowLambda(Callback2 tabIds, Callback2 unreadCounts, Callback2 shouldShowTab, Callback2 shouldWarnForTab, Scheduler isInCall, Scheduler onTabSelected) {
        this.kind = 0;
        this.tabState = tabIds;
        this.selectedTab = isInCall;
        this.tabIndicator = unreadCounts;
        this.tabs = shouldShowTab;
        this.extra = shouldWarnForTab;
        this.tabSelection = onTabSelected;
    }

    /**
     * Kind 1 constructor: tabList holds KeyValuePair entries with an Integer id first and a String
     * label second, and tabItemWidth supplies the accent and inactive colors.
     */
    public TabRowLambda(List tabList, ButtonState tabItemWidth, Scheduler tabIndicatorOffset, Callback2 indicatorIds, Scheduler isInCall, Callback2 unreadCounts) {
        this.kind = 1;
        this.tabs = tabList;
        this.extra = tabItemWidth;
        this.selectedTab = tabIndicatorOffset;
        this.tabState = indicatorIds;
        this.tabSelection = isInCall;
        this.tabIndicator = unreadCounts;
    }

    @Override
    public final Object invoke(Object scope, Object composerObject, Object flags) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        EmptyValue empty = Composers.EMPTY;
        Object extraValue = this.extra;
        Object tabsValue = this.tabs;
        switch (kind) {
            case 0:
                Callback2 tabIndicator = (Callback2) tabsValue;
                Callback2 shouldWarnForTab = (Callback2) extraValue;
                ContentScope anchoredDraggableState = (ContentScope) scope;
                DialogScope composer = (DialogScope) composerObject;
                int intValue = ((Integer) flags).intValue();
                anchoredDraggableState.getClass();
                // The list body runs unless bit 0 is clear and the change slot reads as unchanged,
                // that is flags masked with 17 equal 16.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    SpacingStrategy arrangement = new SpacingStrategy(6.0f, true, new PaddingStrategy(1));
                    Callback2 shouldShowTab = this.tabState;
                    // Only tabState is the remember key, so a new TabListContent is built when it
                    // changes; a change to the other captured fields alone reuses the earlier one.
                    boolean changed = composer.changed(shouldShowTab);
                    Object content = composer.rememberedValue();
                    if (changed || content == empty) {
                        content = new TabListContent(shouldShowTab, this.selectedTab, this.tabIndicator, tabIndicator, shouldWarnForTab, this.tabSelection, 1);
                        composer.updateRememberedValue(content);
                    }
                    LazyLists.lazyList(null, null, null, arrangement, null, null, false, null, (Function) content, composer, 24576, 495);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                List filteredTabs = (List) tabsValue;
                ButtonState tabItemWidth = (ButtonState) extraValue;
                long accent = tabItemWidth.accentColor;
                androidx.compose.foundation.layout.c boxWithConstraintsScope = (androidx.compose.foundation.layout.c) scope;
                DialogScope composer2 = (DialogScope) composerObject;
                int intValue2 = ((Integer) flags).intValue();
                boxWithConstraintsScope.getClass();
                // The scope's slot is compared here only when the caller left it unset.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer2.changed(boxWithConstraintsScope) ? 4 : 2;
                }
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 19) != 18)) {
                    float totalWidth = boxWithConstraintsScope.c();
                    // Each tab gets an equal share of the width: 300 across 3 tabs is 100 each.
                    float itemWidth = totalWidth / filteredTabs.size();
                    final Iterator iterator = filteredTabs.iterator();
                    int i = 0;
                    // Finds the position of the selected tab, or -1 when none matches. Example:
                    // ids [0, 2, 3] with selected 3 gives 2, and with selected 1 gives 0, because
                    // 1 also matches id 0.
                    while (true) {
                        if (!iterator.hasNext()) {
                            i = -1;
                            break;
                        }
                        KeyValuePair keyValuePair = (KeyValuePair) iterator.next();
                        if (((Number) keyValuePair.first).intValue() == this.selectedTab.getIntValue() || (this.selectedTab.getIntValue() == 1 && ((Number) keyValuePair.first).intValue() == 0)) {
                            break;
                        }
                        i++;
                    }
                    // The pill is 8 narrower than its slot, floored at 0 so a very narrow slot
                    // never yields a negative width.
                    float indicatorPadding = itemWidth - 8.0f;
                    Dimens indicatorWidth = new Dimens(indicatorPadding);
                    Dimens minWidth = new Dimens(0.0f);
                    if (indicatorWidth.compareTo(minWidth) < 0) {
                        indicatorWidth = minWidth;
                    }
                    // The pill is centered in its slot: with itemWidth 100, pill 92 and index 2
                    // the offset is 200 + (100 - 92) / 2 = 204. With no match it stays at slot 0.
                    float indicatorStart = (i >= 0 ? i : 0) * itemWidth;
                    float indicatorSize = indicatorWidth.value;
                    float centeringOffset = (itemWidth - indicatorSize) / 2.0f;
                    float indicatorOffset = centeringOffset + indicatorStart;
                    // The offset follows a spring, so switching tabs slides the pill instead of
                    // jumping.
                    LiveFlag offsetState = ValueAnimations.animateDp(indicatorOffset, FileStreamFactory.spring(0.82f, 420.0f, null, 4), composer2, 432, 8);
                    // With no selected tab the pill's color fades to transparent; the pill itself
                    // stays in place.
                    long color = i >= 0 ? ButtonStyle.withAlpha(0.22f, accent) : ButtonStyle.TRANSPARENT;
                    LiveFlag colorState = ColorAnimations.animateColor(color, FileStreamFactory.tween(180, 0, null, 6), "tabIndicatorColor", composer2, 432, 8);
                    TwoAxisAlignment centerStart = UpdateNotifier.CenterStart;
                    androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
                    EmptyUiModifier emptyModifier = EmptyUiModifier.INSTANCE;
                    // The pill is aligned center-start and shifted by the animated offset; it is
                    // emitted before the row, so the row draws over it.
                    UiModifier indicatorModifier = androidx.compose.foundation.layout.d.k(androidx.compose.foundation.layout.a.j(boxScope.a(emptyModifier, centerStart), ((Dimens) offsetState.getValue()).value), indicatorSize, 54.0f);
                    long indicatorColor = ((ButtonStyle) colorState.getValue()).value;
                    RoundedShape shape = RoundedShape.withRadius(22.0f);
                    BoxLayouts.box(androidx.compose.foundation.a.b(indicatorModifier, indicatorColor, shape), composer2, 0);
                    // The row node uses the same emission order as every node here: create or
                    // reuse, set policy, locals, key hash, modifier, then children.
                    UiModifier rowModifier = Semantics.semantics(androidx.compose.foundation.layout.d.a, false, new SemanticsBlock(8));
                    RowPolicy rowMeasurePolicy = RowPolicies.rowMeasurePolicy(Arrangements.Start, UpdateNotifier.Top, composer2, 0);
                    int hashCode = Long.hashCode(composer2.compoundKeyHash);
                    LocalValuesMap localMap = composer2.currentLocalMap();
                    UiModifier materialized = ModifierMaterializer.materialize(composer2, rowModifier);
                    UiNode.Companion.getClass();
                    NodeFactory factory = UiNodeSetters.CONSTRUCTOR;
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(factory);
                    } else {
                        composer2.useNode();
                    }
                    NodeUpdater.set(composer2, UiNodeSetters.SET_MEASURE_POLICY, rowMeasurePolicy);
                    NodeUpdater.set(composer2, UiNodeSetters.SET_LOCALS, localMap);
                    if (composer2.inserting || !Equality.areEqual(composer2.rememberedValue(), hashCode)) {
                        UrlBuilder.setCompositeKeyHash(hashCode, composer2, hashCode, UiNodeSetters.SET_COMPOSITE_KEY_HASH);
                    }
                    NodeUpdater.set(composer2, UiNodeSetters.SET_MODIFIER, materialized);
                    // The tab loop sits in a replace group, and its remember calls are matched by
                    // call order, so each tab's interaction source, pressed state and tracker
                    // belong to its position in the list, not to its id.
                    composer2.startReplaceGroup(403782020);
                    Iterator iterator2 = filteredTabs.iterator();
                    while (iterator2.hasNext()) {
                        KeyValuePair keyValuePair2 = (KeyValuePair) iterator2.next();
                        int tabId = ((Number) keyValuePair2.first).intValue();
                        String label = (String) keyValuePair2.second;
                        Object rememberedSource = composer2.rememberedValue();
                        if (rememberedSource == empty) {
                            rememberedSource = new ActionHandler();
                            composer2.updateRememberedValue(rememberedSource);
                        }
                        ActionHandler interactionSource = (ActionHandler) rememberedSource;
                        Object rememberedPressed = composer2.rememberedValue();
                        if (rememberedPressed == empty) {
                            rememberedPressed = StateFactory.newMutableState(Boolean.FALSE);
                            composer2.updateRememberedValue(rememberedPressed);
                        }
                        Callback2 isPressed = (Callback2) rememberedPressed;
                        Object rememberedTracker = composer2.rememberedValue();
                        if (rememberedTracker == empty) {
                            rememberedTracker = new PressTracker(interactionSource, isPressed, null, 1);
                            composer2.updateRememberedValue(rememberedTracker);
                        }
                        // The tracker is launched as an effect keyed on the interaction source,
                        // with the isPressed state passed to it.
                        CallEndReporter.launchedEffect(composer2, (Function2) rememberedTracker, interactionSource);
                        // A pressed tab shrinks to 0.86 over a 150 tween and returns to 1.
                        float targetScale = ((Boolean) isPressed.getValue()).booleanValue() ? 0.86f : 1.0f;
                        LiveFlag scaleState = ValueAnimations.animateFloat(targetScale, FileStreamFactory.tween(150, 0, null, 6), "tabTouch", composer2, 3120, 20);
                        // Same rule as the index search, so the label styling and the pill agree
                        // on which tab is selected.
                        boolean selected = this.selectedTab.getIntValue() == tabId || (this.selectedTab.getIntValue() == 1 && tabId == 0);
                        LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0f, true);
                        UiModifier tabModifier = androidx.compose.foundation.layout.d.g(layoutWeightElement, 64.0f, 0.0f, 2);
                        IndicationSource indication = (IndicationSource) composer2.consume(androidx.compose.foundation.c.a);
                        ItemRole role = new ItemRole(4);
                        // The click handler is rebuilt when the tab id or any of the four state
                        // fields it captures changes.
                        boolean changed2 = composer2.changedInt(tabId) | composer2.changed(this.tabState) | composer2.changed(this.selectedTab)
                                | composer2.changed(this.tabSelection) | composer2.changed(this.tabIndicator);
                        Object onClick = composer2.rememberedValue();
                        if (changed2 || onClick == empty) {
                            onClick = new TabClickHandler(tabId, this.tabState, this.selectedTab, this.tabSelection, this.tabIndicator);
                            composer2.updateRememberedValue(onClick);
                        }
                        // Presses reach both the indication and the press tracker through the
                        // shared interaction source, and the remembered onClick fires on
                        // selection.
                        UiModifier itemModifier = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.selection.b.a(tabModifier, selected, interactionSource, indication, false, role, (UiCallback) onClick, 8), 2.0f, 7.0f);
                        OneAxisAlignment centerVertically = UpdateNotifier.CenterVerticalBias;
                        ColumnPolicy columnMeasurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.Center, centerVertically, composer2, 54);
                        int hashCode2 = Long.hashCode(composer2.compoundKeyHash);
                        LocalValuesMap localMap2 = composer2.currentLocalMap();
                        UiModifier materialized2 = ModifierMaterializer.materialize(composer2, itemModifier);
                        UiNode.Companion.getClass();
                        composer2.startReusableNode();
                        if (composer2.inserting) {
                            composer2.createNode(factory);
                        } else {
                            composer2.useNode();
                        }
                        NodeUpdater.set(composer2, UiNodeSetters.SET_MEASURE_POLICY, columnMeasurePolicy);
                        NodeUpdater.set(composer2, UiNodeSetters.SET_LOCALS, localMap2);
                        if (composer2.inserting || !Equality.areEqual(composer2.rememberedValue(), hashCode2)) {
                            UrlBuilder.setCompositeKeyHash(hashCode2, composer2, hashCode2, UiNodeSetters.SET_COMPOSITE_KEY_HASH);
                        }
                        NodeUpdater.set(composer2, UiNodeSetters.SET_MODIFIER, materialized2);
                        // The tint animates over 180 between the accent color when selected and
                        // the inactive color, and it colors both the icon and the label.
                        LiveFlag tintState = ColorAnimations.animateColor(selected ? accent : tabItemWidth.inactiveColor, FileStreamFactory.tween(180, 0, null, 6), "tabTint", composer2, 432, 8);
                        UiModifier iconBoxModifier = androidx.compose.foundation.layout.d.e(emptyModifier, 29.0f);
                        LayoutPolicy boxMeasurePolicy = BoxLayouts.boxMeasurePolicy(UpdateNotifier.Center, false);
                        int hashCode3 = Long.hashCode(composer2.compoundKeyHash);
                        LocalValuesMap localMap3 = composer2.currentLocalMap();
                        UiModifier materialized3 = ModifierMaterializer.materialize(composer2, iconBoxModifier);
                        composer2.startReusableNode();
                        if (composer2.inserting) {
                            composer2.createNode(factory);
                        } else {
                            composer2.useNode();
                        }
                        NodeUpdater.set(composer2, UiNodeSetters.SET_MEASURE_POLICY, boxMeasurePolicy);
                        NodeUpdater.set(composer2, UiNodeSetters.SET_LOCALS, localMap3);
                        if (composer2.inserting || !Equality.areEqual(composer2.rememberedValue(), hashCode3)) {
                            UrlBuilder.setCompositeKeyHash(hashCode3, composer2, hashCode3, UiNodeSetters.SET_COMPOSITE_KEY_HASH);
                        }
                        NodeUpdater.set(composer2, UiNodeSetters.SET_MODIFIER, materialized3);
                        // Tab id 0 is drawn with icon 5
                        int iconIndex = tabId == 0 ? 5 : tabId;
                        long tint = ((ButtonStyle) tintState.getValue()).value;
                        UiModifier iconModifier = androidx.compose.foundation.layout.d.j(emptyModifier, 25.0f);
                        // The scale block wraps scaleState and is remembered until that state
                        // object changes; it is the icon's only link to the press animation.
                        boolean scaleChanged = composer2.changed(scaleState);
                        Object scaleBlock = composer2.rememberedValue();
                        if (scaleChanged || scaleBlock == empty) {
                            scaleBlock = new FloatValueUpdater(scaleState, 2);
                            composer2.updateRememberedValue(scaleBlock);
                        }
                        ChatUi.drawnIcon(iconIndex, tint, androidx.compose.ui.graphics.a.a(iconModifier, (Function) scaleBlock), composer2, 0, 0);
                        // Closes the icon box; the next end closes the tab column, end(false)
                        // closes the replace group, and the last end(true) closes the row. Each
                        // end must pair with its start, or the composer's groups go out of step.
                        composer2.end(true);
                        long fontSize = TextUnits.sp(12);
                        long lineHeight = TextUnits.sp(15);
                        // Selected labels use the emphasized weight, at font size 12 with line
                        // height 15.
                        TextWeight fontWeight = selected ? TextWeight.EMPHASIZED : TextWeight.REGULAR;
                        Texts.text(label, null, ((ButtonStyle) tintState.getValue()).value, fontSize, null, fontWeight, null, 0L, null, lineHeight, 2, false, 1, 0, null, composer2, 24576, 25008, 239530);
                        composer2.end(true);
                    }
                    composer2.end(false);
                    composer2.end(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
