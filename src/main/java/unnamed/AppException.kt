package unnamed

/** The app's failure with a message for the user (and a status), under SuspendTask's name. */
typealias AppException = CallSignalingException
