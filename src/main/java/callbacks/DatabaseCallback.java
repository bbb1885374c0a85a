package callbacks;

import room.RoomBuilder;

/**
 * Registered on the shared contacts database before it is built; the schema itself is made by the
 * database, so there is nothing more to prepare when the file is created.
 */
public final class DatabaseCallback extends RoomBuilder.Callback {
}
