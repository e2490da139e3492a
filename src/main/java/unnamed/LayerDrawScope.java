package unnamed;

/** The draw scope that a graphics layer's block records with: its params and the context over them. */
public class LayerDrawScope {
    public final DrawParams drawParams = new DrawParams();
    public final LayerDrawContext drawContext = new LayerDrawContext(this);
}
