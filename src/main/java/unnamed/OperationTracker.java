/*
 * Holds the current operation in a state flow and mirrors each change into a single notification.
 * Every writer goes through setState, which stores the value first and then posts the
 * notification, so the flow and the notification agree. update, queued and finished build the next
 * state from the type and progress they are given. The static notification builder can also be
 * used by callers that have no tracker.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import io.github.cyvarex.restoid.MainActivity;
import io.github.cyvarex.restoid.R;

/**
 * Keeps the state of the current heavy operation for the progress screen, and shows it in a notification
 * that opens that screen. state is the writable flow, stateFlow its read-only view.
 */
public final class OperationTracker {
    public static final String CHANNEL = "operations";
    /**
     * A fixed id, so each update replaces the same notification instead of adding another.
     */
    public static final int NOTIFICATION_ID = 2;

    public final Context context;
    public final ox2 state;
    public final da2 stateFlow;

    public OperationTracker(Context context) {
        this.context = context.getApplicationContext();
        // The start state has no type, so notify posts nothing until a first operation is
        // reported.
        this.state = px2.a(new OperationState(null, false, false, null, new TransferState()));
        this.stateFlow = new da2(this.state);
    }

    public final OperationState current() {
        return (OperationState) this.state.getValue();
    }

    public final void setState(OperationState operationState) {
        this.state.setValue(operationState);
        notify(operationState);
    }

    public final void update(TaskType type, boolean running, TransferState progress) {
        OperationState current = current();
        // pending is always cleared. succeeded resets to null while running and otherwise keeps
        // the last result, so finished with true followed by update with running false still shows
        // success.
        setState(new OperationState(type, running, false, running ? null : current.succeeded, progress));
    }

    // Queued: the worker has not started yet.
    public final void queued(TaskType type, TransferState progress) {
        setState(new OperationState(type, false, true, null, progress));
    }

    public final void finished(TaskType type, boolean succeeded, TransferState progress) {
        setState(new OperationState(type, false, false, succeeded, progress));
    }

    public final Notification notification(String title, TransferState progress) {
        return notification(this.context, title, progress);
    }

    public static Notification notification(Context context, String title, TransferState progress) {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        // Creating a channel whose id already exists does not make a second one, so this can run
        // on every build.
        manager.createNotificationChannel(new NotificationChannel(CHANNEL, title, NotificationManager.IMPORTANCE_LOW));
        Intent intent = new Intent(context, MainActivity.class)
                .putExtra("extra_open_operation_progress", true)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent open = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        // The text prefers the error, then the detail, then the message.
        String text = progress.error != null ? progress.error : progress.detail != null ? progress.detail : progress.message;
        // The bar is fraction times 100, truncated, so 0.456 shows 45. It is indeterminate while
        // stages is 0 and the operation is not finished, and it stays ongoing until finished.
        return new Notification.Builder(context, CHANNEL)
                .setSmallIcon(android.R.drawable.stat_sys_upload)
                .setContentTitle(progress.title != null ? progress.title : title)
                .setContentText(text)
                .setProgress(100, (int) (progress.fraction * 100), progress.stages == 0 && !progress.finished)
                .setOngoing(!progress.finished)
                .setContentIntent(open)
                .build();
    }

    private void notify(OperationState operationState) {
        if (operationState.type == null) {
            return;
        }
        NotificationManager manager = this.context.getSystemService(NotificationManager.class);
        manager.notify(NOTIFICATION_ID, notification(this.context.getString(R.string.operation_title), operationState.progress));
    }
}
