/*
 * Drives material-style composables through UiSteps, which lists the texts on screen and replays
 * scripted steps such as tap, type, back, wait, drag and ime. Most tests compose through show, act
 * on the screen, and then compare the shown texts, state values or the top item's position. The
 * cases cover an alert and its dismissal, a search field filtering a lazy list, a back handler
 * that turns itself off, a theme and preferences sync, drags clamped to the list's range, flings
 * stopped by a press (also at a very large uptime), and keyboard actions moving between two
 * fields. drag supplies a slow gesture, while the fling tests build faster ones by hand.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.galvivex.salom.UiSteps;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MaterialTest {
    /**
     * Empty at first, and every name contains "", so the whole list is shown until something is
     * typed.
     */
    final MutableStateValue query = StateHolders.stateOf("");
    /**
     * Starts TRUE so the alert is present on the first composition.
     */
    final MutableStateValue dialogShown = StateHolders.stateOf(Boolean.TRUE);

    /**
     * Wraps TextViews.text as a slot lambda, so only the string varies and every other argument is
     * null, zero or the fixed flag ints.
     */
    static TwoArgFunction text(String text) {
        return (c, changed) -> {
            TextViews.text(text, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, (DialogScope) c, 0, 0, 262140);
            return null;
        };
    }

    /**
     * Builds a BaseActivity and hosts content in a ComposeHostView set as its content view.
     * Callers then read or drive the screen through UiSteps.
     */
    Activity show(TwoArgFunction content) {
        Activity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        ComposeHostView view = new ComposeHostView(activity);
        view.setContent(new ComposableLambda2(1, content, true));
        activity.setContentView(view);
        return activity;
    }

    @Test
    public void alertShowsItsTextsAndItsDismissButtonDismissesIt() throws Exception {
        // The same action serves as the alert's dismiss request and as the DismissButton's action,
        // so tapping cancel and pressing back both set dialogShown to false.
        CallActions dismiss = () -> {
            dialogShown.setValue(Boolean.FALSE);
            return null;
        };
        Activity activity = show((c, changed) -> {
            DialogScope composer = (DialogScope) c;
            boolean shown = (Boolean) dialogShown.getValue();
            // The replace-group key follows shown, so hiding the alert replaces the group's
            // contents instead of reusing its slots.
            composer.startReplaceGroup(shown ? 1 : 2);
            if (shown) {
                ButtonHost.alert(dismiss, text("Удалить"), null, new DismissButton(1, dismiss), text("Удалить чат?"), text("Это нельзя отменить."), null,
                        0L, 0L, 0L, 0L, null, composer, 0, 16276);
            }
            composer.end(false);
            return null;
        });
        // The order is title, body, dismiss label, then confirm. "Отмена" is not passed here and
        // comes from DismissButton.
        assertEquals(Arrays.asList("Удалить чат?", "Это нельзя отменить.", "Отмена", "Удалить"), UiSteps.texts(activity));
        UiSteps.run(activity, Arrays.asList("tap Отмена"));
        // Cancel sets dialogShown false, and the recomposed screen shows no text.
        assertEquals(Arrays.asList(), UiSteps.texts(activity));
        dialogShown.setValue(Boolean.TRUE);
        // "wait 0" lets the reshown alert compose, and then back goes through the dismiss request,
        // leaving the screen empty again.
        UiSteps.run(activity, Arrays.asList("wait 0", "back"));
        assertEquals(Arrays.asList(), UiSteps.texts(activity));
    }

    @Test
    public void typedSearchQueryFiltersTheLazyListItems() throws Exception {
        // Names are lower-cased before the contains test. With "нна", Анна and Жанна match and
        // Борис does not.
        String[] names = {"Анна", "Борис", "Жанна"};
        Activity activity = show((c, changed) -> {
            DialogScope composer = (DialogScope) c;
            String typed = (String) query.getValue();
            // Opens a column node that composer.end(true) closes after the list.
            ButtonHost.startNode(composer, new ColumnPolicy(ButtonHost.TOP, ButtonHost.START), androidx.compose.foundation.layout.d.c);
            SearchBar.field(typed, value -> {
                query.setValue(value);
                return null;
            }, composer, 0);
            // The item block reads the current typed on each composition, so each new query
            // rebuilds the item set.
            ButtonHost.lazyList(null, null, null, false, null, null, null, false, null, scope -> {
                for (String name : names) {
                    if (name.toLowerCase().contains(typed)) {
                        ((LazyListScope) scope).item(name, null, (s, cc, f) -> text(name).invoke(cc, f));
                    }
                }
                return null;
            }, composer, 0, 507);
            composer.end(true);
            return null;
        });
        // "Поиск" is the empty field's placeholder and comes before the three items.
        assertEquals(Arrays.asList("Поиск", "Анна", "Борис", "Жанна"), UiSteps.texts(activity));
        UiSteps.run(activity, Arrays.asList("tap Поиск", "type нна"));
        // After typing, the field shows "нна" in place of the placeholder, and only the two
        // matching names stay.
        assertEquals(Arrays.asList("нна", "Анна", "Жанна"), UiSteps.texts(activity));
    }

    @Test
    public void backRunsTheHandlerWhileItIsEnabled() throws Exception {
        MutableStateValue page = StateHolders.stateOf("Настройки");
        Activity activity = show((c, changed) -> {
            DialogScope composer = (DialogScope) c;
            String shown = (String) page.getValue();
            // The handler is enabled while the page isn't "Главная". The first back switches the
            // page and so turns the handler off, and the second back reaches the activity, which
            // then finishes.
            Buttons.backHandler(!shown.equals("Главная"), () -> {
                page.setValue("Главная");
                return null;
            }, composer, 0, 0);
            text(shown).invoke(composer, 0);
            return null;
        });
        UiSteps.run(activity, Arrays.asList("back"));
        assertEquals(Arrays.asList("Главная"), UiSteps.texts(activity));
        UiSteps.run(activity, Arrays.asList("back"));
        assertEquals(true, activity.isFinishing());
    }

    @Test
    public void themeSyncKeepsTheOpenChatForThePushServiceAndTheBarIconsForTheTheme() {
        Activity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        PrefsAccess prefs = new PrefsAccess(activity);
        MutableStateValue openChat = StateHolders.stateOf(new CallParams("p1", "Анна", "А", 0L, "", "", ""));
        // sync reads openChat and the boolean state each time it is invoked, which is why it is
        // invoked again after openChat changes.
        DispatchLambda sync = new DispatchLambda(prefs, activity, openChat, StateHolders.stateOf(Boolean.FALSE), 5);
        sync.invoke();
        // The open chat's key "p1" is written under active_peer_id.
        assertEquals("p1", prefs.prefs.getString("active_peer_id", null));
        // The mask isolates the APPEARANCE_LIGHT_STATUS_BARS bit from any other appearance flags.
        assertEquals(android.view.WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                activity.getWindow().getInsetsController().getSystemBarsAppearance() & android.view.WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
        openChat.setValue(new CallParams("saved", "Избранное", "И", 0L, "", "", ""));
        sync.invoke();
        // For the chat keyed "saved", sync leaves no active_peer_id.
        assertEquals(null, prefs.prefs.getString("active_peer_id", null));
    }

    @Test
    public void aDragScrollsTheLazyListWithinItsRange() {
        Activity activity = show((c, changed) -> {
            ButtonHost.lazyList(androidx.compose.foundation.layout.d.c, null, null, false, null, null, null, true, null, scope -> {
                ((LazyListScope) scope).items(40, null, null, (s, index, cc, f) -> text("Пункт " + index).invoke(cc, f));
                return null;
            }, (DialogScope) c, 0, 506);
            return null;
        });
        // The first visible row's y before any drag is the reference for both checks.
        UiSteps.Shown first = UiSteps.visible(activity).get(0);
        // An upward drag of 300 px moves the top row up by exactly 300. The check expects no
        // further travel after the up, which comes 180 ms after the last move.
        drag(first.host, 400, 100);
        assertEquals(first.y - 300, UiSteps.visible(activity).get(0).y);
        // A huge downward drag is clamped at the start of the list, so the top row returns to its
        // original y.
        drag(first.host, 100, 100000);
        assertEquals(first.y, UiSteps.visible(activity).get(0).y);
    }

    @Test
    public void aFastDragFlingsTheListOnUntilItsDecayEndsAndANewPressStopsIt() throws Exception {
        Activity activity = show((c, changed) -> {
            ButtonHost.lazyList(androidx.compose.foundation.layout.d.c, null, null, false, null, null, null, true, null, scope -> {
                ((LazyListScope) scope).items(200, null, null, (s, index, cc, f) -> text("Пункт " + index).invoke(cc, f));
                return null;
            }, (DialogScope) c, 0, 506);
            return null;
        });
        UiSteps.Shown first = UiSteps.visible(activity).get(0);
        // The launcher's drag: 300 px up over 100 ms, the last 270 px in 90 ms (3000 px a second), which Android's fling
        // curve at 160 dpi carries 1309 px further in 1.25 s.
        UiSteps.run(activity, Arrays.asList("drag Пункт 0 -300"));
        // moved is the 300 px of the drag plus the fling's travel, compared with a 2 px tolerance.
        int moved = first.y - UiSteps.visible(activity).get(0).y;
        assertEquals(300 + 1309, moved, 2);

        // The gesture runs from y 100 to 150 in 20 ms: it drags the list 50 px back toward the top
        // and releases moving.
        long now = SystemClock.uptimeMillis();
        int before = UiSteps.visible(activity).get(0).y;
        first.host.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 100, 0));
        first.host.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 50, 125, 0));
        first.host.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, 50, 150, 0));
        first.host.dispatchTouchEvent(MotionEvent.obtain(now, now + 30, MotionEvent.ACTION_UP, 50, 150, 0));
        // Back towards the top at 1250 px a second: a press at once holds it where the drag left it.
        first.host.dispatchTouchEvent(MotionEvent.obtain(now + 40, now + 40, MotionEvent.ACTION_DOWN, 50, 100, 0));
        // One second would be long enough for the fling to travel well past 50 px. The press at
        // now + 40 stops it, so the row sits exactly 50 px lower.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(before + 50, UiSteps.visible(activity).get(0).y);

        // After 11.6 days of uptime (event times near 10^9 ms) the same drag flings too.
        first.host.dispatchTouchEvent(MotionEvent.obtain(now + 40, now + 50, MotionEvent.ACTION_UP, 50, 100, 0));
        // The scroll offset is the top row's index times the first row's height, minus its y. For
        // example, row 12 with height 100 at y -30 gives 1230. This assumes every row has the same
        // height.
        java.util.function.IntSupplier scrolled = () -> {
            UiSteps.Shown top = UiSteps.visible(activity).get(0);
            return Integer.parseInt(top.text.substring("Пункт ".length())) * first.height - top.y;
        };
        // held is the offset left by the stopped fling, before the late gesture.
        int held = scrolled.getAsInt();
        // The event times start at 10^9 ms to check velocity at a very large uptime.
        long late = 1_000_000_000L;
        first.host.dispatchTouchEvent(MotionEvent.obtain(late, late, MotionEvent.ACTION_DOWN, 50, 100, 0));
        first.host.dispatchTouchEvent(MotionEvent.obtain(late, late + 10, MotionEvent.ACTION_MOVE, 50, 125, 0));
        first.host.dispatchTouchEvent(MotionEvent.obtain(late, late + 20, MotionEvent.ACTION_MOVE, 50, 150, 0));
        first.host.dispatchTouchEvent(MotionEvent.obtain(late, late + 30, MotionEvent.ACTION_UP, 50, 150, 0));
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // The fling toward the top must carry the offset more than 50 px down, beyond what the
        // drag alone moves.
        assertTrue(held - scrolled.getAsInt() > 50);
    }

    /** ClickLambda: a field's edits, focus and IME action go through its state; Next moves on to the next field, Done hides the keyboard. */
    @Test
    public void theKeyboardsActionKeyMovesOnToTheNextFieldAndDoneHidesTheKeyboard() throws Exception {
        Activity activity = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        MutableStateValue first = StateHolders.stateOf("");
        MutableStateValue second = StateHolders.stateOf("");
        ComposeHostView view = new ComposeHostView(activity);
        view.setContent(new ComposableLambda2(1, (TwoArgFunction) (c, changed) -> {
            DialogScope composer = (DialogScope) c;
            ButtonHost.startNode(composer, new ColumnPolicy(ButtonHost.TOP, ButtonHost.START), null);
            // Both fields share one loop, and the first one is told apart by reference to pick its
            // placeholder.
            for (MutableStateValue field : new MutableStateValue[] {first, second}) {
                String value = (String) field.getValue();
                // The label shows the value, or the placeholder "Имя" or "Username" when it is
                // empty, which is how "tap Имя" finds the first field.
                ButtonHost.startNode(composer, new TextPolicy(value.isEmpty() ? (field == first ? "Имя" : "Username") : value, 0xff000000, 0L,
                        android.graphics.Typeface.DEFAULT, 5, 0L, 1, true, 1), new TextFieldElement(value, v -> {
                            field.setValue(v);
                            return null;
                        }, true));
                composer.endNode();
            }
            composer.endNode();
            return null;
        }, true));
        activity.setContentView(view);

        // "ime next" moves focus to the second field, so "type ann_k" fills it and not the first.
        UiSteps.run(activity, Arrays.asList("tap Имя", "type Анна", "ime next", "type ann_k"));
        assertEquals("Анна", first.getValue());
        assertEquals("ann_k", second.getValue());
        assertEquals(Boolean.TRUE, view.fieldState.q.getValue());
        UiSteps.run(activity, Arrays.asList("ime done"));
        // "ime done" hides the soft keyboard, as the shadow InputMethodManager reports.
        assertEquals(false, org.robolectric.Shadows.shadowOf(activity.getSystemService(android.view.inputmethod.InputMethodManager.class)).isSoftInputVisible());
    }

    /**
     * Sends a down, a midpoint move and an end move within 20 ms, then the up 200 ms after the
     * down. It idles the looper afterwards, so positions read later include the scroll.
     */
    static void drag(android.view.View host, float fromY, float toY) {
        long now = SystemClock.uptimeMillis();
        host.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, fromY, 0));
        host.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 50, (fromY + toY) / 2, 0));
        host.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, 50, toY, 0));
        host.dispatchTouchEvent(MotionEvent.obtain(now, now + 200, MotionEvent.ACTION_UP, 50, toY, 0));
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }
}
