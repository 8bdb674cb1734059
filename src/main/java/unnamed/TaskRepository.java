/*
 * Stores task payloads as JSON files under the app's files directory. fileFor maps an id and type
 * to a path, read decodes that file with a given serializer, and delete removes it.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import kotlinx.serialization.KSerializer;

/**
 * The payloads of queued heavy operations: one JSON file per task id, in a folder per task type. The
 * worker reads the file back by the id it is given and deletes it when done.
 */
public final class TaskRepository {
    public final JsonFormat json = new JsonFormat();
    public final File dir;

    public TaskRepository(Context context) {
        this.dir = new File(context.getFilesDir(), "tasks");
    }

    public final File fileFor(String id, TaskType type) {
        // For example, id abc of type RESTORE maps to files/tasks/restore/abc.json. The folder is
        // created on every call, including reads and deletes.
        File folder = new File(this.dir, type.name().toLowerCase());
        folder.mkdirs();
        return new File(folder, id + ".json");
    }

    public final Object read(String id, TaskType type, KSerializer serializer) {
        File file = fileFor(id, type);
        // A missing file, or a RuntimeException while decoding, yields null.
        if (!file.exists()) {
            return null;
        }
        try {
            return this.json.decode(serializer, kotlin.io.FilesKt.readText(file, kotlin.text.Charsets.UTF_8));
        } catch (RuntimeException e) {
            return null;
        }
    }

    public final void delete(String id, TaskType type) {
        fileFor(id, type).delete();
    }
}
