/*
 * Wraps a composable block and runs it inside a restartable group identified by key. Each invoke
 * overload unpacks its arguments and forwards to one of four methods, for blocks taking zero to
 * three values plus the composer and a changed int. Each of those methods starts the group,
 * records the current restart scope when tracked, ORs a change flag into the int, checks the
 * block's arity and calls it. On ending the group, it installs a restarter built from the same
 * values and the caller's original int.
 */
package unnamed;

import java.util.ArrayList;

/** Composable block with explicit [key]. */
public final class ComposableLambda2 implements unnamed.ComposableBlock, unnamed.Block2, unnamed.TwoArgFunction, unnamed.ThreeArgFunction, unnamed.ComposeBlock, unnamed.ComposableFunction, unnamed.FiveArgFunction, unnamed.SixArgFunction, unnamed.SevenArgFunction, unnamed.EightArgFunction, unnamed.NineArgFunction, unnamed.ZeroArgFunction, unnamed.ComposeLambdaContract, unnamed.TenArgFunction, unnamed.ElevenArgFunction, unnamed.TwelveArgFunction, unnamed.ThirteenArgFunction, unnamed.FourteenArgFunction, unnamed.FifteenArgFunction, unnamed.SixteenArgFunction, unnamed.SeventeenArgFunction {
    /**
     * Group key passed to startGroup on every call.
     */
    public final int key;
    /**
     * When false, recordScope does nothing.
     */
    public final boolean tracked;
    public Object block;
    /**
     * Most recent restart scope seen, while scopes holds further distinct active ones once more
     * than one is live.
     */
    public unnamed.Closeable2 scope;
    public ArrayList scopes;

    @Override public final Object invoke(Object p0, Object p1) {
        unnamed.DialogScope composer = (DialogScope) p0;
        return invokeContent(((Number) p1).intValue(), composer);
    }

    @Override public final Object invoke(Object p0, Object p1, Object p2) {
        return invokeWithValue(p0, (unnamed.DialogScope) p1, ((Number) p2).intValue());
    }

    @Override public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        return invokeWithPair(p0, p1, (unnamed.DialogScope) p2, ((Number) p3).intValue());
    }

    @Override public final Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4) {
        unnamed.DialogScope composer = (DialogScope) p3;
        int changed = ((Number) p4).intValue();
        return invokeWithScope(p0, p1, p2, composer, changed);
    }

    public ComposableLambda2(int key, Object block, boolean tracked) {
        this.key     = key;
        this.tracked = tracked;
        this.block   = block;
    }

    /**
     * Keeps at most one entry per active scope, reusing a slot when it is null, inactive, the same
     * scope or holds an equal value. For example, with scope A active, a call from a different
     * active B with a different value leaves scope at A and creates scopes = [B], and a later call
     * from B reuses that entry.
     */
    public final void recordScope(unnamed.DialogScope composer) {
        if (!this.tracked) return;
        unnamed.Closeable2 currentScope = composer.currentRestarter();
        if (currentScope == null) return;
        // Sets bit 0 of the current scope's flags on every tracked call with a scope, before any
        // early return below.
        currentScope.flags |= 1;
        unnamed.Closeable2 oldScope = this.scope;
        if (oldScope == null || !oldScope.isActive() || oldScope == currentScope || unnamed.Equality.equal(oldScope.value, currentScope.value)) {
            this.scope = currentScope;
            return;
        }
        ArrayList scopes = this.scopes;
        if (scopes == null) {
            scopes = new ArrayList();
            this.scopes = scopes;
            scopes.add(currentScope);
            return;
        }
        for (int i = 0, size = scopes.size(); i < size; i++) {
            unnamed.Closeable2 entry = (Closeable2) scopes.get(i);
            if (entry == null || !entry.isActive() || entry == currentScope || unnamed.Equality.equal(entry.value, currentScope.value)) {
                scopes.set(i, currentScope);
                return;
            }
        }
        scopes.add(currentScope);
    }

    public final Object invokeContent(final int count, unnamed.DialogScope composer) {
        composer.startGroup(this.key);
        this.recordScope(composer);
        // The flag comes from HashUtils.bits, with 2 when composer.changed(this) reports a change
        // and 1 otherwise. The second argument equals the number of values the block takes before
        // the composer.
        final int realCount = count | (composer.changed(this) ? unnamed.HashUtils.bits(2, 0) : unnamed.HashUtils.bits(1, 0));
        final Object tmpBlock = this.block;
        // getClass() throws NullPointerException when block is null.
        tmpBlock.getClass();
        // Arity.check runs before the cast, here with 2 for the composer and the int.
        unnamed.Arity.check(2, tmpBlock);
        final Object result = ((unnamed.TwoArgFunction) tmpBlock).invoke(composer, realCount);
        final unnamed.Closeable2 block1 = composer.endRestartGroup();
        if (block1 != null) {
            // The restarter re-enters through invoke(Composer, int) on this instance.
            block1.block = new unnamed.InvokeAdapter(0x2, this, ComposableLambda2.class, "invoke", "invoke(Landroidx/compose/runtime/Composer;I)Ljava/lang/Object;", 0x8, 0x0);
        }
        return result;
    }

    public final Object invokeWithValue(final Object value, unnamed.DialogScope composer, final int count1) {
        composer.startGroup(this.key);
        this.recordScope(composer);
        final int realCount = (composer.changed(this) ? unnamed.HashUtils.bits(2, 0x1) : unnamed.HashUtils.bits(1, 0x1)) | count1;
        final Object tmpBlock = this.block;
        tmpBlock.getClass();
        unnamed.Arity.check(3, tmpBlock);
        final Object result = ((unnamed.ThreeArgFunction) tmpBlock).invoke(value, composer, realCount);
        final unnamed.Closeable2 block1 = composer.endRestartGroup();
        if (block1 != null) {
            // The restarter receives count1, not realCount, together with the value.
            block1.block = new unnamed.WaitForAnyTouchDown(this, count1, 0x4, value);
        }
        return result;
    }

    public final Object invokeWithPair(final Object p0, final Object p1, unnamed.DialogScope composer, final int count1) {
        composer.startGroup(this.key);
        this.recordScope(composer);
        final int realCount = (composer.changed(this) ? unnamed.HashUtils.bits(2, 0x2) : unnamed.HashUtils.bits(1, 0x2)) | count1;
        final Object tmpBlock = this.block;
        tmpBlock.getClass();
        unnamed.Arity.check(4, tmpBlock);
        final Object result = ((unnamed.ComposableFunction) tmpBlock).invoke(p0, p1, composer, realCount);
        final unnamed.Closeable2 block1 = composer.endRestartGroup();
        if (block1 != null) {
            block1.block = new unnamed.DispatchChange(this, p0, p1, count1, 0x4);
        }
        return result;
    }

    public final Object invokeWithScope(final Object p0, final Object p1, final Object p2, unnamed.DialogScope composer, final int count1) {
        composer.startGroup(this.key);
        this.recordScope(composer);
        final int realCount = (composer.changed(this) ? unnamed.HashUtils.bits(2, 0x3) : unnamed.HashUtils.bits(1, 0x3)) | count1;
        final Object tmpBlock = this.block;
        tmpBlock.getClass();
        unnamed.Arity.check(5, tmpBlock);
        final Object result = ((unnamed.FiveArgFunction) tmpBlock).invoke(p0, p1, p2, composer, realCount);
        final unnamed.Closeable2 block1 = composer.endRestartGroup();
        if (block1 != null) {
            block1.block = new unnamed.ScopeRestart(this, p0, p1, p2, count1);
        }
        return result;
    }
}
