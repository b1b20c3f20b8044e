/*
 * Stand-in for the LitePal library (not served): entry point for queries and updates over the
 * current SQLite database, one table per LitePalSupport class. Own code written from the app's
 * callers.
 */
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.crud.DataHandler;

import java.util.List;

public class LitePal {

    /** Called once by the Application. */
    public static void initialize(Context context) {
        DataHandler.init(context);
    }

    /** Later calls work on this database (for example one per signed-in user). */
    public static void use(LitePalDB litePalDB) {
        DataHandler.useDatabase(litePalDB.getDbName());
    }

    public static void useDefault() {
        DataHandler.useDatabase(DataHandler.DEFAULT_DB_NAME);
    }

    public static SQLiteDatabase getDatabase() {
        return DataHandler.getDatabase();
    }

    /** conditions[0] is a WHERE clause with "?" marks; the rest are its values. */
    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }

    public static <T> List<T> findAll(Class<T> modelClass) {
        return DataHandler.find(modelClass, null, null, null);
    }

    public static int updateAll(Class<?> modelClass, ContentValues values, String... conditions) {
        return DataHandler.updateAll(modelClass, values, conditions);
    }

    public static int deleteAll(Class<?> modelClass, String... conditions) {
        return DataHandler.deleteAll(modelClass, conditions);
    }
}
