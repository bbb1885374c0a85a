/*
 * Sets the activity's progress message to the moving_file string followed by a file name;
 * DataMigrator posts one of these to the UI thread for each file it moves.
 */
package app.backup;

import miveren.hlibs.android.activity.SettingActivity;
import org.fossify.messages.R;

public final class MigrationProgress implements Runnable {
   public final SettingActivity activity;

   public final String fileName;
   /**
    * DataMigrator passes 0 to 3 for its four passes, but every case, including default, builds the
    * same message.
    */
   public final int step;

   public MigrationProgress(SettingActivity activity, String fileName, int step) {
      super();
      this.step = step;
      this.activity = activity;
      this.fileName = fileName;
   }

   @Override
   public void run() {
      // prefix text of the progress message
      String migrationText = this.activity.getString(R.string.moving_file);

      switch(this.step) {
      case 0:
         this.activity.progress.setMessage(migrationText + this.fileName);
         break;
      case 1:
         this.activity.progress.setMessage(migrationText + this.fileName);
         break;
      case 2:
         this.activity.progress.setMessage(migrationText + this.fileName);
         break;
      default:
         this.activity.progress.setMessage(migrationText + this.fileName);
      }

   }
}
