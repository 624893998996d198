package task.core

/**
 * A unit of work with a life cycle; JobNode's job is one of these.
 */
internal interface Job
