/*
 * Runs queued tasks in FIFO order from a lazily created ring buffer and counts the uses of the
 * loop, calling shutdown once the count falls to zero after any non-daemon use. Callers pair
 * increment with decrement and drain work by calling processNextTask until it returns false.
 */
package task.core

import task.core.util.CircularQueue

internal abstract class TaskLoop : TaskNode() {
    private var closing = false
    private var queue: CircularQueue<Task<*>>? = null
    private var activeCount = 0L

    /**
     * True once at least one daemon use is counted, because a single daemon use alone adds 1 shl
     * 32.
     */
    val isActive: Boolean get() = activeCount >= countFor(isDaemon = true)

    open fun shutdown() {}

    // Daemon uses are counted in the upper 32 bits, the others in the lower ones
    fun countFor(isDaemon: Boolean) = if (isDaemon) 1L shl 32 else 1L

    fun increment(isDaemon: Boolean) {
        activeCount += countFor(isDaemon)
        if (!isDaemon) closing = true
    }

    fun decrement(isDaemon: Boolean) {
        activeCount -= countFor(isDaemon)
        if (activeCount > 0) return
        // closing is never cleared, so after any non-daemon use every later drop to zero or below
        // calls shutdown.
        if (closing) shutdown()
    }

    fun enqueue(task: Task<*>) {
        val queue = queue.let {
            if (it == null) {
                CircularQueue<Task<*>>().also { this.queue = it }
            } else {
                it
            }
        }
        val elements = queue.elements
        val tail = queue.tail
        elements[tail] = task
        // Masking with size minus one wraps the index, which relies on a power-of-two size;
        // doubling keeps that.
        queue.tail = (tail + 1) and (elements.size - 1)
        val head = queue.head
        // Full ring buffer: double it and lay the elements out from index 0
        if (queue.tail == head) {
            val size = elements.size
            val grown = arrayOfNulls<Any>(size shl 1)
            // For example, with 16 slots and head 5, slots 5..15 go to 0..10 and slots 0..4 go to
            // 11..15, leaving head at 0 and tail at 16.
            elements.copyInto(grown, startIndex = head)
            queue.elements.copyInto(grown, destinationOffset = queue.elements.size - queue.head, endIndex = queue.head)
            queue.elements = grown
            queue.head = 0
            queue.tail = size
        }
    }

    fun processNextTask(): Boolean {
        val queue = queue ?: return false
        val head = queue.head
        var task: Task<*>? = null
        if (head != queue.tail) {
            val elements = queue.elements
            val element = elements[head]
            elements[head] = null
            queue.head = (head + 1) and (elements.size - 1)
            task = element as Task<*>
        }
        if (task != null) {
            task.run()
            return true
        }
        return false
    }
}
