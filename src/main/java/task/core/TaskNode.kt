package task.core

/**
 * Base of the loops that run tasks.
 */
internal abstract class TaskNode
