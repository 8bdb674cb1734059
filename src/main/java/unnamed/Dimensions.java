/*
 * Layout constants: a spacing taken from zi1.x, and an i12 padding of 12 in its first and third
 * arguments and 0 in the others.
 */
package unnamed;

public abstract class Dimensions {
   public static final float defaultSpacing = zi1.x;
   public static final i12 defaultPadding = new i12(12.0F, 0.0F, 12.0F, 0.0F);
}
