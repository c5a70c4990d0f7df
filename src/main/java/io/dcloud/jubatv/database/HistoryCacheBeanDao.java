/*
 * greenDAO mapper between HistoryCacheBean and the HISTORY_CACHE_BEAN table. Writes go through
 * bindValues, which fills statement parameters from the bean. Reads go through readEntity, which
 * builds or refills a bean from cursor columns. After an insert, updateKeyAfterInsert stores the
 * new row id in the bean. Properties, the CREATE TABLE text, both bindValues and readEntity all
 * follow the same 0 to 12 column order and must change together when a field is added.
 */
package io.dcloud.jubatv.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class HistoryCacheBeanDao extends AbstractDao<HistoryCacheBean, Long> {

    public static final String TABLENAME = "HISTORY_CACHE_BEAN";

    /**
     * Properties of entity HistoryCacheBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, field name, primary-key flag and column name. The
         * ordinal is the cursor offset used in readEntity and one less than the bind position.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property VideoNo = new Property(1, String.class, "videoNo", false, "VIDEO_NO");
        public final static Property Videoid = new Property(2, String.class, "videoid", false, "VIDEOID");
        public final static Property Url = new Property(3, String.class, "url", false, "URL");
        public final static Property Address = new Property(4, String.class, "address", false, "ADDRESS");
        public final static Property VideoType = new Property(5, int.class, "videoType", false, "VIDEO_TYPE");
        public final static Property Size = new Property(6, long.class, "size", false, "SIZE");
        public final static Property Name = new Property(7, String.class, "name", false, "NAME");
        public final static Property Pic = new Property(8, String.class, "pic", false, "PIC");
        public final static Property Progress = new Property(9, String.class, "progress", false, "PROGRESS");
        public final static Property FileName = new Property(10, String.class, "fileName", false, "FILE_NAME");
        public final static Property Status = new Property(11, int.class, "status", false, "STATUS");
        public final static Property TaskId = new Property(12, long.class, "taskId", false, "TASK_ID");
    }


    public HistoryCacheBeanDao(DaoConfig config) {
        super(config);
    }

    public HistoryCacheBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id is INTEGER PRIMARY KEY, so SQLite fills it when it is bound as NULL; AUTOINCREMENT
        // also keeps ids of deleted rows from being reused.
        db.execSQL("CREATE TABLE " + constraint + "\"HISTORY_CACHE_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"VIDEO_NO\" TEXT ," + // 1: videoNo
                "\"VIDEOID\" TEXT ," + // 2: videoid
                "\"URL\" TEXT ," + // 3: url
                "\"ADDRESS\" TEXT ," + // 4: address
                "\"VIDEO_TYPE\" INTEGER NOT NULL ," + // 5: videoType
                "\"SIZE\" INTEGER NOT NULL ," + // 6: size
                "\"NAME\" TEXT ," + // 7: name
                "\"PIC\" TEXT ," + // 8: pic
                "\"PROGRESS\" TEXT ," + // 9: progress
                "\"FILE_NAME\" TEXT ," + // 10: fileName
                "\"STATUS\" INTEGER NOT NULL ," + // 11: status
                "\"TASK_ID\" INTEGER NOT NULL);"); // 12: taskId
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false the statement fails when the table is missing;
        // DaoMaster.dropAllTables passes its flag straight through.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HISTORY_CACHE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HistoryCacheBean entity) {
        // A null field is simply not bound, so without clearing it would keep the previous bean's
        // value; after clearing it goes in as SQL NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // Bind positions start at 1, so column k binds at k+1. A null id stays NULL and SQLite
            // assigns the key.
            stmt.bindLong(1, id);
        }

        String videoNo = entity.getVideoNo();
        if (videoNo != null) {
            stmt.bindString(2, videoNo);
        }

        String videoid = entity.getVideoid();
        if (videoid != null) {
            stmt.bindString(3, videoid);
        }

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(4, url);
        }

        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(5, address);
        }
        // Primitive fields are always bound, matching their NOT NULL columns.
        stmt.bindLong(6, entity.getVideoType());
        stmt.bindLong(7, entity.getSize());

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(8, name);
        }

        String pic = entity.getPic();
        if (pic != null) {
            stmt.bindString(9, pic);
        }

        String progress = entity.getProgress();
        if (progress != null) {
            stmt.bindString(10, progress);
        }

        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(11, fileName);
        }
        stmt.bindLong(12, entity.getStatus());
        stmt.bindLong(13, entity.getTaskId());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, HistoryCacheBean entity) {
        // Same bindings as the method above, for the platform SQLiteStatement; the two must stay
        // identical.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String videoNo = entity.getVideoNo();
        if (videoNo != null) {
            stmt.bindString(2, videoNo);
        }

        String videoid = entity.getVideoid();
        if (videoid != null) {
            stmt.bindString(3, videoid);
        }

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(4, url);
        }

        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(5, address);
        }
        stmt.bindLong(6, entity.getVideoType());
        stmt.bindLong(7, entity.getSize());

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(8, name);
        }

        String pic = entity.getPic();
        if (pic != null) {
            stmt.bindString(9, pic);
        }

        String progress = entity.getProgress();
        if (progress != null) {
            stmt.bindString(10, progress);
        }

        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(11, fileName);
        }
        stmt.bindLong(12, entity.getStatus());
        stmt.bindLong(13, entity.getTaskId());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor; it is 0 for a plain query on
        // this table.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public HistoryCacheBean readEntity(Cursor cursor, int offset) {
        // If a cursor carries three other columns first, offset is 3: id is read from column 3 and
        // taskId from column 15. NOT NULL columns are read without an isNull check.
        HistoryCacheBean entity = new HistoryCacheBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // videoNo
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // videoid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // url
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // address
            cursor.getInt(offset + 5), // videoType
            cursor.getLong(offset + 6), // size
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // name
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // pic
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // progress
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // fileName
            cursor.getInt(offset + 11), // status
            cursor.getLong(offset + 12) // taskId
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, HistoryCacheBean entity, int offset) {
        // Refills an existing bean instead of allocating one, as a refresh of an already loaded
        // object needs.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setVideoNo(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setVideoid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAddress(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setVideoType(cursor.getInt(offset + 5));
        entity.setSize(cursor.getLong(offset + 6));
        entity.setName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPic(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setProgress(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setFileName(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setStatus(cursor.getInt(offset + 11));
        entity.setTaskId(cursor.getLong(offset + 12));
     }

    @Override
    protected final Long updateKeyAfterInsert(HistoryCacheBean entity, long rowId) {
        // Copies the SQLite row id into the bean. The first insert into an empty table leaves id
        // 1, and the bean can then be updated or deleted by that key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(HistoryCacheBean entity) {
        // Accepts null; hasKey below dereferences the bean, so it needs a non-null one.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(HistoryCacheBean entity) {
        return entity.getId() != null;
    }

    /**
     * true lets update() write changed fields back to existing rows.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
