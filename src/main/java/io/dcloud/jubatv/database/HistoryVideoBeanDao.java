/*
 * Maps HistoryVideoBean objects to rows of the HISTORY_VIDEO_BEAN SQLite table through greenDAO's
 * AbstractDao, keyed by the Long id in the _id column. createTable and dropTable manage the
 * schema. The two bindValues overloads copy an entity's fields into the numbered parameters of an
 * insert or update statement, and readKey and the readEntity methods copy a cursor row back. All
 * of them rely on one fixed column order, ordinal 0 for _id through 16 for CREATE_TIME.
 * Properties, the CREATE statement, the bind indices (ordinal plus one) and the cursor columns
 * (offset plus ordinal) must change together, or values land in the wrong columns.
 */
package io.dcloud.jubatv.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The entity must offer the 17-argument constructor, with its arguments in column order, and the
 * getters and setters used below.
 */
public class HistoryVideoBeanDao extends AbstractDao<HistoryVideoBean, Long> {

    /**
     * Table name that AbstractDao uses when it builds its SQL; it must equal the quoted name in
     * createTable and dropTable.
     */
    public static final String TABLENAME = "HISTORY_VIDEO_BEAN";

    /**
     * Properties of entity HistoryVideoBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id is the only property whose fourth argument marks it as primary key, and it maps to
         * _id. The first argument is the ordinal, which also gives the cursor column relative to
         * offset. For example, VideoNo at ordinal 1 is bound as parameter 2 and read at offset +
         * 1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property VideoNo = new Property(1, String.class, "videoNo", false, "VIDEO_NO");
        public final static Property VideoType = new Property(2, String.class, "videoType", false, "VIDEO_TYPE");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
        public final static Property Tip = new Property(4, String.class, "tip", false, "TIP");
        public final static Property Heat = new Property(5, String.class, "heat", false, "HEAT");
        public final static Property Latest_item = new Property(6, String.class, "latest_item", false, "LATEST_ITEM");
        public final static Property Total_item = new Property(7, String.class, "total_item", false, "TOTAL_ITEM");
        public final static Property Score = new Property(8, String.class, "score", false, "SCORE");
        public final static Property Pic = new Property(9, String.class, "pic", false, "PIC");
        public final static Property List_code = new Property(10, String.class, "list_code", false, "LIST_CODE");
        /**
         * The column is named INDEX, a SQL keyword, which is why every column name in createTable
         * is wrapped in double quotes.
         */
        public final static Property Index = new Property(11, String.class, "index", false, "INDEX");
        public final static Property Progress = new Property(12, String.class, "progress", false, "PROGRESS");
        public final static Property Size = new Property(13, String.class, "size", false, "SIZE");
        public final static Property Path_source = new Property(14, String.class, "path_source", false, "PATH_SOURCE");
        public final static Property VideoId = new Property(15, String.class, "videoId", false, "VIDEO_ID");
        /**
         * The only primitive property: it is read without a null check and bound unconditionally,
         * matching the NOT NULL column.
         */
        public final static Property Create_time = new Property(16, long.class, "create_time", false, "CREATE_TIME");
    }


    public HistoryVideoBeanDao(DaoConfig config) {
        super(config);
    }

    public HistoryVideoBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, a table that already exists is left as it is instead of raising
        // an error, so the call can be run again on a database that already holds the table.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // VIDEO_NO is UNIQUE, so inserting a second row with the same non-null videoNo fails with
        // a constraint error, while SQLite lets several NULLs coexist. _id INTEGER PRIMARY KEY
        // AUTOINCREMENT makes SQLite choose an ever-increasing id when none is bound. CREATE_TIME
        // is the only NOT NULL column.
        db.execSQL("CREATE TABLE " + constraint + "\"HISTORY_VIDEO_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"VIDEO_NO\" TEXT UNIQUE ," + // 1: videoNo
                "\"VIDEO_TYPE\" TEXT ," + // 2: videoType
                "\"NAME\" TEXT ," + // 3: name
                "\"TIP\" TEXT ," + // 4: tip
                "\"HEAT\" TEXT ," + // 5: heat
                "\"LATEST_ITEM\" TEXT ," + // 6: latest_item
                "\"TOTAL_ITEM\" TEXT ," + // 7: total_item
                "\"SCORE\" TEXT ," + // 8: score
                "\"PIC\" TEXT ," + // 9: pic
                "\"LIST_CODE\" TEXT ," + // 10: list_code
                "\"INDEX\" TEXT ," + // 11: index
                "\"PROGRESS\" TEXT ," + // 12: progress
                "\"SIZE\" TEXT ," + // 13: size
                "\"PATH_SOURCE\" TEXT ," + // 14: path_source
                "\"VIDEO_ID\" TEXT ," + // 15: videoId
                "\"CREATE_TIME\" INTEGER NOT NULL);"); // 16: create_time
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HISTORY_VIDEO_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HistoryVideoBean entity) {
        // The statement is reused across entities, and null fields are skipped rather than bound.
        // Without clearing, a null field would keep the previous entity's value; after clearing,
        // any unbound parameter is NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves parameter 1 NULL, so on insert SQLite assigns the next _id, which
        // updateKeyAfterInsert then writes back into the entity.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String videoNo = entity.getVideoNo();
        if (videoNo != null) {
            stmt.bindString(2, videoNo);
        }

        String videoType = entity.getVideoType();
        if (videoType != null) {
            stmt.bindString(3, videoType);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }

        String tip = entity.getTip();
        if (tip != null) {
            stmt.bindString(5, tip);
        }

        String heat = entity.getHeat();
        if (heat != null) {
            stmt.bindString(6, heat);
        }

        String latest_item = entity.getLatest_item();
        if (latest_item != null) {
            stmt.bindString(7, latest_item);
        }

        String total_item = entity.getTotal_item();
        if (total_item != null) {
            stmt.bindString(8, total_item);
        }

        String score = entity.getScore();
        if (score != null) {
            stmt.bindString(9, score);
        }

        String pic = entity.getPic();
        if (pic != null) {
            stmt.bindString(10, pic);
        }

        String list_code = entity.getList_code();
        if (list_code != null) {
            stmt.bindString(11, list_code);
        }

        String index = entity.getIndex();
        if (index != null) {
            stmt.bindString(12, index);
        }

        String progress = entity.getProgress();
        if (progress != null) {
            stmt.bindString(13, progress);
        }

        String size = entity.getSize();
        if (size != null) {
            stmt.bindString(14, size);
        }

        String path_source = entity.getPath_source();
        if (path_source != null) {
            stmt.bindString(15, path_source);
        }

        String videoId = entity.getVideoId();
        if (videoId != null) {
            stmt.bindString(16, videoId);
        }
        // Bound unconditionally because the column is NOT NULL and the property is a primitive
        // long.
        stmt.bindLong(17, entity.getCreate_time());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, HistoryVideoBean entity) {
        // Does the same binding as the DatabaseStatement overload, but on a raw Android
        // SQLiteStatement; the two overloads must stay identical, column for column.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String videoNo = entity.getVideoNo();
        if (videoNo != null) {
            stmt.bindString(2, videoNo);
        }

        String videoType = entity.getVideoType();
        if (videoType != null) {
            stmt.bindString(3, videoType);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }

        String tip = entity.getTip();
        if (tip != null) {
            stmt.bindString(5, tip);
        }

        String heat = entity.getHeat();
        if (heat != null) {
            stmt.bindString(6, heat);
        }

        String latest_item = entity.getLatest_item();
        if (latest_item != null) {
            stmt.bindString(7, latest_item);
        }

        String total_item = entity.getTotal_item();
        if (total_item != null) {
            stmt.bindString(8, total_item);
        }

        String score = entity.getScore();
        if (score != null) {
            stmt.bindString(9, score);
        }

        String pic = entity.getPic();
        if (pic != null) {
            stmt.bindString(10, pic);
        }

        String list_code = entity.getList_code();
        if (list_code != null) {
            stmt.bindString(11, list_code);
        }

        String index = entity.getIndex();
        if (index != null) {
            stmt.bindString(12, index);
        }

        String progress = entity.getProgress();
        if (progress != null) {
            stmt.bindString(13, progress);
        }

        String size = entity.getSize();
        if (size != null) {
            stmt.bindString(14, size);
        }

        String path_source = entity.getPath_source();
        if (path_source != null) {
            stmt.bindString(15, path_source);
        }

        String videoId = entity.getVideoId();
        if (videoId != null) {
            stmt.bindString(16, videoId);
        }
        stmt.bindLong(17, entity.getCreate_time());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the _id column at offset; a NULL there yields a null key rather than a
        // number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public HistoryVideoBean readEntity(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's first column sits, so the same code
        // reads a plain query at offset 0 or a row where these columns follow others. Each
        // argument reads offset plus its ordinal, in the constructor's parameter order; with
        // offset 5, for example, name comes from column 8.
        HistoryVideoBean entity = new HistoryVideoBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // videoNo
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // videoType
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // tip
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // heat
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // latest_item
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // total_item
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // score
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // pic
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // list_code
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // index
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // progress
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // size
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // path_source
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // videoId
            cursor.getLong(offset + 16) // create_time
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, HistoryVideoBean entity, int offset) {
        // Refreshes an existing entity in place, setting every field including id, so a NULL
        // column overwrites the old value with null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setVideoNo(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setVideoType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTip(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setHeat(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLatest_item(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setTotal_item(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setScore(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setPic(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setList_code(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setIndex(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setProgress(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setSize(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setPath_source(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setVideoId(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setCreate_time(cursor.getLong(offset + 16));
     }

    @Override
    protected final Long updateKeyAfterInsert(HistoryVideoBean entity, long rowId) {
        // For an INTEGER PRIMARY KEY column, SQLite's rowid is the _id value, so the row id
        // returned by the insert is stored as the entity's id and also returned as its key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(HistoryVideoBean entity) {
        // Null-safe, unlike hasKey, which calls getId directly and so needs a non-null entity.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(HistoryVideoBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao run updates by key on this table.
        return true;
    }

}
