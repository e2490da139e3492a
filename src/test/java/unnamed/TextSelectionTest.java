/*
 * Composes one text field bound to the text state in a plain activity, then drives it with UiSteps
 * scripts, direct pointer-handler calls and raw touch events. The tests cover word selection by
 * long press, the Cut/Copy menu, copying, typing over a selection and moving the cursor with a
 * tap. field() reaches the selection state through the host's focused node, so it is called only
 * after a step has focused the field. Selections are compared as RangePacking.pack(start, end)
 * values.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.ClipboardManager;
import android.text.Layout;

import com.galvivex.salom.UiSteps;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextSelectionTest {
    /**
     * The field's change callback writes into this state, so assertions read the typed text from
     * it.
     */
    final MutableStateValue text = StateHolders.stateOf("один два три");
    ComposeHostView host;

    Activity show() {
        Activity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        host = new ComposeHostView(activity);
        host.setContent(new ComposableLambda2(1, (TwoArgFunction) (c, changed) -> {
            TextFieldLayout.textField((String) text.getValue(), value -> {
                text.setValue(value);
                return null;
            }, null, false, null, null, null, null, false, null, null, null, true, 0, 0, null, null, (DialogScope) c, 0, 0, 8);
            return null;
        }, true));
        activity.setContentView(host);
        return activity;
    }

    TextFieldState field() {
        return TextFieldElement.of(host.focusedNode).selection;
    }

    static String selected(TextFieldState field) {
        return SelectionManagerKt.selectedText(field.getTextFieldValue()).text;
    }

    @Test
    public void aLongPressSelectsTheWordUnderItAndCopyPutsItOnTheClipboard() throws Exception {
        Activity activity = show();
        UiSteps.run(activity, Arrays.asList("press один два три"));
        assertEquals("два", selected(field()));
        // While a selection is shown, the screen's texts are the field's text followed by the Cut
        // and Copy menu items.
        assertEquals(Arrays.asList("один два три", "Cut", "Copy"), UiSteps.texts(activity));
        UiSteps.run(activity, Arrays.asList("tap Copy"));
        assertEquals("два", activity.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
        // The selection collapses to its end, and the menu is gone.
        assertEquals(RangePacking.pack(8, 8), field().getTextFieldValue().selection);
        assertEquals(Arrays.asList("один два три"), UiSteps.texts(activity));
    }

    @Test
    public void aLongPressSelectsTheWholeWordItFallsInOrEnds() throws Exception {
        Activity activity = show();
        UiSteps.run(activity, Arrays.asList("tap один два три"));
        TextFieldState field = field();
        Layout layout = field.getSelectionState().layoutResult().value.paragraph.layout;
        // Half of the first line's bottom gives a y inside the single line of text.
        float y = layout.getLineBottom(0) / 2.0f;
        // In a word's first letter, in its last, and just after it (a word ends there: the word before it).
        int[][] cases = {{1, 0, 4}, {11, 9, 12}, {4, 0, 4}, {8, 5, 8}};
        // Each row is {offset, expected start, expected end} in "один два три", where один spans
        // 0–4, два 5–8 and три 9–12; for example, offset 4 is the space just after один and
        // selects 0–4, and offset 8 selects два, 5–8.
        for (int[] at : cases) {
            // The gesture starts at the horizontal position of that offset and is stopped before
            // the next row, so each row starts a new gesture.
            field.getPointerHandler().onStart(GraphicsContext2.offset(layout.getPrimaryHorizontal(at[0]), y));
            assertEquals("offset " + at[0], RangePacking.pack(at[1], at[2]), field.getTextFieldValue().selection);
            field.getPointerHandler().onStop();
        }
    }

    @Test
    public void typingTakesThePlaceOfTheSelectionAndATapMovesTheCursor() throws Exception {
        Activity activity = show();
        // Typing "2" while два is selected replaces the word.
        UiSteps.run(activity, Arrays.asList("press один два три", "type 2"));
        assertEquals("один 2 три", text.getValue());
        assertEquals(Arrays.asList("один 2 три"), UiSteps.texts(activity));
        // A tap at the start puts the cursor there, and what is typed goes in before the text.
        TextFieldState field = field();
        // A down and an up event at x=1, y=20, ten milliseconds apart, tap the start of the line;
        // the cursor moves to offset 0, so "1" goes in before the text and the cursor ends at 1.
        host.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 1, 20, 0));
        host.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 10, android.view.MotionEvent.ACTION_UP, 1, 20, 0));
        UiSteps.run(activity, Arrays.asList("type 1"));
        assertEquals("1один 2 три", text.getValue());
        assertEquals(RangePacking.pack(1, 1), field.getTextFieldValue().selection);
    }
}
