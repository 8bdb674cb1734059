/*
 * Runs one of many small actions, chosen by an integer kind, on a target object fixed at
 * construction, and returns the result through the tt0 method a(). Most kinds cast the target and
 * read, wrap or call something on it. Three kinds do more: kind 5 decodes an image stream in two
 * passes and applies EXIF orientation, kind 20 saves backup settings, checks them and either posts
 * an error or launches a run-tasks coroutine, and kind 21 does the same for restore through
 * startRestore. Any Throwable from a branch leaves a() unchecked through sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;

import io.github.cyvarex.restoid.R;
import io.github.cyvarex.restoid.work.HeavyOperationWorker;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.reflect.KClass;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Each instance performs the same action on every call to a(), because kind and target are final
 * and only the constructors set them.
 */
public final class TaskRunner implements tt0 {
    /**
     * Selects the branch in a(): values 0 to 28 have their own case, and any other value runs the
     * default branch that saves state into a Bundle.
     */
    public final int kind;
    /**
     * Its runtime type must match what the branch for kind casts it to; a mismatched pair fails
     * with ClassCastException only when a() runs, and that exception is rethrown unchecked.
     */
    public final Object target;

    /**
     * General constructor; the caller must pair the kind with a target of the type that branch
     * expects.
     */
    public TaskRunner(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Fixes kind to 2, so a() casts the source to uq and returns its field c.
     */
    public TaskRunner(ChannelSource channelSource, long j) {
        this.kind = 2;
        this.target = channelSource;
    }

    /**
     * Fixes kind to 12, so a() releases the holder and returns Boolean.TRUE.
     */
    public TaskRunner(ClosableHolder closableHolder, ConfigHolder configHolder) {
        this.kind = 12;
        this.target = closableHolder;
    }

    /**
     * Reads the whole restore screen state from the RestoreViewModel target, saves the chosen
     * restore options, then checks readiness, selection, restore parts and credentials in that
     * order. The first failed check posts a TransferState carrying title and message strings to
     * errorFlow; if all pass, a RestorePayload is built and the restore runs in a coroutine. It
     * always returns Unit, so kind 21 in a() returns Unit as well.
     */
    private final Object startRestore() {
        RestoreViewModel restoreViewModel = (RestoreViewModel) this.target;
        ox2 mutableFlag = restoreViewModel.overrides;
        ox2 mutableFlag2 = restoreViewModel.flags;
        StateHolder stateHolder = restoreViewModel.stateHolder;
        ox2 mutableFlag3 = restoreViewModel.allowDowngrade;
        CacheStore cacheStore = restoreViewModel.cacheStore;
        ox2 mutableFlag4 = restoreViewModel.errorFlow;
        Context context = restoreViewModel.context;
        // A restore already in progress makes the call a no-op: nothing is saved and no error is
        // posted.
        if (((Boolean) restoreViewModel.isRunning.getValue()).booleanValue()) {
            return Unit.INSTANCE;
        }
        // The global options are written to preferences before any validation, so the user's
        // choices persist even when the restore is refused below.
        RestoreOptions restoreFlags = (RestoreOptions) mutableFlag2.getValue();
        stateHolder.getClass();
        SharedPreferences sharedPreferences = (SharedPreferences) stateHolder.primary;
        restoreFlags.getClass();
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean("restore_apk", restoreFlags.apk);
        edit.putBoolean("restore_data", restoreFlags.data);
        edit.putBoolean("restore_deviceProtectedData", restoreFlags.deviceProtectedData);
        edit.putBoolean("restore_externalData", restoreFlags.externalData);
        edit.putBoolean("restore_obb", restoreFlags.obb);
        edit.putBoolean("restore_media", restoreFlags.media);
        edit.putBoolean("restore_permissions", restoreFlags.permissions);
        edit.apply();
        boolean booleanValue = ((Boolean) mutableFlag3.getValue()).booleanValue();
        // The downgrade flag is saved with its own editor, so it is committed separately from the
        // seven restore_* part flags.
        sharedPreferences.edit().putBoolean("restore_allowDowngrade", booleanValue).apply();
        EngineState connectionState = restoreViewModel.networkHolder.state.getValue();
        // The active repository id comes from the e flow of apiService; when it is null findEntry
        // is skipped, str2 stays null and the readiness check below fails.
        String str = (String) ((da2) cacheStore.apiService).e.getValue();
        ProfileEntry findEntry = str != null ? cacheStore.findEntry(str) : null;
        String str2 = findEntry != null ? findEntry.path : null;
        Snapshot requestHolder = (Snapshot) restoreViewModel.request.getValue();
        // The status is compared with Flags.AVAILABLE through n51.u; together with filterEnabled
        // it decides whether the app list is used at all.
        boolean areEqual = n51.u(restoreViewModel.statusHolder.status.getValue(), Flags.AVAILABLE);
        boolean booleanValue2 = ((Boolean) restoreViewModel.filterEnabled.getValue()).booleanValue();
        List list = CollectionsKt.emptyList();
        List list2 = list;
        // When enabled, list2 keeps only selected apps, and drops downgrades unless allowDowngrade
        // is on; for example, a selected app with isDowngrade true is kept only if the flag is
        // true.
        if (booleanValue2 && areEqual) {
            Iterable<BackupDetail> iterable = (Iterable) restoreViewModel.apps.getValue();
            ArrayList arrayList = new ArrayList();
            for (BackupDetail backupDetail : iterable) {
                // The downgrade flag is read again on each iteration rather than reusing
                // booleanValue.
                if (backupDetail.appInfo.selected && (((Boolean) mutableFlag3.getValue()).booleanValue() || !backupDetail.isDowngrade)) {
                    arrayList.add(backupDetail);
                }
            }
            list2 = arrayList;
        }
        // list holds the keys of the selection map whose value is true, in the map's iteration
        // order; for example {a=true, b=false, c=true} gives [a, c].
        if (((Boolean) restoreViewModel.useSelection.getValue()).booleanValue()) {
            Map map = (Map) restoreViewModel.selection.getValue();
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                if (((Boolean) entry.getValue()).booleanValue()) {
                    linkedHashMap.put(entry.getKey(), entry.getValue());
                }
            }
            list = CollectionsKt.toList((Iterable) linkedHashMap.keySet());
        }
        // Restore needs three things: the engine state is EngineReady, a profile path was found
        // for the active repository, and a snapshot request is set. A missing one gives the
        // not-ready error.
        if (!(connectionState instanceof EngineReady) || str2 == null || requestHolder == null) {
            String title = context.getString(R.string.restore_not_ready);
            String message = context.getString(R.string.restore_not_ready);
            message.getClass();
            // The same string resource is used for both title and message; the error is published
            // through j(null, state) on errorFlow.
            TransferState transferState = new TransferState(null, 0.0f, 0.0f, 0, 0, 0L, 0L, null, 0L, title, message, null, 0, 0, 0L, 0.0d, 127487);
            mutableFlag4.getClass();
            mutableFlag4.j(null, transferState);
        } else if (list2.isEmpty() && list.isEmpty()) {
            String title = context.getString(R.string.restore_nothing_selected);
            String message = context.getString(R.string.restore_nothing_selected);
            message.getClass();
            TransferState transferState2 = new TransferState(null, 0.0f, 0.0f, 0, 0, 0L, 0L, null, 0L, title, message, null, 0, 0, 0L, 0.0d, 127487);
            mutableFlag4.getClass();
            mutableFlag4.j(null, transferState2);
        } else {
            // Selected apps must have at least one restore option enabled
            boolean nothingToRestore = false;
            // The check runs only for apps: it starts as true and turns false at the first app
            // whose effective options, meaning its override or else the global options, enable any
            // part. With only selection keys and no apps, it stays false and the restore
            // continues.
            if (!list2.isEmpty()) {
                nothingToRestore = true;
                Iterator it = list2.iterator();
                while (it.hasNext()) {
                    String packageName = ((BackupDetail) it.next()).appInfo.packageName;
                    RestoreOptions appFlags = (RestoreOptions) ((Map) mutableFlag.getValue()).get(packageName);
                    if (appFlags == null) {
                        appFlags = (RestoreOptions) mutableFlag2.getValue();
                    }
                    if (appFlags.apk || appFlags.data || appFlags.deviceProtectedData || appFlags.externalData || appFlags.obb || appFlags.media || appFlags.permissions) {
                        nothingToRestore = false;
                        break;
                    }
                }
            }
            if (nothingToRestore) {
                String title = context.getString(R.string.restore_no_parts);
                String message = context.getString(R.string.restore_no_parts);
                message.getClass();
                TransferState transferState3 = new TransferState(null, 0.0f, 0.0f, 0, 0, 0L, 0L, null, 0L, title, message, null, 0, 0, 0L, 0.0d, 127487);
                mutableFlag4.getClass();
                mutableFlag4.j(null, transferState3);
                // Returns early here, though the other error branches reach the final return and
                // give the same Unit.
                return Unit.INSTANCE;
            }
            // findEntry is non-null here, because str2 could only be non-null when findEntry was
            // found; str is non-null for the same reason.
            ProtocolType protocolType = findEntry.storageType;
            // Credential checks run in order SFTP, REST and S3, and REST and S3 are checked only
            // when the profile says it uses those credentials; the first failure posts its own
            // error.
            if (protocolType == ProtocolType.SFTP && !cacheStore.hasSftpCredentials(str)) {
                String title = context.getString(R.string.sftp_login_missing_title);
                String message = context.getString(R.string.sftp_login_missing_message);
                message.getClass();
                TransferState transferState4 = new TransferState(null, 0.0f, 0.0f, 0, 0, 0L, 0L, null, 0L, title, message, null, 0, 0, 0L, 0.0d, 127487);
                mutableFlag4.getClass();
                mutableFlag4.j(null, transferState4);
            } else if (protocolType == ProtocolType.REST && findEntry.hasRestCreds && !cacheStore.hasRestCredentials(str)) {
                String title = context.getString(R.string.rest_login_missing_title);
                String message = context.getString(R.string.rest_login_missing_message);
                message.getClass();
                TransferState transferState5 = new TransferState(null, 0.0f, 0.0f, 0, 0, 0L, 0L, null, 0L, title, message, null, 0, 0, 0L, 0.0d, 127487);
                mutableFlag4.getClass();
                mutableFlag4.j(null, transferState5);
            } else if (protocolType == ProtocolType.S3 && findEntry.hasS3Creds && !cacheStore.hasS3Credentials(str)) {
                String title = context.getString(R.string.s3_keys_missing_title);
                String message = context.getString(R.string.s3_keys_missing_message);
                message.getClass();
                TransferState transferState6 = new TransferState(null, 0.0f, 0.0f, 0, 0, 0L, 0L, null, 0L, title, message, null, 0, 0, 0L, 0.0d, 127487);
                mutableFlag4.getClass();
                mutableFlag4.j(null, transferState6);
            } else if (cacheStore.getPassword(str) == null) {
                String title = context.getString(R.string.restore_no_password_title);
                String message = context.getString(R.string.no_password_message);
                message.getClass();
                TransferState transferState7 = new TransferState(null, 0.0f, 0.0f, 0, 0, 0L, 0L, null, 0L, title, message, null, 0, 0, 0L, 0.0d, 127487);
                mutableFlag4.getClass();
                mutableFlag4.j(null, transferState7);
            } else {
                String str3 = requestHolder.getId();
                RestoreOptions restoreFlags2 = (RestoreOptions) mutableFlag2.getValue();
                // A new RestoreOptions built from the current global fields goes into the payload,
                // not the object held in the flow.
                RestoreOptions restoreOptions = new RestoreOptions(restoreFlags2.apk, restoreFlags2.data, restoreFlags2.deviceProtectedData, restoreFlags2.externalData, restoreFlags2.obb, restoreFlags2.media, restoreFlags2.permissions);
                boolean booleanValue3 = ((Boolean) mutableFlag3.getValue()).booleanValue();
                ArrayList arrayList2 = new ArrayList(dx.Q(list2, 10));
                Iterator it = list2.iterator();
                while (it.hasNext()) {
                    ScheduleItem scheduleItem = ((BackupDetail) it.next()).appInfo;
                    arrayList2.add(new AppEntry(scheduleItem.packageName, scheduleItem.label));
                }
                // The map's initial capacity is derived with xj1.P from the app count and floored
                // at 16.
                int mapCapacity = xj1.P(dx.Q(list2, 10));
                if (mapCapacity < 16) {
                    mapCapacity = 16;
                }
                // Maps each package name to its effective options, the override or else the global
                // options, as a new RestoreOptions; keys follow the order of list2.
                LinkedHashMap linkedHashMap2 = new LinkedHashMap(mapCapacity);
                Iterator it2 = list2.iterator();
                while (it2.hasNext()) {
                    String str4 = ((BackupDetail) it2.next()).appInfo.packageName;
                    RestoreOptions restoreFlags3 = (RestoreOptions) ((Map) mutableFlag.getValue()).get(str4);
                    if (restoreFlags3 == null) {
                        restoreFlags3 = (RestoreOptions) mutableFlag2.getValue();
                    }
                    linkedHashMap2.put(str4, new RestoreOptions(restoreFlags3.apk, restoreFlags3.data, restoreFlags3.deviceProtectedData, restoreFlags3.externalData, restoreFlags3.obb, restoreFlags3.media, restoreFlags3.permissions));
                }
                // The payload carries repository id, snapshot id, global options, the downgrade
                // flag, name and label entries for the apps, the per-app options and the selected
                // keys.
                RestorePayload restoreTask = new RestorePayload(str, str3, restoreOptions, booleanValue3, arrayList2, linkedHashMap2, list);
                CoroutineScope scope = ViewModelKt.getViewModelScope(restoreViewModel);
                // The restore starts asynchronously on viewModelScope with the IO dispatcher
                // through a SuspendActionCoroutine tagged 2, and this method returns without
                // waiting for it.
                m51.I(scope, Dispatchers.getIO(), null, new SuspendActionCoroutine(restoreViewModel, restoreTask, null, 2), 2);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on kind; each case casts target to the type it expects and returns the result of
     * its action, or Unit for actions that produce nothing.
     */
    @Override
    public final Object a() {
        // Every branch runs inside this try, so checked exceptions thrown by a branch, such as the
        // decode errors in kind 5, escape a() through sneakyThrow although a() declares none.
        try {
            Unit unit = Unit.INSTANCE;
            switch (this.kind) {
                case 0:
                    // Passes the holder to pl3.G and returns Unit.
                    pl3.G((ResultHolder) this.target);
                    return unit;
                case 1:
                    // Returns whatever readAll on the reader yields.
                    return ((StreamReader) this.target).readAll();
                case 2:
                    // Views the source as uq and returns its field c.
                    return ((uq) ((ChannelSource) this.target)).c;
                case 3:
                    // Wraps the target array as a list; the target must be an Object array, so a
                    // primitive array fails the cast.
                    return ArraysKt.asList((Object[]) this.target);
                case 4:
                    // Returns the current value of the owner's state.
                    return ((StateOwner) this.target).state.getValue();
                case 5: {
                    // Decodes an image in two passes: a bounds-only pass reads size and MIME type,
                    // EXIF orientation is read for some MIME types, and the bitmap config and
                    // sampling are chosen. Then the full decode runs, the pixels are mirrored or
                    // rotated as needed, and the result is returned as a b80 wrapping a
                    // BitmapDrawable.
                    ko imageDecodeRequest = (ko) this.target;
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    zz1 decodeOptions = imageDecodeRequest.b;
                    z01 imageSource = imageDecodeRequest.a;
                    gr openStream = imageSource.o();
                    // The ho wrapper keeps an exception in its field f; it is checked after each
                    // read pass, because BitmapFactory.decodeStream reports failure only by
                    // returning null.
                    ho errorCapturingSource = new ho(openStream);
                    ga2 bufferedSourceAdapter = new ga2(errorCapturingSource);
                    // With inJustDecodeBounds set, the first pass fills outWidth, outHeight,
                    // outMimeType and outConfig and decodes no pixels.
                    options.inJustDecodeBounds = true;
                    // The bounds pass and the EXIF pass each read through their own j32-wrapped
                    // view of bufferedSourceAdapter, while the final decode reads the adapter
                    // directly.
                    ga2 bufferedSourceAdapter2 = new ga2(new j32(bufferedSourceAdapter));
                    BitmapFactory.decodeStream(new fa2(bufferedSourceAdapter2), null, options);
                    Exception exception = errorCapturingSource.f;
                    if (exception != null) {
                        throw exception;
                    }
                    options.inJustDecodeBounds = false;
                    Paint paint = uk0.a;
                    String str = options.outMimeType;
                    Set set = vk0.a;
                    ik0 exifData;
                    // EXIF is read only when the MIME type is in the vk0.a set; other types use
                    // the default ik0.c.
                    if (str != null && vk0.a.contains(str)) {
                        boolean exifFlag = pk0.k;
                        pk0 exifReader = new pk0(new qk0(new fa2(new ga2(new j32(bufferedSourceAdapter)))));
                        // Reads the standard EXIF Orientation tag; a missing tag or a value that
                        // throws NumberFormatException counts as 1.
                        lk0 tag = exifReader.c("Orientation");
                        int valueAsInt;
                        if (tag != null) {
                            try {
                                valueAsInt = tag.e(exifReader.e);
                            } catch (NumberFormatException ignored) {
                                valueAsInt = 1;
                            }
                        } else {
                            valueAsInt = 1;
                        }
                        // Orientation values 2, 4, 5 and 7 are the mirrored ones in EXIF, so they
                        // set the flip flag.
                        boolean z = valueAsInt == 2 || valueAsInt == 7 || valueAsInt == 4 || valueAsInt == 5;
                        // The Orientation tag is read a second time, with the same fallback to 1,
                        // to work out the rotation.
                        lk0 tag2 = exifReader.c("Orientation");
                        int valueAsInt2;
                        if (tag2 != null) {
                            try {
                                valueAsInt2 = tag2.e(exifReader.e);
                            } catch (NumberFormatException ignored) {
                                valueAsInt2 = 1;
                            }
                        } else {
                            valueAsInt2 = 1;
                        }
                        int degrees;
                        // 3 and 4 give 180 degrees, 5 and 8 give 270, 6 and 7 give 90, and
                        // everything else, 1 and 2 included, gives 0; for example, orientation 7
                        // means flip plus 90 degrees.
                        switch (valueAsInt2) {
                            case 3:
                            case 4:
                                degrees = 180;
                                break;
                            case 5:
                            case 8:
                                degrees = 270;
                                break;
                            case 6:
                            case 7:
                                degrees = 90;
                                break;
                            default:
                                degrees = 0;
                                break;
                        }
                        exifData = new ik0(degrees, z);
                    } else {
                        exifData = ik0.c;
                    }
                    // Below, i2 is used as the rotation in degrees and z2 as the mirror flag.
                    int i2 = exifData.b;
                    boolean z2 = exifData.a;
                    // The EXIF pass may also have failed inside the wrapped source, so the
                    // captured exception is checked again.
                    Exception exception2 = errorCapturingSource.f;
                    if (exception2 != null) {
                        throw exception2;
                    }
                    options.inMutable = false;
                    ColorSpace colorSpace = decodeOptions.c;
                    Context context = decodeOptions.a;
                    ot2 size = decodeOptions.d;
                    // A colour space is set only when one was asked for; otherwise BitmapFactory's
                    // default applies.
                    if (colorSpace != null) {
                        options.inPreferredColorSpace = colorSpace;
                    }
                    options.inPremultiplied = decodeOptions.h;
                    Bitmap.Config config = decodeOptions.b;
                    // When a flip or rotation will be applied, the pixels are redrawn through a
                    // software Canvas below, which cannot use HARDWARE bitmaps, so a missing or
                    // HARDWARE config becomes ARGB_8888.
                    if ((z2 || i2 > 0) && (config == null || config == Bitmap.Config.HARDWARE)) {
                        config = Bitmap.Config.ARGB_8888;
                    }
                    // With flag g set, an ARGB_8888 JPEG decodes as RGB_565, since JPEG carries no
                    // alpha.
                    if (decodeOptions.g && config == Bitmap.Config.ARGB_8888 && n51.u(options.outMimeType, "image/jpeg")) {
                        config = Bitmap.Config.RGB_565;
                    }
                    // If the bounds pass reported RGBA_F16 and the chosen config is not HARDWARE,
                    // F16 is kept so wide-range pixels are not narrowed.
                    options.inPreferredConfig = (options.outConfig != Bitmap.Config.RGBA_F16 || config == Bitmap.Config.HARDWARE) ? config : Bitmap.Config.RGBA_F16;
                    go0 metadata = imageSource.m();
                    // For kd2 metadata with size equal to ot2.c, the image is scaled only by
                    // density (else branch). All other cases compute sampling and scaling from the
                    // image and target sizes.
                    if (!(metadata instanceof kd2) || !n51.u(size, ot2.c)) {
                        int i3 = options.outWidth;
                        if (i3 > 0) {
                            int i4 = options.outHeight;
                            if (i4 > 0) {
                                // i5 and i3 are the source width and height after rotation; for
                                // example, a 4000x3000 image at 90 degrees gives i5 3000 and i3
                                // 4000.
                                int i5 = (i2 == 90 || i2 == 270) ? i4 : i3;
                                if (i2 != 90 && i2 != 270) {
                                    i3 = i4;
                                }
                                uk2 scale = decodeOptions.e;
                                int dstWidth;
                                // ot2.c as the size means the target equals the rotated source
                                // size; otherwise h.d turns each requested dimension and the scale
                                // into pixels.
                                if (n51.u(size, ot2.c)) {
                                    dstWidth = i5;
                                } else {
                                    dstWidth = h.d(size.a, scale);
                                }
                                int dstHeight;
                                if (n51.u(size, ot2.c)) {
                                    dstHeight = i3;
                                } else {
                                    dstHeight = h.d(size.b, scale);
                                }
                                // Each axis gets a power-of-two sample factor from integer
                                // division. Source 4000x3000 and target 1000x1000 give 4 and 2 (3
                                // rounded down); scale ordinal 0 takes the smaller, 2, and ordinal
                                // 1 the larger, 4, floored at 1.
                                int highestOneBit = Integer.highestOneBit(i5 / dstWidth);
                                int highestOneBit2 = Integer.highestOneBit(i3 / dstHeight);
                                int ordinal = scale.ordinal();
                                int max;
                                if (ordinal != 0) {
                                    if (ordinal != 1) {
                                        Assertions.unreachable();
                                        return null;
                                    }
                                    max = Math.max(highestOneBit, highestOneBit2);
                                } else {
                                    max = Math.min(highestOneBit, highestOneBit2);
                                }
                                if (max < 1) {
                                    max = 1;
                                }
                                options.inSampleSize = max;
                                double sampleSize = max;
                                // The scale left after sampling: with sample 2, d is 1000/2000 =
                                // 0.5 and d2 is 1000/1500 ≈ 0.667. Ordinal 0 takes the larger,
                                // 0.667, so the image covers the target, and ordinal 1 takes the
                                // smaller.
                                double d = dstWidth / (i5 / sampleSize);
                                double d2 = dstHeight / (i3 / sampleSize);
                                int ordinal2 = scale.ordinal();
                                double max2;
                                if (ordinal2 != 0) {
                                    if (ordinal2 != 1) {
                                        Assertions.unreachable();
                                        return null;
                                    }
                                    max2 = Math.min(d, d2);
                                } else {
                                    max2 = Math.max(d, d2);
                                }
                                // Flag f stops upscaling by capping the remaining scale at 1.
                                if (decodeOptions.f && max2 > 1.0d) {
                                    max2 = 1.0d;
                                }
                                // Density scaling is switched on only when the remaining scale
                                // differs from exactly 1.0.
                                boolean z4 = max2 == 1.0d;
                                options.inScaled = !z4;
                                if (!z4) {
                                    if (max2 > 1.0d) {
                                        // BitmapFactory scales by inTargetDensity over inDensity,
                                        // so the ratio is stored as a pair of densities, one of
                                        // them Integer.MAX_VALUE. For 0.667 that is inDensity
                                        // MAX_VALUE and inTargetDensity tk1.C(2147483647 × 0.667),
                                        // about 1.43 billion.
                                        options.inDensity = tk1.C(2.147483647E9d / max2);
                                        options.inTargetDensity = Integer.MAX_VALUE;
                                    } else {
                                        options.inDensity = Integer.MAX_VALUE;
                                        options.inTargetDensity = tk1.C(2.147483647E9d * max2);
                                    }
                                }
                            } else {
                                // A non-positive height or width from the bounds pass gives no
                                // sampling and no scaling.
                                options.inSampleSize = 1;
                                options.inScaled = false;
                            }
                        } else {
                            options.inSampleSize = 1;
                            options.inScaled = false;
                        }
                    } else {
                        // Density-only path: no sampling, and pixels are scaled from the density
                        // in kd2.b to the display density.
                        options.inSampleSize = 1;
                        options.inScaled = true;
                        options.inDensity = ((kd2) metadata).b;
                        options.inTargetDensity = context.getResources().getDisplayMetrics().densityDpi;
                    }
                    Bitmap decodeStream;
                    try {
                        // On any failure, pl3.p gets the adapter and the error, and the error is
                        // rethrown; on success the adapter is closed right after the decode.
                        decodeStream = BitmapFactory.decodeStream(new fa2(bufferedSourceAdapter), null, options);
                    } catch (Throwable e1) {
                        pl3.p(bufferedSourceAdapter, e1);
                        throw e1;
                    }
                    bufferedSourceAdapter.close();
                    Exception exception3 = errorCapturingSource.f;
                    if (exception3 != null) {
                        throw exception3;
                    }
                    if (decodeStream != null) {
                        // The bitmap is marked with the display density, the same Resources the
                        // BitmapDrawable below is built with.
                        decodeStream.setDensity(context.getResources().getDisplayMetrics().densityDpi);
                        if (z2 || i2 > 0) {
                            // Mirrors horizontally about the centre and then rotates about the
                            // centre. The rotated bounds are then shifted back to start at 0,0: a
                            // 400x300 bitmap turned 90 degrees maps to left 50 and top -50, so it
                            // is translated by -50, 50.
                            Matrix matrix = new Matrix();
                            float width = decodeStream.getWidth() / 2.0f;
                            float height = decodeStream.getHeight() / 2.0f;
                            if (z2) {
                                matrix.postScale(-1.0f, 1.0f, width, height);
                            }
                            if (i2 > 0) {
                                matrix.postRotate(i2, width, height);
                            }
                            RectF rectF = new RectF(0.0f, 0.0f, decodeStream.getWidth(), decodeStream.getHeight());
                            matrix.mapRect(rectF);
                            float f = rectF.left;
                            if (f != 0.0f || rectF.top != 0.0f) {
                                matrix.postTranslate(-f, -rectF.top);
                            }
                            Bitmap transformed;
                            // At 90 or 270 degrees the target swaps width and height; a null
                            // source config falls back to ARGB_8888.
                            if (i2 == 90 || i2 == 270) {
                                int height2 = decodeStream.getHeight();
                                int width2 = decodeStream.getWidth();
                                Bitmap.Config config2 = decodeStream.getConfig();
                                transformed = Bitmap.createBitmap(height2, width2, config2 == null ? Bitmap.Config.ARGB_8888 : config2);
                            } else {
                                int width3 = decodeStream.getWidth();
                                int height3 = decodeStream.getHeight();
                                Bitmap.Config config3 = decodeStream.getConfig();
                                transformed = Bitmap.createBitmap(width3, height3, config3 == null ? Bitmap.Config.ARGB_8888 : config3);
                            }
                            new Canvas(transformed).drawBitmap(decodeStream, matrix, uk0.a);
                            // The source bitmap is recycled once drawn, and the transformed bitmap
                            // replaces it.
                            decodeStream.recycle();
                            decodeStream = transformed;
                        }
                        Resources resources = context.getResources();
                        // The flag is true when the image was sampled or density-scaled, that is,
                        // when inSampleSize is above 1 or inScaled is set.
                        return new b80(new BitmapDrawable(resources, decodeStream), options.inSampleSize > 1 || options.inScaled);
                    }
                    // A null bitmap with no captured exception means the data could not be
                    // decoded.
                    Assertions.fail("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.");
                    return null;
                }
                case 6:
                    // Returns the target itself, unchanged.
                    return (ValueHolder) this.target;
                case 7: {
                    // Invokes the task's signal callback if one is set; the result is Boolean.TRUE
                    // either way.
                    tt0 callback = ((CancellableTask) this.target).signal;
                    if (callback != null) {
                        callback.a();
                    }
                    return Boolean.TRUE;
                }
                case 8:
                    // Calls b with SQLite's in-memory database name.
                    return ((f31) this.target).b(":memory:");
                case 9:
                    // Returns the store's snapshot.
                    return ((TaskStore) this.target).snapshot();
                case 10:
                    // Returns a new v43 over the target, with 0f as the second argument.
                    return new v43((g02) this.target, 0.0f);
                case 11:
                    ((ResourceHolder) this.target).close();
                    return unit;
                case 12:
                    ((ClosableHolder) this.target).release();
                    return Boolean.TRUE;
                case 13: {
                    // Builds the database helper from the config: with a name and flag h set, the
                    // file path is made absolute under the no-backup files directory; otherwise
                    // field f is passed as it is. Write-ahead logging follows flag k.
                    pt0 dbConfig = (pt0) this.target;
                    Context context2 = dbConfig.e;
                    String str2 = dbConfig.f;
                    SQLiteOpenHelper appDatabaseHelper;
                    if (str2 != null && dbConfig.h) {
                        // requireNonNull fails fast if getNoBackupFilesDir returns null.
                        String absolutePath = new File(Objects.requireNonNull(context2.getNoBackupFilesDir()), str2).getAbsolutePath();
                        appDatabaseHelper = new ot0(context2, absolutePath, new bg3(28), dbConfig.g, dbConfig.i);
                    } else {
                        appDatabaseHelper = new ot0(context2, dbConfig.f, new bg3(28), dbConfig.g, dbConfig.i);
                    }
                    appDatabaseHelper.setWriteAheadLoggingEnabled(dbConfig.k);
                    return appDatabaseHelper;
                }
                case 14: {
                    HeavyOperationWorker heavyOperationWorker = (HeavyOperationWorker) this.target;
                    // True once WorkManager stopped the worker, or when the progress state reports finished.
                    return heavyOperationWorker.stopReason.get() != HeavyOperationWorker.NOT_STOPPED || heavyOperationWorker.progress.finished;
                }
                case 15:
                    // Builds a new scope object over the same coroutine context; because the
                    // context's Job, if any, is reused, cancelling one scope cancels the other's
                    // work too.
                    return CoroutineScopeKt.CoroutineScope(((CoroutineScope) this.target).getCoroutineContext());
                case 16: {
                    // Gets InputMethodManager from the context of the view held in field f;
                    // getClass() throws NullPointerException if the service is absent.
                    Object systemService = ((View) ((f31) this.target).f).getContext().getSystemService("input_method");
                    systemService.getClass();
                    return (InputMethodManager) systemService;
                }
                case 17: {
                    NetworkState networkState = ((NetworkGate) this.target).state;
                    // True when the network is not connected or is restricted.
                    return Boolean.valueOf(!networkState.isConnected() || networkState.isRestricted());
                }
                case 18:
                    // Returns the value of the holder's current item.
                    return ((Holder) this.target).getCurrent().value;
                case 19:
                    // Makes a BaseInputConnection for the view in xc1.a with fullEditor false.
                    return new BaseInputConnection(((xc1) this.target).a, false);
                case 20: {
                    // Saves every backup setting to preferences, then checks whether a run makes
                    // sense: something to do, apps selected with parts enabled, engine connected,
                    // repository and credentials present. A failure is written into the settings
                    // state as an error; otherwise a RunTasksPayload is launched.
                    BackupSettingsViewModel backupSettingsViewModel = (BackupSettingsViewModel) this.target;
                    Flags status = Flags.AVAILABLE;
                    da2 apiService = backupSettingsViewModel.apiService;
                    CacheStore cacheStore2 = backupSettingsViewModel.cacheStore;
                    Context context3 = backupSettingsViewModel.application;
                    StateHolder stateHolder2 = backupSettingsViewModel.preferencesRepository;
                    ox2 mutableFlag2 = backupSettingsViewModel.settings;
                    // While a run is in progress, nothing is saved or launched and Unit is
                    // returned.
                    if (!((BackupSettingsState) mutableFlag2.getValue()).inProgress) {
                        ScheduleTaskMapper backupFlags = ((BackupSettingsState) mutableFlag2.getValue()).defaultMapper;
                        stateHolder2.getClass();
                        SharedPreferences sharedPreferences = (SharedPreferences) stateHolder2.primary;
                        SharedPreferences.Editor edit = sharedPreferences.edit();
                        edit.putBoolean("backup_apk", backupFlags.apk);
                        edit.putBoolean("backup_data", backupFlags.data);
                        edit.putBoolean("backup_deviceProtectedData", backupFlags.deviceProtectedData);
                        edit.putBoolean("backup_externalData", backupFlags.externalData);
                        edit.putBoolean("backup_obb", backupFlags.obb);
                        edit.putBoolean("backup_media", backupFlags.media);
                        edit.putBoolean("backup_permissions", backupFlags.permissions);
                        edit.apply();
                        // Per-app backup types are stored as one JSON string through the
                        // serializer of ScheduleTaskMapper.
                        Map taskFlagsMap = ((BackupSettingsState) mutableFlag2.getValue()).taskMap;
                        taskFlagsMap.getClass();
                        SharedPreferences.Editor edit2 = sharedPreferences.edit();
                        // The Json instance comes from the lazy secondary field of the preferences
                        // holder and is created on first use.
                        kotlinx.serialization.json.Json json = (kotlinx.serialization.json.Json) ((kotlin.Lazy) stateHolder2.secondary).getValue();
                        KSerializer<String> stringSerializer = BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE);
                        h81 taskFlagsSerializer = ScheduleTaskMapper.Companion.serializer();
                        // Encodes the per-app map as a JSON object from package name to serialized
                        // ScheduleTaskMapper; an empty map becomes an empty object.
                        edit2.putString("runtasks_app_backup_types", json.encodeToString(BuiltinSerializersKt.MapSerializer(stringSerializer, taskFlagsSerializer), taskFlagsMap)).apply();
                        // Maintenance flags and keep counts are saved with one editor and a single
                        // apply.
                        MaintenanceOptions maintenance = ((BackupSettingsState) mutableFlag2.getValue()).maintenance;
                        SharedPreferences.Editor edit3 = sharedPreferences.edit();
                        edit3.putBoolean("maintenance_checkRepo", maintenance.checkRepo);
                        edit3.putBoolean("maintenance_pruneRepo", maintenance.pruneRepo);
                        edit3.putBoolean("maintenance_unlockRepo", maintenance.unlockRepo);
                        edit3.putBoolean("maintenance_readData", maintenance.readData);
                        edit3.putBoolean("maintenance_forgetSnapshots", maintenance.forgetSnapshots);
                        edit3.putInt("maintenance_keepLast", maintenance.keepLast);
                        edit3.putInt("maintenance_keepDaily", maintenance.keepDaily);
                        edit3.putInt("maintenance_keepWeekly", maintenance.keepWeekly);
                        edit3.putInt("maintenance_keepMonthly", maintenance.keepMonthly);
                        edit3.apply();
                        boolean backupEnabled = ((BackupSettingsState) mutableFlag2.getValue()).backupEnabled;
                        sharedPreferences.edit().putBoolean("runtasks_backup_enabled", backupEnabled).apply();
                        // All apps count as selected only when the list is non-empty and every item is selected
                        boolean z5;
                        if (!((BackupSettingsState) mutableFlag2.getValue()).apps.isEmpty()) {
                            List list3 = ((BackupSettingsState) mutableFlag2.getValue()).apps;
                            z5 = true;
                            Iterator it = list3.iterator();
                            while (it.hasNext()) {
                                if (!((ScheduleItem) it.next()).selected) {
                                    z5 = false;
                                    break;
                                }
                            }
                        } else {
                            z5 = false;
                        }
                        // The selected package names are stored as a set, so duplicate names
                        // collapse and order is not kept.
                        Iterable iterable2 = ((BackupSettingsState) mutableFlag2.getValue()).apps;
                        ArrayList arrayList3 = new ArrayList();
                        for (Object obj : iterable2) {
                            if (((ScheduleItem) obj).selected) {
                                arrayList3.add(obj);
                            }
                        }
                        ArrayList arrayList4 = new ArrayList(dx.Q(arrayList3, 10));
                        Iterator it3 = arrayList3.iterator();
                        while (it3.hasNext()) {
                            arrayList4.add(((ScheduleItem) it3.next()).packageName);
                        }
                        Set set2 = CollectionsKt.toSet(arrayList4);
                        SharedPreferences.Editor edit4 = sharedPreferences.edit();
                        edit4.putBoolean("runtasks_select_all_apps", z5);
                        edit4.putStringSet("runtasks_selected_packages", set2);
                        edit4.apply();
                        boolean customDirsEnabled = ((BackupSettingsState) mutableFlag2.getValue()).customDirectoriesBackupEnabled;
                        sharedPreferences.edit().putBoolean("runtasks_custom_directories_enabled", customDirsEnabled).apply();
                        // Both the full list of custom directory paths and the selected subset are
                        // stored, each as a string set.
                        Iterable<CustomDirectory> iterable3 = ((BackupSettingsState) mutableFlag2.getValue()).customDirectories;
                        ArrayList arrayList5 = new ArrayList(dx.Q(iterable3, 10));
                        for (CustomDirectory directoryEntry : iterable3) {
                            arrayList5.add(directoryEntry.path);
                        }
                        Set set3 = CollectionsKt.toSet(arrayList5);
                        Iterable iterable4 = ((BackupSettingsState) mutableFlag2.getValue()).customDirectories;
                        ArrayList arrayList6 = new ArrayList();
                        for (Object obj2 : iterable4) {
                            if (((CustomDirectory) obj2).selected) {
                                arrayList6.add(obj2);
                            }
                        }
                        ArrayList arrayList7 = new ArrayList(dx.Q(arrayList6, 10));
                        Iterator it4 = arrayList6.iterator();
                        while (it4.hasNext()) {
                            arrayList7.add(((CustomDirectory) it4.next()).path);
                        }
                        Set set4 = CollectionsKt.toSet(arrayList7);
                        SharedPreferences.Editor edit5 = sharedPreferences.edit();
                        edit5.putStringSet("runtasks_custom_directories_all", set3);
                        edit5.putStringSet("runtasks_custom_directories_selected", set4);
                        edit5.apply();
                        BackupSettingsState backupState = (BackupSettingsState) mutableFlag2.getValue();
                        MaintenanceOptions maintenanceOptions = backupState.maintenance;
                        List list4 = backupState.apps;
                        // Maintenance counts as requested when unlock, forget, prune or check is
                        // set; readData alone does not count.
                        boolean z6 = maintenanceOptions.unlockRepo || maintenanceOptions.forgetSnapshots || maintenanceOptions.pruneRepo || maintenanceOptions.checkRepo;
                        boolean backupDirectories = false;
                        // Directory backup counts only when the feature is enabled and at least
                        // one directory is selected.
                        if (backupState.customDirectoriesBackupEnabled) {
                            Iterator it5 = backupState.customDirectories.iterator();
                            while (it5.hasNext()) {
                                if (((CustomDirectory) it5.next()).selected) {
                                    backupDirectories = true;
                                    break;
                                }
                            }
                        }
                        // App backup counts only when it is enabled and the api status equals
                        // Flags.AVAILABLE.
                        boolean areEqual2 = n51.u(apiService.e.getValue(), status);
                        boolean z7 = backupState.backupEnabled && areEqual2;
                        TransferState transferState8 = null;
                        boolean stopped = false;
                        // With no app backup, no directories and no maintenance, the nothing-to-do
                        // error is set and later checks are skipped.
                        if (!z7 && !backupDirectories && !z6) {
                            String title = context3.getString(R.string.nothing_to_do_title);
                            String message = context3.getString(R.string.nothing_to_do_message);
                            message.getClass();
                            transferState8 = new TransferState(null, 0.0f, 0.0f, 0, 0, 0L, 0L, null, 0L, title, message, null, 0, 0, 0L, 0.0d, 127487);
                            stopped = true;
                        } else if (z7) {
                            boolean anySelected = false;
                            Iterator it6 = list4.iterator();
                            while (it6.hasNext()) {
                                if (((ScheduleItem) it6.next()).selected) {
                                    anySelected = true;
                                    break;
                                }
                            }
                            // Selected directories are enough on their own, so this error needs
                            // both no selected app and no directory backup.
                            if (!anySelected && !backupDirectories) {
                                String title = context3.getString(R.string.no_apps_selected_title);
                                String message = context3.getString(R.string.no_apps_selected_message);
                                message.getClass();
                                transferState8 = new TransferState(null, 0.0f, 0.0f, 0, 0, 0L, 0L, null, 0L, title, message, null, 0, 0, 0L, 0.0d, 127487);
                                stopped = true;
                            } else {
                                ArrayList arrayList8 = new ArrayList();
                                Iterator it7 = list4.iterator();
                                while (it7.hasNext()) {
                                    Object obj3 = it7.next();
                                    if (((ScheduleItem) obj3).selected) {
                                        arrayList8.add(obj3);
                                    }
                                }
                                // At least one selected app needs a backup type enabled
                                boolean anyData = false;
                                // An app's effective mapper is its own entry in taskMap or the
                                // default mapper; the first app with any part enabled ends the
                                // search.
                                for (Object obj4 : arrayList8) {
                                    String packageName = ((ScheduleItem) obj4).packageName;
                                    ScheduleTaskMapper appFlags = (ScheduleTaskMapper) backupState.taskMap.get(packageName);
                                    if (appFlags == null) {
                                        appFlags = backupState.defaultMapper;
                                    }
                                    if (appFlags.apk || appFlags.data || appFlags.deviceProtectedData || appFlags.externalData || appFlags.obb || appFlags.media || appFlags.permissions) {
                                        anyData = true;
                                        break;
                                    }
                                }
                                if (!anyData && !backupDirectories) {
                                    String title = context3.getString(R.string.no_backup_parts_title);
                                    String message = context3.getString(R.string.no_backup_parts_message);
                                    message.getClass();
                                    transferState8 = new TransferState(null, 0.0f, 0.0f, 0, 0, 0L, 0L, null, 0L, title, message, null, 0, 0, 0L, 0.0d, 127487);
                                    stopped = true;
                                }
                            }
                        }
                        // Connection checks run only when the earlier checks passed. The order is
                        // engine ready, then repository found, password, SFTP login, REST login
                        // when the profile uses it, and S3 keys when the profile uses it.
                        if (!stopped) {
                            if (!(backupSettingsViewModel.networkHolder.state.getValue() instanceof EngineReady)) {
                                String title = context3.getString(R.string.not_connected_title);
                                String message = context3.getString(R.string.not_connected_message);
                                message.getClass();
                                transferState8 = new TransferState(null, 0.0f, 0.0f, 0, 0, 0L, 0L, null, 0L, title, message, null, 0, 0, 0L, 0.0d, 127487);
                            } else {
                                String str5 = (String) ((da2) cacheStore2.apiService).e.getValue();
                                ProfileEntry findEntry2 = str5 != null ? cacheStore2.findEntry(str5) : null;
                                // A missing repository id or a profile that cannot be found gives
                                // the no-repository error.
                                if (str5 != null && findEntry2 != null) {
                                    ProtocolType protocolType2 = findEntry2.storageType;
                                    if (((StateHolder) cacheStore2.credentials).getPassword(str5) == null) {
                                        String title = context3.getString(R.string.no_password_title);
                                        String message = context3.getString(R.string.no_password_message);
                                        message.getClass();
                                        transferState8 = new TransferState(null, 0.0f, 0.0f, 0, 0, 0L, 0L, null, 0L, title, message, null, 0, 0, 0L, 0.0d, 127487);
                                    } else if (protocolType2 == ProtocolType.SFTP && !cacheStore2.hasSftpCredentials(str5)) {
                                        String title = context3.getString(R.string.sftp_login_missing_title);
                                        String message = context3.getString(R.string.sftp_login_missing_message);
                                        message.getClass();
                                        transferState8 = new TransferState(null, 0.0f, 0.0f, 0, 0, 0L, 0L, null, 0L, title, message, null, 0, 0, 0L, 0.0d, 127487);
                                    } else if (protocolType2 == ProtocolType.REST && findEntry2.hasRestCreds && !cacheStore2.hasRestCredentials(str5)) {
                                        String title = context3.getString(R.string.rest_login_missing_title);
                                        String message = context3.getString(R.string.rest_login_missing_message);
                                        message.getClass();
                                        transferState8 = new TransferState(null, 0.0f, 0.0f, 0, 0, 0L, 0L, null, 0L, title, message, null, 0, 0, 0L, 0.0d, 127487);
                                    } else if (protocolType2 == ProtocolType.S3 && findEntry2.hasS3Creds && !cacheStore2.hasS3Credentials(str5)) {
                                        String title = context3.getString(R.string.s3_keys_missing_title);
                                        String message = context3.getString(R.string.s3_keys_missing_message);
                                        message.getClass();
                                        transferState8 = new TransferState(null, 0.0f, 0.0f, 0, 0, 0L, 0L, null, 0L, title, message, null, 0, 0, 0L, 0.0d, 127487);
                                    } else {
                                        transferState8 = null;
                                    }
                                } else {
                                    String title = context3.getString(R.string.no_repository_title);
                                    String message = context3.getString(R.string.no_repository_message);
                                    message.getClass();
                                    transferState8 = new TransferState(null, 0.0f, 0.0f, 0, 0, 0L, 0L, null, 0L, title, message, null, 0, 0, 0L, 0.0d, 127487);
                                }
                            }
                        }
                        // The error is written with a compare-and-set retry: h succeeds only if
                        // the state is still the value just read. A copy of the current state
                        // carrying transferState8 replaces it, so concurrent changes to other
                        // fields are not lost.
                        if (transferState8 != null) {
                            Object value;
                            while (!mutableFlag2.h(value = mutableFlag2.getValue(), BackupSettingsState.copy((BackupSettingsState) value, null, false, false, null, null, null, false, transferState8, false, null, 831))) {
                            }
                        } else {
                            // The repository id is read again here; if it became null since
                            // validation, the no-repository error is written in the same retry
                            // loop.
                            String str6 = (String) ((da2) cacheStore2.apiService).e.getValue();
                            if (str6 == null) {
                                Object value2;
                                BackupSettingsState backupState2;
                                String title;
                                String message;
                                do {
                                    value2 = mutableFlag2.getValue();
                                    backupState2 = (BackupSettingsState) value2;
                                    title = context3.getString(R.string.no_repository_title);
                                    message = context3.getString(R.string.no_repository_message);
                                    message.getClass();
                                } while (!mutableFlag2.h(value2, BackupSettingsState.copy(backupState2, null, false, false, null, null, null, false, new TransferState(null, 0.0f, 0.0f, 0, 0, 0L, 0L, null, 0L, title, message, null, 0, 0, 0L, 0.0d, 127487), false, null, 831)));
                            } else {
                                MaintenanceOptions maintenanceOptions2 = ((BackupSettingsState) mutableFlag2.getValue()).maintenance;
                                // Directory backup here needs the feature enabled and a non-empty
                                // selected-path set; set4 was built from the state before
                                // validation.
                                boolean z8 = ((BackupSettingsState) mutableFlag2.getValue()).customDirectoriesBackupEnabled && !set4.isEmpty();
                                boolean areEqual3 = n51.u(apiService.e.getValue(), status);
                                boolean backupApps = ((BackupSettingsState) mutableFlag2.getValue()).backupEnabled && areEqual3;
                                // z9 tells the payload whether any backup, of apps or of
                                // directories, is requested at all.
                                boolean z9 = backupApps || z8;
                                ScheduleTaskMapper taskFlags2 = ((BackupSettingsState) mutableFlag2.getValue()).defaultMapper.toTaskFlags();
                                List emptyList = CollectionsKt.emptyList();
                                List packageNames;
                                // Package names are filled only for app backup; otherwise the
                                // payload gets an empty list.
                                if (backupApps) {
                                    Iterable iterable6 = ((BackupSettingsState) mutableFlag2.getValue()).apps;
                                    ArrayList arrayList9 = new ArrayList();
                                    for (Object obj5 : iterable6) {
                                        if (((ScheduleItem) obj5).selected) {
                                            arrayList9.add(obj5);
                                        }
                                    }
                                    ArrayList arrayList10 = new ArrayList(dx.Q(arrayList9, 10));
                                    Iterator it8 = arrayList9.iterator();
                                    while (it8.hasNext()) {
                                        arrayList10.add(((ScheduleItem) it8.next()).packageName);
                                    }
                                    packageNames = arrayList10;
                                } else {
                                    packageNames = emptyList;
                                }
                                Map map;
                                // For app backup, each selected package maps to its effective
                                // mapper, its entry or the default, and each value is converted
                                // with toTaskFlags; otherwise the map is empty.
                                if (backupApps) {
                                    BackupSettingsState backupState3 = (BackupSettingsState) mutableFlag2.getValue();
                                    Iterable iterable7 = backupState3.apps;
                                    ArrayList arrayList11 = new ArrayList();
                                    for (Object obj6 : iterable7) {
                                        if (((ScheduleItem) obj6).selected) {
                                            arrayList11.add(obj6);
                                        }
                                    }
                                    int mapCapacity2 = xj1.P(dx.Q(arrayList11, 10));
                                    if (mapCapacity2 < 16) {
                                        mapCapacity2 = 16;
                                    }
                                    LinkedHashMap linkedHashMap3 = new LinkedHashMap(mapCapacity2);
                                    for (Object obj7 : arrayList11) {
                                        String str7 = ((ScheduleItem) obj7).packageName;
                                        ScheduleTaskMapper taskFlags3 = (ScheduleTaskMapper) backupState3.taskMap.get(str7);
                                        if (taskFlags3 == null) {
                                            taskFlags3 = backupState3.defaultMapper;
                                        }
                                        linkedHashMap3.put(str7, taskFlags3);
                                    }
                                    LinkedHashMap linkedHashMap4 = new LinkedHashMap(xj1.P(linkedHashMap3.size()));
                                    for (Map.Entry entry2 : (Set<Map.Entry>) linkedHashMap3.entrySet()) {
                                        linkedHashMap4.put(entry2.getKey(), ((ScheduleTaskMapper) entry2.getValue()).toTaskFlags());
                                    }
                                    map = linkedHashMap4;
                                } else {
                                    map = MapsKt.emptyMap();
                                }
                                // Directory paths are passed only when z8 holds, in the iteration
                                // order of set4.
                                List list6 = z8 ? CollectionsKt.toList((Iterable) set4) : emptyList;
                                boolean z10 = maintenanceOptions2.unlockRepo;
                                boolean z11 = maintenanceOptions2.forgetSnapshots;
                                boolean z12 = maintenanceOptions2.pruneRepo;
                                boolean z13 = maintenanceOptions2.checkRepo;
                                boolean z14 = maintenanceOptions2.readData;
                                int i8 = maintenanceOptions2.keepLast;
                                int i9 = maintenanceOptions2.keepDaily;
                                int i10 = maintenanceOptions2.keepWeekly;
                                int i11 = maintenanceOptions2.keepMonthly;
                                // The payload takes the repository id, the backup flag, the
                                // default flags, packages, per-app flags, directories, the
                                // maintenance switches and the keep counts.
                                RunTasksPayload backupRequest = new RunTasksPayload(str6, z9, taskFlags2, packageNames, map, list6, z10, z11, z12, z13, z14, i8, i9, i10, i11, null);
                                CoroutineScope scope = ViewModelKt.getViewModelScope(backupSettingsViewModel);
                                // The run starts asynchronously on viewModelScope with the IO
                                // dispatcher through a SuspendActionCoroutine tagged 5.
                                m51.I(scope, Dispatchers.getIO(), null, new SuspendActionCoroutine(backupSettingsViewModel, backupRequest, null, 5), 2);
                            }
                        }
                    }
                    return unit;
                }
                case 21:
                    return startRestore();
                case 22:
                    ((Controller) this.target).cleanup.a();
                    return unit;
                case 23: {
                    // Gets a SavedStateHandle-style value for a back stack entry. It requires the
                    // entry to be added (flag i) and its lifecycle not yet DESTROYED; each failed
                    // condition goes to an assertion with its own message.
                    cr1 entryImpl = ((zq1) this.target).l;
                    if (entryImpl.i) {
                        if (entryImpl.j.k != Lifecycle.State.DESTROYED) {
                            zq1 entry = entryImpl.a;
                            zf3 factory = (zf3) entryImpl.m.getValue();
                            o60 extras = do0.H(entry);
                            factory.getClass();
                            extras.getClass();
                            cg3 store = entry.g();
                            // The ViewModel is looked up from the entry's own store under the
                            // default key prefix plus the br1 class name, so each entry keeps its
                            // own instance; its field b is returned.
                            ViewModelProvider provider = new ViewModelProvider(store, factory, extras);
                            fw modelClass = yb2.a(br1.class);
                            String className = modelClass.b();
                            if (className != null) {
                                return ((br1) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className), (KClass) modelClass.kClass)).b;
                            }
                            // A class with no name, such as a local or anonymous class, cannot
                            // serve as a ViewModel key.
                            Assertions.require("Local and anonymous classes can not be ViewModels");
                        } else {
                            Assertions.fail("You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.");
                        }
                    } else {
                        Assertions.fail("You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).");
                    }
                    // Reached only when the assertion above returns instead of throwing.
                    return null;
                }
                case 24:
                    // Wraps the target string as a RouteRef.
                    return new RouteRef((String) this.target);
                case 25:
                    // Wraps the parent state in a new ParentWrapper.
                    return new ParentWrapper((ParentState) this.target);
                case 26:
                    // Passes 24, 16 and the current progress fraction to go0.J and wraps the
                    // result in pd0.
                    return new pd0(go0.J(24.0f, 16.0f, ((Progress) this.target).getFraction()));
                case 27:
                    // Gives 1.0 when the scale is at least 1, else 0.3; for example, a scale of
                    // 0.9 gives 0.3.
                    return Float.valueOf(((ScaleProvider) this.target).getScale() >= 1.0f ? 1.0f : 0.3f);
                case 28: {
                    // Applies the request's transform to its stored value; an unset value goes to
                    // an assertion and yields null.
                    nj2 transformRequest = (nj2) this.target;
                    ik2 transform = transformRequest.e;
                    Object value = transformRequest.h;
                    Object result;
                    if (value != null) {
                        result = transform.h(transformRequest, value);
                    } else {
                        Assertions.require("Value should be initialized");
                        result = null;
                    }
                    return result;
                }
                default: {
                    // Lets the holder write its state into a new, empty Bundle. The Bundle is
                    // returned only if something was written, and null is returned when nothing
                    // was written or there is no holder.
                    StateHolder stateHolder3 = ((tj2) this.target).g;
                    if (stateHolder3 != null) {
                        Bundle bundleOf = tk1.k(Arrays.copyOf(new n12[0], 0));
                        stateHolder3.saveState(bundleOf);
                        if (!bundleOf.isEmpty()) {
                            return bundleOf;
                        }
                    }
                    return null;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the original Throwable unchanged; the RuntimeException return type exists
            // only so this line can use throw.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original Throwable, checked or
        // not, is thrown as it is.
        throw (T) thrown;
    }
}
