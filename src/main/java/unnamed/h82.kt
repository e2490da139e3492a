package unnamed

object h82 {
    /** flatten: the values of map, a value that is a list (a92) giving each of its entries. */
    @JvmStatic
    fun b(map: j92): a92 {
        val all = a92(map.size)
        for (value in map.values) {
            if (value is a92) for (i in 0 until value.b) all.a(value.a[i]) else all.a(value)
        }
        return all
    }
}
