package unnamed;

// Stand-in for kotlin.jvm.functions.Function6 under its short name. Its one implementer (BackupListSync) has no
// invoke of its own: the view model sets its inputs and runs it, so only the type is given.
public interface mu0 {
}
