package lib.work

/** A batch of work items. */
class WorkData<T> : ArrayList<T>()
