package unnamed;

import java.util.concurrent.Executor;

/** The executor a camera session's callbacks run on (CameraSessionConfig), under the name it gives it. */
public interface CameraExecutor extends Executor {
}
