/*
 * Stores Word objects in the WORD table for the greenDAO base class: a row id key, four optional
 * text columns and a required catalog_seqNum. WordsClassifyDetails filters on Catalog_seqNum
 * against a WordCatalog's seqNum to list the words of one folder. Column positions agree across
 * the Properties ordinals, the CREATE TABLE order, the bind index (ordinal plus one) and the
 * cursor column (offset plus ordinal), so any change must touch all four.
 */
package com.meltevia.app.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.meltevia.app.greendao.entity.Word;

/**
 * DAO for table "WORD".
 */
public class WordDao extends AbstractDao<Word, Long> {

    public static final String TABLENAME = "WORD";

    /**
     * Properties of entity Word.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Word = new Property(1, String.class, "word", false, "WORD");
        public final static Property DefualtYinbiao = new Property(2, String.class, "defualtYinbiao", false, "DEFUALT_YINBIAO");
        public final static Property SecondYinbiao = new Property(3, String.class, "secondYinbiao", false, "SECOND_YINBIAO");
        public final static Property Meaning = new Property(4, String.class, "meaning", false, "MEANING");
        /**
         * catalog_seqNum is an int on a NOT NULL column, so every word carries a folder number; it
         * is always bound and never tested for NULL.
         */
        public final static Property Catalog_seqNum = new Property(5, int.class, "catalog_seqNum", false, "CATALOG_SEQ_NUM");
    }


    public WordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, a repeated call fails once WORD exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id INTEGER PRIMARY KEY is SQLite's rowid alias, so a row inserted without an id gets a
        // fresh one.
        db.execSQL("CREATE TABLE " + constraint + "\"WORD\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"WORD\" TEXT," + // 1: word
                "\"DEFUALT_YINBIAO\" TEXT," + // 2: defualtYinbiao
                "\"SECOND_YINBIAO\" TEXT," + // 3: secondYinbiao
                "\"MEANING\" TEXT," + // 4: meaning
                "\"CATALOG_SEQ_NUM\" INTEGER NOT NULL);"); // 5: catalog_seqNum
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Word entity) {
        // Null strings are skipped, not bound. Clearing first turns each skipped parameter into
        // NULL instead of the value from the entity bound before.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String word = entity.getWord();
        if (word != null) {
            stmt.bindString(2, word);
        }

        String defualtYinbiao = entity.getDefualtYinbiao();
        if (defualtYinbiao != null) {
            stmt.bindString(3, defualtYinbiao);
        }

        String secondYinbiao = entity.getSecondYinbiao();
        if (secondYinbiao != null) {
            stmt.bindString(4, secondYinbiao);
        }

        String meaning = entity.getMeaning();
        if (meaning != null) {
            stmt.bindString(5, meaning);
        }
        // Bound at index 6 (ordinal 5 plus one); a catalog_seqNum of 0 still binds 0, not NULL.
        stmt.bindLong(6, entity.getCatalog_seqNum());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Word entity) {
        // Same bindings for Android's SQLiteStatement; both overloads must change together.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String word = entity.getWord();
        if (word != null) {
            stmt.bindString(2, word);
        }

        String defualtYinbiao = entity.getDefualtYinbiao();
        if (defualtYinbiao != null) {
            stmt.bindString(3, defualtYinbiao);
        }

        String secondYinbiao = entity.getSecondYinbiao();
        if (secondYinbiao != null) {
            stmt.bindString(4, secondYinbiao);
        }

        String meaning = entity.getMeaning();
        if (meaning != null) {
            stmt.bindString(5, meaning);
        }
        stmt.bindLong(6, entity.getCatalog_seqNum());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Column offset+0 holds the key; a NULL there gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Word readEntity(Cursor cursor, int offset) {
        // With offset 0, the six fields come from columns 0 to 5; with offset 6, from columns 6 to
        // 11. Each text column is tested with isNull, so a NULL cell stays a Java null.
        Word entity = new Word( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // word
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // defualtYinbiao
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // secondYinbiao
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // meaning
            cursor.getInt(offset + 5) // catalog_seqNum
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Word entity, int offset) {
        // Fills an existing object from the same layout, overwriting all six fields.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setWord(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDefualtYinbiao(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSecondYinbiao(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMeaning(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCatalog_seqNum(cursor.getInt(offset + 5));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(Word entity, long rowId) {
        // Copies the rowid SQLite chose into the entity, so it now has a key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Word entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Word entity) {
        // Needs a non-null entity, unlike getKey.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class set fields on existing entities, as
        // updateKeyAfterInsert does.
        return true;
    }
    
}
