/*
 * Supplies a default value on each invoke, picked by a fixed kind number. Some kinds return
 * constants or null, some build fresh state holders or objects on every call, and kinds 9 and 11
 * throw because a required composition local is missing.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.UUID;

import kotlin.Unit;

public final class DefaultValueProvider implements CallActions {
    /**
     * Chooses the switch case in invoke; kinds outside 0 to 28 fall to the default case and return
     * null.
     */
    public final int kind;

    public DefaultValueProvider(int kind) {
        super();
        this.kind = kind;
    }

    /**
     * The owner argument is not stored; only kind affects the result.
     */
    public DefaultValueProvider(ScopeOwner owner, int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Object result = Unit.INSTANCE;
        Object local;
        // Each call builds a new object for kinds such as 6, 7, 12 to 19 and 22 to 28, so callers
        // that need one shared instance must keep the result themselves.
        switch (this.kind) {
            case 0: {
                local = androidx.compose.foundation.c.a;
                result = DefaultIndication.INSTANCE;
                break;
            }
            case 1: {
                local = InputLocals.LOCAL;
                result = null;

                break;
            }
            case 2: {
                local = EnabledLocals.LOCAL;

                result = Boolean.TRUE;
                break;
            }
            case 3: {
                result = new Dimens(48f);
                break;
            }
            case 4:
            case 5: {
                // Kinds 4 and 5 return Unit.
                break;
            }


            case 6: {
                result = new ScrollOffset(0, 0);
                break;
            }
            case 7: {
                result = new ListOffset(0, 0);
                break;
            }
            case 8: {
                local = LifecycleLocals.LOCAL;

                result = null;

                break;
            }
            case 9: {
                // Used as a default that fails on purpose: reading it means no lifecycle owner was
                // provided.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            }
            case 10: {
                local = SavedStateLocals.LOCAL;

                result = null;

                break;
            }
            case 11: {
                // Same as kind 9, but for a missing saved state registry owner.
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            }
            case 12: {
                result = new Scheduler(0);

                break;
            }
            case 13: {
                // Kinds 13, 16 to 19 and 24 each return a new mutable state starting at false.
                result = StateFactory.mutableState(false);
                break;
            }
            case 14: {
                result = StateFactory.mutableState(ScreenRoute.MENU);
                break;
            }
            case 15: {
                result = new Scheduler(0);
                break;
            }
            case 16: {
                result = StateFactory.mutableState(false);
                break;
            }
            case 17: {
                result = StateFactory.mutableState(false);
                break;
            }
            case 18: {
                result = StateFactory.mutableState(false);
                break;
            }
            case 19: {
                result = StateFactory.mutableState(false);
                break;
            }
            case 20: {
                local = FlagLocals.LOCAL;
                result = Boolean.FALSE;
                break;
            }
            case 21: {
                result = Placeholders.DEFAULT;
                break;
            }
            case 22: {
                // A new random UUID on every call, so two calls never share an id.
                result = UUID.randomUUID();
                break;
            }
            case 23: {
                result = new StateRegistry();
                break;
            }
            case 24: {
                result = StateFactory.mutableState(false);
                break;
            }
            case 25: {
                result = StateFactory.mutableState("");
                break;
            }
            case 26: {
                local = AppDispatchers.LOCAL;

                result = DefaultDispatcher.DEFAULT;
                break;
            }
            case 27: {
                result = new HostState();
                break;
            }
            case 28: {
                // Backed by a new LinkedHashMap, so entries keep insertion order.
                result = new KeyedStore(new LinkedHashMap());
                break;
            }
            default: {
                local = ViewLocals.LOCAL;

                result = null;
                break;
            }
        }

        return result;
    }
}
