/*
 * One stateless object is JobSupport's starting state for every job, since its getters return
 * constants.
 */
package task.core

internal object JobStates {
    /**
     * Active, with no node installed and no node list.
     */
    val emptyActive: Incomplete = object : Incomplete {
        override val isActive: Boolean get() = true
        override val list: NodeList? get() = null
    }
}
