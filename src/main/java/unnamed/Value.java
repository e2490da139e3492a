package unnamed;

/** Window insets as a composable reads them, in pixels: bottom a, top b, right c, left d. */
public interface Value {
    int a(br0 density);

    int b(br0 density);

    int c(br0 density, iq1 layoutDirection);

    int d(br0 density, iq1 layoutDirection);
}
