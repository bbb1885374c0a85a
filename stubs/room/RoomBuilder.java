// Stand-in for the Room library's database builder: collects callbacks and migrations, then opens
// the database class through its (Context, String, List, List) constructor.
package room;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public final class RoomBuilder {
    public final Context context;
    public final Class databaseClass;
    public final String name;
    public final List callbacks = new ArrayList();
    public final List<Migration> migrations = new ArrayList<>();

    public RoomBuilder(Context context, Class databaseClass, String name) {
        this.context = context;
        this.databaseClass = databaseClass;
        this.name = name;
    }

    public RoomBuilder addMigrations(Migration migration) {
        migrations.add(migration);
        return this;
    }

    /**
     * Real Room instantiates its generated implementation class with no arguments and then
     * initializes it from a configuration; this stub calls the given class's four-argument
     * constructor directly.
     */
    public Object build() {
        try {
            return databaseClass.getConstructor(Context.class, String.class, List.class, List.class)
                    .newInstance(context, name, callbacks, migrations);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create " + databaseClass.getName(), e);
        }
    }

    /** Told when the database file is first created. */
    public abstract static class Callback {
        public void onCreate(SQLiteDatabase db) {
        }
    }

    /** Moves the schema from startVersion to endVersion. */
    public abstract static class Migration {
        public final int startVersion;
        public final int endVersion;

        public Migration(int startVersion, int endVersion) {
            this.startVersion = startVersion;
            this.endVersion = endVersion;
        }

        public abstract void migrate(SQLiteDatabase db);
    }
}
