package unnamed;

/**
 * The maintenance steps of a run and the keep rules of forget (AppSettings, TaskSettings and RepoOptions in
 * other files). The schedule summary reads the same fields as first..fifthOption and first..fourthValue, the
 * check row readData as deepCheck or fullCheck.
 */
public final class MaintenanceOptions {
    public final boolean unlockRepo;
    public final boolean forgetSnapshots;
    public final boolean pruneRepo;
    public final boolean checkRepo;
    public final boolean readData;
    public final int keepLast;
    public final int keepDaily;
    public final int keepWeekly;
    public final int keepMonthly;
    public final boolean firstOption;
    public final boolean secondOption;
    public final boolean thirdOption;
    public final boolean fourthOption;
    public final boolean fifthOption;
    public final boolean deepCheck;
    public final boolean fullCheck;
    public final int firstValue;
    public final int secondValue;
    public final int thirdValue;
    public final int fourthValue;

    public MaintenanceOptions(boolean unlockRepo, boolean forgetSnapshots, boolean pruneRepo, boolean checkRepo,
            boolean readData, int keepLast, int keepDaily, int keepWeekly, int keepMonthly) {
        this.unlockRepo = this.firstOption = unlockRepo;
        this.forgetSnapshots = this.secondOption = forgetSnapshots;
        this.pruneRepo = this.thirdOption = pruneRepo;
        this.checkRepo = this.fourthOption = checkRepo;
        this.readData = this.fifthOption = this.deepCheck = this.fullCheck = readData;
        this.keepLast = this.firstValue = keepLast;
        this.keepDaily = this.secondValue = keepDaily;
        this.keepWeekly = this.thirdValue = keepWeekly;
        this.keepMonthly = this.fourthValue = keepMonthly;
    }

    // Kotlin's copy$default: a set mask bit keeps the field (bit 0 is unlockRepo, bit 8 keepMonthly).
    public static MaintenanceOptions copy(MaintenanceOptions m, boolean unlockRepo, boolean forgetSnapshots,
            boolean pruneRepo, boolean checkRepo, boolean readData, int keepLast, int keepDaily, int keepWeekly,
            int keepMonthly, int mask) {
        return new MaintenanceOptions((mask & 1) != 0 ? m.unlockRepo : unlockRepo,
                (mask & 2) != 0 ? m.forgetSnapshots : forgetSnapshots, (mask & 4) != 0 ? m.pruneRepo : pruneRepo,
                (mask & 8) != 0 ? m.checkRepo : checkRepo, (mask & 16) != 0 ? m.readData : readData,
                (mask & 32) != 0 ? m.keepLast : keepLast, (mask & 64) != 0 ? m.keepDaily : keepDaily,
                (mask & 128) != 0 ? m.keepWeekly : keepWeekly, (mask & 256) != 0 ? m.keepMonthly : keepMonthly);
    }

    public final boolean any() {
        return unlockRepo || forgetSnapshots || pruneRepo || checkRepo;
    }
}
