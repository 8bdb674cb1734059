/*
 * An immutable progress record for a heavy operation. The no-argument and title-only constructors
 * pass through the mask-taking one, which unboxes finished and always leaves error null. copy
 * builds a new state from an old one plus replacement values picked by mask, and toString gives a
 * short text form.
 */
package unnamed;

/**
 * The state of a heavy operation as the progress screen, the notification and the error dialogs show it.
 * A dialog uses title and detail only.
 * Bit i of a mask stands for field i in declaration order (message is bit 0, error bit 16).
 */
public final class TransferState {
    public final String message;
    public final float fraction;
    public final float speed;
    public final int filesDone;
    public final int filesTotal;
    public final long bytesDone;
    public final long bytesTotal;
    public final String currentFile;
    public final long elapsedSeconds;
    public final String title;
    public final boolean finished;
    public final String detail;
    public final int stage;
    public final int stages;
    public final long remainingSeconds;
    public final double percent;
    public final String error;

    public TransferState() {
        // Every field takes its zero value: null text, 0 numbers and finished false. The mask
        // 131071 is 2^17 - 1, with all seventeen field bits set.
        this(null, 0.0f, 0.0f, 0, 0, 0L, 0L, null, 0L, null, null, null, 0, 0, 0L, 0.0, 131071);
    }

    public TransferState(String title) {
        // 130559 is 131071 with bit 9 (512) cleared, so only title takes the passed value.
        this(null, 0.0f, 0.0f, 0, 0, 0L, 0L, null, 0L, title, null, null, 0, 0, 0L, 0.0, 130559);
    }

    // The defaults are the zero values, so the mask changes nothing here. finished comes after detail in
    // this argument list (a null means false).
    public TransferState(String message, float fraction, float speed, int filesDone, int filesTotal, long bytesDone,
            long bytesTotal, String currentFile, long elapsedSeconds, String title, String detail, Boolean finished,
            int stage, int stages, long remainingSeconds, double percent, int mask) {
        this(message, fraction, speed, filesDone, filesTotal, bytesDone, bytesTotal, currentFile, elapsedSeconds, title,
                finished != null && finished, detail, stage, stages, remainingSeconds, percent, (String) null);
    }

    /**
     * Stores every argument as given. The parameter order matches the field order and the mask
     * bits, and only this path can set error.
     */
    public TransferState(String message, float fraction, float speed, int filesDone, int filesTotal, long bytesDone,
            long bytesTotal, String currentFile, long elapsedSeconds, String title, boolean finished, String detail,
            int stage, int stages, long remainingSeconds, double percent, String error) {
        this.message = message;
        this.fraction = fraction;
        this.speed = speed;
        this.filesDone = filesDone;
        this.filesTotal = filesTotal;
        this.bytesDone = bytesDone;
        this.bytesTotal = bytesTotal;
        this.currentFile = currentFile;
        this.elapsedSeconds = elapsedSeconds;
        this.title = title;
        this.finished = finished;
        this.detail = detail;
        this.stage = stage;
        this.stages = stages;
        this.remainingSeconds = remainingSeconds;
        this.percent = percent;
        this.error = error;
    }

    /**
     * Kotlin's copy$default as StatusNotifier calls it: a set mask bit keeps the field. bytesDone, bytesTotal and
     * error are always kept.
     */
    public static TransferState copy(TransferState s, String message, float fraction, float speed, int filesDone,
            int filesTotal, String currentFile, long elapsedSeconds, String title, boolean finished, String detail,
            int stage, int stages, long remainingSeconds, double percent, int mask) {
        // For example, mask 65534 keeps every field but message, giving s with the new message.
        // Bits 5 and 6 have no effect because bytesDone and bytesTotal are not parameters.
        return new TransferState((mask & 1) != 0 ? s.message : message, (mask & 2) != 0 ? s.fraction : fraction,
                (mask & 4) != 0 ? s.speed : speed, (mask & 8) != 0 ? s.filesDone : filesDone,
                (mask & 16) != 0 ? s.filesTotal : filesTotal, s.bytesDone, s.bytesTotal,
                (mask & 128) != 0 ? s.currentFile : currentFile, (mask & 256) != 0 ? s.elapsedSeconds : elapsedSeconds,
                (mask & 512) != 0 ? s.title : title, (mask & 1024) != 0 ? s.finished : finished,
                (mask & 2048) != 0 ? s.detail : detail, (mask & 4096) != 0 ? s.stage : stage,
                (mask & 8192) != 0 ? s.stages : stages, (mask & 16384) != 0 ? s.remainingSeconds : remainingSeconds,
                (mask & 32768) != 0 ? s.percent : percent, s.error);
    }

    @Override
    public String toString() {
        // Leaves out speed, file and byte counts, the current file and the times, so stage and
        // fraction are the only progress numbers shown.
        return "TransferState(title=" + title + ", detail=" + detail + ", message=" + message + ", stage=" + stage + "/"
                + stages + ", fraction=" + fraction + ", finished=" + finished + ", error=" + error + ")";
    }
}
