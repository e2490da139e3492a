package unnamed;

/** A queued text input command, in the order RunnableTask kind 19 reads their ordinals. */
public enum TextInputCommand {
    StartInput, StopInput, ShowKeyboard, HideKeyboard
}
