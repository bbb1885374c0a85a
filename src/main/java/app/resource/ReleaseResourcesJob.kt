/*
 * Releases two optional resources from a coroutine after passing two suspension points. create
 * builds a fresh copy holding the same resources, and invoke starts that copy from label 0. Each
 * resume re-enters invokeSuspend, and label selects where to continue. The release runs only after
 * both f_2.c calls have completed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.resource

import f0.k_2
import app.messages.menu.P0_2
import app.messages.menu.r0_2
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import M4.f_2

internal class ReleaseResourcesJob(
    val resourceA: P0_2?,
    val resourceB: k_2?,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion),
    Function2<CoroutineScope, Continuation<Any?>, Any?> {

    /**
     * Resume point: 0 before the first f_2.c call, 1 after it, and 2 after the second.
     */
    private var label = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        ReleaseResourcesJob(resourceA, resourceB, completion as Continuation<Any?>)

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? =
        (create(p1, p2) as ReleaseResourcesJob).invokeSuspend(Result.success(Unit))

    // Suspends twice through f_2.c before releasing both resources.
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                // Rethrows a failure delivered with the resume value instead of continuing.
                result.getOrThrow()
                label = 1
                if (f_2.c(this) === suspended) return suspended
                label = 2
                if (f_2.c(this) === suspended) return suspended
            }
            1 -> {
                result.getOrThrow()
                label = 2
                if (f_2.c(this) === suspended) return suspended
            }
            2 -> result.getOrThrow()
            else -> throw IllegalStateException(
                "call to 'resume' before 'invoke' with coroutine"
            )
        }
        (resourceA as r0_2?)?.a()
        resourceB?.a()
        return Unit
    }
}
