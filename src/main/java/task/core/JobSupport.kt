/*
 * Jobs start in the shared emptyActive object; one static updater serves every instance for atomic
 * swaps of state.
 */
package task.core

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/**
 * A job whose state is one object, swapped only by compare-and-set through stateUpdater.
 */
internal open class JobSupport : Job {
    @JvmField
    @Volatile
    var state: Any? = JobStates.emptyActive

    companion object {
        /**
         * The updater finds state by name through reflection, so renaming the field makes
         * companion initialisation throw.
         */
        val stateUpdater: AtomicReferenceFieldUpdater<JobSupport, Any?> =
                AtomicReferenceFieldUpdater.newUpdater(JobSupport::class.java, Any::class.java, "state")
    }
}
