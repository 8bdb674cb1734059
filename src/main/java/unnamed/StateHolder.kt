/*
 * Puts many unrelated roles into one class whose untyped slots primary and secondary are filled by
 * whichever constructor runs, with kind recording the mode. Each method casts those slots to the
 * types its role needs. The roles include a password store (in-memory map plus encrypted
 * SharedPreferences), a lock-guarded token registry, a launcher that posts work onto an executor,
 * a two-level bitmap cache, whitespace-skipping boundary search, saved-state restore and save over
 * a Pool, and a one-shot cancel. A method only works on an instance built by its matching
 * constructor; on any other kind its casts or non-null assertions throw.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.os.Bundle
import android.view.WindowInsetsAnimation
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

class StateHolder : Cancellable, LookupSource, ValueMapper, BoundaryFinder, BitmapCache {
    // Selects which of the merged roles this instance plays.
    @JvmField
    val kind: Int
    /**
     * First role-specific slot; its type depends entirely on which constructor ran, so every
     * reader casts it.
     */
    @JvmField
    var primary: Any? = null
    /**
     * Second role-specific slot, often a lock, cache or backing store paired with primary; mode 15
     * and the Pool constructor's non-11 branch leave it null.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Mode 9 keeps a MutableStateFlow starting at CHECKING in primary, which loadSuspending
     * writes, and a read-only view over the same flow in secondary. Mode 15 leaves both slots
     * null, and unknown modes get two empty LinkedHashMaps.
     */
    constructor(mode: Int) {
        this.kind = mode

        when (mode) {
            9 -> {
                val flag = MutableStateFlow(Flags.CHECKING)
                this.primary = flag
                this.secondary = ReadOnlyStateFlow(flag)
            }

            15 -> {}

            16 -> {
                this.primary = ArrayBuffer(4)
                this.secondary = LruMap(16)
            }

            18 -> {
                this.primary = ReferenceTable(arrayOfNulls<Reference<*>>(16))
                this.secondary = ReferenceQueue<Any>()
            }

            else -> {
                this.primary = LinkedHashMap<Any?, Any?>()
                this.secondary = LinkedHashMap<Any?, Any?>()
            }
        }
    }

    /**
     * Mode 4 pairs the user_preferences store with a lazily computed value. Every other mode
     * builds the password store used by getPassword, putEncrypted, hasKey and removeValue.
     */
    constructor(context: Context, mode: Int) {
        this.kind = mode

        when (mode) {
            4 -> {
                this.primary = context.getSharedPreferences("user_preferences", 0)
                this.secondary = lazy(ValueFactory(26))
            }

            else -> {
                this.primary = LinkedHashMap<String, String>()
                this.secondary = context.getSharedPreferences("repository_passwords_native", 0)
                // Runs on every construction in this branch, so the "repository_passwords" file is
                // deleted each time, not only once.
                context.deleteSharedPreferences("repository_passwords")
            }
        }
    }

    /**
     * Mode 11 nests a second holder of mode 10 over the same Pool. Mode 10 leaves secondary null
     * until registerClassForRecreation fills it with a RecreationRegistrar.
     */
    constructor(registry: Pool, mode: Int) {
        this.kind = mode

        when (mode) {
            11 -> {
                this.primary = registry
                this.secondary = StateHolder(registry, 10)
            }

            else -> {
                this.primary = registry
            }
        }
    }

    constructor(callback: CancelCallback) {
        this.kind = 0
        this.primary = callback
        // The Flag starts at 0, so the first cancel() call is the one that runs the callback.
        this.secondary = Flag(0)
    }

    constructor(processor: WorkProcessor, executor: BackgroundExecutor) {
        this.kind = 21
        this.primary = processor
        this.secondary = executor
    }

    /**
     * The LRU cache is given this holder as its second argument. Bitmaps too large for it go to
     * weakCache via put2.
     */
    constructor(maxSize: Int, weakCache: WeakBitmapCache) {
        this.kind = 5
        this.primary = weakCache
        this.secondary = BitmapLruCache(maxSize, this)
    }

    constructor(registry: Registry) {
        this.kind = 14
        this.primary = registry
        // A private object used only as the monitor for getEntry, findEntry and containsEntry, so
        // registry reads and removals never interleave.
        this.secondary = Any()
    }

    constructor(mode: Int, provider: Any?, block: Any?) {
        this.kind = mode
        this.primary = provider
        this.secondary = block
    }

    constructor(bounds: WindowInsetsAnimation.Bounds) {
        this.kind = 19
        this.primary = InsetValues.of(bounds.lowerBound)
        this.secondary = InsetValues.of(bounds.upperBound)
    }

    fun removeEntry(key: String) {
        (this.primary as LinkedHashMap<String, String>).remove(key)
        (this.secondary as SharedPreferences).edit().remove(key).apply()
    }

    /**
     * Reads the token for rj under the lock without removing it; findEntry is the removing
     * counterpart.
     */
    fun getEntry(rj: WorkId): WorkToken? {
        val selectedTask: WorkToken?

        synchronized(secondary!!) {
            selectedTask = (this.primary as Registry).tokenFor(rj)
        }

        return selectedTask
    }

    /**
     * Despite its name, this removes the token from the registry and returns it, or null if
     * absent, so a second call for the same key returns null.
     */
    fun findEntry(key: WorkId): WorkToken? {
        val selectedTask: WorkToken?

        synchronized(secondary!!) {
            selectedTask = (this.primary as Registry).remove(key)
        }

        return selectedTask
    }

    fun containsEntry(rj: WorkId): Boolean {
        val containsKey: Boolean

        synchronized(this.secondary!!) {
            containsKey = (this.primary as Registry).tokens.containsKey(rj)
        }

        return containsKey
    }

    /**
     * Never runs the work on the calling thread; it wraps this holder, the token and extras into a
     * WorkLaunchTask and posts it to the executor.
     */
    fun executeAsync(task: WorkToken, extras: StartExtras?) {
        (this.secondary as BackgroundExecutor)
            .executor
            .execute(WorkLaunchTask(this, task, extras, 4))
    }

    fun executeAsyncWithFlag(task: WorkToken, flag: Int) {
        (this.secondary as BackgroundExecutor)
            .executor
            .execute(StopWorkTask(this.primary as WorkProcessor, task, false, flag))
    }

    /**
     * Checks memory first. A stored value is decrypted on every miss because the result is never
     * written back into the map.
     */
    fun getPassword(key: String): String? {
        val inMemoryPassword = (this.primary as LinkedHashMap<String, String>)[key]
        if (inMemoryPassword != null) return inMemoryPassword

        val storedValue = (this.secondary as SharedPreferences).getString(key, null) ?: return null
        // Any bad Base64, wrong key or failed GCM tag check lands in the catch and yields null,
        // the same result as a missing entry.
        return try {
            val parts = storedValue.split("]")
            // The stored form is base64(iv) + "]" + base64(ciphertext), and "]" is outside the
            // Base64 alphabet, so a well-formed value splits into exactly 2 parts.
            if (parts.size != 2) return null
            val iv = android.util.Base64.decode(parts[0], android.util.Base64.NO_WRAP)
            val bytes = android.util.Base64.decode(parts[1], android.util.Base64.NO_WRAP)
            javax.crypto.Cipher.getInstance("AES/GCM/NoPadding").also {
                // Mode 2 is Cipher.DECRYPT_MODE. The 128-bit tag length and the stored IV must
                // match what putEncrypted produced.
                it.init(2, KeystoreKeys.secretKey(), javax.crypto.spec.GCMParameterSpec(128, iv))
            }.doFinal(bytes).toString(Charsets.UTF_8)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Stores in memory only. hasKey and getPassword on this instance see it, but nothing survives
     * the instance.
     */
    fun putInMemory(key: String, password: String) {
        (this.primary as LinkedHashMap<String, String>)[key] = password
    }

    fun putEncrypted(key: String, password: String) {
        (this.primary as LinkedHashMap<String, String>)[key] = password

        val cipher = javax.crypto.Cipher.getInstance("AES/GCM/NoPadding")
        // Mode 1 is Cipher.ENCRYPT_MODE with no IV supplied, so the cipher generates a fresh IV on
        // each call. It is read back on the next line and stored beside the ciphertext.
        cipher.init(1, KeystoreKeys.secretKey())
        val iv = cipher.iv
        val encryptedBytes = cipher.doFinal(password.toByteArray(Charsets.UTF_8))
        val stored =
            android.util.Base64.encodeToString(iv, android.util.Base64.NO_WRAP) +
                "]" +
                android.util.Base64.encodeToString(encryptedBytes, android.util.Base64.NO_WRAP)

        (this.secondary as SharedPreferences).edit().putString(key, stored).apply()
    }

    fun removeValue(key: String) {
        (this.primary as LinkedHashMap<String, String>).remove(key)
        (this.secondary as SharedPreferences).edit().remove(key).apply()
    }

    /**
     * Also returns true for memory-only entries written by putInMemory.
     */
    fun hasKey(key: String): Boolean {
        return (this.primary as LinkedHashMap<String, String>).containsKey(key) ||
                (this.secondary as SharedPreferences).contains(key)
    }

    override fun compress(input: Chunk?, state: Any?): Any? {
        return (this.primary as Compressor).compress(input, state)
    }

    override fun apply(value: Any?): Any? {
        return (this.secondary as Mapper).map(value)
    }

    override fun cancel() {
        // The first call turns the flag from 0 to 1 and runs the callback; later calls find 1
        // and do nothing.
        if ((this.secondary as Flag).compareAndSet(0, 1)) {
            (this.primary as CancelCallback).onCancel()
        }
    }

    override fun isClosed(): Boolean {
        return (this.primary as LookupSource).isClosed()
    }

    suspend fun fetchRemoteData(
        endpoint: String?,
        requestOptions: String?,
        requestBody: String?,
        contentType: String?,
        customHeaders: Map<*, *>?,
        queryParams: Map<*, *>?
    ): Any? {
        val fetchBlock =
            FetchBlock(this, customHeaders, queryParams, requestOptions, contentType, endpoint, requestBody, null)

        // Runs the packaged request on the IO dispatcher and unwraps ResultWrapper.value. An
        // exception from the block propagates to the caller.
        val wrapped = withContext(Dispatchers.IO, fetchBlock as suspend kotlinx.coroutines.CoroutineScope.() -> Any?) as ResultWrapper

        return wrapped.value
    }

    suspend fun loadSuspending() {
        val flag = this.primary as MutableStateFlow<Flags>

        flag.value = Flags.CHECKING
        val result = withContext(Dispatchers.IO, Loader(2, null, 1) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?) as Boolean

        flag.value = if (result) Flags.AVAILABLE else Flags.UNAVAILABLE
    }

    /**
     * Level 40 or higher passes -1, a target below any size, to the LRU cache. Levels 10 to 19
     * halve it: a size of 1000 trims to 500. Levels 20 to 39 and below 10 change nothing. The size
     * is read under cache.lock.
     */
    override fun trimToSize(level: Int) {
        if (level >= 40) {
            (this.secondary as BitmapLruCache).trimToSize(-1)
            return
        }

        if (10 <= level && level < 20) {
            val cache = this.secondary as BitmapLruCache
            val size = synchronized(cache.lock) { cache.size }
            cache.trimToSize(size / 2)
        }
    }

    /**
     * Moves forward through cursor boundaries until the character at the boundary is not
     * whitespace. Reaching the text end returns -1, which also keeps the index in range. For "a
     * b" with a cursor stopping at every index, starting at 0 gives 1 and 2 (spaces), then 3.
     */
    override fun seekNonWhitespaceBounded(between: Int): Int {
        val length = this.primary as CharSequence
        var position = between
        do {
            position = (this.secondary as Cursor).following(position)
            if (position == -1) {
                return -1
            }
            if (position == length.length) {
                return -1
            }
        } while (Character.isWhitespace(length[position]))
        return position
    }

    /**
     * Tests the character before each boundary, so it stops at the end of a non-whitespace
     * character. For "a  b" starting at 1, it passes 2 and 3 and returns 4.
     */
    override fun seekNonWhitespaceRight(between: Int): Int {
        var index = between
        do {
            index = (this.secondary as Cursor).following(index)
            if (index == -1) {
                return -1
            }
        } while (Character.isWhitespace((this.primary as CharSequence)[index - 1]))

        return index
    }

    /**
     * Walks backwards, testing the character at the boundary. For "a  b" starting at 3, it passes
     * 2 and 1 and returns 0.
     */
    override fun seekNonWhitespaceLeft(between: Int): Int {
        var index = between
        do {
            index = (this.secondary as Cursor).preceding(index)
            if (index == -1) {
                return -1
            }
        } while (Character.isWhitespace((this.primary as CharSequence)[index]))

        return index
    }

    override fun seekNonWhitespaceLeftBounded(between: Int): Int {
        var index = between
        do {
            index = (this.secondary as Cursor).preceding(index)
            // Index 0 is rejected because the check below reads index - 1. For "a  b" starting at
            // 3, it passes 2 and returns 1.
            if (index == -1 || index == 0) {
                return -1
            }
        } while (Character.isWhitespace((this.primary as CharSequence)[index - 1]))

        return index
    }

    /**
     * The base list is always fetched with null, whatever position is given. A non-negative
     * selectedIndex puts the list built from the selected value in front of it.
     */
    override fun lookup(position: Int?): List<*> {
        val base = (this.primary as LookupSource).lookup(null)

        val source = this.secondary as IndexedSource
        val index = source.selectedIndex
        if (index < 0) {
            return base
        }

        return LookupLists.build(source, position, index, source.valueAt(source.values, index)) + base
    }

    override fun put2(key: DiffEntity, bitmap: Bitmap, extras: Map<*, *>) {
        val measuredSize = BitmapSizes.byteCount(bitmap)

        val cache = this.secondary as BitmapLruCache
        val limit = synchronized(cache.lock) { cache.maxSize }

        // A bitmap over the LRU limit, such as 4000 bytes against 1000, is removed from the LRU so
        // no older entry under the key remains there. It then goes to the weak cache.
        if (measuredSize <= limit) {
            (this.secondary as BitmapLruCache).put(key, WorkItem(bitmap, extras, measuredSize))
            return
        }

        (this.secondary as BitmapLruCache).remove(key)
        (this.primary as WeakBitmapCache).put(key, bitmap, extras, measuredSize)
    }

    /**
     * Consults only the LRU cache, so bitmaps placed in the weak cache by put2 are not returned
     * here.
     */
    override fun get2(key: DiffEntity): CachedBitmap? {
        val entry = (this.secondary as BitmapLruCache).get(key) as WorkItem?
        if (entry != null) {
            return CachedBitmap(entry.bitmap, entry.extras)
        }

        return null
    }

    override fun toString(): String {
        return when (this.kind) {
            19 -> "Bounds{lower=" + (this.primary as InsetValues) + " upper=" + secondary as InsetValues + "}"
            else -> super.toString()
        }
    }

    /**
     * Only valid after restoreState has marked the pool restored. The key is removed once read, so
     * a second call for it returns null.
     */
    fun consumeRestoredState(key: String): Bundle? {
        val savedState = this.primary as Pool

        if (!savedState.restored) {
            error("You can 'consumeRestoredStateForKey' only after the corresponding component has moved to the 'CREATED' state")
            return null
        }

        val restoredState = savedState.restoredState ?: return null

        val restoredBundle =
            if (restoredState.containsKey(key)) {
                restoredState.getBundle(key) ?: MissingState.notFound(key)
            } else null
        restoredState.remove(key)

        // Dropping the empty bundle means saveState has no leftover restored entries to copy.
        if (restoredState.isEmpty) {
            savedState.restoredState = null
        }

        return restoredBundle
    }

    fun restoreState(bundle: Bundle?) {
        val savedState = this.primary as Pool
        val owner = savedState.owner
        // Attaching first keeps this step ahead of the lifecycle check, even on the error paths.
        if (!savedState.attached) {
            savedState.attach()
        }

        if (owner.lifecycle().currentState() < Lifecycle.State.STARTED) {
            if (savedState.restored) {
                error("SavedStateRegistry was already restored.")
                return
            }

            // A bundle without the registry key still marks the pool restored, with restoredState
            // set to null.
            val imported =
                if (bundle != null && bundle.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key")) {
                    bundle.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key")
                        ?: MissingState.notFound("androidx.lifecycle.BundlableSavedStateRegistry.key")
                } else null

            savedState.restoredState = imported
            savedState.restored = true
            return
        }

        // Reached when the owner is STARTED or later; restore is allowed only before that.
        LifecycleErrors.raiseFor(owner.lifecycle().currentState(), "performRestore cannot be called when owner is ")
    }

    fun saveState(outState: Bundle) {
        val savedState = this.primary as Pool

        val savedBundle = bundleOf(*arrayOf<Pair<String, Any?>>())

        // Unconsumed restored entries are copied first, so a provider registered under the same
        // key overwrites them.
        val stateBundle = savedState.restoredState
        if (stateBundle != null) {
            savedBundle.putAll(stateBundle)
        }

        synchronized(savedState.lock) {
            for ((key, provider) in savedState.providers) {
                savedBundle.putBundle(key, provider.saveState())
            }
        }

        // An empty result leaves outState untouched, so no registry key is written.
        if (!savedBundle.isEmpty) {
            outState.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", savedBundle)
        }
    }

    fun registerClassForRecreation() {
        val svState = this.primary as Pool

        // Once saving is no longer allowed, the registrar is neither created nor changed.
        if (svState.savingAllowed) {
            val classesRegister = this.secondary as RecreationRegistrar? ?: RecreationRegistrar(this)
            this.secondary = classesRegister

            try {
                // Only checks that a no-arg constructor exists, throwing IllegalArgumentException
                // with the class name if not; nothing is instantiated here.
                ModelHolder::class.java.getDeclaredConstructor()
            } catch (e: NoSuchMethodException) {
                throw IllegalArgumentException(
                    "Class ${ModelHolder::class.java.simpleName} must have default constructor in order to be automatically recreated",
                    e
                )
            }

            classesRegister.classNames.add(ModelHolder::class.java.name)
            return
        }

        error("Can not perform this action after onSaveInstanceState")
    }

    fun registerProvider(key: String, provider: StateProvider) {
        val savedState = this.primary as Pool
        // The duplicate check and the insert share one lock, so two threads cannot both register
        // the same key.
        synchronized(savedState.lock) {
            if (savedState.providers.containsKey(key)) {
                throw IllegalArgumentException("SavedStateProvider with the given key is already registered")
            }
            savedState.providers[key] = provider
        }
    }

    fun findProviderByKey(key: String): StateProvider? {
        val pool = this.primary as Pool

        // Scans every entry linearly under the pool lock, returning null if no key matches.
        synchronized(pool.lock) {
            for ((entryKey, provider) in pool.providers) {
                if (entryKey == key) return provider
            }
            return null
        }
    }

    /**
     * Each helper builds a key of the form prefix::repositoryId, so each repository gets its own
     * name under each prefix.
     */
    companion object {
        @JvmStatic
        fun s3SecretAccessKeyName(repositoryId: String): String {
            return "s3_secret_access_key::$repositoryId"
        }

        @JvmStatic
        fun s3AccessKeyIdName(repositoryId: String): String {
            return "s3_access_key_id::$repositoryId"
        }

        @JvmStatic
        fun sftpSshKeyName(repositoryId: String): String {
            return "sftp_ssh_key::$repositoryId"
        }

        @JvmStatic
        fun sftpSshKeyPassphraseName(repositoryId: String): String {
            return "sftp_ssh_key_passphrase::$repositoryId"
        }

        @JvmStatic
        fun sftpSshPasswordName(repositoryId: String): String {
            return "sftp_ssh_password::$repositoryId"
        }

        @JvmStatic
        fun restHttpUsernameName(repositoryId: String): String =
            "rest_http_username::$repositoryId"

        @JvmStatic
        fun restHttpPasswordName(repositoryId: String): String =
            "rest_http_password::$repositoryId"
    }
}
