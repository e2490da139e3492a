/*
 * Drives ComposeHostView with hand-written composable code that calls the composer directly. label
 * opens a restart group, remembers an Effect, emits one node whose modifier is its prefix plus
 * count, and registers a block that reruns it. start places label in a replace group keyed by
 * showA, so a test can either write count, which should restart only label, or flip showA, which
 * swaps the group. The remembered list and contentRuns record what each pass did.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.app.Activity;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ComposerTest {
    /**
     * Read inside label only, so writing it should restart label's group and not the content
     * lambda.
     */
    final MutableStateValue count = StateHolders.stateOf(0);
    final MutableStateValue showA = StateHolders.stateOf(Boolean.TRUE);
    /**
     * Collects the slot of every label run in order, so tests can compare the remembered object of
     * the first run with later ones.
     */
    final ArrayList<Object> remembered = new ArrayList<>();
    int contentRuns;

    /** A remembered effect recording its lifecycle. */
    static final class Effect implements StateCallbacks {
        String events = "";

        @Override
        public void onStart() {
            events += "start ";
        }

        @Override
        public void onStop() {
            events += "stop ";
        }

        @Override
        public void onRelease() {
            events += "release ";
        }
    }

    /** A restartable composable in the compiled form: a node whose modifier is the text. */
    void label(String prefix, DialogScope composer, int changed) {
        composer.startRestartGroup(17);
        // On the first pass changed is 0, so the prefix is compared: dirty becomes 4 if the
        // composer reports a change, else 2. A restart passes changed | 1, giving 5 or 3.
        int dirty = changed | ((changed & 6) == 0 ? (composer.changed(prefix) ? 4 : 2) : 0);
        // With dirty 2 the second argument is false; a restart's low bit is always set, so dirty &
        // 3 is 1 or 3, never 2.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // As the compiled screens do: a certain "changed" bit cuts the key's comparison short,
            // so the first pass compares one key less than a restart.
            boolean keyChanged = (dirty & 6) == 4 || composer.changedInstance(prefix);
            Object slot = composer.rememberedValue();
            // EMPTY marks a slot that holds nothing yet. Only then is a new Effect made and
            // stored, so later runs of the same group get the same object back.
            if (slot == EmptyHolder.EMPTY) {
                slot = new Effect();
                composer.updateRememberedValue(slot);
            }
            remembered.add(slot);
            composer.startReusableNode();
            // A newly inserted group creates its node, while a rerun reuses the existing one,
            // which keeps the node identity that the first test checks.
            if (composer.inserting) {
                composer.createNode(ComposeNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            // count is read here, inside label's group, so a write to it concerns this group.
            Updater.set(composer, ComposeNode.SET_MODIFIER, prefix + count.getValue());
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // The scope comes back non-null when the group can be restarted; its block reruns label
        // with bit 1 forced into changed.
        Closeable2 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (TwoArgFunction) (c, force) -> {
                label(prefix, (DialogScope) c, changed | 1);
                return null;
            };
        }
    }

    ComposeHostView start() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeHostView view = new ComposeHostView(activity);
        view.setContent(new ComposableLambda2(1, (TwoArgFunction) (c, changed) -> {
            DialogScope composer = (DialogScope) c;
            contentRuns++;
            // Reading showA here makes the content lambda itself depend on it, so flipping it
            // reruns the lambda and contentRuns reaches 2.
            if ((Boolean) showA.getValue()) {
                // Keys 1 and 2 differ, so switching showA replaces the whole group, dropping the
                // old node and its remembered slot.
                composer.startReplaceGroup(1);
                label("a", composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(2);
                label("b", composer, 0);
                composer.end(false);
            }
            return null;
        }, true));
        activity.setContentView(view);
        return view;
    }

    static String text(ComposeHostView view) {
        return (String) view.root.children.get(0).modifier;
    }

    @Test
    public void stateWriteRecomposesOnlyItsReaderAndKeepsRememberedValues() {
        ComposeHostView view = start();
        assertEquals("a0", text(view));
        LayoutNode node = view.root.children.get(0);

        count.setValue(1);
        // State writes take effect through the main looper, so the text stays unchanged until the
        // looper runs.
        assertEquals("a0", text(view));
        ShadowLooper.idleMainLooper();
        assertEquals("a1", text(view));
        assertEquals(1, contentRuns);
        assertSame(node, view.root.children.get(0));
        assertSame(remembered.get(0), remembered.get(1));
    }

    @Test
    public void switchedGroupForgetsItsRememberedValuesAndDropsItsNode() {
        ComposeHostView view = start();
        LayoutNode node = view.root.children.get(0);
        showA.setValue(Boolean.FALSE);
        ShadowLooper.idleMainLooper();
        assertEquals(2, contentRuns);
        assertEquals("b0", text(view));
        assertEquals(1, view.root.children.size());
        assertNotSame(node, view.root.children.get(0));
        assertNotSame(remembered.get(0), remembered.get(1));
        // The forgotten Effect was stopped but never released; the new one has only started.
        assertEquals("start stop ", ((Effect) remembered.get(0)).events);
        assertEquals("start ", ((Effect) remembered.get(1)).events);
    }
}
