/*
 * Runs one of two coroutine operations on the JSON file named after fileName plus ".json", inside
 * folderName under the storage's base directory. Kind 0 deletes that file and yields a Boolean.
 * Any other kind reads and decodes it into RestoidMetadata, or yields null. Each invoke builds a
 * fresh task through create with the same storage, folder and file name, then runs invokeSuspend
 * with Unit. Exceptions raised by the file work inside the try blocks are printed and become false
 * or null; they are not rethrown.
 */
package unnamed;

import java.io.File;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;

public final class BackupFileTask extends BaseSuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the operation: 0 deletes, any other value reads. create keeps 0 as 0 and turns every
     * other value into 1.
     */
    public final int kind;
    public final ImageLoader storage;
    public final String folderName;
    public final String fileName;

    public BackupFileTask(ImageLoader imageLoader, String str, String str2, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.storage = imageLoader;
        this.folderName = str;
        this.fileName = str2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches do the same thing; the kind only matters later, in create and
        // invokeSuspend.
        int i = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object coroutineScope = obj;
        Continuation continuation = Continuation.of((kotlin.coroutines.Continuation) obj2);
        switch (i) {
            case 0:
                return ((BackupFileTask) create(continuation, coroutineScope)).invokeSuspend(unit);
            default:
                return ((BackupFileTask) create(continuation, coroutineScope)).invokeSuspend(unit);
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj2) {
        switch (kind) {
            case 0:
                {
                    String fileName = this.fileName;
                    return new BackupFileTask(storage, folderName, fileName, continuation, 0);
                }
            default:
                {
                    String fileName = this.fileName;
                    return new BackupFileTask(storage, folderName, fileName, continuation, 1);
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        String fileName = this.fileName;
        String str = this.folderName;
        ImageLoader imageLoader = this.storage;
        switch (i) {
            case 0:
                {
                    // Deletes the metadata file; a missing folder or file counts as success.
                    CoreFunctions.throwOnFailure(obj);
                    boolean z;
                    try {
                        File file = new File(imageLoader.baseDir, str);
                        // A missing folder returns TRUE at once, so no delete is tried.
                        if (!file.exists()) {
                            return Boolean.TRUE;
                        }
                        File file2 = new File(file, fileName.concat(".json"));
                        // When the file exists, the result is what File.delete reports, so a file
                        // that cannot be removed gives false. A folder that holds no such file
                        // gives true.
                        z = file2.exists() ? file2.delete() : true;
                    } catch (Exception e) {
                        e.printStackTrace();
                        z = false;
                    }
                    // The primitive result is boxed to a Boolean on return.
                    return z;
                }
            default:
                {
                    // Reads the metadata file, or returns null when it is missing or unreadable.
                    CoreFunctions.throwOnFailure(obj);
                    RestoidMetadata metadata = null;
                    try {
                        File folder = new File(imageLoader.baseDir, str);
                        // Unlike the delete branch, this one also requires a directory; a plain
                        // file at the folder path gives null.
                        if (folder.exists() && folder.isDirectory()) {
                            File file = new File(folder, fileName + ".json");
                            if (file.exists()) {
                                // The text is read as UTF-8 and decoded with the storage's json
                                // instance. A malformed file throws, is caught below, and leaves
                                // metadata null.
                                String content = FilesKt.readText(file, Charsets.UTF_8);
                                metadata = (RestoidMetadata) imageLoader.json.decode(RestoidMetadata.Companion.serializer(), content);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return metadata;
                }
        }
    }
}
