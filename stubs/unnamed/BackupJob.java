package unnamed;

// Stand-in for Compose foundation's PressInteraction.Press under a descriptive name; Cancel is
// PressInteraction.Cancel.
public class BackupJob {
    public static final class Cancel {
        public final BackupJob press;

        public Cancel(BackupJob press) {
            this.press = press;
        }
    }
}
