/*
 * Runs one of several unrelated actions, chosen by kind, on a target and an argument fixed at
 * construction, which invoke() casts to the types that kind expects. Kinds 0 and 1 store a
 * JSON-encoded payload in a file named by a fresh UUID and return that id. The other kinds update
 * view-model state flows with compare-and-set retries, set holder values, forward callbacks,
 * release a shared network callback, send a text-classification intent, launch a coroutine, or
 * compute a packed position. Any kind outside 0–15 falls to the last branch.
 */
package unnamed;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;
import android.util.Log;
import android.view.textclassifier.TextClassification;

import androidx.work.Logger;
import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.Charsets;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class TaskDispatcher implements Function0 {
    /**
     * Selects the branch in invoke(). target and argument must have the types that branch casts
     * them to, or a ClassCastException is thrown.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public TaskDispatcher(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0: {
                    StatusNotifier statusNotifier = (StatusNotifier) this.target;
                    RunTasksPayload runTasksPayload = (RunTasksPayload) this.argument;
                    TaskRepository repository = (TaskRepository) statusNotifier.client;
                    TaskType taskType = TaskType.RUN_TASKS;
                    // The payload is serialized with the repository's JSON encoder. A random UUID,
                    // together with the task type, gives the file through fileFor, and the same id
                    // is returned so the caller can refer to the stored task later.
                    String encoded = repository.json.encode(RunTasksPayload.Companion.serializer(), runTasksPayload);
                    String id = UUID.randomUUID().toString();
                    id.getClass();
                    FilesKt.writeText(repository.fileFor(id, taskType), encoded, Charsets.UTF_8);
                    return id;
                }
                case 1: {
                    StatusNotifier statusNotifier = (StatusNotifier) this.target;
                    RestorePayload restorePayload = (RestorePayload) this.argument;
                    TaskRepository repository = (TaskRepository) statusNotifier.client;
                    TaskType taskType = TaskType.RESTORE;
                    // Same steps as kind 0, but with the restore serializer and TaskType.RESTORE.
                    String encoded = repository.json.encode(RestorePayload.Companion.serializer(), restorePayload);
                    String id = UUID.randomUUID().toString();
                    id.getClass();
                    FilesKt.writeText(repository.fileFor(id, taskType), encoded, Charsets.UTF_8);
                    return id;
                }
                case 2:
                    ((BackGestureController) this.target).onProgress = (ProgressCallback) this.argument;
                    return Unit.INSTANCE;
                case 3: {
                    ElementSet elementSet = (ElementSet) this.target;
                    Function1 visitor = (Function1) this.argument;
                    Object[] elements = elementSet.elements;
                    long[] metadata = elementSet.metadata;
                    // The scan stops after metadata index length - 2, so with fewer than two
                    // metadata words no element is visited.
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        // Each metadata word describes 8 slots; a slot is in use when its byte's high bit is clear.
                        while (true) {
                            long slots = metadata[group];
                            // Only groups that fail this mask test are walked byte by byte from
                            // the low end. Any other group is skipped as a whole.
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                // This gives 8 slots for every group before lastGroup and 7 for
                                // lastGroup itself. For example, group - lastGroup = -3 gives
                                // ~(-3) = 2, then 2 >>> 31 = 0, so 8 slots. For group ==
                                // lastGroup, ~0 = -1 and -1 >>> 31 = 1, so 7 slots.
                                int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    if ((0xffL & slots) < 128L) {
                                        // Slot i of group g maps to element index g * 8 + i. For
                                        // example, group 2, slot 3 maps to elements[19].
                                        visitor.invoke(elements[(group << 3) + slot]);
                                    }
                                    slots >>= 8;
                                }
                                // A short count happens only on lastGroup, so the loop ends once
                                // that group has been walked.
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 4:
                    AppLockViewModel appLockViewModel = (AppLockViewModel) this.target;
                    String input = (String) this.argument;
                    appLockViewModel.getClass();
                    input.getClass();
                    appLockViewModel.authRepository.authenticate(input);
                    return Unit.INSTANCE;
                case 5:
                    BackupDetail backupDetail = (BackupDetail) this.target;
                    ((ValueHolder) this.argument).setValue(backupDetail.appInfo.key);
                    return Unit.INSTANCE;
                case 6: {
                    RestoreViewModel restoreViewModel = (RestoreViewModel) this.target;
                    String key = ((BackupDetail) this.argument).appInfo.key;
                    restoreViewModel.getClass();
                    key.getClass();
                    MutableStateFlow stateMapFlow = restoreViewModel.stateMapFlow;
                    Object currentStates;
                    Map map;
                    // Retries until no other writer changed the flow between the read and
                    // compareAndSet. A key that is not yet present gets the current default
                    // options. The existing map is never mutated: a new map is built each time.
                    do {
                        currentStates = stateMapFlow.getValue();
                        map = (Map) currentStates;
                        RestoreOptions defaultState = (RestoreOptions) restoreViewModel.defaultStateFlow.getValue();
                        if (!map.containsKey(key)) {
                            // An empty map is replaced by an immutable single-entry map instead of
                            // being copied into a LinkedHashMap.
                            if (map.isEmpty()) {
                                map = Collections.singletonMap(key, defaultState);
                                map.getClass();
                            } else {
                                LinkedHashMap linkedHashMap = new LinkedHashMap<>(map);
                                linkedHashMap.put(key, defaultState);
                                map = linkedHashMap;
                            }
                        }
                    } while (!stateMapFlow.compareAndSet(currentStates, map));
                    MutableStateFlow itemsFlow = restoreViewModel.itemsFlow;
                    Object currentItems;
                    ArrayList updatedItems;
                    // The second compare-and-set loop rebuilds the whole item list, toggling the
                    // selected flag of matching items. The default capacity of 10 is only used
                    // when the iterable's size is unknown.
                    do {
                        currentItems = itemsFlow.getValue();
                        Iterable iterable = (List) currentItems;
                        updatedItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                        for (BackupDetail item : (Iterable<BackupDetail>) iterable) {
                            if (Intrinsics.areEqual(item.appInfo.key, key)
                                    && ((Boolean) restoreViewModel.includeSystemFlow.getValue() || !item.isDowngrade)) {
                                ScheduleItem scheduleItem = item.appInfo;
                                // The item and its appInfo are copied rather than mutated, so the
                                // list handed to compareAndSet is a new value.
                                item = BackupDetail.copyWithAppInfo(item, ScheduleItem.withSelected(scheduleItem, !scheduleItem.selected));
                            }
                            updatedItems.add(item);
                        }
                    } while (!itemsFlow.compareAndSet(currentItems, updatedItems));
                    return Unit.INSTANCE;
                }
                case 7:
                    RestoreViewModel restoreViewModel2 = (RestoreViewModel) this.target;
                    String selectionKey = (String) this.argument;
                    restoreViewModel2.getClass();
                    selectionKey.getClass();
                    MutableStateFlow selectionFlow = restoreViewModel2.selectionFlow;
                    // A missing key counts as selected, so the first toggle stores false. For
                    // example, {} becomes {key=false}, and {key=false} becomes {key=true}.
                    while (true) {
                        Object currentSelection = selectionFlow.getValue();
                        Map selectionMap = (Map) currentSelection;
                        selectionMap.getClass();
                        LinkedHashMap updatedSelection = new LinkedHashMap<>(selectionMap);
                        Boolean selected = (Boolean) updatedSelection.get(selectionKey);
                        updatedSelection.put(selectionKey, Boolean.valueOf(!(selected != null ? selected.booleanValue() : true)));
                        if (selectionFlow.compareAndSet(currentSelection, updatedSelection)) {
                            return Unit.INSTANCE;
                        }
                    }
                case 8:
                    ScheduleRecord scheduleRecord = (ScheduleRecord) this.target;
                    ((ValueHolder) this.argument).setValue(scheduleRecord);
                    return Unit.INSTANCE;
                case 9:
                    CallbackKey callbackKey = (CallbackKey) this.target;
                    ConnectivityManager connectivityManager = (ConnectivityManager) this.argument;
                    // Removing a key and possibly unregistering happen under one lock, so a
                    // concurrent registration cannot slip in between.
                    synchronized (NetworkCallbackRegistry.lock) {
                        Map callbacks = NetworkCallbackRegistry.callbacks;
                        callbacks.remove(callbackKey);
                        // The shared callback is unregistered only when the last key is removed.
                        // The cached network and capabilities are then cleared so a later
                        // registration starts fresh.
                        if (callbacks.isEmpty()) {
                            Logger.get().debug(LogTags.TAG, "NetworkRequestConstraintController unregister shared callback");
                            connectivityManager.unregisterNetworkCallback(NetworkCallbackRegistry.sharedCallback);
                            NetworkCallbackRegistry.lastNetwork = null;
                            NetworkCallbackRegistry.lastCapabilities = null;
                            NetworkCallbackRegistry.active = false;
                        }
                    }
                    return Unit.INSTANCE;
                case 10:
                    // Unlike the other kinds, kind 10 returns whatever the function produces for
                    // the database.
                    return ((Function1) this.target).invoke((WorkDatabase) this.argument);
                case 11:
                    ((ValueCallback) this.target).apply(((ChangeEvent) this.argument).value);
                    return Unit.INSTANCE;
                case 12:
                    ScheduleItem scheduleItem2 = (ScheduleItem) this.target;
                    ((ValueHolder) this.argument).setValue(scheduleItem2.key);
                    return Unit.INSTANCE;
                case 13:
                    ((ValueCallback) this.target).apply(((ScheduleItem) this.argument).key);
                    return Unit.INSTANCE;
                case 14:
                    Context context = (Context) this.target;
                    TextClassification textClassification = (TextClassification) this.argument;
                    String text = textClassification.getText();
                    // The request code is the hash of the classified text, or 0 when there is no
                    // text.
                    PendingIntent activity = PendingIntent.getActivity(context, text != null ? text.hashCode() : 0,
                            textClassification.getIntent(), 201326592);
                    // From SDK 34, the intent is sent with a prepared ActivityOptions bundle, and
                    // a CanceledException is only logged.
                    if (Build.VERSION.SDK_INT >= 34) {
                        try {
                            activity.send(ActivityOptionsHelper.prepare(ActivityOptions.makeBasic()).toBundle());
                        } catch (PendingIntent.CanceledException e) {
                            Log.e("TextClassification", "error sending pendingIntent: " + activity + " error: " + e);
                        }
                    } else {
                        // On older SDKs a CanceledException is not caught here; it leaves through
                        // the rethrow below as a checked exception.
                        activity.send();
                    }
                    return Unit.INSTANCE;
                case 15:
                    // CoroutineStart.UNDISPATCHED runs the block in the calling thread until its
                    // first suspension.
                    BuildersKt.launch((CoroutineScope) this.target, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED,
                            new ModifierBlock((ValueCallback) this.argument, null, 23));
                    return Unit.INSTANCE;
                default:
                    TextFieldState textFieldState = (TextFieldState) this.target;
                    // Only the high 32 bits of the holder's value are used, as an integer width,
                    // in the distance check further down.
                    long size = ((ScrollOffset) ((ValueHolder) this.argument).getValue()).value;
                    PackedValue handlePosition = textFieldState.handlePosition();
                    // Packed position whose both halves are NaN, meaning "no position".
                    long unspecified = 9205357640488583168L;
                    // Each missing input below (handle position, visible text, selection mode,
                    // layout, or content) yields the unspecified result instead of throwing.
                    if (handlePosition == null) {
                        return new PackedValue(unspecified);
                    }
                    long handleOffset = handlePosition.value;
                    TextContent visibleText = textFieldState.text();
                    if (visibleText == null || visibleText.text.length() == 0) {
                        return new PackedValue(unspecified);
                    }
                    SelectionMode selectionMode = (SelectionMode) textFieldState.selectionModeState.getValue();
                    // Unknown modes map to -1 and give the unspecified result. Mode indices 1 and
                    // 2 take the selection start, and 3 takes the end.
                    int modeIndex = selectionMode == null ? -1 : SelectionModeMapping.$SwitchMap$unnamed$SelectionMode[selectionMode.ordinal()];
                    if (modeIndex == -1) {
                        return new PackedValue(unspecified);
                    }
                    int selectionOffset;
                    if (modeIndex == 1 || modeIndex == 2) {
                        long range = textFieldState.selection().packed;
                        // The selection range is packed with its start in the high 32 bits and its
                        // end in the low 32 bits.
                        selectionOffset = (int) (range >> 32);
                    } else if (modeIndex == 3) {
                        long range = textFieldState.selection().packed;
                        selectionOffset = (int) (range & 4294967295L);
                    } else {
                        // Any other mode index fails the assertion, and null is returned only if
                        // fail() returns.
                        Assertions.fail();
                        return null;
                    }
                    TextLayoutHolder layoutHolder = textFieldState.layoutHolder;
                    if (layoutHolder == null) {
                        return new PackedValue(unspecified);
                    }
                    TextLayout textLayout = layoutHolder.layout();
                    if (textLayout == null) {
                        return new PackedValue(unspecified);
                    }
                    TextLayoutHolder contentHolder = textFieldState.layoutHolder;
                    if (contentHolder == null) {
                        return new PackedValue(unspecified);
                    }
                    TextContent textContent = (TextContent) contentHolder.textRef.value;
                    if (textContent == null) {
                        return new PackedValue(unspecified);
                    }
                    // The mapped offset is clamped to 0..text length, so an offset past the end
                    // still finds a valid line.
                    int offset = RangesKt.coerceIn(textFieldState.mapping.mapOffset(selectionOffset), 0, textContent.text.length());
                    // The high 32 bits of the packed position hold the x coordinate as raw float
                    // bits.
                    float handleX = Float.intBitsToFloat((int) (textLayout.positionOf(handleOffset) >> 32));
                    LayoutInfo layoutInfo = textLayout.info;
                    LineMetrics lineMetrics = layoutInfo.lineMetrics;
                    int line = lineMetrics.lineForOffset(offset);
                    float lineStart = layoutInfo.lineStart(line);
                    float lineEnd = layoutInfo.lineEnd(line);
                    // The handle x is clamped between the line's start and end, whichever is
                    // smaller. For example, a line running from 40 to 10 with a handle x of 55
                    // gives 40.
                    float clampedX = RangesKt.coerceIn(handleX, Math.min(lineStart, lineEnd), Math.max(lineStart, lineEnd));
                    // If the width is non-zero and the clamp moved x by more than half of it
                    // (integer division, so width 101 gives 50), the position counts as too far
                    // off the line.
                    if (!ScrollOffset.isZero(size, 0L) && Math.abs(handleX - clampedX) > ((int) (size >> 32)) / 2) {
                        return new PackedValue(unspecified);
                    }
                    float lineTop = lineMetrics.lineTop(line);
                    // The vertical centre of the line. For example, top 10 and bottom 30 give (30
                    // - 10) / 2 + 10 = 20.
                    float centerY = (lineMetrics.lineBottom(line) - lineTop) / 2.0f + lineTop;
                    // Packs clampedX into the high 32 bits and centerY into the low 32 bits. The
                    // mask keeps a negative centerY from filling the high bits with sign bits.
                    return new PackedValue((long) Float.floatToRawIntBits(clampedX) << 32
                            | Float.floatToRawIntBits(centerY) & 4294967295L);
            }
        } catch (Throwable thrown) {
            // Every throwable, checked or not, is rethrown unwrapped, so callers see the original
            // exception type.
            throw rethrow(thrown);
        }
    }

    // Lets checked exceptions such as PendingIntent.CanceledException propagate unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
