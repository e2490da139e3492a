package unnamed;

/** A state of the update check as the updates screen shows it (FailedState: the check failed). */
public interface UpdateCheckState extends UpdateStatus {
}
