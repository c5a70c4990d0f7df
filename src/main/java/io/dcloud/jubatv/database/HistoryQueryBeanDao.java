package io.dcloud.jubatv.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Maps HistoryQueryBean to the HISTORY_QUERY_BEAN table for greenDAO. Properties names the four
 * columns, createTable and dropTable manage the schema, bindValues copies an entity into a
 * prepared statement, and readEntity rebuilds one from a cursor. The Property ordinals 0 to 3, the
 * CREATE TABLE column order, the bind indices 1 to 4 and the cursor offsets must stay aligned.
 * After an insert, the generated row id is written back into the entity.
 */
public class HistoryQueryBeanDao extends AbstractDao<HistoryQueryBean, Long> {

    public static final String TABLENAME = "HISTORY_QUERY_BEAN";

    /**
     * Properties of entity HistoryQueryBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column's position in a row, used as the cursor offset; Id is
         * the primary key and maps to the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Content = new Property(1, String.class, "content", false, "CONTENT");
        public final static Property TagType = new Property(2, int.class, "tagType", false, "TAG_TYPE");
        public final static Property Query_time = new Property(3, Long.class, "query_time", false, "QUERY_TIME");
    }


    public HistoryQueryBeanDao(DaoConfig config) {
        super(config);
    }

    public HistoryQueryBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT keeps SQLite from reusing ids of deleted rows. CONTENT UNIQUE makes
        // insertOrReplace of a repeated search text replace the earlier row. TAG_TYPE is NOT NULL
        // because tagType is a primitive int.
        db.execSQL("CREATE TABLE " + constraint + "\"HISTORY_QUERY_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CONTENT\" TEXT UNIQUE ," + // 1: content
                "\"TAG_TYPE\" INTEGER NOT NULL ," + // 2: tagType
                "\"QUERY_TIME\" INTEGER);"); // 3: query_time
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HISTORY_QUERY_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HistoryQueryBean entity) {
        // Bindings are cleared first so a null field of this entity leaves its slot NULL instead
        // of keeping a value bound for an earlier entity. Bind indices are 1-based, one above the
        // Property ordinal.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // An unbound id goes in as NULL, so SQLite assigns a new row id on insert.
            stmt.bindLong(1, id);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(2, content);
        }
        stmt.bindLong(3, entity.getTagType());

        Long query_time = entity.getQuery_time();
        if (query_time != null) {
            stmt.bindLong(4, query_time);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, HistoryQueryBean entity) {
        // Binds the same columns in the same way as the DatabaseStatement overload, but on
        // Android's SQLiteStatement.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(2, content);
        }
        stmt.bindLong(3, entity.getTagType());

        Long query_time = entity.getQuery_time();
        if (query_time != null) {
            stmt.bindLong(4, query_time);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, so offset + 0 is the _id
        // column.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public HistoryQueryBean readEntity(Cursor cursor, int offset) {
        // isNull is checked first because Cursor.getLong returns 0 for NULL, which would turn a
        // missing id or time into 0. TAG_TYPE is NOT NULL, so it is read directly.
        HistoryQueryBean entity = new HistoryQueryBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // content
            cursor.getInt(offset + 2), // tagType
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3) // query_time
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, HistoryQueryBean entity, int offset) {
        // Refreshes an existing instance in place, using the same column mapping as the
        // constructor-based readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setContent(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTagType(cursor.getInt(offset + 2));
        entity.setQuery_time(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
     }

    @Override
    protected final Long updateKeyAfterInsert(HistoryQueryBean entity, long rowId) {
        // Stores the row id SQLite assigned, so the caller's entity holds its key after the
        // insert.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(HistoryQueryBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(HistoryQueryBean entity) {
        // An entity without an id counts as not yet stored.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO write changed entities back with update.
        return true;
    }

}
