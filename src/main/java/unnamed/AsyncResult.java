package unnamed;

import java.util.concurrent.Future;

/** A future whose result a continuation is resumed with once it completes (lx1 adds its listener). */
public interface AsyncResult<V> extends Future<V> {
}
