/*
 * remove splices a node out of its ring by joining its two neighbours directly.
 */
package task.core

/**
 * A node of a circular doubly linked list; alone, it links to itself.
 */
internal open class ListNode {
    @JvmField
    var next: ListNode = this

    @JvmField
    var prev: ListNode = this

    /**
     * Unlinks this node from its list; false when it was in none.
     */
    fun remove(): Boolean {
        if (next === this) return false
        prev.next = next
        next.prev = prev
        // Pointing back to itself marks the node as unlinked, so a second remove returns false.
        next = this
        prev = this
        return true
    }
}
