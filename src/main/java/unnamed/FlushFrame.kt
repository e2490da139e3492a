package unnamed

/** ChannelController.flushPending's frame. */
typealias FlushFrame = ResumableInvocation
