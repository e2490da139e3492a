/*
 * Compose content that draws one subscription card from a JSONObject whenever the composer does
 * not skip it. The card has a category-colored header with a two-letter badge, then the title,
 * subscriber count and an optional description, then an action row. The owner, found by matching
 * owner_id against the user's deviceId, gets a single button. Everyone else gets a subscribe
 * button and a notify button, whose actions are remembered in the composition and rebuilt only
 * when their inputs change. Layout nodes are emitted by hand, so every startNode and group must be
 * closed by end in strict nesting order.
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;

import java.util.Locale;

import org.json.JSONObject;

public final class SubscriptionItemComposable implements SuspendFunction3 {
   /**
    * Source of every value shown. title and subscribers are read with getString and getInt, so a
    * missing key throws JSONException; the other keys use opt reads with defaults.
    */
   public final JSONObject subscription;

   public final ApiClient user;

   public final long backgroundColor;

   public final long accentColor;

   public final long textColor;

   public final Callback2 subscribedState;

   /**
    * Passed to each SubscriptionAction and checked with changedInstance, so a new scope instance
    * rebuilds both remembered actions.
    */
   public final kotlinx.coroutines.CoroutineScope notifyHandler;

   public final p92 descriptionState;

   public final Callback2 notifyState;

   public final Callback2 notifyToggleState;

public SubscriptionItemComposable(JSONObject subscription, ApiClient user, long backgroundColor, long accentColor, long textColor, Callback2 subscribedState, kotlinx.coroutines.CoroutineScope notifyHandler, p92 descriptionState, Callback2 notifyState, Callback2 notifyToggleState) {
   super();
   this.subscription = subscription;
   this.user = user;
   this.backgroundColor = backgroundColor;
   this.accentColor = accentColor;
   this.textColor = textColor;
   this.subscribedState = subscribedState;
   this.notifyHandler = notifyHandler;
   this.descriptionState = descriptionState;
   this.notifyState = notifyState;
   this.notifyToggleState = notifyToggleState;
}

   @Override
   public final Object invoke(Object receiver, Object composer, Object changedFlags) {
      try {
         ColumnScopes columnScope = (ColumnScopes)receiver;
         DialogScope scope = (DialogScope)composer;
         int flags = (Integer)changedFlags;
         columnScope.getClass();
         // When nothing relevant changed and the composer allows skipping, the else branch calls
         // skipToGroupEnd and the card keeps its previous output.
         if (scope.shouldExecute(flags & 1, (flags & 17) != 16)) {
            JSONObject subscription = this.subscription;
            // optInt returns 0 for a missing key, so an absent flag reads as false; only exactly 1
            // counts as true.
            boolean subscribed = subscription.optInt("subscribed") == 1;
            boolean notifyEnabled = subscription.optInt("notify_enabled") == 1;
            String ownerId = subscription.optString("owner_id");
            ApiClient user = this.user;
            boolean isOwner = Equality.areEqual(ownerId, user.deviceId);
            FillElement fillWidth = androidx.compose.foundation.layout.d.a;
            // The shadow and the clip use the same 28-unit rounded shape, so the shadow outline
            // and the clipped content line up.
            UiModifier cardModifier = LayoutHelper.clip(UiHelpers.shadow(fillWidth, 10.0F, new RoundedShape(28.0F, 0), 24), new RoundedShape(28.0F, 0));
            RectShape cardShape = RoundedShape.RECTANGLE;
            UiModifier cardBackground = androidx.compose.foundation.a.b(cardModifier, this.backgroundColor, cardShape);
            HorizontalAlignment columnAlign = NotificationHelper.START;
            VerticalArrangement columnArrangement = Arrangements.TOP;

            // Card column node
            ColumnPolicy cardPolicy = LayoutHelper.columnPolicy(columnArrangement, columnAlign, scope, 0);
            // Each layout node below repeats one sequence: build the policy, read the key hash and
            // locals, materialize the modifier, open the node, then write policy, locals, key hash
            // and modifier in that order.
            int cardKeyHash = Long.hashCode(scope.compoundKeyHash);
            CompositionRef cardLocals = scope.currentCompositionLocalMap();
            UiModifier cardContent = LayoutAccess.materialize(scope, cardBackground);
            UiNode.Companion.getClass();
            NodeConstructor nodeFactory = ComposeNode.CONSTRUCTOR;
            scope.startNode();
            // On first composition the node is created from the factory. On recomposition the
            // existing node is reused and only its properties are written.
            if (scope.inserting) {
               scope.createNode(nodeFactory);
            } else {
               scope.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNode.SET_POLICY;
            Updater.set(scope, setMeasurePolicy, cardPolicy);
            NodeSetter setLocals = ComposeNode.SET_LOCALS;
            Updater.set(scope, setLocals, cardLocals);
            NodeSetter setKeyHash = ComposeNode.SET_KEY_HASH;
            // applyKeyHash runs only while inserting or when the remembered value no longer equals
            // the current hash.
            if (scope.inserting || !Equality.areEqual(scope.rememberedValue(), cardKeyHash)) {
               Strings.applyKeyHash(cardKeyHash, scope, cardKeyHash, setKeyHash);
            }
            NodeSetter setModifier = ComposeNode.SET_MODIFIER;
            Updater.set(scope, setModifier, cardContent);

            // Category header box
            UiModifier headerModifier = androidx.compose.foundation.layout.d.e(fillWidth, 110.0F);
            String category = subscription.optString("category");
            category.getClass();
            // The header's background color is looked up from the category, which optString never
            // returns as null.
            UiModifier headerBackground = androidx.compose.foundation.a.a(headerModifier, ChannelScreens.categoryColor(category), null, 6);
            BoxPolicy headerPolicy = BoxLayouts.boxMeasurePolicy(NotificationHelper.BottomStart, false);
            int headerKeyHash = Long.hashCode(scope.compoundKeyHash);
            CompositionRef headerLocals = scope.currentCompositionLocalMap();
            UiModifier headerContent = LayoutAccess.materialize(scope, headerBackground);
            scope.startNode();
            if (scope.inserting) {
               scope.createNode(nodeFactory);
            } else {
               scope.useNode();
            }
            Updater.set(scope, setMeasurePolicy, headerPolicy);
            Updater.set(scope, setLocals, headerLocals);
            if (scope.inserting || !Equality.areEqual(scope.rememberedValue(), headerKeyHash)) {
               Strings.applyKeyHash(headerKeyHash, scope, headerKeyHash, setKeyHash);
            }
            Updater.set(scope, setModifier, headerContent);

            // Badge with the first letters of the title
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            // A 60-unit circle filled with accentColor and ringed by a 2-unit border in textColor.
            UiModifier badgeSize = androidx.compose.foundation.layout.d.j(androidx.compose.foundation.layout.a.p(modifier, 16.0F, 0.0F,
                    0.0F, 9.0F, 6), 60.0F);
            RoundedShape circle = RoundedShape.CIRCLE;
            UiModifier badgeBackground = androidx.compose.foundation.a.b(badgeSize, this.accentColor, circle);
            long textColor = this.textColor;
            UiModifier badgeBorder = badgeBackground.then(new BorderModifier(2.0F, textColor, circle));
            BoxPolicy badgePolicy = BoxLayouts.boxMeasurePolicy(NotificationHelper.Center, false);
            int badgeKeyHash = Long.hashCode(scope.compoundKeyHash);
            CompositionRef badgeLocals = scope.currentCompositionLocalMap();
            UiModifier badgeContent = LayoutAccess.materialize(scope, badgeBorder);
            scope.startNode();
            if (scope.inserting) {
               scope.createNode(nodeFactory);
            } else {
               scope.useNode();
            }
            Updater.set(scope, setMeasurePolicy, badgePolicy);
            Updater.set(scope, setLocals, badgeLocals);
            if (scope.inserting || !Equality.areEqual(scope.rememberedValue(), badgeKeyHash)) {
               Strings.applyKeyHash(badgeKeyHash, scope, badgeKeyHash, setKeyHash);
            }
            Updater.set(scope, setModifier, badgeContent);
            String title = subscription.getString("title");
            title.getClass();
            // Initials are the first two characters upper-cased with Locale.ROOT, so the result
            // does not depend on the device locale. For example, a title of news gives NE, and a
            // one-character title gives just that character.
            String initials = kotlin.text.StringsKt.take(title, 2).toUpperCase(Locale.ROOT);
            initials.getClass();
            long initialsColor = ColorUtils.withAlpha(0.9F, ColorUtils.WHITE);
            long initialsSize = TextUnits.sp(34);
            TextStyles titleWeight = TextStyles.BOLD;
            TextViews.text(initials, null, initialsColor, initialsSize, null, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, null, scope, 1597824, 0, 262058);
            // These two ends close the badge node and then the header box, in reverse order of
            // opening.
            scope.end(true);
            scope.end(true);

            // Text column
            UiModifier bodyPadding = androidx.compose.foundation.layout.a.l(modifier, 18.0F);
            ColumnPolicy bodyPolicy = LayoutHelper.columnPolicy(columnArrangement, columnAlign, scope, 0);
            int bodyKeyHash = Long.hashCode(scope.compoundKeyHash);
            CompositionRef bodyLocals = scope.currentCompositionLocalMap();
            UiModifier bodyContent = LayoutAccess.materialize(scope, bodyPadding);
            scope.startNode();
            if (scope.inserting) {
               scope.createNode(nodeFactory);
            } else {
               scope.useNode();
            }
            Updater.set(scope, setMeasurePolicy, bodyPolicy);
            Updater.set(scope, setLocals, bodyLocals);
            if (scope.inserting || !Equality.areEqual(scope.rememberedValue(), bodyKeyHash)) {
               Strings.applyKeyHash(bodyKeyHash, scope, bodyKeyHash, setKeyHash);
            }
            Updater.set(scope, setModifier, bodyContent);
            String titleText = subscription.getString("title");
            titleText.getClass();
            TextViews.text(titleText, null, 0L, TextUnits.sp(24), null, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, null, scope, 1597440, 0,
                    262062);
            // The subscriber count from getInt is formatted with the fixed prefix and shown in
            // textColor below the title.
            TextViews.text(Strings.wrapNumber(subscription.getInt("subscribers"),
                    "\u041f\u043e\u0434\u043f\u0438\u0441\u0447\u0438\u043a\u0438 \u00b7 ", ""),
                    androidx.compose.foundation.layout.a.p(modifier, 0.0F, 4.0F, 0.0F, 0.0F, 13), textColor, 0L, null, null, null,
                    0L, null, 0L, 0, false, 0, 0, null, scope, 48, 0, 262136);
            String description = subscription.optString("description");
            // Whitespace-only descriptions are treated like missing ones and show no text.
            if (kotlin.text.StringsKt.isBlank(description)) {
               description = null;
            }
            if (description == null) {
               // The two branches use different group keys, so the composer can tell a card with a
               // description from one without and replace the group when that changes.
               scope.startReplaceGroup(1271394613);
            } else {
               scope.startReplaceGroup(1271394614);
               TextViews.text(description, androidx.compose.foundation.layout.a.p(modifier, 0.0F, 8.0F, 0.0F, 0.0F, 13), 0L, TextUnits.sp(14),
                       null, null, null, 0L, null, 0L, 0, false, 0, 0, null, scope, 24624, 0, 262124);
            }
            // end(false) closes the replace group opened on either branch, so each branch must
            // leave exactly one group open.
            scope.end(false);

            // Row of action buttons
            UiModifier actionsPadding = androidx.compose.foundation.layout.a.p(fillWidth, 0.0F, 14.0F, 0.0F, 0.0F, 13);
            RowPolicy actionsPolicy = RowHelper.rowPolicy(new SpacingStrategy(10.0F, true, new PaddingStrategy(1)), NotificationHelper.CENTER_VERTICALLY, scope, 6);
            int actionsKeyHash = Long.hashCode(scope.compoundKeyHash);
            CompositionRef actionsLocals = scope.currentCompositionLocalMap();
            UiModifier actionsContent = LayoutAccess.materialize(scope, actionsPadding);
            scope.startNode();
            if (scope.inserting) {
               scope.createNode(nodeFactory);
            } else {
               scope.useNode();
            }
            Updater.set(scope, setMeasurePolicy, actionsPolicy);
            Updater.set(scope, setLocals, actionsLocals);
            if (scope.inserting || !Equality.areEqual(scope.rememberedValue(), actionsKeyHash)) {
               Strings.applyKeyHash(actionsKeyHash, scope, actionsKeyHash, setKeyHash);
            }
            Updater.set(scope, setModifier, actionsContent);
            EmptyMarker empty = EmptyHolder.EMPTY;
            if (isOwner) {
               scope.startReplaceGroup(-254740238);
               Callback2 subscribedState = this.subscribedState;
               boolean changed = scope.changed(subscribedState);
               Object ownerAction = scope.rememberedValue();
               // The action is rebuilt when subscribedState changed or the slot still holds the
               // EMPTY marker of a first composition; otherwise the remembered instance is reused.
               if (changed || ownerAction == empty) {
                  ownerAction = new StateSetterAction(subscribedState, 5);
                  scope.updateRememberedValue(ownerAction);
               }
               Buttons.filled((CallActions)ownerAction, new androidx.compose.foundation.layout.LayoutWeightElement(1.0F, true), false, new RoundedShape(16.0F, 0), null, null, ComposableLambdas.ownerContent, scope, 805306368, 500);
               scope.end(false);
            } else {
               scope.startReplaceGroup(-254456681);
               p92 descriptionState = this.descriptionState;
               // The subscribe button is disabled while ChannelScreens.isFlagSet reports true for
               // descriptionState.
               boolean enabled = !ChannelScreens.isFlagSet(descriptionState);
               UiModifier weight = new androidx.compose.foundation.layout.LayoutWeightElement(1.0F, true);
               RoundedShape buttonShape = new RoundedShape(16.0F, 0);
               kotlinx.coroutines.CoroutineScope notifyHandler = this.notifyHandler;
               boolean subscribeChanged = scope.changedInstance(notifyHandler) | scope.changedInstance(user) | scope.changedInstance(subscription) | scope.changedBoolean(subscribed);
               // rememberedValue reads slots in call order. This read belongs to the subscribe
               // action and the later one to the notify action, so reordering them would swap the
               // cached actions.
               Object subscribeAction = scope.rememberedValue();
               Callback2 notifyState = this.notifyState;
               Callback2 notifyToggleState = this.notifyToggleState;
               if (subscribeChanged || subscribeAction == empty) {
                  // The subscribe button gets kind 0 with the subscribed flag, and the notify
                  // button below gets kind 1 with notifyEnabled; both share the same state holders
                  // and scope.
                  SubscriptionAction action = new SubscriptionAction(user, subscription, subscribed, notifyState, notifyHandler, descriptionState, notifyToggleState, 0);
                  scope.updateRememberedValue(action);
                  subscribeAction = action;
               }
               Buttons.filled((CallActions)subscribeAction, weight, enabled, buttonShape, null, null, ComposableLambdas.lambda(2095588932, new ToggleLabel(0, subscribed), scope), scope,
                       805306368, 496);
               boolean notifyChanged = scope.changedInstance(notifyHandler) | scope.changedInstance(user) | scope.changedInstance(subscription) | scope.changedBoolean(notifyEnabled);
               Object notifyAction = scope.rememberedValue();
               if (notifyChanged || notifyAction == empty) {
                  SubscriptionAction action = new SubscriptionAction(user, subscription, notifyEnabled, notifyState, notifyHandler, descriptionState, notifyToggleState, 1);
                  scope.updateRememberedValue(action);
                  notifyAction = action;
               }
               // The notify button is enabled only while descriptionState's value is false.
               Buttons.outlined((CallActions)notifyAction, null, !(Boolean)descriptionState.getValue(), new RoundedShape(16.0F, 0), null, null, null, null,
                       ComposableLambdas.lambda(-233152826, new ToggleLabel(1, notifyEnabled), scope), scope, 805306368, 498);
               scope.end(false);
            }
            // Closes, in order, the action row, the text column and the outer card column.
            scope.end(true);
            scope.end(true);
            scope.end(true);
         } else {
            scope.skipToGroupEnd();
         }
         return kotlin.Unit.INSTANCE;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows checked exceptions such as JSONException without declaring them.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // Type erasure makes the cast to T do nothing at runtime, so the original throwable leaves
      // unchanged. The RuntimeException return type lets callers write throw rethrow(...).
      throw (T) thrown;
   }
}
