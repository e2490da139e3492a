/*
 * Mode 0 wraps a WordSource in a Wrapper carrying a new id taken from a shared counter. Any other
 * mode divides a number by 1,000,000 before calling the held function.
 */
package unnamed;

public final class CounterMapper implements SuspendFunction1 {
    public final SuspendFunction1 block;
    public final int mode;

    public CounterMapper(SuspendFunction1 SuspendFunction1, int n) {
        this.mode = n;
        this.block = SuspendFunction1;
    }

    @Override
    public final Object invoke(Object argument) {
        int nMode = this.mode;
        switch (nMode) {
            case 0: {
                WordSource request = (WordSource) argument;
                long jNextId;
                // Reading and incrementing under Counter.lock gives each call a distinct id.
                synchronized (Counter.lock) {
                    jNextId = Counter.nextId;
                    Counter.nextId = jNextId + 1;
                }
                SuspendFunction1 block = this.block;
                return new Wrapper(jNextId, request, block);
            }
            default: {
                long jLongValue = ((Number) argument).longValue();
                // Integer division truncates, so 2,500,000 becomes 2.
                long j = jLongValue / 1000000;
                return this.block.invoke(j);
            }
        }
    }
}
