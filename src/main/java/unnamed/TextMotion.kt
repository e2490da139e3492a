package unnamed

/** Whether text is laid out for animation or for sharp static drawing (TextMotion). */
class TextMotion
