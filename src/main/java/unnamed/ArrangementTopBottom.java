/*
 * Gives each child an offset along one axis, packing children edge to edge either against the end
 * of totalSize or from zero, and names the mode in toString.
 */
package unnamed;

public final class ArrangementTopBottom implements si {
    // 0 arranges from the bottom, any other value from the top
    public final int variant;

    public ArrangementTopBottom() {
        // The only constructor sets variant to 1, so instances take the top branch of l and print
        // Arrangement#Top.
        this.variant = 1;
    }

    @Override
    public final void l(la0 density, int totalSize, int[] sizes, int[] outPositions) {
        int variant = this.variant;
        switch (variant) {
            case 0:
                int sum = 0;
                for (int element : sizes) {
                    sum += element;
                }
                int count = sizes.length;
                // Leftover space goes before the first child: totalSize 100 and sizes {10, 20}
                // give sum 30, start 70, positions {70, 80}.
                int position = totalSize - sum;
                int index = 0;
                for (index = 0; index < count; index++) {
                    int size = sizes[index];
                    outPositions[index] = position;
                    position += size;
                }
                return;
            default:
                int count2 = sizes.length;
                int outIndex = 0;
                // Packs from zero with no gaps, so sizes {10, 20} give {0, 10}, and totalSize is
                // not read; outPositions needs at least sizes.length slots.
                int position2 = 0;
                for (int i = 0; i < count2; i++) {
                    int size2 = sizes[i];
                    outPositions[outIndex] = position2;
                    position2 += size2;
                    outIndex++;
                }
                return;
        }
    }

    @Override
    public final String toString() {
        int variant = this.variant;
        switch (variant) {
            case 0:
                return "Arrangement#Bottom";
            default:
                return "Arrangement#Top";
        }
    }
}
