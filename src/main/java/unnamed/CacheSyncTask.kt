/*
 * Runs a frame-driven work loop for a CacheStore and offers two static helpers that empty its
 * bookkeeping. invoke is the body of this suspend function type: it sleeps until the owner reports
 * pending work and runs a FrameTask inside clock.withFrame. It then takes the owner's pending keys
 * and their states as one snapshot under owner.lock. evictAll disposes and unmaps tracked entries
 * held in lists and slot sets, and drainPending moves the owner's pending references into a
 * caller's list.
 */
package unnamed

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class CacheSyncTask(val owner: CacheStore) : suspend (Any?, FrameClock) -> Unit {
    companion object {
        @JvmStatic
        fun evictAll(
            owner: CacheStore,
            recomposeList: MutableList<*>,
            insertList: MutableList<*>,
            applyList: MutableList<TrackedEntry>,
            lateApplySet: SlotSet,
            completeSet: SlotSet,
            composedSet: SlotSet,
            deferredSet: SlotSet,
        ) {
            // The whole clear runs under owner.lock; each apply entry is disposed and then
            // unmapped from the owner before the list is cleared.
            synchronized(owner.lock) {
                recomposeList.clear()
                insertList.clear()
                val applySize = applyList.size
                for (i in 0 until applySize) {
                    val entry = applyList[i]
                    entry.dispose()
                    owner.unmap(entry)
                }
                applyList.clear()

                // Walk every occupied slot of each set.
                val lateElements = lateApplySet.elements
                val lateMetadata = lateApplySet.metadata
                // Each metadata long covers eight slots, one byte apiece, and indexes run only up
                // to size - 2. A group is entered only when the masked comparison on the next line
                // is unequal. Inside a group, a slot is live when its low byte is below 128, and
                // each shift right by 8 moves to the next slot.
                val lateLast = lateMetadata.size - 2
                if (lateLast >= 0) {
                    var index = 0
                    while (true) {
                        var slot = lateMetadata[index]
                        if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                            // count is 8 for every group before lateLast and 7 for lateLast
                            // itself. With index 2 and lateLast 3, the difference is -1, inv gives
                            // 0 and the shift gives 0. At index 3 the difference is 0, inv gives
                            // -1 and ushr 31 gives 1.
                            val count = 8 - ((index - lateLast).inv() ushr 31)
                            for (j in 0 until count) {
                                if ((slot and 0xFFL) < 128L) {
                                    // Slot j of group index sits at element index*8 + j, so slot 5
                                    // of group 2 is element 21.
                                    val entry = lateElements[(index shl 3) + j] as TrackedEntry
                                    entry.dispose()
                                    owner.unmap(entry)
                                }
                                slot = slot shr 8
                            }
                            // A short count happens only on the last group, so this ends the walk
                            // once that group is processed; a skipped last group is caught by the
                            // index check below.
                            if (count != 8) {
                                break
                            }
                        }
                        if (index == lateLast) {
                            break
                        }
                        index++
                    }
                }
                lateApplySet.clear()

                val completeElements = completeSet.elements
                val completeMetadata = completeSet.metadata
                val completeLast = completeMetadata.size - 2
                if (completeLast >= 0) {
                    var index = 0
                    while (true) {
                        var slot = completeMetadata[index]
                        if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                            val count = 8 - ((index - completeLast).inv() ushr 31)
                            for (j in 0 until count) {
                                // Entries in completeSet are only released, not disposed or
                                // unmapped, and composedSet is cleared without its elements being
                                // visited.
                                if ((slot and 0xFFL) < 128L) {
                                    (completeElements[(index shl 3) + j] as TrackedEntry).release()
                                }
                                slot = slot shr 8
                            }
                            if (count != 8) {
                                break
                            }
                        }
                        if (index == completeLast) {
                            break
                        }
                        index++
                    }
                }
                completeSet.clear()
                composedSet.clear()

                val deferredElements = deferredSet.elements
                val deferredMetadata = deferredSet.metadata
                val deferredLast = deferredMetadata.size - 2
                if (deferredLast >= 0) {
                    var index = 0
                    while (true) {
                        var slot = deferredMetadata[index]
                        if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                            val count = 8 - ((index - deferredLast).inv() ushr 31)
                            for (j in 0 until count) {
                                if ((slot and 0xFFL) < 128L) {
                                    val entry = deferredElements[(index shl 3) + j] as TrackedEntry
                                    entry.dispose()
                                    owner.unmap(entry)
                                }
                                slot = slot shr 8
                            }
                            if (count != 8) {
                                break
                            }
                        }
                        if (index == deferredLast) {
                            break
                        }
                        index++
                    }
                }
                deferredSet.clear()
            }
        }

        @JvmStatic
        fun drainPending(list: MutableList<PendingRef>, owner: CacheStore) {
            // The caller's list is emptied first, so afterwards it holds exactly the references
            // that were pending. Copying and clearing owner.pending under one lock means a
            // reference added concurrently lands in either this batch or a later one.
            list.clear()
            synchronized(owner.lock) {
                val k = owner.pending
                for (i in 0 until k.size) {
                    list.add(k[i])
                }
                owner.pending.clear()
            }
        }
    }

    override suspend fun invoke(scope: Any?, clock: FrameClock) {
        // These buffers and sets are created once and handed to every FrameTask, so each pass
        // reuses them.
        val toAdd = ArrayList<PendingRef>()
        val toRemove = ArrayList<Any?>()
        val toUpdate = ArrayList<Any?>()
        val addedKeys = SlotSet()
        val updatedKeys = SlotSet()
        val removedKeys = SlotSet()
        val removedKeysView = SlotSetView(removedKeys)
        val snapshotKeys = SlotSet()
        while (true) {
            synchronized(owner.lock) { }
            // Suspend until the owner reports queued work.
            if (!owner.hasPendingWork()) {
                // hasPendingWork is checked again under the lock before the continuation is
                // stored, so work queued between the first check and parking is not missed. If
                // work did arrive, the coroutine resumes at once, outside the lock.
                suspendCancellableCoroutine<Unit> { cont ->
                    val resumeNow = synchronized(owner.lock) {
                        if (owner.hasPendingWork()) {
                            cont
                        } else {
                            owner.workContinuation = cont
                            null
                        }
                    }
                    resumeNow?.resume(Unit)
                }
            }
            // When the owner declines this frame, the loop goes back to waiting without running
            // withFrame.
            if (!owner.shouldProcessFrame()) {
                continue
            }
            clock.withFrame(
                FrameTask(
                    owner,
                    removedKeys,
                    snapshotKeys,
                    toAdd,
                    toRemove,
                    addedKeys,
                    toUpdate,
                    updatedKeys,
                    removedKeysView
                )
            )
            // Under the lock, the pending keys are snapshotted and then cleared along with both
            // indexes and pendingStates. Each key's state is removed from stateMap and paired with
            // the key, and any remaining stateMap entries are dropped. With no pending keys, the
            // shared empty list is used.
            val pending = synchronized(owner.lock) {
                if (owner.pendingKeys.isNotEmpty()) {
                    val keys = snapshotOf(owner.pendingKeys)
                    owner.pendingKeys.clear()
                    val indexes = owner.indexes
                    (indexes.first as ObjectIndex).clear()
                    (indexes.second as ObjectIndex).clear()
                    owner.pendingStates.clear()
                    val collected = EntryList(keys.size)
                    val keyContent = keys.content
                    val keyCount = keys.size
                    for (i in 0 until keyCount) {
                        val ref = keyContent[i] as PendingRef
                        val state = owner.stateMap.remove(ref)
                        collected.add(KeyedState(ref, state))
                    }
                    owner.stateMap.clear()
                    collected
                } else {
                    EntryLists.empty
                }
            }
            val pendingContent = pending.content
            val pendingCount = pending.size
            for (i in 0 until pendingCount) {
                val entry = pendingContent[i] as KeyedState
                val ref = entry.key as PendingRef
                val state = entry.state as PendingState
            }
            // After each pass the frame counter is set to 0 and a new IntArrayBuffer(16) is
            // published.
            val frameState = owner.frameState
            (frameState.counter as Counter).set(0)
            (frameState.notifier as ProgressNotifier).publish(IntArrayBuffer(16))
        }
    }
}
