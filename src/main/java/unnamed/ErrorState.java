/*
 * Pairs a painter, which may be null, with a result. a() returns the painter. Equality, hashing
 * and the string form all use both fields.
 */
package unnamed;

public final class ErrorState extends qj {
   public final k12 painter;
   public final rj0 result;

   public ErrorState(k12 painter, rj0 result) {
      this.painter = painter;
      this.result = result;
   }

   @Override
   public final k12 a() {
      return this.painter;
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal;
      if (this != other) {
         if (other instanceof ErrorState) {
            ErrorState state = (ErrorState)other;
            // The painter goes through n51.u because it may be null, while result is compared with
            // equals and so must be non-null.
            if (n51.u(this.painter, state.painter) && this.result.equals(state.result)) {
               equal = true;
               return equal;
            }
         }

         equal = false;
      } else {
         equal = true;
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      k12 painter = this.painter;
      int painterHash;
      if (painter == null) {
         painterHash = 0;
      } else {
         painterHash = painter.hashCode();
      }

      // A null painter counts as 0, so the hash is just the result's hash. Otherwise it is result
      // hash + 31 × painter hash.
      return this.result.hashCode() + painterHash * 31;
   }

   @Override
   public final String toString() {
      // The text starts with "Error(", not the class name, for example "Error(painter=null,
      // result=...)".
      StringBuilder builder = new StringBuilder("Error(painter=");
      builder.append(this.painter);
      builder.append(", result=");
      builder.append(this.result);
      builder.append(')');
      return builder.toString();
   }
}
