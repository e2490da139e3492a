/*
 * Composable content lambda that receives padding and shows an animated switch between
 * destinations keyed on the navigator's current int value, labeled "navigation". The transition
 * spec is a ListMapper over destinations, created once and kept in a remembered slot. Each
 * target's content is a NavigationDestinationContent built from the stored fields and wrapped as a
 * composable lambda. The padding argument decides whether recomposition can be skipped.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class NavigationHostContent implements SuspendFunction3 {
   public final Scheduler navigator;
   public final List destinations;
   public final ChatClient graph;
   public final Callback2 viewModelFactory;
   public final ProfileSettings saveableStateHolder;
   public final PrefsAccess animationScope;
   public final Action1 enterTransition;
   public final Callback2 exitTransition;
   public final Scheduler popEnterTransition;
   public final CallActions popExitTransition;
   public final Context context;
   public final List backStackEntries;
   public final Action1 contentBuilder;
   public final Callback2 headerBuilder;
   public final Callback2 footerBuilder;
   public final Scheduler startDestination;
   public final Callback2 modifierBuilder;
   public final Callback2 toolbarBuilder;

   public NavigationHostContent(
      Scheduler navigator,
      List destinations,
      ChatClient graph,
      Callback2 viewModelFactory,
      ProfileSettings saveableStateHolder,
      PrefsAccess animationScope,
      Action1 enterTransition,
      Callback2 exitTransition,
      Scheduler popEnterTransition,
      CallActions popExitTransition,
      Context context,
      List backStackEntries,
      Action1 contentBuilder,
      Callback2 headerBuilder,
      Callback2 footerBuilder,
      Scheduler startDestination,
      Callback2 modifierBuilder,
      Callback2 toolbarBuilder
   ) {
      this.navigator = navigator;
      this.destinations = destinations;
      this.graph = graph;
      this.viewModelFactory = viewModelFactory;
      this.saveableStateHolder = saveableStateHolder;
      this.animationScope = animationScope;
      this.enterTransition = enterTransition;
      this.exitTransition = exitTransition;
      this.popEnterTransition = popEnterTransition;
      this.popExitTransition = popExitTransition;
      this.context = context;
      this.backStackEntries = backStackEntries;
      this.contentBuilder = contentBuilder;
      this.headerBuilder = headerBuilder;
      this.footerBuilder = footerBuilder;
      this.startDestination = startDestination;
      this.modifierBuilder = modifierBuilder;
      this.toolbarBuilder = toolbarBuilder;
   }

   @Override
   public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
      SizeProvider padding = (SizeProvider)paddingArg;
      DialogScope composer = (DialogScope)composerArg;
      int changed = (Integer)changedArg;
      padding.getClass();
      // dirty starts as the caller's flags, and the padding's change bits are added to it below if
      // they are missing.
      int dirty = changed;
      // Bits 2 and 4 describe padding: 4 means changed and 2 means unchanged. They are computed
      // only when the caller set neither.
      if ((changed & 6) == 0) {
         byte paddingBit;
         if (composer.changed(padding)) {
            paddingBit = 4;
         } else {
            paddingBit = 2;
         }

         dirty = changed | paddingBit;
      }

      // The mask 19 is 16 + 2 + 1, and skipping is allowed only when these bits equal 18. For
      // example, dirty = 18 (padding unchanged) can skip, while dirty = 20 (padding changed) runs.
      if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
         Scheduler navigator = this.navigator;
         // The navigator's current int is read on each run and becomes the animation's target key,
         // so a new value starts a transition to that destination.
         int targetIndex = navigator.getIntValue();
         UiModifier modifier = androidx.compose.foundation.layout.d.c(androidx.compose.foundation.layout.a.k(EmptyModifier.INSTANCE, padding));
         Integer target = targetIndex;
         Object transitionSpec = composer.rememberedValue();
         // The spec is built only while the slot is empty. A later change to destinations alone
         // does not rebuild it.
         if (transitionSpec == EmptyHolder.EMPTY) {
            transitionSpec = new ListMapper(1, this.destinations);
            composer.updateRememberedValue(transitionSpec);
         }

         // The destination content receives the navigator and every other stored field except
         // destinations, which only the transition spec uses.
         androidx.compose.animation.a.b(
            target,
            modifier,
            (SuspendFunction1)transitionSpec,
            null,
            "navigation",
            null,
            ComposableLambdas.lambda(
               -2079312587,
               new NavigationDestinationContent(
                  this.graph,
                  navigator,
                  this.viewModelFactory,
                  this.saveableStateHolder,
                  this.animationScope,
                  this.enterTransition,
                  this.exitTransition,
                  this.popEnterTransition,
                  this.popExitTransition,
                  this.context,
                  this.backStackEntries,
                  this.contentBuilder,
                  this.headerBuilder,
                  this.footerBuilder,
                  this.startDestination,
                  this.modifierBuilder,
                  this.toolbarBuilder
               ),
               composer
            ),
            composer,
            1597824,
            40
         );
      } else {
         composer.skipToGroupEnd();
      }

      return UnitValue.INSTANCE;
   }
}
