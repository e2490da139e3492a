/*
 * Checks how CompatFactory.withSnapshot chooses its snapshot from the one current on the thread,
 * read through SnapshotRegistry.current. With none current, it makes one and clears current
 * afterwards. Nested inside itself, it reuses the outer snapshot, and one read reaches the inner
 * observer and then the outer one. Inside an entered read-only snapshot, it makes a nested
 * read-only snapshot with the same id and leaves the entered one current when it returns.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SnapshotTest {
    @Test
    public void withSnapshotReusesTheThreadsTransparentSnapshotWithBothObserversAndRestoresTheOuterOne() {
        List<Object> reads = new ArrayList<>();
        Object result = CompatFactory.withSnapshot(() -> {
            StateSnapshot outer = SnapshotRegistry.current.get();
            return CompatFactory.withSnapshot(() -> {
                assertSame(outer, SnapshotRegistry.current.get());
                outer.getReadObserver().invoke("x");
                return "done";
            }, v -> reads.add("inner " + v));
        }, v -> reads.add("outer " + v));
        assertEquals("done", result);
        assertEquals(Arrays.asList("inner x", "outer x"), reads);
        assertNull(SnapshotRegistry.current.get());
    }

    @Test
    public void withSnapshotInAReadOnlySnapshotTakesANestedReadOnlyOne() {
        StateSnapshot readOnly = (StateSnapshot) new CounterMapper(v -> null, 0).invoke(new WordSource(0, 0, 0, null));
        // The read-only snapshot comes from CounterMapper's invoke; enter makes it current and
        // returns the previous snapshot, which is restored before disposal.
        StateSnapshot previous = readOnly.enter();
        CompatFactory.withSnapshot(() -> {
            StateSnapshot nested = SnapshotRegistry.current.get();
            assertTrue(nested instanceof ReadOnlySnapshot && nested.id == readOnly.id);
            return null;
        }, v -> null);
        assertSame(readOnly, SnapshotRegistry.current.get());
        StateSnapshot.restore(previous);
        readOnly.dispose();
    }
}
