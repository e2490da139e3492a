package unnamed;

public interface j42 {
    int a(tl1 anchor, long size, int extent, iq1 direction);
}
