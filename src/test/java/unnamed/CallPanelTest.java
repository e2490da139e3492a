/*
 * Hosts CallControlsPanel in a BaseActivity and checks which texts and buttons it shows for an
 * incoming call and for a call in progress. Each button's callback comes from tap, which appends a
 * name to taps, so a test can read back the order in which the script pressed them. expanded is
 * passed both as the panel's current value and as a state the panel receives, and the content
 * re-reads it on every composition. The first test shows that a tap beside the controls hides them
 * and another tap brings them back.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.galvivex.salom.UiSteps;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CallPanelTest {
    final List<String> taps = new ArrayList<>();
    final MutableStateValue expanded = StateHolders.stateOf(Boolean.TRUE);
    final MutableStateValue videoShown = StateHolders.stateOf(Boolean.FALSE);

    UiCallback tap(String name) {
        return () -> {
            taps.add(name);
            return null;
        };
    }

    Activity show(CallControls controls, String status) {
        Activity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        ComposeHostView view = new ComposeHostView(activity);
        // The peer's initial and name are shown on top; the number +7 900 is passed to the panel
        // separately.
        CallParams peer = new CallParams("u1", "Анна", "А", ChatUi.ACCENT_LIGHT, "", "anna", null);
        view.setContent(new ComposableLambda2(1, (TwoArgFunction) (c, changed) -> {
            ConstrainedBox.box(androidx.compose.foundation.layout.d.c, new CallControlsPanel(false, null, videoShown, true, (Boolean) expanded.getValue(), status,
                    ColorValues.fromLong(0xff2e7d32L), false, peer, expanded, controls, "+7 900", true, false), (DialogScope) c);
            return null;
        }, true));
        activity.setContentView(view);
        return activity;
    }

    @Test
    public void incomingCallOffersAnswerAndDecline() throws Exception {
        // Only answer, hangup and minimize get callbacks here; the other slots are null.
        Activity activity = show(new CallControls(tap("answer"), null, tap("hangup"), tap("minimize"), null, null, null, null), "Входящий звонок");
        assertEquals(Arrays.asList("А", "Анна", "+7 900", "Входящий звонок", "Отклонить", "Ответить"), UiSteps.texts(activity));
        UiSteps.run(activity, Arrays.asList("tap Ответить", "tap Отклонить"));
        // Отклонить runs the hangup callback.
        assertEquals(Arrays.asList("answer", "hangup"), taps);
        // A tap beside the controls hides them, another shows them again.
        UiSteps.run(activity, Arrays.asList("tap Анна"));
        // With the controls hidden, only the initial remains.
        assertEquals(Arrays.asList("А"), UiSteps.texts(activity));
        UiSteps.run(activity, Arrays.asList("tap А"));
        assertTrue(UiSteps.texts(activity).contains("Ответить"));
    }

    @Test
    public void callInProgressShowsToggles() throws Exception {
        // The status is a running time, and the four toggles and switch get callbacks while answer
        // and minimize stay null.
        Activity activity = show(new CallControls(null, null, tap("hangup"), null, tap("switch"), tap("camera"), tap("mic"), tap("speaker")), "00:12");
        assertEquals(Arrays.asList("А", "Анна", "+7 900", "00:12", "Микрофон", "Камера", "Динамик", "Завершить"), UiSteps.texts(activity));
        UiSteps.run(activity, Arrays.asList("tap Микрофон", "tap Динамик", "tap Завершить"));
        // Each tap's callback fires once, in script order.
        assertEquals(Arrays.asList("mic", "speaker", "hangup"), taps);
    }
}
