package unnamed;

/** OkHttp's queued task under its shrunk name (TaskAction kind 0 runs a y63). */
public interface ft {
}
