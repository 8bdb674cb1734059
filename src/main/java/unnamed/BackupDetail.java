/*
 * An immutable record of one app's backup: the app info, the backed-up items, the version name and
 * code, the size and two flags. It compares, hashes and prints by every field. copyWithAppInfo
 * replaces only the app info and carries the rest over.
 */
package unnamed;

import java.util.List;

public final class BackupDetail {
   /**
    * Must be non-null, because equals and hashCode call its methods directly. The same holds for
    * backedUpItems, versionCode and backupSize.
    */
   public final ScheduleItem appInfo;
   public final List backedUpItems;
   /**
    * The only field that may be null. hashCode counts a null name as 0.
    */
   public final String versionName;
   public final Long versionCode;
   public final Long backupSize;
   public final boolean isDowngrade;
   public final boolean isInstalled;

   public BackupDetail(ScheduleItem appInfo, List backedUpItems, String versionName, Long versionCode, Long backupSize, boolean isDowngrade, boolean isInstalled) {
      this.appInfo = appInfo;
      this.backedUpItems = backedUpItems;
      this.versionName = versionName;
      this.versionCode = versionCode;
      this.backupSize = backupSize;
      this.isDowngrade = isDowngrade;
      this.isInstalled = isInstalled;
   }

   /**
    * The new instance gets the same backedUpItems list reference as source, so a change to that
    * list shows in both copies.
    */
   public static BackupDetail copyWithAppInfo(BackupDetail source, ScheduleItem appInfo) {
      List backedUpItems = source.backedUpItems;
      String versionName = source.versionName;
      Long versionCode = source.versionCode;
      Long backupSize = source.backupSize;
      boolean isDowngrade = source.isDowngrade;
      boolean isInstalled = source.isInstalled;
      return new BackupDetail(appInfo, backedUpItems, versionName, versionCode, backupSize, isDowngrade, isInstalled);
   }

   @Override
   public final boolean equals(Object other) {
      // The same reference returns true at once. Otherwise a non-BackupDetail returns false, and
      // after that every field must match.
      if (this != other) {
         if (!(other instanceof BackupDetail)) {
            return false;
         }

         BackupDetail detail = (BackupDetail)other;
         if (!this.appInfo.equals(detail.appInfo)
            || !this.backedUpItems.equals(detail.backedUpItems)
            || !n51.u(this.versionName, detail.versionName)
            || !this.versionCode.equals(detail.versionCode)
            || !this.backupSize.equals(detail.backupSize)
            || this.isDowngrade != detail.isDowngrade
            || this.isInstalled != detail.isInstalled) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Folds the fields in the same order that equals compares them, using multiplier 31 between
      // steps. Details that are equal get the same hash. A field added to equals must also be
      // added here.
      int itemsHash = zy2.b(this.appInfo.hashCode() * 31, 31, this.backedUpItems);
      String versionName = this.versionName;
      int versionNameHash;
      if (versionName == null) {
         versionNameHash = 0;
      } else {
         versionNameHash = versionName.hashCode();
      }

      return Boolean.hashCode(this.isInstalled)
         + zy2.c(
            (this.backupSize.hashCode() + (this.versionCode.hashCode() + (itemsHash + versionNameHash) * 31) * 31) * 31, 31, this.isDowngrade
         );
   }

   @Override
   public final String toString() {
      // Produces, for example, "BackupDetail(appInfo=..., backedUpItems=[...], versionName=null,
      // versionCode=3, backupSize=1024, isDowngrade=false, isInstalled=true)".
      StringBuilder builder = new StringBuilder("BackupDetail(appInfo=");
      builder.append(this.appInfo);
      builder.append(", backedUpItems=");
      builder.append(this.backedUpItems);
      builder.append(", versionName=");
      builder.append(this.versionName);
      builder.append(", versionCode=");
      builder.append(this.versionCode);
      builder.append(", backupSize=");
      builder.append(this.backupSize);
      builder.append(", isDowngrade=");
      builder.append(this.isDowngrade);
      builder.append(", isInstalled=");
      builder.append(this.isInstalled);
      builder.append(')');
      return builder.toString();
   }
}
