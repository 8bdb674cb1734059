/*
 * Value holder for progress across several stages. It records how many stages finished before the
 * current one and the total stage count. fraction maps a fraction of the current stage onto the
 * whole operation, and equals and hashCode compare both counts.
 */
package unnamed;

public final class OperationStageContext {
    public final int completedStagesBefore;
    public final int totalStages;

    public OperationStageContext(int completedStagesBefore, int totalStages) {
        this.completedStagesBefore = completedStagesBefore;
        this.totalStages = totalStages;
    }

    // The whole operation's fraction done while the current stage is stageFraction done.
    public final float fraction(float stageFraction) {
        // A zero total returns 0 instead of dividing. For example, 2 done of 4 with stageFraction
        // 0.5 gives 2.5 / 4 = 0.625. Nothing is clamped, so inputs outside range give results
        // outside 0 to 1.
        return this.totalStages == 0 ? 0.0f : (this.completedStagesBefore + stageFraction) / this.totalStages;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OperationStageContext)) {
            return false;
        }
        OperationStageContext operationStageContext = (OperationStageContext) obj;
        if (this.completedStagesBefore != operationStageContext.completedStagesBefore) {
            return false;
        }
        return this.totalStages == operationStageContext.totalStages;
    }

    @Override
    public final int hashCode() {
        // The result is 31 * completedStagesBefore + totalStages, matching the two fields equals
        // compares.
        return Integer.hashCode(this.totalStages) + (Integer.hashCode(this.completedStagesBefore) * 31);
    }

    @Override
    public final String toString() {
        return "OperationStageContext(completedStagesBefore=" + this.completedStagesBefore + ", totalStages=" + this.totalStages + ")";
    }
}
