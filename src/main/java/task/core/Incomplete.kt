/*
 * Lets code read a pending state's active flag and its node list, which may be null.
 */
package task.core

/**
 * A job state that is not final yet.
 */
internal interface Incomplete {
    val isActive: Boolean
    val list: NodeList?
}
