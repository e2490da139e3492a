package unnamed;

/**
 * The call screen's actions under CallControlsPanel's buttons. An incoming call sets onAnswer
 * (answer, optional video answer, decline through onHangUp); a call in progress leaves it null and
 * sets the toggles; a null action draws no button.
 */
public final class CallControls {
    public final UiCallback onAnswer;
    public final UiCallback onAnswerVideo;
    public final UiCallback onHangUp;
    public final UiCallback onMinimize;
    public final UiCallback onSwitchCamera;
    public final UiCallback onToggleCamera;
    public final UiCallback onToggleMic;
    public final UiCallback onToggleSpeaker;

    public CallControls(UiCallback onAnswer, UiCallback onAnswerVideo, UiCallback onHangUp, UiCallback onMinimize, UiCallback onSwitchCamera,
            UiCallback onToggleCamera, UiCallback onToggleMic, UiCallback onToggleSpeaker) {
        this.onAnswer = onAnswer;
        this.onAnswerVideo = onAnswerVideo;
        this.onHangUp = onHangUp;
        this.onMinimize = onMinimize;
        this.onSwitchCamera = onSwitchCamera;
        this.onToggleCamera = onToggleCamera;
        this.onToggleMic = onToggleMic;
        this.onToggleSpeaker = onToggleSpeaker;
    }
}
