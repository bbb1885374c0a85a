// Stand-in for the Room library's entry point: starts a database builder.
package builders;

import android.content.Context;

import room.RoomBuilder;

public final class Room {
    private Room() {
    }

    /**
     * Unlike Room, accepts blank names.
     */
    public static RoomBuilder databaseBuilder(Context context, Class databaseClass, String name) {
        return new RoomBuilder(context, databaseClass, name);
    }
}
