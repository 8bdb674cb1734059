/*
 * The class-load block builds the shared StateHolder fields, all with first argument 12, and the
 * mk2 schema fields. Each is built from a pair of objects created just before it.
 * evaluateOrDefault passes a non-null value through an ik2 saver and falls back to Boolean false.
 */
package unnamed;

public abstract class SettingsSchemas {
   public static final StateHolder setting1;
   public static final StateHolder setting2;
   public static final StateHolder setting3;
   public static final StateHolder setting4;
   public static final StateHolder setting5;
   public static final StateHolder setting6;
   public static final StateHolder setting7;
   public static final StateHolder setting8;
   public static final StateHolder setting9;
   public static final StateHolder setting10;
   public static final StateHolder setting11;
   public static final StateHolder setting12;
   public static final StateHolder setting13;
   public static final StateHolder setting14;
   public static final StateHolder setting15;
   public static final mk2 schema1;
   public static final mk2 schema2;
   public static final mk2 schema3;
   public static final mk2 schema4;
   public static final StateHolder setting16;
   public static final StateHolder setting17;
   public static final mk2 schema5;
   public static final mk2 schema6;
   public static final mk2 schema7;
   public static final StateHolder setting18;
   public static final StateHolder setting19;
   public static final StateHolder setting20;
   public static final mk2 schema8;
   public static final mk2 schema9;
   public static final mk2 schema10;

   static {
      // The local variables are reused from pair to pair, so every constructor takes whatever was
      // assigned directly above it. Reordering these lines would pair the wrong objects.
      w50 saveFunction = new w50(13);
      y82 restoreFunction = new y82(13);
      new StateHolder(12, saveFunction, restoreFunction);
      saveFunction = new w50(20);
      restoreFunction = new y82(25);
      // setting1 takes a w50 and a y82, each built with its own variant number. The numbers are
      // not in step between the two sides.
      setting1 = new StateHolder(12, saveFunction, restoreFunction);
      jk2 saveAction = new jk2(2);
      kk2 restoreAction = new kk2(7);
      // jk2 and kk2 objects form the pairs here, again with variant numbers that do not match each
      // other.
      setting2 = new StateHolder(12, saveAction, restoreAction);
      saveAction = new jk2(9);
      restoreAction = new kk2(9);
      setting3 = new StateHolder(12, saveAction, restoreAction);
      saveAction = new jk2(11);
      restoreAction = new kk2(10);
      setting4 = new StateHolder(12, saveAction, restoreAction);
      saveFunction = new w50(18);
      restoreFunction = new y82(22);
      setting5 = new StateHolder(12, saveFunction, restoreFunction);
      saveFunction = new w50(29);
      restoreAction = new kk2(3);
      // The pairs may mix types: here a w50 goes with a kk2, and setting9 below pairs a jk2 with a
      // y82.
      setting6 = new StateHolder(12, saveFunction, restoreAction);
      saveAction = new jk2(10);
      restoreAction = new kk2(11);
      setting7 = new StateHolder(12, saveAction, restoreAction);
      saveAction = new jk2(12);
      restoreAction = new kk2(12);
      setting8 = new StateHolder(12, saveAction, restoreAction);
      saveAction = new jk2(13);
      restoreFunction = new y82(12);
      setting9 = new StateHolder(12, saveAction, restoreFunction);
      saveFunction = new w50(14);
      restoreFunction = new y82(14);
      setting10 = new StateHolder(12, saveFunction, restoreFunction);
      saveFunction = new w50(15);
      restoreFunction = new y82(15);
      setting11 = new StateHolder(12, saveFunction, restoreFunction);
      saveFunction = new w50(16);
      restoreFunction = new y82(16);
      setting12 = new StateHolder(12, saveFunction, restoreFunction);
      saveFunction = new w50(17);
      restoreFunction = new y82(17);
      setting13 = new StateHolder(12, saveFunction, restoreFunction);
      saveFunction = new w50(19);
      restoreFunction = new y82(18);
      setting14 = new StateHolder(12, saveFunction, restoreFunction);
      saveFunction = new w50(21);
      restoreFunction = new y82(19);
      new StateHolder(12, saveFunction, restoreFunction);
      saveFunction = new w50(22);
      restoreFunction = new y82(20);
      setting15 = new StateHolder(12, saveFunction, restoreFunction);
      // schema1 uses the shared a00.n and lk2.e rather than newly built objects.
      a00 defaultSave = a00.n;
      lk2 defaultRestore = lk2.e;
      schema1 = new mk2(defaultSave, defaultRestore);
      saveFunction = new w50(23);
      restoreFunction = new y82(21);
      schema2 = new mk2(saveFunction, restoreFunction);
      saveFunction = new w50(24);
      restoreFunction = new y82(23);
      schema3 = new mk2(saveFunction, restoreFunction);
      saveFunction = new w50(25);
      restoreFunction = new y82(24);
      schema4 = new mk2(saveFunction, restoreFunction);
      saveFunction = new w50(26);
      restoreFunction = new y82(26);
      setting16 = new StateHolder(12, saveFunction, restoreFunction);
      saveFunction = new w50(27);
      restoreFunction = new y82(27);
      setting17 = new StateHolder(12, saveFunction, restoreFunction);
      saveFunction = new w50(28);
      restoreFunction = new y82(28);
      schema5 = new mk2(saveFunction, restoreFunction);
      saveAction = new jk2(0);
      restoreFunction = new y82(29);
      // schema6 mixes types like setting9, pairing a jk2 with a y82.
      schema6 = new mk2(saveAction, restoreFunction);
      saveAction = new jk2(1);
      restoreAction = new kk2(0);
      schema7 = new mk2(saveAction, restoreAction);
      saveAction = new jk2(3);
      restoreAction = new kk2(1);
      setting18 = new StateHolder(12, saveAction, restoreAction);
      saveAction = new jk2(4);
      restoreAction = new kk2(2);
      setting19 = new StateHolder(12, saveAction, restoreAction);
      saveAction = new jk2(5);
      restoreAction = new kk2(4);
      setting20 = new StateHolder(12, saveAction, restoreAction);
      saveAction = new jk2(6);
      restoreAction = new kk2(5);
      schema8 = new mk2(saveAction, restoreAction);
      saveAction = new jk2(7);
      restoreAction = new kk2(6);
      schema9 = new mk2(saveAction, restoreAction);
      saveAction = new jk2(8);
      restoreAction = new kk2(8);
      schema10 = new mk2(saveAction, restoreAction);
   }

   /**
    * A null value skips saver.h entirely. A non-null value is returned through h only when h's
    * result is non-null.
    */
   public static final Object evaluateOrDefault(Object value, ik2 saver, nj2 scope) {
      if (value != null) {
         value = saver.h(scope, value);
         if (value != null) {
            return value;
         }
      }

      // Both null cases give Boolean false, never null. For example, a null value, or an h that
      // returns null, yields false.
      return false;
   }
}
