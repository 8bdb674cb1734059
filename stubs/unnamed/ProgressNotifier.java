package unnamed;

// Stand-in for the notifier of CacheSyncTask's frame state: publish keeps the latest buffer. The name clashes with
// the app's restic runner (RestoreViewModel, AppStorageScanner); its members are added beside these.
public class ProgressNotifier {
    public Object published;

    public void publish(IntArrayBuffer buffer) {
        published = buffer;
    }
}
