package unnamed;

/** What a canvas draw scope draws with: density a, direction b, canvas c and size d (packed). */
public final class d10 {
    public br0 a;
    public DirectionMode b;
    public c10 c;
    public long d;
}
