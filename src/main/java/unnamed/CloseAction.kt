package unnamed

/** Kind 12: what runs when a callback flow closes, here the end of its network tracking. */
class CloseAction(@JvmField val action: () -> Unit, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() = action()
}
