/*
 * Composes a column that holds a horizontal row of buttons, one per string in items, followed by a
 * grid whose content lambda is built from the stored callbacks and state. The button whose item
 * equals title gets a palette tinted at 0.26 alpha of the timestamp value; the others use the
 * default style. Click handlers and grid content are kept in the composer's remembered slots and
 * rebuilt only when their checked inputs change. The startNode, createNode/useNode and endGroup
 * calls must stay balanced, or the composer's group structure breaks.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class HomeSectionContent implements Lambda2 {
   public final String title;
   public final long timestamp;
   public final TaskScope colors;
   public final ContentController onClick;
   public final String subtitle;
   public final List items;
   public final Callback2 shape;
   public final Scheduler modifierState;
   public final Callback2 padding;
   public final Callback2 textStyle;
   public final Callback2 iconStyle;
   public final Scheduler alignment;
   public final Callback2 onDismiss;
   public final Callback2 onConfirm;
   public final Callback2 onCancel;

   public HomeSectionContent(
      String title,
      long timestamp,
      TaskScope colors,
      ContentController onClick,
      String subtitle,
      List items,
      Callback2 shape,
      Scheduler modifierState,
      Callback2 padding,
      Callback2 textStyle,
      Callback2 iconStyle,
      Scheduler alignment,
      Callback2 onDismiss,
      Callback2 onConfirm,
      Callback2 onCancel
   ) {
      this.title = title;
      this.timestamp = timestamp;
      this.colors = colors;
      this.onClick = onClick;
      this.subtitle = subtitle;
      this.items = items;
      this.shape = shape;
      this.modifierState = modifierState;
      this.padding = padding;
      this.textStyle = textStyle;
      this.iconStyle = iconStyle;
      this.alignment = alignment;
      this.onDismiss = onDismiss;
      this.onConfirm = onConfirm;
      this.onCancel = onCancel;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      DialogScope composer = (DialogScope)composerArg;
      int changed = (Integer)changedArg;
      // The second argument is false only when the low two bits of changed are exactly binary 10.
      // For example, changed = 2 lets the composer skip, while changed = 3 or 0 runs the body.
      if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
         ColumnMeasurePolicy columnPolicy = ColumnLayouts.measurePolicy(Arrangements.columnDefault, Alignments.columnDefault, composer, 0);
         // The key hash and locals are captured before the node starts so they can be written to
         // it through the setters below.
         int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
         LocalValues columnLocals = composer.currentLocals();
         EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
         UiModifier columnModifier = Modifiers.materialize(composer, emptyModifier);
         UiNode.COMPANION.getClass();
         NodeConstructor constructor = NodeSetters.constructor;
         composer.startNode();
         // While inserting, a new node is built with the constructor. On recomposition, the
         // existing node at this position is reused instead.
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
         Updaters.set(composer, setMeasurePolicy, columnPolicy);
         NodeSetter setLocals = NodeSetters.setLocals;
         Updaters.set(composer, setLocals, columnLocals);
         NodeSetter setKeyHash = NodeSetters.setKeyHash;
         // The key hash is written only on insertion or when it differs from the remembered one,
         // which avoids repeated updates with the same value.
         if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), columnKeyHash)) {
            KeyHashUpdater.update(columnKeyHash, composer, columnKeyHash, setKeyHash);
         }

         NodeSetter setModifier = NodeSetters.setModifier;
         Updaters.set(composer, setModifier, columnModifier);
         UiModifier rowBaseModifier = androidx.compose.foundation.layout.a.p(androidx.compose.foundation.layout.d.a, 0.0F, 0.0F, 0.0F, 10.0F, 7);
         // Row children are spaced 6 units apart.
         RowMeasurePolicy rowPolicy = RowLayouts.measurePolicy(new SpacedArrangement(6.0F, true, new AlignmentLambda(1)), Alignments.rowDefault, composer, 6);
         int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
         LocalValues rowLocals = composer.currentLocals();
         UiModifier rowModifier = Modifiers.materialize(composer, rowBaseModifier);
         composer.startNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         Updaters.set(composer, setMeasurePolicy, rowPolicy);
         Updaters.set(composer, setLocals, rowLocals);
         if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), rowKeyHash)) {
            KeyHashUpdater.update(rowKeyHash, composer, rowKeyHash, setKeyHash);
         }

         Updaters.set(composer, setModifier, rowModifier);
         // The loop's buttons sit inside this group, which endGroup(false) closes after the loop.
         composer.startGroup(-444128970);
         Iterator iterator = this.items.iterator();
         String title;
         long timestamp;
         TaskScope colors;
         ContentController onClick;
         String subtitle;
         Scheduler alignment;
         Callback2 onDismiss;
         Callback2 onConfirm;
         EmptyValue empty;
         Callback2 shape;
         Scheduler modifierState;
         Callback2 padding;
         Callback2 textStyle;
         Callback2 iconStyle;

         // All fields are copied into locals on every pass, including the final pass where hasNext
         // is false. This leaves the locals set for the grid code after the loop, even when items
         // is empty.
         while(true) {
            boolean hasNext = iterator.hasNext();
            title = this.title;
            timestamp = this.timestamp;
            colors = this.colors;
            onClick = this.onClick;
            subtitle = this.subtitle;
            shape = this.shape;
            modifierState = this.modifierState;
            padding = this.padding;
            textStyle = this.textStyle;
            iconStyle = this.iconStyle;
            alignment = this.alignment;
            onDismiss = this.onDismiss;
            onConfirm = this.onConfirm;
            empty = ComposerDefaults.EMPTY;
            if (!hasNext) {
               break;
            }

            // Each element is cast to String, so an element of any other type throws
            // ClassCastException.
            String item = (String)iterator.next();
            // For example, with items ["A", "B"] and title "B", only the second button is drawn
            // selected.
            boolean selected = Equality.areEqual(item, title);
            PaddingSpec itemPadding = new PaddingSpec(12.0F, 8.0F, 12.0F, 8.0F);
            PaddingSpec defaultPadding = ButtonStyles.contentPadding;
            ButtonPalette palette = ButtonStyles.paletteFor(selected ? ButtonStyle.withAlpha(0.26F, timestamp) : ButtonStyle.DEFAULT, composer);
            // The non-short-circuit | makes every changed check run on each pass, even after one
            // has already returned true.
            boolean invalid = composer.changedInstance(colors) | composer.changedInstance(onClick) | composer.changed(subtitle) | composer.changed(title) | composer.changed(item);
            Object onItemClick = composer.rememberedValue();
            // A new SelectItemAction is built and remembered when any checked input changed or the
            // slot is still empty, as on first composition.
            if (invalid || onItemClick == empty) {
               SelectItemAction action = new SelectItemAction(item, shape, onClick, subtitle, title, modifierState, padding, textStyle, iconStyle, alignment, colors, onDismiss, onConfirm);
               composer.updateRememberedValue(action);
               onItemClick = action;
            }

            // Each button uses 12/8 padding and a ChipLabel showing its item as content.
            Awaiter.button((CallActions)onItemClick, null, false, null, palette, itemPadding, ComposableLambdas.create(1688421363, new ChipLabel(item, 0), composer), composer, 817889280, 366);
         }

         composer.endGroup(false);
         // Closes the row node opened above.
         composer.endGroup(true);
         MinSizeCells cells = new MinSizeCells();
         // The grid's minimum cell size of 44 must be positive; with this constant the check
         // passes.
         if (Float.compare(44.0F, 0.0F) <= 0) {
            Checks.illegalArgument("Provided min size should be larger than zero.");
         }

         UiModifier gridModifier = androidx.compose.foundation.layout.d.g(emptyModifier, 0.0F, 300.0F, 1);
         // Only title, timestamp, colors, onClick and subtitle are compared. A change to onCancel,
         // shape or the other stored values alone reuses the GridContent built earlier.
         boolean gridInvalid = composer.changed(title) | composer.changedLong(timestamp) | composer.changedInstance(colors) | composer.changedInstance(onClick) | composer.changed(subtitle);
         Object gridContent = composer.rememberedValue();
         if (gridInvalid || gridContent == empty) {
            GridContent content = new GridContent(this.onCancel, title, timestamp, colors, onClick, subtitle, shape, modifierState, padding, textStyle, iconStyle, alignment, onDismiss, onConfirm);
            composer.updateRememberedValue(content);
            gridContent = content;
         }

         Chunker.grid(cells, gridModifier, null, null, null, null, null, false, null, (SuspendFunction1)gridContent, composer, 48, 1020);
         // Closes the column node.
         composer.endGroup(true);
      } else {
         composer.skipToGroupEnd();
      }

      return UnitValue.INSTANCE;
   }
}
