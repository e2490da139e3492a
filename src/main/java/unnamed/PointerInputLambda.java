/*
 * Holds three Compose content lambdas in one class, chosen by caseIndex, each taking a receiver,
 * the composer and an int of flags. Case 0 refills a remembered PointerCollector through block and
 * applies it with the captured PointerModifier. Case 1 builds an AnimatableController from the
 * Dimension in a LiveFlag made from the captured action and passes a StateReader over it to block,
 * which returns the Modifier. The default links a captured ActionHandler to a pointer-input
 * handler. Each remembered object follows one pattern: composer.O() is compared with
 * ComposerSentinels.EMPTY, and on a match a new object is built and passed to composer.k0.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PointerInputLambda implements SuspendFunction3 {
    /**
     * Fixed at construction; 0 and 1 select their own bodies and every other value runs the
     * default body.
     */
    public final int caseIndex;
    public final Object captured;
    public final SuspendFunction1 block;

    /**
     * This constructor always builds case 1, so captured must be the CallActions that case 1 casts
     * it to.
     */
    public PointerInputLambda(CallActions captured, SuspendFunction1 block) {
        caseIndex = 1;
        this.captured = captured;
        this.block = block;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        int caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        SuspendFunction1 block = this.block;
        Sentinel sentinel = ComposerSentinels.EMPTY;
        Object captured = this.captured;
        switch (caseIndex) {
            case 0: {
                PointerScope pointerScope = (PointerScope) first;
                DialogScope composer = (DialogScope) second;
                int intValue = ((Number) third).intValue();
                // composer.R gets the low bit and whether bits 0x11 differ from 16: 16 gives (0,
                // false) and 17 gives (1, true). When it returns false, only composer.U() runs.
                if (composer.R(intValue & 1, (intValue & 0x11) != 16)) {
                    Object cached = composer.O();
                    if (cached == sentinel) {
                        cached = new PointerCollector();
                        composer.k0(cached);
                    }
                    PointerCollector collector = (PointerCollector) cached;
                    PointerModifier modifier = (PointerModifier) captured;
                    // The collector is reused across calls, so collector.a is cleared before block
                    // refills it; otherwise entries from the previous call would carry over.
                    collector.a.clear();
                    block.invoke(collector);
                    collector.a(modifier, composer, 0);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 1: {
                Modifier modifier = (Modifier) first;
                DialogScope composer = (DialogScope) second;
                ((Number) third).intValue();
                composer.a0(759876635);
                CallActions actions = (CallActions) captured;
                Object cachedLive = composer.O();
                if (cachedLive == sentinel) {
                    cachedLive = StateHelpers.d(actions);
                    composer.k0(cachedLive);
                }
                LiveFlag liveFlag = (LiveFlag) cachedLive;
                Object cachedFlag = composer.O();
                if (cachedFlag == sentinel) {
                    // The controller starts from the LiveFlag's current Dimension and is
                    // remembered, so later values reach it only through the effect below.
                    long initialValue = ((Dimension) liveFlag.getValue()).a;
                    Dimension dimension = new Dimension(initialValue);
                    SpringEasing easing = AnimationDefaults.b;
                    long defaultUpper = AnimationDefaults.c;
                    Dimension upper = new Dimension(defaultUpper);
                    cachedFlag = new AnimatableController(dimension, easing, upper, 8);
                    composer.k0(cachedFlag);
                }
                AnimatableController controller = (AnimatableController) cachedFlag;
                boolean changed = composer.h(controller);
                Object cachedEffect = composer.O();
                // The effect block is rebuilt when composer.h(controller) is true or on the first
                // run, so it always refers to the current controller.
                if (changed || cachedEffect == sentinel) {
                    cachedEffect = new SuspendUpdateTask(liveFlag, controller, null, 11);
                    composer.k0(cachedEffect);
                }
                Effects.r0(composer, (Function2) cachedEffect, unit);
                SessionState state = controller.animatable;
                boolean stateChanged = composer.f(state);
                Object cachedMapper = composer.O();
                // The StateReader is rebuilt whenever composer.f reports the animatable state
                // changed.
                if (stateChanged || cachedMapper == sentinel) {
                    cachedMapper = new StateReader(state, 0);
                    composer.k0(cachedMapper);
                }
                // block maps the remembered reader to the Modifier this case returns.
                Modifier resultModifier = (Modifier) block.invoke((CallActions) cachedMapper);
                composer.p(false);
                return resultModifier;
            }
            default: {
                Modifier modifier = (Modifier) first;
                DialogScope composer = (DialogScope) second;
                ((Number) third).intValue();
                ActionHandler actionHandler = (ActionHandler) captured;
                composer.a0(-102778667);
                Object cachedScope = composer.O();
                if (cachedScope == sentinel) {
                    cachedScope = Effects.W0(composer);
                    composer.k0(cachedScope);
                }
                CoroutineScope scope = (CoroutineScope) cachedScope;
                Object cachedState = composer.O();
                if (cachedState == sentinel) {
                    cachedState = StateHelpers.k(null);
                    composer.k0(cachedState);
                }
                Callback2 state = (Callback2) cachedState;
                // state2 comes from StateHelpers.m on every call rather than from a remembered
                // slot.
                Callback2 state2 = StateHelpers.m(block, composer);
                boolean actionChanged = composer.f(actionHandler);
                Object cachedBlock = composer.O();
                // The StateUpdate is rebuilt when the action handler changes, so it never keeps a
                // stale handler.
                if (actionChanged || cachedBlock == sentinel) {
                    cachedBlock = new StateUpdate(12, state, actionHandler);
                    composer.k0(cachedBlock);
                }
                Effects.k0(actionHandler, (SuspendFunction1) cachedBlock, composer);
                // Bitwise | rather than || makes all three composer checks run on every call, not
                // only up to the first true one.
                boolean keyChanged = composer.h(scope) | composer.f(actionHandler) | composer.f(state2);
                Object cachedHandler = composer.O();
                if (keyChanged || cachedHandler == sentinel) {
                    cachedHandler = new PointerHandlerKey(scope, state, actionHandler, state2);
                    composer.k0(cachedHandler);
                }
                PointerInputEventHandler handler = (PointerInputEventHandler) cachedHandler;
                // The handler is attached through PointerInputModifiers.b, starting from
                // ModifierCompanion.a together with actionHandler.
                Modifier result = PointerInputModifiers.b(ModifierCompanion.a, actionHandler, handler);
                composer.p(false);
                return result;
            }
        }
    }

    /**
     * General constructor for any case; captured must match the type the chosen case casts it to.
     */
    public PointerInputLambda(SuspendFunction1 block, Object captured, int caseIndex) {
        this.caseIndex = caseIndex;
        this.block = block;
        this.captured = captured;
    }
}
