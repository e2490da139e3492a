package unnamed;

/** Names the frame that a FrameView shows. */
public interface FrameToken {
}
