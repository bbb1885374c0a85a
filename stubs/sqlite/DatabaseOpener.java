// Stand-in for the database library's open-helper settings: which file, where, and how.
package sqlite;

import android.content.Context;

public class DatabaseOpener {
    public final Context context;
    public final String name;
    public final Object callback;
    public boolean useNoBackupDirectory;
    public boolean allowDataLossOnRecovery;
    public boolean writeAheadLoggingEnabled;

    public DatabaseOpener(Context context, String name, Object callback) {
        this.context = context;
        this.name = name;
        this.callback = callback;
    }
}
