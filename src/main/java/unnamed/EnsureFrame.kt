package unnamed

/** ChannelController.ensurePending's frame. */
typealias EnsureFrame = ResultContinuation3

/** The hover's start that the frame keeps while its emit is suspended. */
var EnsureFrame.interaction: SpecTypeA?
    get() = task
    set(value) {
        task = value
    }
