/*
 * Runs one queued heavy operation under WorkManager: doWork reads the payload by task id and type,
 * runs a backup-and-maintenance chain or a restore, deletes the task file whatever happens, and
 * returns success or a failure carrying an "error" string. Every restic call goes through a Restic
 * value built from the stored repository, which starts the binary through a shell that first
 * prints its process id. Progress flows through report into a new TransferState for the tracker,
 * scaled by the stage counters. onStopped records the reason and interrupts restic; run and the
 * install loop check that reason so later steps return the stopped message.
 */
package io.github.cyvarex.restoid.work;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.os.Environment;

import androidx.work.Data;
import androidx.work.ForegroundInfo;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import io.github.cyvarex.restoid.R;
import io.github.cyvarex.restoid.RestoidApplication;
import unnamed.AppEntry;
import unnamed.AppMetadata;
import unnamed.CacheStore;
import unnamed.CommandRunner;
import unnamed.EngineReady;
import unnamed.JsonFormat;
import unnamed.OperationStageContext;
import unnamed.OperationTracker;
import unnamed.ProfileEntry;
import unnamed.RestoidMetadata;
import unnamed.RestoidMetadataSerializer;
import unnamed.RestoreOptions;
import unnamed.RestorePayload;
import unnamed.RunTasksPayload;
import unnamed.ScheduleTaskMapper;
import unnamed.ShellResult;
import unnamed.ShellUtil;
import unnamed.StatusNotifier;
import unnamed.TaskRepository;
import unnamed.TaskType;
import unnamed.TransferState;
import unnamed.TransferViewModel;

/**
 * Runs one heavy operation that StatusNotifier queued: "run tasks" (back up apps and directories with restic,
 * then unlock, forget, prune and check as chosen) or a restore. The payload comes from the task file named by
 * the input; progress goes to the tracker, which shows it in the notification and the progress screen.
 */
public final class HeavyOperationWorker extends Worker {
    /**
     * The enqueuing side uses these same strings; doWork reads both keys from its input data and
     * gives the type string to TaskType.valueOf, which throws on a name it does not know.
     */
    public static final String UNIQUE_NAME = "heavy_operation";
    public static final String KEY_TASK_ID = "task_id";
    public static final String KEY_TASK_TYPE = "task_type";
    // WorkInfo.STOP_REASON_NOT_STOPPED
    public static final int NOT_STOPPED = -256;

    // The stop reason once WorkManager stops this worker (TaskRunner kind 14 reads it).
    public final AtomicInteger stopReason = new AtomicInteger(NOT_STOPPED);
    public final RestoidApplication app;
    public final OperationTracker tracker;
    /**
     * progress is replaced, never changed in place: each report builds a new TransferState from
     * the previous one, and doWork's final state carries over its counts and detail.
     */
    public TransferState progress = new TransferState();
    private TaskType type;
    private String title;
    /**
     * stage counts the steps finished so far and stages the steps planned; runTasks or restore set
     * stages before the first step, and every report passes both to OperationStageContext.
     */
    private int stage;
    private int stages;
    // The process id of the running restic (the shell that runs it in its place), so that a stop can interrupt it.
    private volatile String pid;

    public HeavyOperationWorker(Context context, WorkerParameters parameters) {
        super(context, parameters);
        this.app = (RestoidApplication) context.getApplicationContext();
        this.tracker = (OperationTracker) this.app.getStatusNotifier().tracker;
    }

    @Override
    public void onStopped() {
        // The reason is stored before the interrupt, so a process id that arrives only afterwards
        // still sees the stop and interrupts restic from Restic.run.
        this.stopReason.set(getStopReason());
        interruptRestic();
    }

    // restic takes an interrupt as the user's stop: it unlocks the repository and exits.
    private void interruptRestic() {
        // Read once into a local, so a run that ends and clears pid between the check and the kill
        // cannot turn the command's id into null.
        String pid = this.pid;
        if (pid != null) {
            // The id is that of the shell started in Restic.run; because the shell execs env and
            // env execs restic, the same process is restic by the time this SIGINT arrives.
            CommandRunner.exec("kill -INT " + pid).execute();
        }
    }

    @Override
    public Result doWork() {
        StatusNotifier notifier = this.app.getStatusNotifier();
        TaskRepository repository = (TaskRepository) notifier.client;
        String id = getInputData().getString(KEY_TASK_ID);
        this.type = TaskType.valueOf(getInputData().getString(KEY_TASK_TYPE));
        this.title = this.app.getString(this.type == TaskType.RESTORE ? R.string.operation_restore : R.string.operation_tasks);
        // A first report with no detail, so the tracker shows the operation title and zero
        // progress before the payload is even read.
        report(null, null);
        try {
            // setForegroundAsync returns a future that is not waited on; only an exception thrown
            // while making the call is caught here.
            setForegroundAsync(new ForegroundInfo(OperationTracker.NOTIFICATION_ID, this.tracker.notification(this.title, this.progress), 1));
        } catch (RuntimeException ignored) {
            // Without a foreground service (no notification permission) the work still runs.
        }
        String error;
        try {
            if (this.type == TaskType.RESTORE) {
                // A payload that reads as null becomes "Task not found"; an exception anywhere
                // below becomes its message through String.valueOf, which gives "null" for an
                // exception without one.
                RestorePayload payload = (RestorePayload) repository.read(id, this.type, RestorePayload.Companion.serializer());
                error = payload == null ? "Task not found" : restore(payload);
            } else {
                RunTasksPayload payload = (RunTasksPayload) repository.read(id, this.type, RunTasksPayload.Companion.serializer());
                error = payload == null ? "Task not found" : runTasks(payload);
            }
        } catch (Exception e) {
            error = String.valueOf(e.getMessage());
        } finally {
            // Deleted in finally, so the task file goes away after success, failure or an
            // exception alike.
            repository.delete(id, this.type);
        }
        // A stop overrides whatever the steps returned: a restic run ended by the interrupt
        // reports the stopped message, not restic's own error output.
        if (this.stopReason.get() != NOT_STOPPED) {
            error = this.app.getString(R.string.operation_stopped, this.title);
        }
        // A failed or stopped operation keeps the fraction it reached.
        float fraction = error == null ? 1.0f : this.progress.fraction;
        // The last state has fraction 1 on success or the fraction reached otherwise, stage equal
        // to stages, the finished flag set and the error if any; the percent is the fraction times
        // 100, so 0.4 gives 40.0.
        this.progress = new TransferState(null, fraction, 0.0f, this.progress.filesDone, this.progress.filesTotal,
                this.progress.bytesDone, this.progress.bytesTotal, null, 0L, this.title, true,
                this.progress.detail, this.stages, this.stages, 0L, fraction * 100.0, error);
        this.tracker.finished(this.type, error == null, this.progress);
        // The message travels in the output Data under "error", so whoever watches the work can
        // show why it failed.
        return error == null ? Result.success() : Result.failure(new Data.Builder().putString("error", error).build());
    }

    // Backup first, then the maintenance steps in the order unlock, forget, prune, check. Returns an error or null.
    private String runTasks(RunTasksPayload payload) {
        // restic() has already refreshed the store and the engine; its error (no repository,
        // engine not ready) ends the run before stages is set.
        Restic restic = restic(payload.repoKey);
        if (restic.error != null) {
            return restic.error;
        }
        // Backup counts only when it is asked for and has at least one package or directory; with
        // backup, prune and check set, stages is 3 and each step adds one to stage when it ends.
        boolean backup = payload.backup && (!payload.packages.isEmpty() || !payload.directories.isEmpty());
        this.stages = (backup ? 1 : 0) + (payload.unlock ? 1 : 0) + (payload.forget ? 1 : 0) + (payload.prune ? 1 : 0) + (payload.check ? 1 : 0);
        String error = null;
        if (backup) {
            error = backup(restic, payload);
        }
        // Each maintenance step runs only while every earlier one succeeded, so the first error
        // ends the chain and is what runTasks returns.
        if (error == null && payload.unlock) {
            error = step(restic, this.app.getString(R.string.unlock_title), "unlock");
        }
        if (error == null && payload.forget) {
            // The app's snapshots differ in their paths from run to run, so the keep rules count per host.
            StringBuilder command = new StringBuilder("forget --tag restoid,backup --group-by host");
            // For keepLast 3, keepDaily 0, keepWeekly 4 and keepMonthly 0 the command becomes
            // "forget --tag restoid,backup --group-by host --keep-last 3 --keep-weekly 4".
            keep(command, "--keep-last", payload.keepLast);
            keep(command, "--keep-daily", payload.keepDaily);
            keep(command, "--keep-weekly", payload.keepWeekly);
            keep(command, "--keep-monthly", payload.keepMonthly);
            error = step(restic, this.app.getString(R.string.forget_title), command.toString());
        }
        if (error == null && payload.prune) {
            error = step(restic, this.app.getString(R.string.prune_title), "prune");
        }
        if (error == null && payload.check) {
            error = step(restic, this.app.getString(R.string.check_title), payload.readData ? "check --read-data" : "check");
        }
        return error;
    }

    // restic rejects a zero keep count as "keep none", so a rule is passed only when it keeps something.
    private static void keep(StringBuilder command, String option, int count) {
        if (count > 0) {
            command.append(' ').append(option).append(' ').append(count);
        }
    }

    private String backup(Restic restic, RunTasksPayload payload) {
        // The detail is the backup title; the counts shown come from the previous progress until
        // backupLine reports restic's status lines.
        report(this.app.getString(R.string.backup), null);
        PackageManager packageManager = this.app.getPackageManager();
        List<String> paths = new ArrayList<>();
        LinkedHashMap<String, AppMetadata> apps = new LinkedHashMap<>();
        // A package that is no longer installed is skipped without an error, adding neither paths
        // nor metadata.
        for (String packageName : payload.packages) {
            PackageInfo info;
            try {
                info = packageManager.getPackageInfo(packageName, PackageManager.GET_PERMISSIONS);
            } catch (PackageManager.NameNotFoundException e) {
                continue;
            }
            List<String> items = new ArrayList<>();
            // Only parts selected for this package that exist on disk become backup paths; an
            // absent obb or external folder is simply left out.
            for (Map.Entry<String, String> part : partPaths(packageName, info.applicationInfo).entrySet()) {
                if (selected(payload.partsOf(packageName), part.getKey()) && new File(part.getValue()).exists()) {
                    items.add(part.getValue());
                }
            }
            // The size is measured before restic runs, as the sum of all file lengths under the
            // chosen parts, and stored in the metadata.
            long size = 0;
            for (String item : items) {
                size += sizeOf(new File(item));
            }
            CharSequence label = info.applicationInfo.loadLabel(packageManager);
            // Granted permissions are recorded only when that part is selected; otherwise the
            // metadata holds an empty list.
            List<String> permissions = selected(payload.partsOf(packageName), "permissions") ? grantedPermissions(packageManager, info) : new ArrayList<>();
            // LinkedHashMap keeps the payload's package order in restoid.json.
            apps.put(packageName, new AppMetadata(label.toString(), info.versionName, info.getLongVersionCode(), size, items, permissions));
            paths.addAll(items);
        }
        LinkedHashMap<String, String> directories = new LinkedHashMap<>();
        for (String directory : payload.directories) {
            if (new File(directory).exists()) {
                // Each existing directory maps to its last path component; absent ones are dropped
                // without an error.
                directories.put(directory, new File(directory).getName());
                paths.add(directory);
            }
        }
        // When every package is gone and every path absent, the backup fails with this message
        // instead of running restic on the metadata file alone.
        if (paths.isEmpty()) {
            return this.app.getString(R.string.no_apps_selected_message);
        }
        // restoid.json describes the apps and directories, so a restore knows what each path is.
        File metadataDir = new File(this.app.getCacheDir(), "restoid");
        metadataDir.mkdirs();
        File metadataFile = new File(metadataDir, "restoid.json");
        kotlin.io.FilesKt.writeText(metadataFile, new JsonFormat().encode(RestoidMetadataSerializer.INSTANCE,
                new RestoidMetadata(apps, directories)), kotlin.text.Charsets.UTF_8);
        // The metadata file is the last backup path, so every snapshot carries its own
        // restoid.json, which restore later finds through ls and reads through dump.
        paths.add(metadataFile.getAbsolutePath());
        StringBuilder command = new StringBuilder("backup --json --tag restoid --tag backup");
        for (String path : paths) {
            command.append(' ').append(ShellUtil.quote(path));
        }
        // backupLine gets every output line after the process id, so the notification follows
        // restic's JSON status lines live.
        String error = run(restic, command.toString(), this::backupLine);
        // The stage advances whether restic succeeded or not; a non-null error then ends runTasks
        // before any maintenance step.
        this.stage++;
        return error;
    }

    // A line of the backup's output: its progress is shown, and its summary kept as the last backup.
    private void backupLine(String line) {
        TransferState status = backupStatus(line);
        // Lines that arrive once a stop is recorded are dropped, so the shown progress stops
        // moving at the stop.
        if (status == null || this.stopReason.get() != NOT_STOPPED) {
            return;
        }
        // Keeps the current detail, the backup title, while the counts, current file and step
        // fraction come from the parsed line.
        report(this.progress.detail, null, status);
        // Only the summary line is finished, so the last-backup values are written once per
        // backup: the time in milliseconds, the processed file count and the processed bytes;
        // apply() saves them asynchronously.
        if (status.finished) {
            ((SharedPreferences) this.app.getUserPreferences().primary).edit()
                    .putLong("last_backup_time", System.currentTimeMillis())
                    .putInt("last_backup_file_count", status.filesDone)
                    .putLong("last_backup_size", status.bytesDone)
                    .apply();
        }
    }

    /**
     * The backup's progress in a line of `restic backup --json`: a status line gives files, bytes, the current file
     * and the percent done; the summary (finished) gives the files and bytes the backup processed. Other lines
     * (errors, text) give null.
     */
    public static TransferState backupStatus(String line) {
        JSONObject json;
        try {
            json = new JSONObject(line);
        } catch (JSONException e) {
            return null;
        }
        // optString gives an empty string when message_type is absent, which falls to the default
        // and yields null.
        switch (json.optString("message_type")) {
            case "status": {
                JSONArray current = json.optJSONArray("current_files");
                // restic's percent_done is a fraction from 0 to 1, kept as the step fraction; 0.25
                // gives a percent of 25.0.
                float fraction = (float) json.optDouble("percent_done", 0.0);
                return new TransferState(null, fraction, 0.0f, json.optInt("files_done"), json.optInt("total_files"),
                        json.optLong("bytes_done"), json.optLong("total_bytes"), current == null ? null : current.optString(0, null),
                        json.optLong("seconds_elapsed"), null, false, null, 0, 0, json.optLong("seconds_remaining"), fraction * 100.0, (String) null);
            }
            case "summary": {
                int files = json.optInt("total_files_processed");
                long bytes = json.optLong("total_bytes_processed");
                // Done equals total for both files and bytes, so the step shows as complete;
                // total_duration is seconds as a double, cut to a whole number.
                return new TransferState(null, 1.0f, 0.0f, files, files, bytes, bytes, null, (long) json.optDouble("total_duration", 0.0),
                        null, true, null, 0, 0, 0L, 100.0, (String) null);
            }
            default:
                return null;
        }
    }

    private String restore(RestorePayload payload) {
        Restic restic = restic(payload.repoKey);
        if (restic.error != null) {
            return restic.error;
        }
        // A listing that fails is restic's error; a listing without a readable restoid.json holds no metadata.
        List<String> listing = new ArrayList<>();
        // Restic.run takes the shell's process id before passing lines on, so listing holds only
        // restic's output.
        String listError = run(restic, "ls " + ShellUtil.quote(payload.snapshotId), listing::add);
        if (listError != null) {
            return listError;
        }
        RestoidMetadata metadata = metadata(restic, payload.snapshotId, listing);
        // Restoring only directories works without metadata; apps need it for their backed-up
        // paths, versions and permissions.
        if (metadata == null && !payload.apps.isEmpty()) {
            return this.app.getString(R.string.no_metadata);
        }
        PackageManager packageManager = this.app.getPackageManager();
        List<AppEntry> apps = new ArrayList<>();
        for (AppEntry entry : payload.apps) {
            AppMetadata backedUp = metadata == null ? null : metadata.apps.get(entry.packageName);
            PackageInfo installed = installedPackage(packageManager, entry.packageName);
            // An older backup does not replace a newer installed app unless downgrades are allowed.
            if (backedUp != null && (payload.allowDowngrade || installed == null || installed.getLongVersionCode() <= backedUp.getVersionCode())) {
                apps.add(entry);
            }
        }
        // One stage per app kept above, plus one for all directories together.
        this.stages = apps.size() + (payload.directories.isEmpty() ? 0 : 1);
        for (AppEntry entry : apps) {
            RestoreOptions options = payload.optionsOf(entry.packageName);
            // metadata cannot be null here: apps holds only entries whose metadata was found.
            List<String> items = metadata.apps.get(entry.packageName).getBackedUpItems();
            PackageInfo installed = installedPackage(packageManager, entry.packageName);
            // Parts come from the currently installed app if there is one, else from the default
            // data path and external folders, and partOf matches each backed-up path against them.
            Map<String, String> parts = partPaths(entry.packageName, installed == null ? null : installed.applicationInfo);
            String apkPath = null;
            List<String> dataPaths = new ArrayList<>();
            for (String item : items) {
                String part = partOf(item, entry.packageName, parts);
                if ("apk".equals(part)) {
                    // The APK folder is kept only when the APK option is on; if several items
                    // resolve to apk, the last one decides.
                    apkPath = options.apk ? item : null;
                } else if (part != null && selected(options, part)) {
                    dataPaths.add(item);
                }
            }
            // The app's label becomes the detail for this stage.
            report(entry.label, null);
            String error = null;
            if (apkPath != null) {
                error = install(restic, payload.snapshotId, apkPath);
                // The package is looked up again after the install, so a freshly installed app has
                // a uid for the ownership step below.
                installed = installedPackage(packageManager, entry.packageName);
            }
            if (error == null && !dataPaths.isEmpty()) {
                // Using "/" as target with one --include per path puts each data folder back at
                // its original absolute path.
                error = run(restic, restoreCommand(payload.snapshotId, "/", dataPaths));
            }
            if (error != null) {
                return error;
            }
            // Ownership, SELinux labels and permission grants need a rooted session and an
            // installed app; without either, the data stays as restic wrote it.
            if (CommandRunner.session().isRooted && installed != null) {
                int uid = installed.applicationInfo.uid;
                for (String path : dataPaths) {
                    // chown -R gives the files to the app's own uid and group, and restorecon -R
                    // resets their SELinux context; the command's result is not looked at, so one
                    // path failing does not stop the others.
                    CommandRunner.exec("chown -R " + uid + ":" + uid + " " + ShellUtil.quote(path) + " && restorecon -R " + ShellUtil.quote(path)).execute();
                }
                if (selected(options, "permissions")) {
                    for (String permission : metadata.apps.get(entry.packageName).getPermissions()) {
                        // Each recorded permission is granted with its own pm grant call, whose
                        // result is not looked at.
                        CommandRunner.exec("pm grant " + ShellUtil.quote(entry.packageName) + " " + ShellUtil.quote(permission)).execute();
                    }
                }
            }
            this.stage++;
        }
        if (!payload.directories.isEmpty()) {
            // Directories are restored last, in one step, back to their absolute paths.
            return step(restic, this.app.getString(R.string.custom_dirs_title), restoreCommand(payload.snapshotId, "/", payload.directories));
        }
        return null;
    }

    private static String restoreCommand(String snapshotId, String target, List<String> paths) {
        // Builds "restore <snapshot> --target <target>" followed by "--include <path>" for each
        // path, every value quoted by ShellUtil.quote.
        StringBuilder command = new StringBuilder("restore ").append(ShellUtil.quote(snapshotId))
                .append(" --target ").append(ShellUtil.quote(target));
        for (String path : paths) {
            command.append(" --include ").append(ShellUtil.quote(path));
        }
        return command.toString();
    }

    // The APK folder is restored to a temporary folder and its APKs installed in one package installer session,
    // whose result the worker waits for.
    private String install(Restic restic, String snapshotId, String apkPath) {
        File target = new File(this.app.getCacheDir(), "restore-apk");
        // The folder is emptied first, so APKs left from an earlier restore cannot join this
        // session.
        kotlin.io.FilesKt.deleteRecursively(target);
        String error = run(restic, restoreCommand(snapshotId, target.getAbsolutePath(), java.util.Collections.singletonList(apkPath)));
        if (error != null) {
            return error;
        }
        // restic recreates the snapshot's full path under the target, so the APKs sit at target
        // plus apkPath; finding none is not an error and installs nothing.
        File[] apks = new File(target, apkPath).listFiles((dir, name) -> name.endsWith(".apk"));
        if (apks == null || apks.length == 0) {
            return null;
        }
        PackageInstaller installer = this.app.getPackageManager().getPackageInstaller();
        // The installer sends the session's result to this broadcast, and again after the user confirms.
        String action = "io.github.cyvarex.restoid.INSTALL_RESULT";
        java.util.concurrent.BlockingQueue<Intent> results = new java.util.concurrent.LinkedBlockingQueue<>();
        android.content.BroadcastReceiver receiver = new android.content.BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                results.add(intent);
            }
        };
        // The receiver runs on its own thread, so a result comes in while this worker waits on whichever thread.
        android.os.HandlerThread receiverThread = new android.os.HandlerThread("install-result");
        receiverThread.start();
        // Though not exported, the receiver still gets the result, because the PendingIntent is
        // the app's own broadcast aimed at this package.
        this.app.registerReceiver(receiver, new android.content.IntentFilter(action), null,
                new android.os.Handler(receiverThread.getLooper()), Context.RECEIVER_NOT_EXPORTED);
        try {
            PackageInstaller.SessionParams params = new PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL);
            int sessionId = installer.createSession(params);
            try (PackageInstaller.Session session = installer.openSession(sessionId)) {
                for (File apk : apks) {
                    // Each APK becomes one named entry of the same session with its exact length,
                    // so base and split APKs install together.
                    try (InputStream in = new FileInputStream(apk); OutputStream out = session.openWrite(apk.getName(), 0, apk.length())) {
                        in.transferTo(out);
                        session.fsync(out);
                    }
                }
                Intent intent = new Intent(action).setPackage(this.app.getPackageName());
                // The session id serves as request code, so PendingIntents for different sessions
                // stay distinct; being mutable lets the installer add its status extras.
                session.commit(PendingIntent.getBroadcast(this.app, sessionId, intent, PendingIntent.FLAG_MUTABLE).getIntentSender());
            }
            while (true) {
                // Polls once a second, so a stop is noticed within about a second even while no
                // result comes; the loop ends only on success, failure, a stop or an exception.
                Intent result = results.poll(1, java.util.concurrent.TimeUnit.SECONDS);
                if (this.stopReason.get() != NOT_STOPPED) {
                    return this.app.getString(R.string.operation_stopped, this.title);
                } else if (result == null) {
                    continue;
                }
                // A result without a status counts as failure.
                int status = result.getIntExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE);
                if (status == PackageInstaller.STATUS_SUCCESS) {
                    return null;
                } else if (status != PackageInstaller.STATUS_PENDING_USER_ACTION) {
                    String message = result.getStringExtra(PackageInstaller.EXTRA_STATUS_MESSAGE);
                    return message != null ? message : this.app.getString(R.string.operation_failed);
                }
                // The system asks the user to confirm the install; the answer comes as the next result.
                Intent confirm = result.getParcelableExtra(Intent.EXTRA_INTENT);
                // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from the Application
                // context; the loop then waits for the next broadcast.
                this.app.startActivity(confirm.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        } catch (Exception e) {
            return String.valueOf(e.getMessage());
        } finally {
            // Always runs: the receiver is unregistered, its thread quits and the temporary APK
            // folder is removed, whatever the result.
            this.app.unregisterReceiver(receiver);
            receiverThread.quit();
            kotlin.io.FilesKt.deleteRecursively(target);
        }
    }

    private RestoidMetadata metadata(Restic restic, String snapshotId, List<String> listing) {
        for (String line : listing) {
            // The first absolute path ending in /restoid.json whose dump succeeds is decoded; the
            // file's folder is not fixed, so only the name is matched. With no such path, the
            // result is null.
            if (line.startsWith("/") && line.endsWith("/restoid.json")) {
                ShellResult dumped = restic.run("dump " + ShellUtil.quote(snapshotId) + " " + ShellUtil.quote(line));
                if (dumped.isSuccess()) {
                    // dump's output lines are joined with newlines to rebuild the JSON text before
                    // decoding.
                    return (RestoidMetadata) new JsonFormat().decode(RestoidMetadataSerializer.INSTANCE, String.join("\n", dumped.out));
                }
            }
        }
        return null;
    }

    private static PackageInfo installedPackage(PackageManager packageManager, String packageName) {
        try {
            return packageManager.getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    // Where each part of an app lives; the names are the backup_* / restore_* preference suffixes.
    private static Map<String, String> partPaths(String packageName, ApplicationInfo info) {
        LinkedHashMap<String, String> parts = new LinkedHashMap<>();
        // Without ApplicationInfo, only data (defaulting to /data/data/<package>) and the three
        // external folders are listed; apk and deviceProtectedData need the installed app.
        if (info != null && info.sourceDir != null) {
            // The apk part is the folder that holds sourceDir, so base and split APKs are backed
            // up together.
            parts.put("apk", new File(info.sourceDir).getParent());
        }
        parts.put("data", info != null && info.dataDir != null ? info.dataDir : "/data/data/" + packageName);
        if (info != null && info.deviceProtectedDataDir != null) {
            parts.put("deviceProtectedData", info.deviceProtectedDataDir);
        }
        File android = new File(Environment.getExternalStorageDirectory(), "Android");
        parts.put("externalData", new File(new File(android, "data"), packageName).getPath());
        parts.put("obb", new File(new File(android, "obb"), packageName).getPath());
        parts.put("media", new File(new File(android, "media"), packageName).getPath());
        return parts;
    }

    // The part a backed-up path belongs to, judged by the app's current folders or the usual Android layout.
    private static String partOf(String path, String packageName, Map<String, String> parts) {
        // Exact matches against the current folders come first, then patterns for paths from
        // another install, such as /data/user/10/<package> for data or a /data/app/ folder
        // containing "/<package>-" for apk.
        for (Map.Entry<String, String> part : parts.entrySet()) {
            if (part.getValue().equals(path)) {
                return part.getKey();
            }
        }
        // Quoted so the dots in a package name match only dots.
        String quoted = java.util.regex.Pattern.quote(packageName);
        if (path.startsWith("/data/app/") && path.contains("/" + packageName + "-")) {
            return "apk";
        } else if (path.matches("^/data/(data|user/\\d+)/" + quoted + "$")) {
            return "data";
        } else if (path.matches("^/data/user_de/\\d+/" + quoted + "$")) {
            return "deviceProtectedData";
        } else if (path.matches(".*/Android/data/" + quoted + "$")) {
            return "externalData";
        } else if (path.matches(".*/Android/obb/" + quoted + "$")) {
            return "obb";
        } else if (path.matches(".*/Android/media/" + quoted + "$")) {
            return "media";
        }
        return null;
    }

    private static boolean selected(ScheduleTaskMapper parts, String part) {
        // Any name not listed falls to media in the default branch, so callers pass one of the
        // part names from partPaths or "permissions".
        switch (part) {
            case "apk": return parts.apk;
            case "data": return parts.data;
            case "deviceProtectedData": return parts.deviceProtectedData;
            case "externalData": return parts.externalData;
            case "obb": return parts.obb;
            case "permissions": return parts.permissions;
            default: return parts.media;
        }
    }

    private static boolean selected(RestoreOptions options, String part) {
        // The same part names as the backup version above, here read from the restore options.
        switch (part) {
            case "apk": return options.apk;
            case "data": return options.data;
            case "deviceProtectedData": return options.deviceProtectedData;
            case "externalData": return options.externalData;
            case "obb": return options.obb;
            case "permissions": return options.permissions;
            default: return options.media;
        }
    }

    // The runtime (dangerous) permissions the app has been granted.
    private static List<String> grantedPermissions(PackageManager packageManager, PackageInfo info) {
        List<String> granted = new ArrayList<>();
        // requestedPermissions is null for an app that requests none; the flags array is read at
        // the same index.
        for (int i = 0; info.requestedPermissions != null && i < info.requestedPermissions.length; i++) {
            if ((info.requestedPermissionsFlags[i] & PackageInfo.REQUESTED_PERMISSION_GRANTED) == 0) {
                continue;
            }
            try {
                int protection = packageManager.getPermissionInfo(info.requestedPermissions[i], 0).protectionLevel;
                // Only the base bits of the protection level are compared, so normal and signature
                // permissions are never recorded.
                if ((protection & android.content.pm.PermissionInfo.PROTECTION_MASK_BASE) == android.content.pm.PermissionInfo.PROTECTION_DANGEROUS) {
                    granted.add(info.requestedPermissions[i]);
                }
            } catch (PackageManager.NameNotFoundException ignored) {
                // A permission that nothing on the device defines is not granted again.
            }
        }
        return granted;
    }

    private static long sizeOf(File file) {
        // A path that does not exist is neither a file nor listable, so it adds 0, as does a
        // folder that cannot be read.
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    // One step of the operation: shows it, runs it, counts it.
    private String step(Restic restic, String detail, String command) {
        if (detail != null) {
            report(detail, null);
        }
        String error = run(restic, command);
        // Counted whether the command succeeded or not; the caller decides from the error whether
        // to go on.
        this.stage++;
        return error;
    }

    private String run(Restic restic, String command) {
        return run(restic, command, null);
    }

    private String run(Restic restic, String command, Consumer<String> onLine) {
        // Checked before every restic call, so once stopped no further command starts and each
        // remaining step returns the stopped message.
        if (this.stopReason.get() != NOT_STOPPED) {
            return this.app.getString(R.string.operation_stopped, this.title);
        }
        ShellResult result = restic.run(command, onLine);
        if (result.isSuccess()) {
            return null;
        }
        // restic's stderr lines joined; when it wrote none, the generic operation title is
        // returned as the message.
        String error = String.join("\n", result.err).trim();
        return error.isEmpty() ? this.app.getString(R.string.operation_title) : error;
    }

    // A step without counts of its own keeps those of the step before it (the backup's files).
    private void report(String detail, String message) {
        // The new step starts at fraction 0 with the counts carried over and no current file.
        report(detail, message, new TransferState(null, 0.0f, 0.0f, this.progress.filesDone, this.progress.filesTotal,
                this.progress.bytesDone, this.progress.bytesTotal, null, 0L, null, false, null, 0, 0, 0L, 0.0, (String) null));
    }

    // The step's progress (its files, bytes, current file and fraction) within the whole operation.
    private void report(String detail, String message, TransferState step) {
        // OperationStageContext combines the finished stages, the total and the step's own
        // fraction into the whole operation's fraction.
        float fraction = new OperationStageContext(this.stage, this.stages).fraction(step.fraction);
        this.progress = new TransferState(message, fraction, 0.0f, step.filesDone, step.filesTotal, step.bytesDone,
                step.bytesTotal, step.currentFile, step.elapsedSeconds, this.title, false, detail, this.stage, this.stages,
                step.remainingSeconds, fraction * 100.0, (String) null);
        // Every report reaches the tracker at once, for backup status lines too.
        this.tracker.update(this.type, true, this.progress);
    }

    // The repository's restic command line, as ProgressNotifier builds it but with locking.
    private Restic restic(String repoKey) {
        CacheStore store = this.app.getCacheStore();
        // Both are refreshed here because the application's getters refresh the view model only
        // when they first create it.
        store.refresh();
        ProfileEntry entry = store.findEntry(repoKey);
        TransferViewModel engine = this.app.getTransferViewModel();
        engine.refresh();
        if (entry == null) {
            return new Restic(this.app, null, null, null, null, null, this.app.getString(R.string.no_repository_message));
        }
        // Only an EngineReady state carries a binary path to run; anything else ends the operation
        // with this error.
        if (!(engine.state.getValue() instanceof EngineReady)) {
            return new Restic(this.app, null, null, null, null, null, this.app.getString(R.string.error_transfer_engine_not_initialized));
        }
        return new Restic(this.app, ((EngineReady) engine.state.getValue()).binaryPath, entry.path,
                store.getPassword(repoKey), store.getNames(repoKey), store.getExtras(repoKey), null);
    }

    /**
     * How to call restic for one repository; when error is set the other fields are null, so
     * callers check error before calling run.
     */
    private final class Restic {
        final Context context;
        final String binary;
        final String repository;
        final String password;
        final Map<String, String> env;
        final Map<String, String> options;
        final String error;

        Restic(Context context, String binary, String repository, String password, Map<String, String> env,
                Map<String, String> options, String error) {
            this.context = context;
            this.binary = binary;
            this.repository = repository;
            this.password = password;
            this.env = env;
            this.options = options;
            this.error = error;
        }

        ShellResult run(String command) {
            return run(command, null);
        }

        // The shell prints its process id and runs restic in its place; onLine gets each line of restic's output.
        ShellResult run(String command, Consumer<String> onLine) {
            File passwordFile = null;
            try {
                // The password reaches restic through a temporary file in the cache folder,
                // created for each run and deleted in finally.
                passwordFile = File.createTempFile("restic-pass", ".tmp", this.context.getCacheDir());
                kotlin.io.FilesKt.writeText(passwordFile, this.password == null ? "" : this.password, kotlin.text.Charsets.UTF_8);
                // Rooted and unrooted sessions each get their own restic cache folder under the
                // app cache.
                File cacheDir = new File(this.context.getCacheDir(), CommandRunner.session().isRooted ? "restic" : "restic-user");
                List<String> parts = new ArrayList<>();
                if (!this.env.isEmpty()) {
                    // The repository's variables come first; env applies assignments left to
                    // right, so a duplicate name is overridden by HOME and the RESTIC_ variables
                    // that follow.
                    parts.add(ShellUtil.envArgs(this.env));
                }
                parts.add("HOME=" + ShellUtil.quote(this.context.getCacheDir().getAbsolutePath()));
                parts.add("RESTIC_CACHE_DIR=" + ShellUtil.quote(cacheDir.getAbsolutePath()));
                parts.add("RESTIC_PASSWORD_FILE=" + ShellUtil.quote(passwordFile.getAbsolutePath()));
                // Progress twice a second: restic's default for --json, 60, is more than a screen or notification shows.
                parts.add("RESTIC_PROGRESS_FPS=2");
                parts.add(ShellUtil.quote(this.binary));
                if (!this.options.isEmpty()) {
                    parts.add(ShellUtil.optionArgs(this.options));
                }
                // The repository and subcommand come after the global options.
                parts.add("-r " + ShellUtil.quote(this.repository) + " " + command);
                List<String> out = new ArrayList<String>() {
                    @Override
                    public boolean add(String line) {
                        // The first output line is the pid echoed by the shell: it is stored, not
                        // collected, and if a stop came before it arrived restic is interrupted
                        // now; every later line goes to onLine and then into the result.
                        if (pid == null) {
                            pid = line;
                            if (stopReason.get() != NOT_STOPPED) {
                                interruptRestic();
                            }
                            return true;
                        }
                        if (onLine != null) {
                            onLine.accept(line);
                        }
                        return super.add(line);
                    }
                };
                // The shell prints its own process id and execs env, which sets the variables and
                // execs restic, so the id printed stays valid for kill.
                return CommandRunner.exec("sh -c " + ShellUtil.quote("echo $$; exec env " + String.join(" ", parts))).to(out).execute();
            } catch (java.io.IOException e) {
                return new ShellResult(new ArrayList<>(), java.util.Collections.singletonList(String.valueOf(e.getMessage())), 1);
            } finally {
                // Cleared so a stop after the run cannot signal an id that no longer belongs to
                // restic.
                pid = null;
                if (passwordFile != null) {
                    passwordFile.delete();
                }
            }
        }
    }
}
