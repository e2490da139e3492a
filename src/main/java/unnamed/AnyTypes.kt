package unnamed

import kotlin.jvm.internal.Ref

// Kotlin's function and reference types as compiled bodies name them, without type arguments.

typealias AnyFunction1 = Function1<Any?, Any?>

typealias AnyFunction2 = Function2<Any?, Any?, Any?>

/** Kotlin's Ref.ObjectRef, a local that a lambda captures and writes. */
typealias AnyRef = Ref.ObjectRef<Any?>
