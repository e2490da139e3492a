/*
 * Drives two small Compose contents, each hosted in a ComposeHostView on a Robolectric activity,
 * through UiSteps' text-command script ("tap X", "type Y", "screenshot path") and checks the
 * resulting state and visible texts. The first builds one node by hand through the composer. It
 * gives the node a TextPolicy whose shown text falls back to a placeholder while the state is
 * empty, and a TextFieldElement whose callback writes each edit back into that state. The second
 * lets a tap flip a boolean state so that a different text is recomposed, then checks that the
 * screenshot file was written. Native graphics mode applies to the whole class so drawing produces
 * real pixels.
 */
package com.galvivex.salom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.io.File;
import java.util.Arrays;

import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import unnamed.ComposableLambda2;
import unnamed.ComposeHostView;
import unnamed.ComposeNode;
import unnamed.DialogScope;
import unnamed.EmptyModifier;
import unnamed.MutableStateValue;
import unnamed.StateHolders;
import unnamed.TextFieldElement;
import unnamed.TextPolicy;
import unnamed.TextViews;
import unnamed.TwoArgFunction;
import unnamed.Updater;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UiStepsTest {
    @Test
    public void textTypedIntoATappedFieldReachesItsState() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MutableStateValue name = StateHolders.stateOf("");
        ComposeHostView view = new ComposeHostView(activity);
        // The lambda reads name on each composition, so every change to the state recomposes the
        // node with the new text.
        view.setContent(new ComposableLambda2(1, (TwoArgFunction) (c, changed) -> {
            DialogScope composer = (DialogScope) c;
            String value = (String) name.getValue();
            composer.startNode();
            // On the first composition the composer is inserting and the node is created; later
            // recompositions reuse it and only update its policy and modifier.
            if (composer.inserting) {
                composer.createNode(ComposeNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            // While the state is empty the shown text is the placeholder Имя, which is what the
            // script's first tap looks for; once text is typed, the value is shown instead.
            Updater.set(composer, ComposeNode.SET_POLICY, new TextPolicy(value.isEmpty() ? "Имя" : value, 0xff000000, 0L, android.graphics.Typeface.DEFAULT, 5, 0L, 1, true, 1));
            Updater.set(composer, ComposeNode.SET_MODIFIER, new TextFieldElement(value, v -> {
                name.setValue(v);
                return null;
            }, true));
            composer.endNode();
            return null;
        }, true));
        activity.setContentView(view);

        // Steps run in order: the tap focuses the field by its placeholder, then each type step
        // adds to what is there, so Анн followed by ы gives Анны.
        UiSteps.run(activity, Arrays.asList("tap Имя", "type Анн", "type ы"));
        assertEquals("Анны", name.getValue());
        // Focusing the field is expected to raise the soft keyboard through the
        // InputMethodManager.
        assertTrue(org.robolectric.Shadows.shadowOf(activity.getSystemService(android.view.inputmethod.InputMethodManager.class)).isSoftInputVisible());
        assertEquals(Arrays.asList("Анны"), UiSteps.texts(activity));
        // This goes through the view's input connection rather than UiSteps: deleting one
        // character before the cursor must also reach the state, leaving Анн.
        view.onCreateInputConnection(null).deleteSurroundingText(1, 0);
        assertEquals("Анн", name.getValue());
    }

    @Test
    public void aTappedTextRunsItsHandlerAndTheRecomposedWindowIsShownAndSaved() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MutableStateValue signedIn = StateHolders.stateOf(Boolean.FALSE);
        ComposeHostView view = new ComposeHostView(activity);
        view.setContent(new ComposableLambda2(1, (TwoArgFunction) (c, changed) -> {
            DialogScope composer = (DialogScope) c;
            boolean in = (Boolean) signedIn.getValue();
            // Keys 1 and 2 differ per branch, so flipping signedIn replaces the group's content
            // rather than updating it in place.
            composer.startReplaceGroup(in ? 1 : 2);
            TextViews.text(in ? "Вход выполнен" : "Войти", androidx.compose.foundation.a.f(EmptyModifier.INSTANCE, true, null, null, () -> {
                signedIn.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }, 0), 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262140);
            composer.end(false);
            return null;
        }, true));
        activity.setContentView(view);
        assertEquals(Arrays.asList("Войти"), UiSteps.texts(activity));

        File png = File.createTempFile("salom", ".png");
        // The screenshot step runs after the tap's recomposition, so the saved image shows the
        // signed-in window; more than 100 bytes means something was written, not an empty file.
        UiSteps.run(activity, Arrays.asList("tap Войти", "screenshot " + png));
        assertEquals(Arrays.asList("Вход выполнен"), UiSteps.texts(activity));
        assertTrue(png.length() > 100);
    }
}
