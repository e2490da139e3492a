package unnamed;

/** A command of a vector path, under the name that the line commands use. */
public abstract class PathSegment extends oj2 {
    protected PathSegment(int defaults) {
        super(defaults);
    }
}
