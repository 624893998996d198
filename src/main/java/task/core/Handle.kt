/*
 * Gives installed handles a single call, completeNode, with no arguments and no result.
 */
package task.core

internal interface Handle {
    /**
     * Detaches the handle from whatever it was installed in.
     */
    fun completeNode()
}
