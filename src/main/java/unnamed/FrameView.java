package unnamed;

/** A view of frames: refresh redraws the current one. */
public abstract class FrameView {
    public FrameToken currentFrame;

    public abstract void refresh();
}
