package task.core

/**
 * A queued piece of work producing a T.
 */
internal abstract class Task<T> : Runnable
