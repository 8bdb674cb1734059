/*
 * Holds which maintenance steps a run takes and the forget keep counts, with a Kotlin-style copy
 * and a check for whether any step is chosen.
 */
package unnamed;

/**
 * The maintenance steps of a run and the keep rules of forget.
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

    public MaintenanceOptions(boolean unlockRepo, boolean forgetSnapshots, boolean pruneRepo, boolean checkRepo,
            boolean readData, int keepLast, int keepDaily, int keepWeekly, int keepMonthly) {
        this.unlockRepo = unlockRepo;
        this.forgetSnapshots = forgetSnapshots;
        this.pruneRepo = pruneRepo;
        this.checkRepo = checkRepo;
        this.readData = readData;
        this.keepLast = keepLast;
        this.keepDaily = keepDaily;
        this.keepWeekly = keepWeekly;
        this.keepMonthly = keepMonthly;
    }

    // Kotlin's copy$default: a set mask bit keeps the field (bit 0 is unlockRepo, bit 8 keepMonthly).
    public static MaintenanceOptions copy(MaintenanceOptions m, boolean unlockRepo, boolean forgetSnapshots,
            boolean pruneRepo, boolean checkRepo, boolean readData, int keepLast, int keepDaily, int keepWeekly,
            int keepMonthly, int mask) {
        // Each field's bit is 1 shifted by its position. Mask 36 (4 + 32) keeps pruneRepo and
        // keepLast from m and takes every other field from the arguments.
        return new MaintenanceOptions((mask & 1) != 0 ? m.unlockRepo : unlockRepo,
                (mask & 2) != 0 ? m.forgetSnapshots : forgetSnapshots, (mask & 4) != 0 ? m.pruneRepo : pruneRepo,
                (mask & 8) != 0 ? m.checkRepo : checkRepo, (mask & 16) != 0 ? m.readData : readData,
                (mask & 32) != 0 ? m.keepLast : keepLast, (mask & 64) != 0 ? m.keepDaily : keepDaily,
                (mask & 128) != 0 ? m.keepWeekly : keepWeekly, (mask & 256) != 0 ? m.keepMonthly : keepMonthly);
    }

    /**
     * readData and the keep counts are not checked, so options with only readData set count as no
     * maintenance.
     */
    public final boolean any() {
        return unlockRepo || forgetSnapshots || pruneRepo || checkRepo;
    }
}
