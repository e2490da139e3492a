/*
 * Builds the RemoteInput that a notification's reply action carries: free-form text under
 * RESULT_KEY with a fixed label, the given extras, and each type in allowedDataTypes allowed as
 * data input.
 */
package unnamed;

import android.app.RemoteInput;
import android.os.Bundle;

import java.util.Set;

/** The free-text reply field of a message notification; its text comes back under "reply". */
public final class ReplyInput {
    public static final String RESULT_KEY = "reply";

    public final Bundle extras;
    public final Set<String> allowedDataTypes;

    public ReplyInput(Bundle extras, Set<String> allowedDataTypes) {
        this.extras = extras;
        this.allowedDataTypes = allowedDataTypes;
    }

    public RemoteInput build() {
        RemoteInput.Builder builder = new RemoteInput.Builder(RESULT_KEY)
                .setLabel("Сообщение")
                .setAllowFreeFormInput(true)
                .addExtras(extras);
        // An empty set adds no data types, leaving text-only input.
        for (String type : allowedDataTypes) builder.setAllowDataType(type, true);
        return builder.build();
    }
}
