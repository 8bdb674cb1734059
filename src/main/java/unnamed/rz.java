/*
 * Holds one static pz, built once with nd.k and false.
 */
package unnamed;

public abstract class rz {
    public static final pz a = new pz(-1131826196, nd.k, false);
}
