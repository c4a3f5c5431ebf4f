/*
 * Maps Snap messages to rows of the SNAP table and back for greenDAO. The Property ordinals set
 * the column order that createTable, both bindValues methods and both readEntity methods follow:
 * ordinal n is bind index n+1 and cursor column offset+n. Only the seven stored fields are
 * columns. A Snap read back has its header user, local container id and send status at null, 0 and
 * 0. An index on CHATBOX_ID serves queries for one conversation's messages.
 */
package com.jalvino.app.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.jalvino.app.data.Snap;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SNAP": the messages of every conversation (greenDAO's generated shape, written by
 * hand since no generator runs here).
 */
public class SnapDao extends AbstractDao<Snap, Long> {

    public static final String TABLENAME = "SNAP";

    /**
     * Properties of entity Snap.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Because _id is an INTEGER PRIMARY KEY, it is SQLite's rowid. A plain insert of an id
         * already present fails with a constraint error instead of adding a second row.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property Chatbox_id = new Property(1, long.class, "chatbox_id", false, "CHATBOX_ID");
        public final static Property From_uid = new Property(2, long.class, "from_uid", false, "FROM_UID");
        public final static Property Type = new Property(3, int.class, "type", false, "TYPE");
        public final static Property Content = new Property(4, String.class, "content", false, "CONTENT");
        public final static Property Json_content = new Property(5, String.class, "json_content", false, "JSON_CONTENT");
        public final static Property Create_time = new Property(6, long.class, "create_time", false, "CREATE_TIME");
    }

    public SnapDao(DaoConfig config) {
        super(config);
    }

    public SnapDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, both the table and the index are skipped when they already exist.
        // With false, an existing table makes the first statement fail.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"SNAP\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"CHATBOX_ID\" INTEGER NOT NULL ," + // 1: chatbox_id
                "\"FROM_UID\" INTEGER NOT NULL ," + // 2: from_uid
                "\"TYPE\" INTEGER NOT NULL ," + // 3: type
                "\"CONTENT\" TEXT," + // 4: content
                "\"JSON_CONTENT\" TEXT," + // 5: json_content
                "\"CREATE_TIME\" INTEGER NOT NULL );"); // 6: create_time
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_SNAP_CHATBOX_ID ON \"SNAP\"" +
                " (\"CHATBOX_ID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SNAP\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Snap entity) {
        // Statements are reused, so bindings are cleared first. A null content or json_content
        // then goes in as NULL rather than the previous message's text.
        stmt.clearBindings();
        // Bind indexes start at 1, one above the Property ordinal: id is ordinal 0 and binds at 1.
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getChatbox_id());
        stmt.bindLong(3, entity.getFrom_uid());
        stmt.bindLong(4, entity.getType());

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(5, content);
        }

        String json_content = entity.getJson_content();
        if (json_content != null) {
            stmt.bindString(6, json_content);
        }
        // create_time is bound after the two optional strings, at index 7, matching its ordinal 6.
        stmt.bindLong(7, entity.getCreate_time());
    }

    /**
     * Same binding for the platform SQLiteStatement; both overloads must stay in step when a
     * column changes.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Snap entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getChatbox_id());
        stmt.bindLong(3, entity.getFrom_uid());
        stmt.bindLong(4, entity.getType());

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(5, content);
        }

        String json_content = entity.getJson_content();
        if (json_content != null) {
            stmt.bindString(6, json_content);
        }
        stmt.bindLong(7, entity.getCreate_time());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }

    /**
     * Builds a new Snap. offset is where this entity's columns begin in the cursor, which may be
     * past other columns in a joined query.
     */
    @Override
    public Snap readEntity(Cursor cursor, int offset) {
        // Text columns check isNull first, so a NULL stays null. The numeric columns are NOT NULL
        // and are read directly.
        Snap entity = new Snap( //
                cursor.getLong(offset + 0), // id
                cursor.getLong(offset + 1), // chatbox_id
                cursor.getLong(offset + 2), // from_uid
                cursor.getInt(offset + 3), // type
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // content
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // json_content
                cursor.getLong(offset + 6) // create_time
        );
        return entity;
    }

    /**
     * Refills an existing Snap in place, so a reference held elsewhere sees the row's current
     * values. Transient fields are left as they were.
     */
    @Override
    public void readEntity(Cursor cursor, Snap entity, int offset) {
        entity.setId(cursor.getLong(offset + 0));
        entity.setChatbox_id(cursor.getLong(offset + 1));
        entity.setFrom_uid(cursor.getLong(offset + 2));
        entity.setType(cursor.getInt(offset + 3));
        entity.setContent(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setJson_content(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCreate_time(cursor.getLong(offset + 6));
    }

    @Override
    protected final Long updateKeyAfterInsert(Snap entity, long rowId) {
        // For an INTEGER PRIMARY KEY, the rowid SQLite returns is the _id value. It is written
        // back so the object carries its key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Snap entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Snap entity) {
        // getKey never returns null for a non-null Snap because id is a primitive long, so a check
        // for whether a key is present has no meaning here.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
