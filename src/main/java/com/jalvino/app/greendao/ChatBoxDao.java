/*
 * Maps ChatBox objects to rows of the CHAT_BOX table and back for greenDAO. The Properties
 * ordinals fix the column order, and createTable, both bindValues methods and both readEntity
 * methods must follow it: ordinal n is bind index n+1 and cursor column offset+n. The user list
 * and the last message have no columns of their own. Each is stored as a single TEXT value,
 * produced and parsed by one of the two ChatBox converters.
 */
package com.jalvino.app.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.jalvino.app.data.ChatBox;
import com.jalvino.app.data.Snap;
import com.jalvino.app.data.User;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.List;

/**
 * DAO for table "CHAT_BOX": the conversations (greenDAO's generated shape, written by hand since no
 * generator runs here).
 */
public class ChatBoxDao extends AbstractDao<ChatBox, Long> {

    public static final String TABLENAME = "CHAT_BOX";

    /**
     * Properties of entity ChatBox.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * id lives in _id, an INTEGER PRIMARY KEY, so it is SQLite's rowid and is unique per
         * conversation.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property Type = new Property(1, int.class, "type", false, "TYPE");
        public final static Property Weight = new Property(2, int.class, "weight", false, "WEIGHT");
        public final static Property Update_time = new Property(3, long.class, "update_time", false, "UPDATE_TIME");
        public final static Property Unread_count = new Property(4, int.class, "unread_count", false, "UNREAD_COUNT");
        /**
         * The last three properties are nullable TEXT. users and last_snap hold the converters'
         * string forms, not rows of separate tables.
         */
        public final static Property Additional_info = new Property(5, String.class, "additional_info", false, "ADDITIONAL_INFO");
        public final static Property Users = new Property(6, String.class, "users", false, "USERS");
        public final static Property Last_snap = new Property(7, String.class, "last_snap", false, "LAST_SNAP");
    }

    /**
     * One converter instance per DAO serves every bind and every read.
     */
    private final ChatBox.UsersConverter usersConverter = new ChatBox.UsersConverter();
    private final ChatBox.SnapConverter last_snapConverter = new ChatBox.SnapConverter();

    public ChatBoxDao(DaoConfig config) {
        super(config);
    }

    public ChatBoxDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Only the table is created here, with no index, unlike SNAP. With ifNotExists false, the
        // statement fails if the table already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"CHAT_BOX\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"TYPE\" INTEGER NOT NULL ," + // 1: type
                "\"WEIGHT\" INTEGER NOT NULL ," + // 2: weight
                "\"UPDATE_TIME\" INTEGER NOT NULL ," + // 3: update_time
                "\"UNREAD_COUNT\" INTEGER NOT NULL ," + // 4: unread_count
                "\"ADDITIONAL_INFO\" TEXT," + // 5: additional_info
                "\"USERS\" TEXT," + // 6: users
                "\"LAST_SNAP\" TEXT);"); // 7: last_snap
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, this runs on a fresh database without error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHAT_BOX\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ChatBox entity) {
        // Clearing first matters because statements are reused. A null field skips its bind, so it
        // goes in as NULL instead of the previous entity's value.
        stmt.clearBindings();
        // The bind index is the Property ordinal plus one: id, ordinal 0, binds at 1, and
        // last_snap, ordinal 7, binds at 8.
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getType());
        stmt.bindLong(3, entity.getWeight());
        stmt.bindLong(4, entity.getUpdate_time());
        stmt.bindLong(5, entity.getUnread_count());

        String additional_info = entity.getAdditional_info();
        if (additional_info != null) {
            stmt.bindString(6, additional_info);
        }

        // A null list skips the converter and is stored as NULL. A non-null list, even an empty
        // one, is stored as whatever string the converter returns.
        List<User> users = entity.getUsers();
        if (users != null) {
            stmt.bindString(7, usersConverter.convertToDatabaseValue(users));
        }

        Snap last_snap = entity.getLast_snap();
        if (last_snap != null) {
            stmt.bindString(8, last_snapConverter.convertToDatabaseValue(last_snap));
        }
    }

    /**
     * Same steps for the platform SQLiteStatement; both overloads must change together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ChatBox entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getType());
        stmt.bindLong(3, entity.getWeight());
        stmt.bindLong(4, entity.getUpdate_time());
        stmt.bindLong(5, entity.getUnread_count());

        String additional_info = entity.getAdditional_info();
        if (additional_info != null) {
            stmt.bindString(6, additional_info);
        }

        List<User> users = entity.getUsers();
        if (users != null) {
            stmt.bindString(7, usersConverter.convertToDatabaseValue(users));
        }

        Snap last_snap = entity.getLast_snap();
        if (last_snap != null) {
            stmt.bindString(8, last_snapConverter.convertToDatabaseValue(last_snap));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns, at the cursor offset.
        return cursor.getLong(offset + 0);
    }

    @Override
    public ChatBox readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor. NULL text columns become null
        // without a converter call, so the converters only ever see stored strings.
        ChatBox entity = new ChatBox( //
                cursor.getLong(offset + 0), // id
                cursor.getInt(offset + 1), // type
                cursor.getInt(offset + 2), // weight
                cursor.getLong(offset + 3), // update_time
                cursor.getInt(offset + 4), // unread_count
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // additional_info
                cursor.isNull(offset + 6) ? null : usersConverter.convertToEntityProperty(cursor.getString(offset + 6)), // users
                cursor.isNull(offset + 7) ? null : last_snapConverter.convertToEntityProperty(cursor.getString(offset + 7)) // last_snap
        );
        return entity;
    }

    /**
     * Overwrites every field of an existing ChatBox in place, so references held elsewhere see the
     * row's current values.
     */
    @Override
    public void readEntity(Cursor cursor, ChatBox entity, int offset) {
        entity.setId(cursor.getLong(offset + 0));
        entity.setType(cursor.getInt(offset + 1));
        entity.setWeight(cursor.getInt(offset + 2));
        entity.setUpdate_time(cursor.getLong(offset + 3));
        entity.setUnread_count(cursor.getInt(offset + 4));
        entity.setAdditional_info(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUsers(cursor.isNull(offset + 6) ? null : usersConverter.convertToEntityProperty(cursor.getString(offset + 6)));
        entity.setLast_snap(cursor.isNull(offset + 7) ? null : last_snapConverter.convertToEntityProperty(cursor.getString(offset + 7)));
    }

    @Override
    protected final Long updateKeyAfterInsert(ChatBox entity, long rowId) {
        // For an INTEGER PRIMARY KEY, the returned rowid equals _id. It is written back so the
        // object carries its key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ChatBox entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * The id property is declared long.class, so every entity is treated as having a key, and the
     * question of whether it has one is refused.
     */
    @Override
    public boolean hasKey(ChatBox entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Lets greenDAO update existing rows by key.
        return true;
    }

}
