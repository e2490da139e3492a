package unnamed;

import android.os.Bundle;

/** A credential of a provider-defined type with its data. */
public final class CustomCredentialData {
    public final String type;
    public final Bundle data;

    public CustomCredentialData(String type, Bundle data) {
        this.type = type;
        this.data = data;
    }
}
