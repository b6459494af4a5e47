/*
 * greenDAO data access object for the QUESTION table, mapping Question objects to four columns and
 * back for AbstractDao. Property ordinals 0 to 3 match the column order in createTable, the
 * statement slots 1 to 4 in bindValues and the cursor offsets in readEntity, so adding a field
 * means changing all of them together. DaoMaster calls createTable for a new database, and
 * DaoSession keeps one instance per session.
 */
package com.meltevia.app.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.meltevia.app.greendao.entity.Question;

/**
 * DAO for table "QUESTION".
 */
public class QuestionDao extends AbstractDao<Question, Long> {

    /**
     * DaoConfig reads this constant by name, so it must match the CREATE TABLE statement.
     */
    public static final String TABLENAME = "QUESTION";

    /**
     * Properties of entity Question.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The true flag marks Id as the key; it is stored in _id, SQLite's rowid alias.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Problem_set_no = new Property(1, String.class, "problem_set_no", false, "PROBLEM_SET_NO");
        public final static Property Type = new Property(2, String.class, "type", false, "TYPE");
        /**
         * section is a primitive int, which is why its column is NOT NULL.
         */
        public final static Property Section = new Property(3, int.class, "section", false, "SECTION");
    }


    /**
     * config is the session's own clone, carrying its identity scope.
     */
    public QuestionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // true gives CREATE TABLE IF NOT EXISTS, which does nothing on an existing table; false
        // makes an existing table an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"QUESTION\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"PROBLEM_SET_NO\" TEXT," + // 1: problem_set_no
                "\"TYPE\" TEXT," + // 2: type
                "\"SECTION\" INTEGER NOT NULL);"); // 3: section
    }

    /**
     * Fills a reused statement in column order, with slot n for ordinal n - 1.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Question entity) {
        // Without clearing, a null problem_set_no or type would keep the previous entity's bound
        // value.
        stmt.clearBindings();

        Long id = entity.getId();
        // Leaving id unbound inserts NULL, and SQLite then assigns the next rowid.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String problem_set_no = entity.getProblem_set_no();
        if (problem_set_no != null) {
            stmt.bindString(2, problem_set_no);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(3, type);
        }
        // section always binds; section 4, for example, becomes 4L in slot 4.
        stmt.bindLong(4, entity.getSection());
    }

    /**
     * AbstractDao picks this overload for a standard Android SQLiteDatabase, so its bindings must
     * match the overload above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Question entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String problem_set_no = entity.getProblem_set_no();
        if (problem_set_no != null) {
            stmt.bindString(2, problem_set_no);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(3, type);
        }
        stmt.bindLong(4, entity.getSection());
    }

    /**
     * offset is the position of this entity's first column in the row; a NULL _id gives a null
     * key.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Reads columns offset through offset + 3 into a new Question; with offset 4, section comes
     * from column 7.
     */
    @Override
    public Question readEntity(Cursor cursor, int offset) {
        Question entity = new Question( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // problem_set_no
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // type
            cursor.getInt(offset + 3) // section
        );
        return entity;
    }
     
    /**
     * Overwrites all four fields of an existing Question from the row without creating a new
     * object.
     */
    @Override
    public void readEntity(Cursor cursor, Question entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setProblem_set_no(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSection(cursor.getInt(offset + 3));
     }
    
    /**
     * Stores the assigned rowid back into the entity so later updates find the row; a first insert
     * into an empty table yields id 1.
     */
    @Override
    protected final Long updateKeyAfterInsert(Question entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * A null entity yields a null key instead of an exception.
     */
    @Override
    public Long getKey(Question entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * true once the Question holds an id, from the caller or from an insert.
     */
    @Override
    public boolean hasKey(Question entity) {
        return entity.getId() != null;
    }

    /**
     * Question has setters for every field, so AbstractDao may change existing instances in place.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
