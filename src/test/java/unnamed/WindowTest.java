/*
 * Checks window-level behaviour of the app's Compose host under Robolectric. The cases are a
 * ComponentDialog with its own lifecycle and back handling, the rules for its saved-state restore,
 * window insets and keyboard animation reaching the composition, a dropdown in a popup, and a
 * cascading overflow menu. Most tests put a ComposableLambda2 into a ComposeHostView, idle the
 * main looper so the composition runs, and read the shown texts through UiSteps. State is changed
 * through values from StateHolders.stateOf, each followed by an idle before the next assertion.
 * imeInsets builds the keyboard-only insets that the animation tests dispatch.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Insets;
import android.os.Bundle;
import android.os.Looper;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import com.galvivex.salom.UiSteps;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WindowTest {
    @Test
    public void componentDialogShowsItsContentAsAWindowAndBackGoesToItsHandlerThenDismissesIt() throws Exception {
        Activity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        MutableStateValue page = StateHolders.stateOf("Изменить");
        // A one-slot array lets the lambda hand out the lifecycle it reads, since a Java lambda
        // can capture only effectively final locals.
        LifecycleRef[] owner = new LifecycleRef[1];
        ComponentDialog dialog = new ComponentDialog(activity, 0);
        ComposeHostView view = new ComposeHostView(dialog.getContext());
        view.setContent(new ComposableLambda2(1, (TwoArgFunction) (c, changed) -> {
            DialogScope composer = (DialogScope) c;
            // The later assertions show that this lifecycle follows the dialog, not the activity.
            owner[0] = ((LifecycleHolder) composer.consume(Lifecycles.LOCAL_OWNER)).lifecycle();
            String shown = (String) page.getValue();
            // The back handler is enabled only while Подтвердить is shown, and its action sets the
            // page back to Изменить.
            Buttons.backHandler(shown.equals("Подтвердить"), () -> {
                page.setValue("Изменить");
                return null;
            }, composer, 0, 0);
            MaterialTest.text(shown).invoke(composer, 0);
            return null;
        }, true));
        dialog.setContentView(view);
        dialog.show();
        // Idling runs the show and the first composition before texts are read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList("Изменить"), UiSteps.texts(activity));
        assertTrue(owner[0].isAtLeast(LifecycleRef.RESUMED));
        page.setValue("Подтвердить");
        shadowOf(Looper.getMainLooper()).idle();
        // With the handler enabled, this back only resets the page, and the dialog stays up.
        UiSteps.run(activity, Arrays.asList("back"));
        assertEquals(Arrays.asList("Изменить"), UiSteps.texts(activity));
        assertTrue(dialog.isShowing());

        // The handler is now disabled, so this back dismisses the dialog, leaves the activity
        // running, and takes the dialog's lifecycle below CREATED.
        UiSteps.run(activity, Arrays.asList("back"));
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        assertFalse(owner[0].isAtLeast(LifecycleRef.CREATED));
    }

    @Test
    public void savedStateIsRestoredOnlyOnceAndOnlyBeforeTheDialogIsCreated() {
        Activity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        ComponentDialog dialog = new ComponentDialog(activity, 0);
        // A first restore on a new dialog is accepted.
        dialog.savedStateController.performRestore(new Bundle());
        try {
            // A second restore on the same controller must throw IllegalStateException, and
            // reaching the next line fails the test.
            dialog.savedStateController.performRestore(new Bundle());
            throw new AssertionError("restored twice");
        } catch (IllegalStateException expected) {
        }
        ComponentDialog created = new ComponentDialog(activity, 0);
        // Once a dialog is created without a restore, a restore is refused even with a null
        // bundle.
        created.getLifecycleRegistry().handleLifecycleEvent(Event.ON_CREATE);
        try {
            created.savedStateController.performRestore(null);
            throw new AssertionError("attached after creation");
        } catch (IllegalStateException expected) {
        }
    }

    @Test
    public void insetsAppliedToTheHostViewReachTheCompositionThatReadsThem() {
        Activity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        ComposeHostView view = new ComposeHostView(activity);
        view.setContent(new ComposableLambda2(1, (TwoArgFunction) (c, changed) -> {
            InsetsValue bars = RuntimeHelpers.insetsHolder((DialogScope) c).systemBars;
            MaterialTest.text("top " + bars.b(null) + ", bottom " + bars.a(null)).invoke(c, 0);
            return null;
        }, true));
        activity.setContentView(view);
        shadowOf(Looper.getMainLooper()).idle();

        // The status bars give 63 at the top, the navigation bars give 42 at the bottom, and the
        // keyboard gives 700. The expected text shows that the keyboard's 700 does not enter
        // systemBars.
        view.dispatchApplyWindowInsets(new WindowInsets.Builder()
                .setInsets(WindowInsets.Type.statusBars(), Insets.of(0, 63, 0, 0))
                .setInsets(WindowInsets.Type.navigationBars(), Insets.of(0, 0, 0, 42))
                .setInsets(WindowInsets.Type.ime(), Insets.of(0, 0, 0, 700)).build());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("top 63, bottom 42"), UiSteps.texts(activity));
    }

    @Test
    public void whileTheKeyboardAnimatesItsInsetsFollowTheFramesAndTakeTheAppliedOnesAtTheEnd() {
        Activity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        ComposeHostView view = new ComposeHostView(activity);
        view.setContent(new ComposableLambda2(1, (TwoArgFunction) (c, changed) -> {
            MaterialTest.text("ime " + RuntimeHelpers.insetsHolder((DialogScope) c).imeInsets.a(null)).invoke(c, 0);
            return null;
        }, true));
        activity.setContentView(view);
        shadowOf(Looper.getMainLooper()).idle();

        // An ime animation of 200 ms with no interpolator.
        WindowInsetsAnimation animation = new WindowInsetsAnimation(WindowInsets.Type.ime(), null, 200);
        view.dispatchWindowInsetsAnimationPrepare(animation);
        // Insets applied after prepare are held back while the animation runs, so the text still
        // reads 0, not 700.
        view.dispatchApplyWindowInsets(imeInsets(700));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("ime 0"), UiSteps.texts(activity));
        // Progress frames show as they come, here 350 midway.
        view.dispatchWindowInsetsAnimationProgress(imeInsets(350), Arrays.asList(animation));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("ime 350"), UiSteps.texts(activity));
        // At the end, the 700 applied earlier takes over.
        view.dispatchWindowInsetsAnimationEnd(animation);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("ime 700"), UiSteps.texts(activity));
    }

    @Test
    public void aRememberedInsetsHolderFollowsTheKeyboardOnlyWhileItsComposableStays() {
        Activity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // reading decides whether the composable that remembers the insets holder stays in the
        // composition.
        MutableStateValue reading = StateHolders.stateOf(Boolean.TRUE);
        ComposeHostView view = new ComposeHostView(activity);
        view.setContent(new ComposableLambda2(1, (TwoArgFunction) (c, changed) -> {
            DialogScope composer = (DialogScope) c;
            if ((Boolean) reading.getValue()) {
                // The replace group keyed 7 is dropped when reading turns false, and the
                // remembered cache goes with it.
                composer.startReplaceGroup(7);
                CompatFactory.rememberCache(composer);
                composer.endReplaceGroup();
            }
            return null;
        }, true));
        activity.setContentView(view);
        shadowOf(Looper.getMainLooper()).idle();
        // The holder is found in the static byView map by its host view.
        ViewStateHolder holder = (ViewStateHolder) ViewStateHolder.byView.get(view);

        WindowInsetsAnimation animation = new WindowInsetsAnimation(WindowInsets.Type.ime(), null, 200);
        view.dispatchWindowInsetsAnimationPrepare(animation);
        // No idle comes between a dispatch and its read, so the holder takes frames at once.
        view.dispatchWindowInsetsAnimationProgress(imeInsets(350), Arrays.asList(animation));
        assertEquals(350, holder.imeInsets.a(null));
        view.dispatchWindowInsetsAnimationEnd(animation);
        // No insets were applied during this animation, so the end leaves 0.
        assertEquals(0, holder.imeInsets.a(null));
        reading.setValue(Boolean.FALSE);
        shadowOf(Looper.getMainLooper()).idle();
        view.dispatchWindowInsetsAnimationPrepare(animation);
        // The composable has left, so this frame no longer reaches the holder, which stays at 0.
        view.dispatchWindowInsetsAnimationProgress(imeInsets(200), Arrays.asList(animation));
        assertEquals(0, holder.imeInsets.a(null));
    }

    /**
     * Builds insets with only the keyboard's bottom set. For example, 350 gives a bottom of 350
     * and 0 on the other sides.
     */
    static WindowInsets imeInsets(int bottom) {
        return new WindowInsets.Builder().setInsets(WindowInsets.Type.ime(), Insets.of(0, 0, 0, bottom)).build();
    }

    @Test
    public void theDropdownShowsInAPopupBelowItsAnchorAndBackDismissesIt() throws Exception {
        Activity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        MutableStateValue expanded = StateHolders.stateOf(Boolean.TRUE);
        ComposeHostView view = new ComposeHostView(activity);
        view.setContent(new ComposableLambda2(1, (TwoArgFunction) (c, changed) -> {
            DialogScope composer = (DialogScope) c;
            // A box node holds the anchor text and the dropdown, and end(true) closes it.
            ButtonHost.startNode(composer, BoxPolicy.DEFAULT, null);
            MaterialTest.text("Меню").invoke(composer, 0);
            // The dismiss request sets expanded to false, which is what back must trigger.
            Menus.dropdown((Boolean) expanded.getValue(), () -> {
                expanded.setValue(Boolean.FALSE);
                return null;
            }, null, 0L, null, null, null, 0L, 0.0f, (scope, cc, f) -> {
                Menus.item("Удалить", () -> null, true, (DialogScope) cc);
                return null;
            }, composer, 0, 2044);
            composer.end(true);
            return null;
        }, true));
        activity.setContentView(view);

        java.util.List<UiSteps.Shown> shown = UiSteps.visible(activity);
        // The popup's item comes after the anchor's text, at index 1.
        assertEquals("Меню", shown.get(0).text);
        assertEquals("Удалить", shown.get(1).text);
        android.view.WindowManager.LayoutParams placed = (android.view.WindowManager.LayoutParams)
                shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView().getRootView().getLayoutParams();
        // The popup's top must equal the anchor's bottom edge, y plus height, so the popup opens
        // right below Меню.
        assertEquals(shown.get(0).y + shown.get(0).height, placed.y);
        // Back dismisses the popup, which leaves only the anchor's text.
        UiSteps.run(activity, Arrays.asList("back"));
        assertEquals(Boolean.FALSE, expanded.getValue());
        assertEquals(Arrays.asList("Меню"), UiSteps.texts(activity));
    }

    @Test
    public void theOverflowMenuCascadesIntoASubmenuAndClosesAfterAnItemRunsOrItsAnchorGoes() {
        // A plain Activity and View are used here, with no compose host.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        android.view.View button = new android.view.View(activity);
        activity.setContentView(button);
        MenuModel menu = new MenuModel();
        MenuEntry more = new MenuEntry("Ещё");
        menu.items.add(new MenuEntry("Копировать"));
        menu.items.add(more);
        MenuEntry pin = new MenuEntry("Закрепить");
        boolean[] pinned = {false};
        pin.action = () -> pinned[0] = true;
        // The submenu built on Ещё holds Закрепить, whose action sets pinned.
        new SubMenuModel(more).items.add(pin);
        OverflowOwner owner = new OverflowOwner();
        owner.menu = menu;
        boolean[] closed = {false};
        // closed is true only when the callback gets the root menu with its all flag set.
        owner.callback = (m, all) -> closed[0] = m == menu && all;

        OverflowPopupHelper overflow = new OverflowPopupHelper(owner, activity, menu, button);
        owner.activePopup = overflow;
        overflow.showAt(0, 0, false, false);
        // The default test screen is narrower than 720 dp: a cascading popup.
        ListPopup popup = (ListPopup) overflow.popup;
        // Item 1 of the first level is Ещё, after Копировать at 0.
        assertEquals("Ещё", popup.items.get(0).helper.getListView().getAdapter().getItem(1).toString());
        // Clicking Ещё opens a second level in the same popup.
        popup.items.get(0).helper.performItemClick(1);
        assertEquals(2, popup.items.size());
        // Running the submenu item runs its action and closes every level.
        popup.items.get(1).helper.performItemClick(0);
        assertTrue(pinned[0]);
        assertTrue(closed[0]);
        assertFalse(popup.isShowing());
        assertEquals(null, overflow.popup);
        assertEquals(null, owner.activePopup);

        // Showing again builds a new popup.
        overflow.showAt(0, 0, false, false);
        assertTrue(overflow.isShowing());
        // Hiding the anchor and dispatching a global layout closes the menu.
        button.setVisibility(android.view.View.GONE);
        button.getViewTreeObserver().dispatchOnGlobalLayout();
        assertFalse(overflow.isShowing());
        assertEquals(null, overflow.popup);
    }
}
