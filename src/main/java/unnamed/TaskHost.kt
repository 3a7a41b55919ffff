/*
 * The store whose reads ResumableProviderCall (and FileLoadCoroutine.process) act on: its
 * LockedCounter (the version count read under the store's mutex) and its task runner, made on
 * first use. runTask runs a PendingTask with its input and gives its result (FileLoadCoroutine's
 * process); no file holds its body. read() is the counter's current count.
 */
package unnamed

interface TaskHost {
    fun lockedCounter(): LockedCounter

    val taskRunner: Lazy<TaskRunner>

    suspend fun runTask(task: PendingTask, input: TaskInput?): Any?
}

/** The counter's current count (LockedCounter.getCount). */
fun LockedCounter.read(): Int? = getCount()
