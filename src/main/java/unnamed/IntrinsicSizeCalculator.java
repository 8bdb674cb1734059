/*
 * Four intrinsic size queries; only the max ones also take a j91 layout direction.
 */
package unnamed;

public interface IntrinsicSizeCalculator {
    int minIntrinsicWidth(la0 density);

    int minIntrinsicHeight(la0 density);

    int maxIntrinsicWidth(la0 density, j91 layoutDirection);

    int maxIntrinsicHeight(la0 density, j91 layoutDirection);
}
