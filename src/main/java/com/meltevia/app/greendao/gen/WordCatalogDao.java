/*
 * Stores WordCatalog objects in the WORD_CATALOG table for the greenDAO base class; each row has a
 * row id key, a required seqNum and an optional content string. Column positions agree across the
 * Properties ordinals, the CREATE TABLE order, the bind index (ordinal plus one) and the cursor
 * column (offset plus ordinal). The id SQLite assigns on insert is copied back by
 * updateKeyAfterInsert.
 */
package com.meltevia.app.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.meltevia.app.greendao.entity.WordCatalog;

/**
 * DAO for table "WORD_CATALOG".
 */
public class WordCatalogDao extends AbstractDao<WordCatalog, Long> {

    public static final String TABLENAME = "WORD_CATALOG";

    /**
     * Properties of entity WordCatalog.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * seqNum is an int and its column is NOT NULL, so it is always bound and is read without a
         * null test.
         */
        public final static Property SeqNum = new Property(1, int.class, "seqNum", false, "SEQ_NUM");
        public final static Property Content = new Property(2, String.class, "content", false, "CONTENT");
    }


    public WordCatalogDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With false, creating the table a second time fails; with true, an existing table is
        // kept.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"WORD_CATALOG\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"SEQ_NUM\" INTEGER NOT NULL ," + // 1: seqNum
                "\"CONTENT\" TEXT);"); // 2: content
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, WordCatalog entity) {
        // Clearing first makes a skipped null id or null content bind as NULL, not as a value left
        // from the previous entity. A null id lets SQLite assign the rowid.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // For example, seqNum 2 is bound at index 2, which is its ordinal 1 plus one.
        stmt.bindLong(2, entity.getSeqNum());

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(3, content);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, WordCatalog entity) {
        // Same bindings for Android's SQLiteStatement; keep the two overloads identical.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getSeqNum());

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(3, content);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public WordCatalog readEntity(Cursor cursor, int offset) {
        // With offset 0, id, seqNum and content are columns 0, 1 and 2; a NULL content gives a
        // null string.
        WordCatalog entity = new WordCatalog( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // seqNum
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // content
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, WordCatalog entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSeqNum(cursor.getInt(offset + 1));
        entity.setContent(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(WordCatalog entity, long rowId) {
        // The new rowid becomes the entity's id, so later updates reach the same row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(WordCatalog entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(WordCatalog entity) {
        // The entity must not be null here, unlike in getKey.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
