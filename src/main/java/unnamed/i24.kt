/*
 * A job that can be completed under an obfuscated name (kotlinx's CompletableJob), as vp1.g
 * hands it out: of() gives any CompletableJob as an i24.
 */
package unnamed

import kotlinx.coroutines.CompletableJob

interface i24 : CompletableJob {
    private class Wrapped(val inner: CompletableJob) : i24, CompletableJob by inner

    companion object {
        @JvmStatic
        fun of(job: CompletableJob): i24 = job as? i24 ?: Wrapped(job)
    }
}
