package unnamed;

import android.content.Context;

/**
 * kind 0 forwards to sy1.a. kind 1 emits the profile form column with its name, username and bio
 * fields.
 */
public final class ContentLambda implements cb1 {
    public final int kind;
    public final Object context;
    public final Object state;
    public final boolean enabled;
    public final Object onFirst;
    public final Object onSecond;

    /**
     * Always kind 0, whatever is passed as i.
     */
    public ContentLambda(Context context, ApiClient state, boolean enabled, ma1 onFirst, ma1 onSecond, int i) {
        this.kind = 0;
        this.context = context;
        this.state = state;
        this.enabled = enabled;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        int kind = this.kind;
        ts3 unit = ts3.a;
        Object onSecond = this.onSecond;
        Object onFirst = this.onFirst;
        Object state = this.state;
        Object context = this.context;
        switch (kind) {
            case 0: {
                Context appContext = (Context) context;
                ApiClient client = (ApiClient) state;
                ma1 firstAction = (ma1) onFirst;
                ma1 secondAction = (ma1) onSecond;
                ec0 composer = (ec0) composerObject;
                ((Integer) changed).intValue();
                // Uses the fixed flags 3137 and ignores the changed value from the caller.
                int updatedFlags = b7.b0(3137);
                sy1.a(appContext, client, this.enabled, firstAction, secondAction, composer, updatedFlags);
                return unit;
            }
            default: {
                p92 nameState = (p92) context;
                p92 usernameState = (p92) state;
                p92 bioState = (p92) onFirst;
                qc3 errorState = (p92) onSecond;
                ec0 composer = (ec0) composerObject;
                int changedFlags = (Integer) changed;
                // Emits content only when the composer does not skip. When it skips, composer.U()
                // keeps the previous output.
                if (composer.R(changedFlags & 1, (changedFlags & 3) != 2)) {
                    // Start of the column layout node
                    s80 measurePolicy = q80.a(xf.c, xe4.b0, composer, 0);
                    int keyHash = Long.hashCode(composer.T);
                    bk2 localMap = composer.l();
                    w62 modifierCompanion = w62.a;
                    z62 modifier = t12.B(composer, modifierCompanion);
                    ub0.o.getClass();
                    qc0 nodeFactory = tb0.b;
                    composer.d0();
                    // A node is created through the factory only while inserting; otherwise the
                    // existing node is reused.
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.n0();
                    }
                    pa3.d(composer, tb0.e, measurePolicy);
                    pa3.d(composer, tb0.d, localMap);
                    yb setKeyHash = tb0.f;
                    // The key hash is written only on insert or when the stored hash differs.
                    if (composer.S || !vm1.s(composer.O(), keyHash)) {
                        vw.s(keyHash, composer, keyHash, setKeyHash);
                    }
                    pa3.d(composer, tb0.c, modifier);
                    String name = (String) nameState.getValue();
                    // Each change callback is created once, while its slot still holds the empty
                    // marker, and is then reused on every recomposition.
                    Object onNameChange = composer.O();
                    tf empty = xb0.a;
                    if (onNameChange == empty) {
                        onNameChange = new za(nameState, 20);
                        composer.k0(onNameChange);
                    }
                    b7.d(name, (oa1) onNameChange, null, false, null, um1.m, null, null, false, null, null, null, true, 0, 0,
                            null, null, composer, 1572912, 12582912, 8257468);
                    wb3.a(composer, androidx.compose.foundation.layout.d.e(modifierCompanion, 12.0F));
                    String username = (String) usernameState.getValue();
                    // The inverse of enabled goes in the ninth argument, which ParamLambda calls
                    // singleLine.
                    boolean usernameFlag = !this.enabled;
                    Object onUsernameChange = composer.O();
                    if (onUsernameChange == empty) {
                        onUsernameChange = new za(usernameState, 21);
                        composer.k0(onUsernameChange);
                    }
                    b7.d(username, (oa1) onUsernameChange, null, false, null, um1.n, null, um1.o, usernameFlag, null, null, null, true, 0, 0,
                            null, null, composer, 1572912, 12583296, 8245180);
                    wb3.a(composer, androidx.compose.foundation.layout.d.e(modifierCompanion, 8.0F));
                    String bio = (String) bioState.getValue();
                    Object onBioChange = composer.O();
                    if (onBioChange == empty) {
                        onBioChange = new za(bioState, 22);
                        composer.k0(onBioChange);
                    }
                    // The bio field passes false and 3 where the name and username fields pass
                    // true and 0.
                    b7.d(bio, (oa1) onBioChange, null, false, null, um1.p, null, null, false, null, null, null, false, 3,
                            0, null, null, composer, 1572912, 100663296, 8126396);
                    String error = (String) errorState.getValue();
                    if (error == null) {
                        // Each branch uses its own group key, one apart, so the error and no-error
                        // content stay separate. Both groups close at p(false).
                        composer.a0(-1279605016);
                    } else {
                        composer.a0(-1279605015);
                        am3.b(error, null, ((h80) composer.j(j80.a)).w, p83.i(12), null, null, null, 0L, null, 0L, 0,
                                false, 0, 0, null, composer, 24576, 0, 262122);
                    }
                    composer.p(false);
                    long hintSize = p83.i(11);
                    long hintColor = ((h80) composer.j(j80.a)).s;
                    am3.b("Имя, username и «О себе» видны в профиле. Email виден только тебе.",
                            androidx.compose.foundation.layout.a.p(modifierCompanion, 0.0F, 8.0F, 0.0F, 0.0F, 13), hintColor, hintSize, null,
                            null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24630, 0, 262120);
                    // Closes the node that was opened before the fields.
                    composer.p(true);
                } else {
                    composer.U();
                }
                return unit;
            }
        }
    }

    public ContentLambda(boolean enabled, p92 context, p92 state, p92 onFirst, p92 onSecond) {
        this.kind = 1;
        this.enabled = enabled;
        this.context = context;
        this.state = state;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
    }
}
