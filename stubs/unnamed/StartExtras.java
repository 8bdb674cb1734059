package unnamed;

// Stand-in for androidx.work.WorkerParameters.RuntimeExtras under its short name.
public class StartExtras extends androidx.work.WorkerParameters.RuntimeExtras {
}
