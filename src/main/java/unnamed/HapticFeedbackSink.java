package unnamed;

/** Performs a haptic feedback (HapticFeedback): the type is one of HapticFeedbackConstants. */
public interface HapticFeedbackSink {
    void perform(int type);
}
