/*
 * Coordinates a tracked operation with its background work. runLocked runs SuspendAction on
 * Dispatchers.IO while holding the mutex. awaitCompletion polls isRunning a bounded number of
 * times and then may mark the tracked operation as stopped. refreshState clears the running flag
 * once isRunning reports false. Each suspending method keeps its locals and a label in its own
 * continuation frame and re-enters at the step that label names, while the state it reads and
 * writes lives in the OperationTracker.
 */
package unnamed

import android.content.Context
import androidx.work.impl.WorkDatabase
import io.github.cyvarex.restoid.R
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers

class StatusNotifier {
    /**
     * These fields are typed Any?. The methods below cast tracker to OperationTracker and mutex to
     * uq1, which match what the first constructor stores.
     */
    @JvmField val client: Any?
    @JvmField val tracker: Any?
    @JvmField val workManager: Any?
    @JvmField val mutex: Any?
    @JvmField val scope: Any?
    @JvmField val state: Any?
    @JvmField val appContext: Context

    constructor(context: Context, client: TaskRepository, tracker: OperationTracker) {
        this.client = client
        this.tracker = tracker
        this.appContext = context.applicationContext
        workManager = vj3.b(appContext)
        mutex = uq1()
        val job = hp0.i()
        scope = xj3.f(tk1.B(job, Dispatchers.IO))
        state = tracker.stateFlow as da2
    }

    /**
     * Holds the mutex while SuspendAction runs on Dispatchers.IO, so calls do not overlap. Label 1 follows
     * taking the lock and label 2 follows the block. The lock is released on every path, including
     * exceptions.
     */
    fun runLocked(type: TaskType?, params: (() -> Any?)?, continuation: w40?): Any? {
        // The passed continuation is reused only when it is this method's own frame with the sign
        // bit of label set, and the bit is cleared before use. Any other continuation is wrapped
        // in a new frame.
        val frame: RunLockedContinuation =
            if (continuation is RunLockedContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                continuation.label -= Int.MIN_VALUE
                continuation
            } else {
                RunLockedContinuation(this, continuation)
            }
        var result = frame.result
        val label = frame.label
        val suspended = g60.COROUTINE_SUSPENDED
        val lock: sq1
        // Label 2 means SuspendAction finished after a suspension, and its result is checked while
        // the lock is still held.
        if (label == 2) {
            lock = frame.lock!!
            try {
                hp0.S(result)
            } catch (e: Throwable) {
                lock.b(null)
                throw e
            }
        } else {
            val lockedType: TaskType?
            val request: (() -> Any?)?
            if (label != 0) {
                if (label != 1) {
                    g.s("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                lock = frame.lock!!
                request = frame.params
                lockedType = frame.type
                hp0.S(result)
            } else {
                // Label 0 saves type and params in the frame so they survive a suspension inside
                // mutex.e. When mutex.e does not suspend, the arguments are used directly.
                hp0.S(result)
                val mutex = this.mutex as uq1
                frame.type = type
                frame.params = params
                frame.lock = mutex
                frame.label = 1
                if (mutex.e(frame) === suspended) {
                    return suspended
                }
                lockedType = type
                request = params
                lock = mutex
            }
            try {
                val io = Dispatchers.IO
                val block = SuspendAction(this, request, lockedType, null, 22)
                // type and params are dropped from the frame because SuspendAction already holds
                // them. The lock stays in the frame so the label 2 resume can release it.
                frame.type = null
                frame.params = null
                frame.lock = lock
                frame.label = 2
                result = m51.T(io, block, frame)
                if (result === suspended) {
                    return suspended
                }
            } catch (e: Throwable) {
                lock.b(null)
                throw e
            }
        }
        val done: Boolean
        try {
            // The result of SuspendAction must be a Boolean, and that value is what runLocked
            // returns.
            done = result as Boolean
        } catch (e: Throwable) {
            lock.b(null)
            throw e
        }
        lock.b(null)
        return done
    }

    /**
     * Labels: 1 follows the first isRunning call, 2 follows a jd3.t wait of 100L, and 3 follows
     * each later isRunning call. type, running and attempts are read back from the frame on each
     * resume.
     */
    fun awaitCompletion(type: TaskType?, continuation: w40?): Any? {
        val tracker = this.tracker as OperationTracker
        val frame: AwaitContinuation =
            if (continuation is AwaitContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                continuation.label -= Int.MIN_VALUE
                continuation
            } else {
                AwaitContinuation(this, continuation)
            }
        var result = frame.result
        val label = frame.label
        val suspended = g60.COROUTINE_SUSPENDED
        var running: Boolean
        var attempts: Int
        val current: TaskType?
        if (label != 0) {
            if (label != 1) {
                val count: Int
                if (label != 2) {
                    if (label != 3) {
                        g.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    count = frame.attempts
                    current = frame.type
                    hp0.S(result)
                } else {
                    // Resuming after the wait goes straight to the next isRunning call, the same
                    // step the loop takes when the wait does not suspend.
                    count = frame.attempts
                    val wasRunning = frame.running
                    current = frame.type
                    hp0.S(result)
                    frame.type = current
                    frame.running = wasRunning
                    frame.attempts = count
                    frame.label = 3
                    result = isRunning(frame)
                    if (result === suspended) {
                        return suspended
                    }
                }
                running = result as Boolean
                // attempts counts the later isRunning checks and grows by one after each, whether
                // or not that check suspended.
                attempts = count + 1
            } else {
                current = frame.type
                hp0.S(result)
                running = result as Boolean
                attempts = 0
            }
        } else {
            hp0.S(result)
            current = type
            frame.type = type
            frame.label = 1
            result = isRunning(frame)
            if (result === suspended) {
                return suspended
            }
            running = result as Boolean
            attempts = 0
        }
        // Poll up to 30 times, 100 ms apart, while the work is still running
        while (true) {
            // Example: if isRunning keeps returning true, attempts reaches 30 after 30 waits of
            // 100L, and the tracked state is inspected anyway.
            if (!running || attempts >= 30) {
                val state = (tracker.stateFlow as da2).e.value as OperationState
                val stateType = state.type
                val unit = Unit
                // Nothing changes in three cases: the tracker now holds another type, it holds
                // neither a running nor a pending operation, or succeeded is true under n51.u and
                // progress is finished. Otherwise the operation is reported as stopped.
                if (stateType !== current || !state.running && !state.pending ||
                    n51.u(state.succeeded, true) && state.progress.finished
                ) {
                    return unit
                }
                val context = this.appContext
                val title = context.getString(R.string.operation_title)
                val progress = state.progress
                // The name depends on the declaration order of TaskType; reordering that enum
                // changes which string is shown for each type.
                val name: String = when (current!!.ordinal) {
                    0 -> context.getString(R.string.backup)
                    1 -> context.getString(R.string.operation_tasks)
                    2 -> context.getString(R.string.operation_restore)
                    3 -> context.getString(R.string.maintenance)
                    else -> {
                        g.d()
                        return null
                    }
                }
                val message = context.getString(R.string.operation_stopped, name)
                // The update passes running false and a progress copy that carries the stopped
                // message and the generic title.
                tracker.update(
                    current,
                    false,
                    TransferState.copy(progress, message, 0.0f, 0.0f, 0, 0, null, 0L, title, true, title, 0, 0, 0L, 0.0, 127486),
                )
                return unit
            }
            frame.type = current
            frame.running = running
            frame.attempts = attempts
            frame.label = 2
            // When a step suspends, the loop breaks and COROUTINE_SUSPENDED is returned. The type,
            // running and attempts saved just before it let the label 2 or 3 branch carry on the
            // count.
            if (jd3.t(100L, frame) === suspended) {
                break
            }
            frame.type = current
            frame.running = running
            frame.attempts = attempts
            frame.label = 3
            val next = isRunning(frame)
            if (next === suspended) {
                break
            }
            running = next as Boolean
            attempts++
        }
        return suspended
    }

    /** runLocked under the name ScheduleWorker calls, as a plain suspend function. */
    suspend fun runWithLock(type: TaskType?, params: (() -> Any?)?): Boolean =
        kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            runLocked(type, params, w40.of(continuation))
        } as Boolean

    /** runLocked as SuspendActionCoroutine 2 and 5 call it: their frame is a suspend lambda, not a w40. */
    fun authorize(type: TaskType?, params: (() -> Any?)?, continuation: Any?): Any? =
        runLocked(type, params, w40.of(continuation as kotlin.coroutines.Continuation<*>))

    /**
     * Returns the m51.T result unchanged, including COROUTINE_SUSPENDED, which each caller checks
     * before casting to Boolean.
     */
    fun isRunning(continuation: w40?): Any? {
        // isRunning runs SuspendCall on Dispatchers.IO, and its result is read as a Boolean by every
        // caller.
        return m51.T(Dispatchers.IO, SuspendCall(this, null, 5), continuation)
    }

    /**
     * Label 1 follows isRunning. If it reports false while the tracker state still shows running,
     * the state is replaced with running false and a progress copy holding the new title and
     * detail. If isRunning reports true, or the state is not running, nothing changes.
     */
    fun refreshState(continuation: w40?): Any? {
        val frame: CheckContinuation =
            if (continuation is CheckContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                continuation.label -= Int.MIN_VALUE
                continuation
            } else {
                CheckContinuation(this, continuation)
            }
        var result = frame.result
        val label = frame.label
        if (label != 0) {
            if (label != 1) {
                g.s("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            hp0.S(result)
        } else {
            hp0.S(result)
            frame.label = 1
            result = isRunning(frame)
            val suspended = g60.COROUTINE_SUSPENDED
            if (result === suspended) {
                return suspended
            }
        }
        if (!(result as Boolean)) {
            val tracker = this.tracker as OperationTracker
            val state = (tracker.state as ox2).value as OperationState
            val running = state.running
            val progress = state.progress
            if (running) {
                val fallback = (tracker.context as Context).getString(R.string.operation_title)
                val title = progress.title
                var detail = progress.detail
                // A null title falls back to the generic string. When isBlank holds for detail, the
                // detail becomes that title or the fallback.
                val newTitle = title ?: fallback
                // Example: a title "Backup" with a detail of " " gives newTitle and detail both
                // "Backup".
                if (detail.isBlank()) {
                    val currentTitle = progress.title
                    detail = currentTitle ?: fallback
                }
                tracker.setState(
                    OperationState.copy(
                        state,
                        false,
                        TransferState.copy(progress, null, 0.0f, 0.0f, 0, 0, null, 0L, newTitle, true, detail, 0, 0, 0L, 0.0, 127487),
                        1,
                    ),
                )
            }
        }
        return Unit
    }

    constructor(
        context: Context,
        configuration: k20,
        executor: yj3,
        processor: b82,
        database: WorkDatabase,
        spec: ik3,
        tags: ArrayList<*>,
    ) {
        // This constructor stores its six arguments into the six Any? fields in order and sets
        // appContext the same way as the first constructor.
        client = configuration
        tracker = executor
        workManager = processor
        mutex = database
        scope = spec
        state = tags
        val applicationContext = context.applicationContext
        appContext = applicationContext
    }
}
