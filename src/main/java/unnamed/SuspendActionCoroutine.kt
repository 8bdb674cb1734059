/*
 * Runs one of several suspend bodies, picked by the integer variant, as a hand-built state
 * machine. h builds a fresh instance through o and starts it with s; o carries variant, owner and
 * argument into that new instance; s runs the chosen body from the point stored in label. The
 * bodies cover authorizing restore and task runs, loading and searching schedule data, checking
 * and saving SSH host keys, collecting signal flows and releasing a recomposer's view tag. Each
 * body that suspends writes its next label before the suspending call, so a resume re-enters s and
 * skips the steps already done. An unexpected label ends in CoroutineErrors.illegalState and a
 * null result.
 */
package unnamed

import android.content.Context
import android.view.View
import io.github.cyvarex.restoid.R
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers

/**
 * Suspend lambda body shared by several call sites. [variant] selects the body, [owner] and
 * [argument] hold the values that body captured, and [label] is the resume point.
 */
class SuspendActionCoroutine : o03, iu0<Any?, Any?, Any?> {
    /**
     * Resume point of the body. It is 0 on first entry. After a suspending call has started it is
     * 1, or 2 for the later steps of variants 10 and 15. s reads it to choose between the
     * first-run branch and the resume branch.
     */
    var label: Int = 0
    /**
     * Selects the body in both o and s and never changes on an instance; o passes it on unchanged,
     * except that any value outside 0 to 17 becomes 18.
     */
    val variant: Int
    /**
     * Captured value the body works on. It is mutable because the two-argument constructor leaves
     * it null, and o then fills it with the value handed to o for variants 0, 3 and 17.
     */
    var owner: Any? = null
    /**
     * Second captured value, such as a payload, callback, prompt, view or block; each body casts
     * it to the type it expects.
     */
    val argument: Any?

    constructor(owner: Any?, argument: Any?, completion: v40<Any?>?, variant: Int) : super(2, completion) {
        this.variant = variant
        this.owner = owner
        this.argument = argument
    }

    /**
     * Used by variants 0, 3 and 17, whose owner is set afterwards from the value passed to o
     * rather than by the caller.
     */
    constructor(argument: Any?, completion: v40<Any?>?, variant: Int) : super(2, completion) {
        this.variant = variant
        this.argument = argument
    }

    /**
     * Starts a body by having o build a fresh instance bound to completion and input, then running
     * s on it with Unit as the incoming result. For variants 1, 4 and 6 the caller gets
     * COROUTINE_SUSPENDED whatever s returned. The other variants pass s's return value through.
     */
    override fun h(input: Any?, completion: Any?): Any? {
        val variant = this.variant
        val suspended = g60.COROUTINE_SUSPENDED
        val unit = Unit
        when (variant) {
            // these bodies never produce a value of their own
            1, 4, 6 -> {
                (o(completion as v40<Any?>?, input as kotlinx.coroutines.CoroutineScope?) as SuspendActionCoroutine).s(unit)
                return suspended
            }
            // For variant 17 the input is not cast to a scope, because body 17 hands owner to
            // collector.m as a plain value.
            17 -> return (o(completion as v40<Any?>?, input) as SuspendActionCoroutine).s(unit)
            else -> return (o(completion as v40<Any?>?, input as kotlinx.coroutines.CoroutineScope?) as SuspendActionCoroutine).s(unit)
        }
    }

    /**
     * Creates the instance that h runs, a new object bound to completion, with fields cast to the
     * types its body uses. For variants 0, 3 and 17 this instance's argument is carried over and
     * value becomes the new owner, so whatever was given to h reaches s. All other variants copy
     * owner and argument as they are. A non-null field of the wrong type fails the cast with
     * ClassCastException.
     */
    override fun o(completion: v40<Any?>?, value: Any?): v40<Any?> {
        val variant = this.variant
        val argument = this.argument
        when (variant) {
            0 -> {
                val coroutine = SuspendActionCoroutine(argument as iu0<Any?, Any?, Any?>?, completion, 0)
                coroutine.owner = value
                return coroutine
            }
            1 -> return SuspendActionCoroutine(owner as RestoreViewModel?, argument as tt0<*>?, completion, 1)
            2 -> return SuspendActionCoroutine(owner as RestoreViewModel?, argument as RestorePayload?, completion, 2)
            3 -> {
                val coroutine = SuspendActionCoroutine(argument as sb?, completion, 3)
                coroutine.owner = value
                return coroutine
            }
            4 -> return SuspendActionCoroutine(owner as BackupSettingsViewModel?, argument as tt0<*>?, completion, 4)
            5 -> return SuspendActionCoroutine(owner as BackupSettingsViewModel?, argument as RunTasksPayload?, completion, 5)
            6 -> return SuspendActionCoroutine(owner as ScheduleViewModel?, argument as tt0<*>?, completion, 6)
            7 -> return SuspendActionCoroutine(owner as ScheduleViewModel?, argument as List<*>?, completion, 7)
            8 -> return SuspendActionCoroutine(owner as ScheduleViewModel?, argument as String?, completion, 8)
            9 -> return SuspendActionCoroutine(owner as fe0?, argument as hn2?, completion, 9)
            10 -> return SuspendActionCoroutine(owner as ServerConfig?, argument as ServerViewModel?, completion, 10)
            11 -> return SuspendActionCoroutine(owner as ServerViewModel?, argument as HostKeyPrompt?, completion, 11)
            12 -> return SuspendActionCoroutine(owner as hp1?, argument as wv2?, completion, 12)
            13 -> return SuspendActionCoroutine(owner as ru2?, argument as v?, completion, 13)
            14 -> return SuspendActionCoroutine(owner as iv?, argument as oe<*>?, completion, 14)
            15 -> return SuspendActionCoroutine(owner as f61?, argument as i72?, completion, 15)
            16 -> return SuspendActionCoroutine(owner as sa3?, argument as tt0<*>?, completion, 16)
            17 -> {
                val coroutine = SuspendActionCoroutine(argument as zn0<Any?>?, completion, 17)
                coroutine.owner = value
                return coroutine
            }
            else -> return SuspendActionCoroutine(owner as jb2?, argument as View?, completion, 18)
        }
    }

    /**
     * Runs the selected body from label. At label 0 a case does its synchronous work, sets label
     * and calls its suspending step. If that call returns COROUTINE_SUSPENDED, the marker is
     * returned. Otherwise the case falls through to its finishing steps with the value returned.
     * On a later resume, result carries the value of the suspended step and the same finishing
     * steps run with it.
     */
    override fun s(result: Any?): Any? {
        val variant = this.variant
        // Starts as Unit, the normal return value, and is replaced by the suspended marker or by
        // null when a case stops early.
        var unit: Any? = Unit
        val suspended = g60.COROUTINE_SUSPENDED
        val argument = this.argument
        when (variant) {
            // Body 0: runs the captured block with owner as its receiver scope and returns Unit
            // once the block completes, ignoring what the block produced.
            0 -> {
                val currentLabel = label
                // Only label 1 is a valid resume point here. Any other nonzero label reports the
                // illegal resume and returns null; the other bodies handle labels the same way.
                if (currentLabel != 0) {
                    if (currentLabel == 1) {
                        hp0.S(result)
                    } else {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    hp0.S(result)
                    val scope = owner as kotlinx.coroutines.CoroutineScope?
                    val block = argument as iu0<Any?, Any?, Any?>
                    // Set before the block is invoked, so a resume after suspension takes the
                    // label 1 branch instead of running the block again.
                    label = 1
                    if (block.h(scope, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            // Body 1: collects the restore view model's signal flow with a SignalCollector
            // wrapping the callback. If the collect call returns directly or resumes, the body
            // reports CoroutineErrors.nothingReturned and returns null.
            1 -> {
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    hp0.S(result)
                } else {
                    hp0.S(result)
                    val signals = (owner as RestoreViewModel).signals
                    val onSignal = argument as tt0<*>?
                    val collector = SignalCollector(1, onSignal)
                    label = 1
                    if (signals.flow.a(collector, this) === suspended) {
                        return suspended
                    }
                }
                CoroutineErrors.nothingReturned()
                return null
            }
            // Body 2: asks the authorizer whether a RESTORE task, built by TaskDispatcher from the
            // payload, may run. A true answer emits RestoreAuthorized on effects. A false answer
            // calls authFailed.j with true and puts a TransferState carrying the busy title and
            // message into dialog.
            2 -> {
                val viewModel = owner as RestoreViewModel
                val context = viewModel.context
                val currentLabel = label
                val authorized: Any?
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    hp0.S(result)
                    // On resume, the authorizer's answer arrives as result and is used exactly as
                    // a direct return value would be.
                    authorized = result
                } else {
                    hp0.S(result)
                    val authorizer = viewModel.authorizer
                    val request = argument as RestorePayload?
                    label = 1
                    val task = TaskDispatcher(1, authorizer, request)
                    authorized = authorizer.authorize(TaskType.RESTORE, task, this)
                    if (authorized === suspended) {
                        return suspended
                    }
                }
                // The answer must be a Boolean, or this cast fails.
                if (authorized as Boolean) {
                    viewModel.effects.q(RestoreAuthorized)
                } else {
                    val authFailed = viewModel.authFailed
                    authFailed.j(null, true)
                    val dialog = viewModel.dialog
                    val title = context.getString(R.string.operation_busy_title)
                    val message = context.getString(R.string.operation_busy_message)
                    val state = TransferState(null, 0.0f, 0.0f, 0, 0, 0L, 0L, null, 0L, title, message, null, 0, 0, 0L,
                        0.0, 127487)
                    dialog.j(null, state)
                }
                return unit
            }
            // Body 3: collects the flow from source.s.a() with a vo0 collector built from the
            // source and the scope stored in owner. It returns Unit or the suspended marker.
            3 -> {
                val source = argument as sb
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel == 1) {
                        hp0.S(result)
                    } else {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    hp0.S(result)
                    val scope = owner as kotlinx.coroutines.CoroutineScope?
                    val flow = source.s.a()
                    val collector = vo0(5, source, scope)
                    label = 1
                    if (flow.a(collector, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            // Body 4: the same collection pattern as body 1, applied to the backup settings view
            // model's signals.
            4 -> {
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    hp0.S(result)
                } else {
                    hp0.S(result)
                    val signals = (owner as BackupSettingsViewModel).signals
                    val onSignal = argument as tt0<*>?
                    val collector = SignalCollector(2, onSignal)
                    label = 1
                    if (signals.flow.a(collector, this) === suspended) {
                        return suspended
                    }
                }
                CoroutineErrors.nothingReturned()
                return null
            }
            // Body 5: works like body 2, but for a RUN_TASKS task and emitting TasksAuthorized on
            // success. On refusal, the busy TransferState is written into the copy of uiState
            // instead of a separate dialog.
            5 -> {
                val viewModel = owner as BackupSettingsViewModel
                val context = viewModel.context
                val currentLabel = label
                val authorized: Any?
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    hp0.S(result)
                    authorized = result
                } else {
                    hp0.S(result)
                    val authorizer = viewModel.authorizer
                    val request = argument as RunTasksPayload?
                    label = 1
                    val task = TaskDispatcher(0, authorizer, request)
                    authorized = authorizer.authorize(TaskType.RUN_TASKS, task, this)
                    if (authorized === suspended) {
                        return suspended
                    }
                }
                if (authorized as Boolean) {
                    viewModel.effects.q(TasksAuthorized)
                } else {
                    val authFailed = viewModel.authFailed
                    authFailed.j(null, true)
                    val uiState = viewModel.uiState
                    // Retry loop: each pass reads the current state, builds the copy, and repeats
                    // until uiState.h returns true for the value read in that pass. The two
                    // strings are fetched again on every pass.
                    do {
                        val value = uiState.value
                        val title = context.getString(R.string.operation_busy_title)
                        val message = context.getString(R.string.operation_busy_message)
                    } while (!uiState.h(value,
                            BackupSettingsState.copy(value, null, false, false, null, null, null, false,
                                TransferState(null, 0.0f, 0.0f, 0, 0, 0L, 0L, null, 0L, title, message, null, 0, 0, 0L,
                                    0.0, 127487), false, null, 831)))
                }
                return unit
            }
            // Body 6: the same collection pattern as body 1, applied to the schedule view model's
            // signals.
            6 -> {
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    hp0.S(result)
                } else {
                    hp0.S(result)
                    val signals = (owner as ScheduleViewModel).signals
                    val onSignal = argument as tt0<*>?
                    val collector = SignalCollector(3, onSignal)
                    label = 1
                    if (signals.flow.a(collector, this) === suspended) {
                        return suspended
                    }
                }
                CoroutineErrors.nothingReturned()
                return null
            }
            // Body 7: loads the app list for the schedule form. It marks the form state first,
            // then loads ScheduleItem values on Dispatchers.IO. It optionally flags the items
            // whose package is in the selected list, and finally writes the apps and a per-package
            // option map back into uiState.
            7 -> {
                val viewModel = owner as ScheduleViewModel
                val uiState = viewModel.uiState
                val currentLabel = label
                val loaded: Any?
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    hp0.S(result)
                    loaded = result
                } else {
                    hp0.S(result)
                    // Before the load starts, sets the form state with true in the position that
                    // the final update writes as false.
                    do {
                        val value = uiState.value
                    } while (!uiState.h(value,
                            ScheduleFormState.copy(value, null, 0, false, null, null, null, null, null, true,
                                false, false, false, false, null, 129023)))
                    val repository = viewModel.appRepository
                    // Stored before m51.T runs the AppRepositoryTask, so if the load suspends, the
                    // resume branch takes over its result.
                    label = 1
                    // The result is read as a List of ScheduleItem both here and on resume at label 1.
                    loaded = m51.T(Dispatchers.IO, AppRepositoryTask(repository, null, 0), this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                var apps = loaded as List<ScheduleItem>
                val options = uiState.value.taskMap
                val defaultOption = uiState.value.defaultTask
                val selected = argument as List<String>?
                if (selected != null) {
                    val capacity = dx.Q(apps, 10)
                    val marked = ArrayList<ScheduleItem>(capacity)
                    for (app in apps) {
                        marked.add(ScheduleItem.withSelected(app, selected.contains(app.packageName)))
                    }
                    apps = marked
                }
                val mapCapacity = xj1.P(dx.Q(apps, 10))
                // The map's initial capacity never drops below 16, even for an empty or short app
                // list.
                val initialCapacity = if (mapCapacity < 16) 16 else mapCapacity
                val optionsByPackage = LinkedHashMap<String, ScheduleTaskMapper>(initialCapacity)
                val iterator = apps.iterator()
                while (iterator.hasNext()) {
                    val packageName = iterator.next().packageName
                    // Packages with no entry in taskMap take defaultTask instead, so the map has
                    // one key per distinct package name in apps.
                    var option = options[packageName]
                    if (option == null) {
                        option = defaultOption
                    }
                    optionsByPackage[packageName] = option
                }
                do {
                    val value = uiState.value
                    // The copy is rebuilt from the state read in each pass of the loop.
                    val updated = ScheduleFormState.copy(value, null, 0, false, null, optionsByPackage, apps,
                        null, null, false, false, false, false, false, null, 128831)
                    val initialState = viewModel.initialState
                    // initialState is replaced only when it exists, its app list is present but
                    // empty, and the new list is not empty. The assignment can run on more than
                    // one pass of the retry loop, each time with that pass's copy.
                    if (initialState != null) {
                        val initialApps = initialState.apps
                        // keep the first state that actually lists apps
                        if (initialApps != null && initialApps.isEmpty() && !apps.isEmpty()) {
                            viewModel.initialState = updated
                        }
                    }
                } while (!uiState.h(value, updated))
                return unit
            }
            // Body 8: runs a search for the query through the search service. searchState is
            // updated with true before the call, and with the returned list and false afterwards.
            8 -> {
                val viewModel = owner as ScheduleViewModel
                val searchState = viewModel.searchState
                val currentLabel = label
                val found: Any?
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    hp0.S(result)
                    found = result
                } else {
                    hp0.S(result)
                    do {
                        val value = searchState.value
                    } while (!searchState.h(value, LoadState.copyWithDefaults(value, null, null, true, 3)))
                    val services = viewModel.services
                    val query = argument as String?
                    label = 1
                    // The cast fails unless searchService is a ScheduleScope.
                    found = (services.searchService as ScheduleScope).search(query, this)
                    if (found === suspended) {
                        return suspended
                    }
                }
                // On either path the found value must be a List. Its elements are stored without
                // further checks.
                val results = found as List<*>
                do {
                    val value = searchState.value
                } while (!searchState.h(value, LoadState.copyWithDefaults(value, results, null, false, 2)))
                return unit
            }
            // Body 9: computes an offset with se3.f from state.a and a direction that is -1 when
            // state.b is true and 1 otherwise. It passes the offset with false to dispatcher.b.
            9 -> {
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel == 1) {
                        hp0.S(result)
                    } else {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    hp0.S(result)
                    val state = owner as fe0
                    val direction = if (state.b) -1.0f else 1.0f
                    val dispatcher = (argument as hn2).R
                    val offset = se3.f(direction, state.a)
                    label = 1
                    if (dispatcher.b(offset, false, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            // Body 10: connects using a server config. A non-SFTP config goes straight to
            // viewModel.connect under label 2. An SFTP config first sets ConnectionPending, then
            // calls sshClient.connect under label 1. That outcome then becomes either a
            // ConnectionError or a ConnectionReady state holding the returned host-key result.
            10 -> {
                val config = owner as ServerConfig
                val viewModel = argument as ServerViewModel
                val currentLabel = label
                val connection: Any?
                if (currentLabel == 0) {
                    hp0.S(result)
                    if (config.protocol != ProtocolType.SFTP) {
                        label = 2
                        // A direct return from connect ends the body with Unit, and a later resume
                        // at label 2 does the same.
                        if (viewModel.connect(config, this) !== suspended) {
                            return unit
                        }
                        return suspended
                    }
                    val uiState = viewModel.uiState
                    do {
                        val value = uiState.value
                    } while (!uiState.h(value,
                            ServerUiState.copyWithDefaults(value, null, null, null, null, null, null, null, null, null,
                                null, null, null, null, false, ConnectionPending, 30719)))
                    val client = viewModel.sshClient
                    val host = config.host
                    val port = config.port
                    val options = config.options
                    val username = config.username
                    val password = config.password
                    // Key authentication is chosen only when authType is KEY. Password and
                    // privateKey are passed to connect in every case, together with an empty map.
                    val useKey = config.authType == CredentialType.KEY
                    val privateKey = config.privateKey
                    label = 1
                    connection = client.connect(host, port, options, emptyMap<Any?, Any?>(), username, password, useKey, privateKey, this)
                    if (connection === suspended) {
                        return suspended
                    }
                } else {
                    if (currentLabel != 1) {
                        if (currentLabel == 2) {
                            hp0.S(result)
                            return unit
                        }
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    hp0.S(result)
                    // On resume the value is read from the e field of the dg2 result, while the
                    // direct path uses the returned object itself.
                    connection = (result as dg2).e
                }
                // For a cg2 outcome, its error message, or host_key_check_failed when that message
                // is null, goes into a ConnectionError state.
                if (connection is cg2) {
                    val uiState = viewModel.uiState
                    do {
                        val value = uiState.value
                        val error = dg2.a(connection)
                        val message = error?.message ?: viewModel.context.getString(R.string.host_key_check_failed)
                    } while (!uiState.h(value,
                            ServerUiState.copyWithDefaults(value, null, null, null, null, null, null, null, null, null,
                                null, null, null, null, false, ConnectionError(message), 32767)))
                } else {
                    // Otherwise the value must be a HostKeyScanResult. The config and its host
                    // keys are kept in pendingHostKeys, and the result itself is written into
                    // uiState; body 11 clears pendingHostKeys after handling a HostKeyPrompt.
                    hp0.S(connection)
                    val outcome = connection as HostKeyScanResult
                    val hostKeys = outcome.hostKeys
                    viewModel.pendingHostKeys = HostKeyPrompt(config, hostKeys)
                    val uiState = viewModel.uiState
                    do {
                        val value = uiState.value
                        val status = ConnectionReady
                    } while (!uiState.h(value,
                            ServerUiState.copyWithDefaults(value, null, null, null, null, null, null, null, null, null,
                                null, null, outcome, null, false, status, 30719)))
                }
                return unit
            }
            // Body 11: saves the host keys of a HostKeyPrompt to the known-hosts file, then
            // reconnects. Each failure clears pendingHostKeys and shows a ConnectionError. On
            // success it clears pendingHostKeys, resets the status and calls viewModel.connect
            // with the prompt's config under label 1.
            11 -> {
                val prompt = argument as HostKeyPrompt
                val viewModel = owner as ServerViewModel
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel == 1) {
                        hp0.S(result)
                    } else {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    hp0.S(result)
                    val uiState = viewModel.uiState
                    do {
                        val value = uiState.value
                    } while (!uiState.h(value,
                            ServerUiState.copyWithDefaults(value, null, null, null, null, null, null, null, null, null,
                                null, null, null, null, false, ConnectionPending, 32767)))
                    val client = viewModel.sshClient
                    val hostKeys = prompt.hostKeys
                    val context = client.context as Context
                    val trimmed = ArrayList<String>(dx.Q(hostKeys, 10))
                    for (line in hostKeys) {
                        trimmed.add(line.trim())
                    }
                    // skip blank lines and comments
                    val entries = ArrayList<String>()
                    val size = trimmed.size
                    var index = 0
                    while (index < size) {
                        val line = trimmed[index]
                        index++
                        if (!line.isBlank() && !line.startsWith("#")) {
                            entries.add(line)
                        }
                    }
                    // toMutableSet keeps first-seen order, so the entries k1, k2, k1 become k1,
                    // k2.
                    val uniqueEntries = entries.toMutableSet().toList()
                    val outcome: Any?
                    if (uniqueEntries.isEmpty()) {
                        val message = context.getString(R.string.host_key_check_failed)
                        outcome = cg2(IllegalStateException(message))
                    } else {
                        val hostsFile = client.knownHostsFile()
                        // A cg2 from knownHostsFile ends the save with its message, or with
                        // host_key_save_failed when that message is null.
                        if (hostsFile is cg2) {
                            val error = dg2.a(hostsFile)
                            val message = error?.message ?: context.getString(R.string.host_key_save_failed)
                            outcome = cg2(IllegalStateException(message))
                        } else {
                            hp0.S(hostsFile)
                            val file = hostsFile as File
                            outcome = try {
                                // New entries are compared with the stored lines by exact string
                                // equality.
                                val known = ProfileStore.readKnownHosts(file).toMutableSet()
                                // append only the keys that are not stored yet
                                val missing = ArrayList<String>()
                                val iterator = uniqueEntries.iterator()
                                while (iterator.hasNext()) {
                                    val entry = iterator.next()
                                    if (!known.contains(entry)) {
                                        missing.add(entry)
                                    }
                                }
                                if (!missing.isEmpty()) {
                                    // A leading newline is added only when the file already has
                                    // content, and every entry ends with a newline. For example,
                                    // missing k1 and k2 written into a 10-byte file adds a
                                    // newline, k1, a newline, k2 and a final newline; into an
                                    // empty file it adds k1, a newline, k2 and a newline.
                                    val text = (if (file.length() > 0L) "\n" else "") +
                                        missing.joinToString("\n") + "\n"
                                    val charset = Charsets.UTF_8
                                    // Opened in append mode, so stored lines stay in place. If the
                                    // write throws, the stream and error go to pl3.p and the error
                                    // is rethrown; otherwise the stream is closed after the write.
                                    val stream = FileOutputStream(file, true)
                                    try {
                                        stream.write(text.toByteArray(charset))
                                    } catch (e: Throwable) {
                                        pl3.p(stream, e)
                                        throw e
                                    }
                                    stream.close()
                                }
                                unit
                            } catch (e: Throwable) {
                                cg2(e)
                            }
                        }
                    }
                    if (outcome is cg2) {
                        val error = dg2.a(outcome)
                        val message = error?.message ?: viewModel.context.getString(R.string.host_key_save_failed)
                        viewModel.pendingHostKeys = null
                        do {
                            val value = uiState.value
                        } while (!uiState.h(value,
                                ServerUiState.copyWithDefaults(value, null, null, null, null, null, null, null, null,
                                    null, null, null, null, null, false, ConnectionError(message), 30719)))
                    } else {
                        viewModel.pendingHostKeys = null
                        do {
                            val value = uiState.value
                        } while (!uiState.h(value,
                                ServerUiState.copyWithDefaults(value, null, null, null, null, null, null, null, null,
                                    null, null, null, null, null, false, null, 63487)))
                        // The reconnect uses the config held in the prompt. Its result is not
                        // inspected, so the body returns Unit or the suspended marker.
                        val config = prompt.config
                        label = 1
                        if (viewModel.connect(config, this) === suspended) {
                            unit = suspended
                        }
                    }
                }
                return unit
            }
            // Body 12: hands owner's flow a and an mr collector for target to ks2.j. At label 0 it
            // then returns COROUTINE_SUSPENDED whatever ks2.j returned; a resume at label 1 ends
            // with Unit.
            12 -> {
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel == 1) {
                        hp0.S(result)
                    } else {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    hp0.S(result)
                    val flow = (owner as hp1).a
                    val target = argument as wv2?
                    val collector = mr(target, 3)
                    label = 1
                    ks2.j(flow, collector, this)
                    unit = suspended
                }
                return unit
            }
            // Body 13: sets inProgress to true, then runs the block through xj3.v with a pq1 built
            // from the UserInput priority, the mutex and the receiver. inProgress goes back to
            // false when that call returns directly or resumes.
            13 -> {
                val node = owner as ru2
                val inProgress = node.q
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    hp0.S(result)
                } else {
                    hp0.S(result)
                    inProgress.value = true
                    val mutex = node.v
                    val receiver = node.u
                    val block = argument as v?
                    label = 1
                    val priority = kq1.UserInput
                    if (xj3.v(pq1(priority, mutex, block, receiver, null), this) === suspended) {
                        return suspended
                    }
                }
                inProgress.value = false
                return unit
            }
            // Body 14: calls ed.a on owner's c field with target 0 and the spec from argument. The
            // result is ignored unless it is the suspended marker.
            14 -> {
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel == 1) {
                        hp0.S(result)
                    } else {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    hp0.S(result)
                    val animatable = (owner as iv).c as ed<Float, *>
                    val target = 0.0f
                    val spec = argument as oe<Float>?
                    label = 1
                    if (ed.a(animatable, target, spec, this, 12) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            // Body 15: runs two steps in order, job.J under label 1 and then next.e under label 2.
            // A resume at label 1 goes on to the second step; a resume at label 2 ends with Unit.
            15 -> {
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        if (currentLabel == 2) {
                            hp0.S(result)
                            return unit
                        }
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    hp0.S(result)
                } else {
                    hp0.S(result)
                    val job = owner as f61
                    label = 1
                    if (job.J(this) === suspended) {
                        return suspended
                    }
                }
                val next = argument as i72
                label = 2
                if (next.e(this) !== suspended) {
                    return unit
                }
                unit = suspended
                return unit
            }
            // Body 16: fetches a value from source.b and checks that it is a Set. onDone.a runs
            // once on each exit past the label check, whether normal or by exception, and the
            // exception is rethrown after it. It does not run when the suspended marker is
            // returned.
            16 -> {
                val onDone = argument as tt0<*>
                val currentLabel = label
                var fetched: Any?
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        hp0.S(result)
                        fetched = result
                    } catch (e: Throwable) {
                        onDone.a()
                        throw e
                    }
                } else {
                    hp0.S(result)
                    try {
                        val source = owner as sa3
                        label = 1
                        fetched = source.b(this)
                        if (fetched === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        onDone.a()
                        throw e
                    }
                }
                try {
                    // Only the type is checked; the set itself is not used.
                    fetched as Set<*>
                } catch (e: Throwable) {
                    onDone.a()
                    throw e
                }
                onDone.a()
                return unit
            }
            // Body 17: passes the value stored in owner to collector.m. Only the suspended marker
            // from that call is passed on; any other result becomes Unit.
            17 -> {
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel == 1) {
                        hp0.S(result)
                    } else {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    hp0.S(result)
                    val value = owner
                    val collector = argument as zn0<Any?>
                    label = 1
                    if (collector.m(value, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            else -> {
                // Fallback body for variant 18: waits on yo0.t over recomposer.u with a gb2 block,
                // then clears the view's compose_composition_context tag. Whether the wait
                // completes or throws, the tag is cleared only while hj3.a(view) still returns
                // this recomposer, so a different one that was set meanwhile stays attached.
                val recomposer = owner as jb2
                val view = argument as View
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        hp0.S(result)
                    } catch (e: Throwable) {
                        if (hj3.a(view) === recomposer) {
                            view.setTag(R.id.compose_composition_context, null)
                        }
                        throw e
                    }
                } else {
                    hp0.S(result)
                    try {
                        label = 1
                        val outcome = yo0.t(recomposer.u, gb2(2, null, 0), this)
                        // Equivalent to checking outcome itself against the suspended marker.
                        if ((if (outcome !== suspended) unit else outcome) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        if (hj3.a(view) === recomposer) {
                            view.setTag(R.id.compose_composition_context, null)
                        }
                        throw e
                    }
                }
                // detach the recomposer from the view once it is done
                if (hj3.a(view) === recomposer) {
                    view.setTag(R.id.compose_composition_context, null)
                }
                return unit
            }
        }
    }
}
