/*
 * Stand-in for the LitePal library (not served): the base class of stored entities. Each subclass
 * is one SQLite table (named after the class) whose columns are its own non-static, non-transient
 * fields of primitive, boxed or String type, plus an "id" key. Own code written from the app's
 * callers.
 */
package org.litepal.crud;

import java.io.Serializable;

public class LitePalSupport implements Serializable {

    /** The row id once saved or loaded; 0 for a new object. Kept when the object is serialized. */
    protected long baseObjId;

    public long getBaseObjId() {
        return baseObjId;
    }

    public boolean isSaved() {
        return baseObjId > 0;
    }

    /** Inserts a new row, or updates this object's row if it was saved or loaded before. */
    public boolean save() {
        try {
            DataHandler.save(this);
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** Deletes this object's row; returns the number of rows deleted. */
    public int delete() {
        if (!isSaved()) {
            return 0;
        }
        int rows = DataHandler.deleteById(getClass(), baseObjId);
        baseObjId = 0;
        return rows;
    }

    /** Writes this object's column values into the row with the given id. */
    public int update(long id) {
        return DataHandler.updateById(this, id);
    }
}
