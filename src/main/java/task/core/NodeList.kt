package task.core

/**
 * The head of the list of nodes attached to a job.
 */
internal class NodeList : ListNode()
