/*
 * Stand-in for the LitePal library (not served): names a database for LitePal.use. Own code
 * written from the app's callers.
 */
package org.litepal;

public class LitePalDB {

    private final String dbName;

    public LitePalDB(String dbName) {
        this.dbName = dbName;
    }

    /** A database with the default settings under the given name. */
    public static LitePalDB fromDefault(String dbName) {
        return new LitePalDB(dbName);
    }

    public String getDbName() {
        return dbName;
    }
}
