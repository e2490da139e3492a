package unnamed

/** A holder of four values (a to d) that b() applies; a(value) takes in a zl1. */
abstract class p41 {
    @JvmField
    var a: Any? = null

    @JvmField
    var b: Any? = null

    @JvmField
    var c: Any? = null

    @JvmField
    var d: Any? = null

    abstract fun b()

    abstract fun a(value: zl1)
}
