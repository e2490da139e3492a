/*
 * Checks that the default instances of two proto-lite message types report initialized and return
 * a parser; the second type is reached through newBuilder().getDefaultInstanceForType().
 */
package unnamed;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The proto-lite messages answer the runtime's questions: initialized, and their parser. */
public class ProtoMessagesTest {
    @Test
    public void theMessagesAreInitializedAndHaveAParser() {
        assertTrue(FormatSettingsMessage.getDefaultInstance().isInitialized());
        assertNotNull(FormatSettingsMessage.getDefaultInstance().getParserForType());
        VersionedConfigMessage config = VersionedConfigMessage.newBuilder().getDefaultInstanceForType();
        assertTrue(config.isInitialized());
        assertNotNull(config.getParserForType());
    }
}
