/*
 * Moves an app's stored files from one storage location to another in four passes: database files,
 * files in a backup folder, top-level files, and cache files. For each plain file, it posts a
 * MigrationProgress with step 0 to 3 to the UI thread. It then copies the file in 1024-byte chunks
 * and deletes the source once the copy finishes. The first three passes skip a file whose target
 * already exists, while the cache pass replaces it. After the last pass, ActionCallback(19,
 * activity) is posted to the UI thread.
 */
package app.backup;

import android.content.Context;
import android.content.ContextWrapper;

import app.action.ActionCallback;
import prompts.KeywordDialog;
import logging.ErrorLogger;
import e1.d_2;
import e1.h_2;
import miveren.hlibs.android.activity.SettingActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class DataMigrator implements Runnable {
   public final SettingActivity activity;
   /**
    * 0 reads from the app's own folders; any other value reads from rootPath, and for the cache
    * pass from entry sourceType - 1 of the array that d_2.a returns.
    */
   public final int sourceType;
   public final String rootPath;
   /**
    * 0 writes to the app's own folders; any other value writes database files to
    * KeywordDialog.resolveDatabasePath and the other passes under backupRoot.
    */
   public final int targetType;
   public final String backupRoot;

   public DataMigrator(SettingActivity activity, int sourceType, String rootPath,
      int targetType, String backupRoot) {
      this.activity = activity;
      this.sourceType = sourceType;
      this.rootPath = rootPath;
      this.targetType = targetType;
      this.backupRoot = backupRoot;
   }

   @Override
   public void run() {
      int requestCode = SettingActivity.DEFAULT_INDEX;
      SettingActivity activity = this.activity;
      File dbPath;
      if (this.sourceType == 0) {
         dbPath = new File(ErrorLogger.toPath(activity.getApplicationInfo().dataDir) + "databases/");
      } else {
         dbPath = new File(ErrorLogger.toPath(this.rootPath + "/databases/"));
      }

      // listFiles returns null when the folder is missing or cannot be listed, and then the whole
      // pass is skipped.
      File[] dbFiles = dbPath.listFiles();
      if (dbFiles != null) {

         for(File source : dbFiles) {
            try {
               // Only plain files move, and subfolders are not descended into.
               if (source.isFile()) {
                  String fileName = source.getName();
                  this.activity.runOnUiThread(new MigrationProgress(this.activity, fileName, 0));
                  File target;
                  if (this.targetType == 0) {
                     target = (new ContextWrapper(this.activity)).getDatabasePath(fileName);
                  } else {
                     target = new File((new KeywordDialog((Context)this.activity)).resolveDatabasePath(fileName));
                  }

                  // An existing target is left as it is and its source is kept, so running the
                  // migration again never overwrites data already at the target.
                  if (!target.exists()) {
                     byte[] buffer = new byte[1024];

                     try (FileInputStream fis = new FileInputStream(source.getPath());
                          FileOutputStream fos = new FileOutputStream(target.getPath())) {
                        int bytesRead;
                        // The loop ends when read returns -1 at end of stream. For example, a
                        // 2500-byte file is written as 1024, 1024 and 452 bytes.
                        while((bytesRead = fis.read(buffer)) > 0) {
                           fos.write(buffer, 0, bytesRead);
                        }

                        fos.close();
                        fos.flush();
                        fis.close();
                        // The source is removed only after the whole copy has run without an
                        // IOException.
                        source.delete();
                     } catch (IOException e) {
                        // A partial copy is removed, so the next move copies the file again.
                        target.delete();
                        e.printStackTrace();
                     }
                  }
               }
            } catch (Exception e) {
               e.printStackTrace();
            }
         }
      }

      // The second pass reads the "backup/" subfolder of the files folder or of rootPath.
      File dir = sourceType == 0
              ? new File(ErrorLogger.toPath(new ContextWrapper(activity).getFilesDir().getPath()) + "backup/")
              : new File(ErrorLogger.toPath(rootPath) + "backup/");
      File[] list = dir.listFiles();
      if (list != null) {
         for(File file : list) {
            try {
               if (file.isFile()) {
                  String name = file.getName();
                  activity.runOnUiThread(new MigrationProgress(activity, name, 1));
                  File out;
                  if (this.targetType == 0) {
                     out = new File(ErrorLogger.toPath(new ContextWrapper(activity).getFilesDir().getPath())
                             + "backup/" + name);
                  } else {
                     // For an external target, the backup folder under backupRoot is created
                     // before the first file is written into it.
                     File outDir = new File(ErrorLogger.toPath(this.backupRoot) + "backup/");
                     if (!outDir.exists()) {
                        outDir.mkdirs();
                     }
                     out = new File(ErrorLogger.toPath(this.backupRoot)
                             + "backup/" + name);
                  }
                  if (!out.exists()) {
                     byte[] buf = new byte[1024];

                     int n;
                     try (InputStream in = new FileInputStream(file.getPath());
                          OutputStream out2 = new FileOutputStream(out.getPath())) {
                        while((n = in.read(buf)) > 0) {
                           out2.write(buf, 0, n);
                        }

                        out2.close();
                        out2.flush();
                        in.close();
                        file.delete();
                     } catch (IOException e) {
                        out.delete();
                        e.printStackTrace();
                     }
                  }
               }
            } catch (Exception e) {
               e.printStackTrace();
            }
         }
      }


      // The third pass takes the top-level entries of the files folder or rootPath. Because only
      // plain files pass the isFile check, the databases and backup folders are not copied twice.
      File listFiles;
      if (this.sourceType == 0) {
         listFiles = new File(ErrorLogger.toPath(new ContextWrapper(this.activity).getFilesDir().getPath()));
      } else {
         listFiles = new File(ErrorLogger.toPath(this.rootPath));
      }

      File[] listFiles2 = listFiles.listFiles();
      if (listFiles2 != null) {
         for(File source : listFiles2) {
            try {
               if (source.isFile()) {
                  String fileName = source.getName();
                  this.activity.runOnUiThread(new MigrationProgress(this.activity, fileName, 2));
                  File target;
                  if (this.targetType == 0) {
                     target = new File(ErrorLogger.toPath(this.activity.getFilesDir().getPath()) + fileName);
                  } else {
                     target = new File(ErrorLogger.toPath(this.backupRoot) + fileName);
                  }

                  if (!target.exists()) {
                     byte[] buffer = new byte[1024];

                     try (FileInputStream fis = new FileInputStream(source.getPath());
                          FileOutputStream fos = new FileOutputStream(target.getPath())) {
                        while(true) {
                           int bytesRead;
                           while((bytesRead = fis.read(buffer)) > 0) {
                              fos.write(buffer, 0, bytesRead);
                           }

                           fos.close();
                           fos.flush();
                           fis.close();
                           source.delete();
                           break;
                        }
                     } catch (IOException e) {
                        target.delete();
                        e.printStackTrace();
                     }
                  }
               }
            } catch (Exception e) {
               e.printStackTrace();
            }
         }
      }

      File cacheDir;
      if (this.sourceType == 0) {
         cacheDir = new File(ErrorLogger.toPath(new ContextWrapper(this.activity).getCacheDir().getPath()));
      } else {
         Object lock = h_2.a;
         // The cache folder for a non-zero sourceType is an array entry. For example, sourceType 1
         // reads index 0.
         cacheDir = new File(ErrorLogger.toPath(d_2.a(this.activity)[this.sourceType - 1].getPath()));
      }

      File[] listFiles3 = cacheDir.listFiles();
      if (listFiles3 != null) {
          for (File source : listFiles3) {
              try {
                  if (source.isFile()) {
                      String fileName = source.getName();
                      this.activity.runOnUiThread(new MigrationProgress(this.activity, fileName, 3));
                      File target;
                      if (this.targetType == 0) {
                          target = new File(ErrorLogger.toPath(new ContextWrapper(this.activity).getCacheDir().getPath()) + fileName);
                      } else {
                          Object lock = h_2.a;
                          // Like the source, external target n is entry n - 1 of the cache folders.
                          target = new File(ErrorLogger.toPath(d_2.a(this.activity)[this.targetType - 1].getPath()) + fileName);
                      }

                      // Unlike the other passes, an existing target is deleted, so cache files
                      // always overwrite the target. A failed copy here leaves its partial target
                      // in place.
                      if (target.exists()) {
                          target.delete();
                      }

                      byte[] buffer = new byte[1024];

                      try (FileInputStream fis = new FileInputStream(source.getPath());
                           FileOutputStream fos = new FileOutputStream(target.getPath())) {
                          int bytesRead;
                          while ((bytesRead = fis.read(buffer)) > 0) {
                              fos.write(buffer, 0, bytesRead);
                          }

                          fos.close();
                          fos.flush();
                          fis.close();
                          source.delete();
                      } catch (IOException e) {
                          e.printStackTrace();
                      }
                  }
              } catch (Exception e) {
                  e.printStackTrace();
              }
          }
      }

      // This runs once all four passes have finished, whether or not each file was moved.
      this.activity.runOnUiThread(new ActionCallback(19, this.activity));
   }
}
