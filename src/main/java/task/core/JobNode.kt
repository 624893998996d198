/*
 * Completing a node detaches it from its job: it is unlinked from the job's node list, or, when
 * the node is itself the job's state, it is swapped for an empty active state.
 */
package task.core

internal abstract class JobNode<out J : Job>(
        @JvmField
        val job: J
) : ListNode(), Handle, Incomplete {
    override fun completeNode() {
        val jobSupport = job as JobSupport
        while (true) {
            val state = jobSupport.state
            if (state !is JobNode<*>) {
                // The node sits in a node list: unlink it from there
                if (state is Incomplete && state.list != null) remove()
                return
            }
            if (state !== this) return
            // A failed compare-and-set means the state changed in the meantime, so the loop
            // re-reads it and decides again.
            if (JobSupport.stateUpdater.compareAndSet(jobSupport, state, JobStates.emptyActive)) return
        }
    }

    override val isActive: Boolean get() = true

    override val list: NodeList? get() = null
}
