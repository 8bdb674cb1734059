/*
 * apply returns a cc2 unchanged and wraps any other r50 in a g5 carrying the negated config.e().
 */
package unnamed;

public final class ShadowOffsetTransform {
   public final qk1 config;

   public ShadowOffsetTransform(qk1 config) {
      this.config = config;
   }

   public r50 apply(r50 source) {
      return (r50)(source instanceof cc2
         ? (cc2)source
         : new g5(-this.config.e(), source));
   }
}
