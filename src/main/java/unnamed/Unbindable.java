package unnamed;

/** Gives up what it holds: tag, contents, measure and reset hooks. */
public interface Unbindable {
    void setTag(String tag);

    void clear();

    void onMeasure(MeasureInfo info);

    void onReset();
}
