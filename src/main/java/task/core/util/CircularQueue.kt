/*
 * A new queue has sixteen null slots with head and tail both zero, so it starts empty.
 */
package task.core.util

/**
 * Ring buffer storage: elements.size stays a power of two, head is the first element and tail the
 * next free slot; head == tail means empty.
 */
class CircularQueue<T> {
    var elements: Array<Any?> = arrayOfNulls(16)
    var head = 0
    var tail = 0
}
