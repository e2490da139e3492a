package unnamed;

/** A shared code's format; its lower-case name is the saved image's suffix (DispatchLambda 8: QR gives "-qr.png"). */
public enum CodeFormat {
    QR
}
