/*
 * Each call to a() creates a new object over the shared database. The index fixed at construction
 * chooses it: 0 to 5 pick specific classes, with 2 giving a WorkEnqueuer. Any other value,
 * including a negative one, gives z62.
 */
package unnamed;

import androidx.work.impl.WorkDatabase_Impl;

public final class DaoFactory implements tt0 {
   public final int index;
   public final WorkDatabase_Impl database;

   public DaoFactory(WorkDatabase_Impl database, int index) {
      this.index = index;
      this.database = database;
   }

   @Override
   public final Object a() {
      int index = this.index;
      WorkDatabase_Impl database = this.database;
      switch(index) {
         case 0:
            return new lk3(database);
         case 1:
            return new sa0(database);
         case 2:
            return new WorkEnqueuer(database);
         case 3:
            return new g13(database);
         case 4:
            return new ak3(database);
         case 5:
            return new ck3(database);
         default:
            return new z62(database);
      }
   }
}
