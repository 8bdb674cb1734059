/*
 * Defines one rp2 key named MagnifierPositionInRoot, shared as a static constant.
 */
package unnamed;

public abstract class MagnifierKeys {
    public static final rp2 MagnifierPositionKey = new rp2("MagnifierPositionInRoot");
}
