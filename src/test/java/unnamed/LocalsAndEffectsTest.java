/*
 * Exercises the composition runtime under Robolectric: locals supplied by the host view and by
 * startProviders, re-running a single restart group when a state it read is written, an effect
 * that relaunches only when its key changes, a collected mutable state flow, and saveable state
 * surviving recreation. Each test composes, writes a state, idles the main looper, and then
 * compares the recorded lists seen and launched with the expected order. JUnit builds a new
 * instance for each test method, so those lists and the state fields start fresh every time.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LocalsAndEffectsTest {
    /**
     * The factory lambda gives NAME's default, so a consumer with no provider above it reads
     * "none", as hostLocals[2] checks.
     */
    static final LocalKey NAME = new LocalKey(() -> "none");
    /**
     * Both states are read inside reader, so writing either one invalidates reader's restart
     * scope: count feeds the text recorded in seen, and key becomes the effect's key.
     */
    final MutableStateValue count = StateHolders.stateOf(0);
    final MutableStateValue key = StateHolders.stateOf("k1");
    /**
     * seen gets one entry for each time reader's body runs, and launched gets one for each time
     * the effect block runs.
     */
    final ArrayList<String> seen = new ArrayList<>();
    final ArrayList<String> launched = new ArrayList<>();

    /** A restartable composable reading a state and a local, launching an effect keyed on key. */
    void reader(DialogScope composer, int changed) {
        // The fixed group key 31 lets the composer match this group again when it restarts.
        composer.startRestartGroup(31);
        // The body runs only when shouldExecute allows it, for the low bit of changed and whether
        // changed is nonzero. Otherwise the whole group is skipped and the entries of the earlier
        // pass are kept.
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            // k is captured by value, so the effect block records the key that was in force when
            // the effect was scheduled.
            String k = (String) key.getValue();
            // Under the provider this reads "ann", and count gives the current number, so the
            // first pass records "ann0".
            seen.add("" + composer.consume(NAME) + count.getValue());
            // The effect is keyed on k. A count change re-runs the body with the same key and
            // launches nothing, which is why launched stays "[k1true]" after count becomes 1.
            CallEndReporter.effect(composer, (scope, continuation) -> {
                // The boolean records whether the block's receiver is a CoroutineScope, and every
                // assertion expects true.
                launched.add(k + (scope instanceof CoroutineScope));
                return Unit.INSTANCE;
            }, k);
        } else {
            composer.skipToGroupEnd();
        }
        // A null scope leaves nothing to attach, so the restart block is set only when one is
        // returned.
        Closeable2 scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block re-enters reader with changed 1. This is how a later write re-runs
            // just this group, and the provided value still applies, so it records "ann1" rather
            // than "none1".
            scope.block = (TwoArgFunction) (c, force) -> {
                reader((DialogScope) c, 1);
                return null;
            };
        }
    }

    @Test
    public void providedLocalsReachRestartedScopesAndKeyedEffectsRelaunch() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // Tagging the decor view under view_tree_lifecycle_owner makes the activity the owner the
        // host view finds, and hostLocals[1] checks that LOCAL_OWNER yields it.
        activity.getWindow().getDecorView().setTag(com.galvivex.salom.R.id.view_tree_lifecycle_owner, activity);
        // Slot 0 holds the platform local, slot 1 LOCAL_OWNER, and slot 2 NAME as read before any
        // provider.
        Object[] hostLocals = new Object[3];
        ComposeHostView view = new ComposeHostView(activity);
        view.setContent(new ComposableLambda2(1, (TwoArgFunction) (c, changed) -> {
            DialogScope composer = (DialogScope) c;
            hostLocals[0] = composer.consume(AndroidCompositionLocals_androidKt.b);
            hostLocals[1] = composer.consume(Lifecycles.LOCAL_OWNER);
            hostLocals[2] = composer.consume(NAME);
            // Only the code between startProviders and endProviders sees "ann". The read into
            // hostLocals[2] comes before it and still gets the default.
            composer.startProviders(NAME, "ann");
            reader(composer, 0);
            composer.endProviders();
            return null;
        }, true));
        activity.setContentView(view);
        // Idling runs the first composition and the effect launch queued on the main looper.
        ShadowLooper.idleMainLooper();
        assertSame(activity, hostLocals[0]);
        assertSame(activity, hostLocals[1]);
        assertEquals("none", hostLocals[2]);
        // setup() drives the activity through onResume, so its lifecycle state reads RESUMED.
        assertEquals(LifecycleRef.RESUMED, activity.lifecycle().state.getValue());
        assertEquals("[ann0]", seen.toString());
        assertEquals("[k1true]", launched.toString());

        // Writing count schedules a recomposition of reader alone, and idling runs it, appending
        // "ann1".
        count.setValue(1);
        ShadowLooper.idleMainLooper();
        assertEquals("[ann0, ann1]", seen.toString());
        assertEquals("[k1true]", launched.toString());

        // The new key k2 no longer matches the effect's key, so the block launches again and its
        // entry follows k1's.
        key.setValue("k2");
        ShadowLooper.idleMainLooper();
        assertEquals("[k1true, k2true]", launched.toString());
    }

    @Test
    public void collectedFlowRecomposesItsReader() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The flow starts at "a", which the first composition records through collectAsState.
        MutableStateImpl flow = new MutableStateImpl("a");
        ComposeHostView view = new ComposeHostView(activity);
        view.setContent(new ComposableLambda2(1, (TwoArgFunction) (c, changed) -> {
            seen.add((String) StateFactory.collectAsState(flow, (DialogScope) c).getValue());
            return null;
        }, true));
        activity.setContentView(view);
        ShadowLooper.idleMainLooper();
        // compareAndSetValue succeeds because the current value is "a". The next idle then re-runs
        // the reader, which adds "b".
        assertTrue(flow.compareAndSetValue("a", "b"));
        ShadowLooper.idleMainLooper();
        assertEquals("[a, b]", seen.toString());
    }

    /** Composes a saveable counter, as ChatUi.app keeps its tab index, and a list's scroll state (its saver's form). */
    public static final class CounterActivity extends BaseActivity {
        /**
         * These fields hold whatever the latest composition returned, so after recreate the test
         * reads the new instance's objects through controller.get().
         */
        Scheduler tab;
        ScrollState scroll;

        @Override
        protected void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Registering the activity under view_tree_saved_state_registry_owner gives the
            // saveable state a registry to save into and restore from.
            getWindow().getDecorView().setTag(com.galvivex.salom.R.id.view_tree_saved_state_registry_owner, this);
            ComposeHostView view = new ComposeHostView(this);
            view.setContent(new ComposableLambda2(1, (TwoArgFunction) (c, changed) -> {
                // The factory builds a Scheduler at 0 only when nothing was restored. After
                // recreation the saved value is used instead.
                tab = (Scheduler) Saveables.remember(new Object[0], () -> new Scheduler(0), (DialogScope) c, 48);
                scroll = ButtonHost.rememberScrollState((DialogScope) c);
                return null;
            }, true));
            setContentView(view);
        }
    }

    @Test
    public void saveableStateComesBackAfterRecreation() {
        org.robolectric.android.controller.ActivityController<CounterActivity> controller = Robolectric.buildActivity(CounterActivity.class).setup();
        // These values, tab 2 and scroll minValueState 40, must survive through the savers.
        controller.get().tab.setIntValue(2);
        controller.get().scroll.minValueState.setIntValue(40);
        // recreate tears down the activity and builds a new one from the saved instance state, and
        // its composition restores both values.
        controller.recreate();
        ShadowLooper.idleMainLooper();
        assertEquals(2, controller.get().tab.getIntValue());
        assertEquals(40, controller.get().scroll.minValueState.getIntValue());
    }
}
