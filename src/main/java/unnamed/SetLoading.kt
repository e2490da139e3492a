package unnamed

/** Shows or hides the call screen's busy indicator. */
fun setLoading(state: p92<Boolean>, loading: Boolean) {
    state.value = loading
}
