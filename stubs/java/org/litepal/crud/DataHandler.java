/*
 * Stand-in for the LitePal library (not served): the SQLite work behind LitePal and
 * LitePalSupport. Tables are created on first use and get any missing columns added; all values
 * go in as statement parameters. Own code written from the app's callers.
 */
package org.litepal.crud;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class DataHandler {

    public static final String DEFAULT_DB_NAME = "litepal";
    private static final String ID = "id";

    private static Context sContext;
    private static String sDbName = DEFAULT_DB_NAME;
    private static final Map<String, SQLiteOpenHelper> sHelpers = new HashMap<>();
    private static final Set<String> sReadyTables = new HashSet<>();

    private DataHandler() {
    }

    public static synchronized void init(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** Switches to the database with this name (".db" is added when missing). */
    public static synchronized void useDatabase(String name) {
        sDbName = name == null || name.isEmpty() ? DEFAULT_DB_NAME : name;
    }

    public static synchronized SQLiteDatabase getDatabase() {
        String file = sDbName.endsWith(".db") ? sDbName : sDbName + ".db";
        SQLiteOpenHelper helper = sHelpers.get(file);
        if (helper == null) {
            // The helper always has version 1 and empty onCreate and onUpgrade, and each table is
            // built by ready() the first time its class is used. LitePal itself takes the database
            // version and the list of mapped classes from its litepal.xml file.
            helper = new SQLiteOpenHelper(context(), file, null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
            sHelpers.put(file, helper);
        }
        return helper.getWritableDatabase();
    }

    private static Context context() {
        if (sContext == null) {
            // Not initialized by the Application: fall back to the running application.
            try {
                Object app = Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
                if (app instanceof Context) {
                    sContext = (Context) app;
                }
            } catch (Exception ignored) {
                // reported below
            }
            if (sContext == null) {
                throw new IllegalStateException("LitePal.initialize(context) was not called");
            }
        }
        return sContext;
    }

    // ---------------------------------------------------------------- mapping

    static String tableName(Class<?> cls) {
        return cls.getSimpleName().toLowerCase(Locale.US);
    }

    /** The stored fields of an entity class, super classes first (without an "id" field). */
    static List<Field> columns(Class<?> cls) {
        List<Field> result = new ArrayList<>();
        List<Class<?>> chain = new ArrayList<>();
        for (Class<?> c = cls; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            chain.add(0, c);
        }
        for (Class<?> c : chain) {
            for (Field f : c.getDeclaredFields()) {
                int mod = f.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isSynthetic()
                        || sqlType(f.getType()) == null || ID.equalsIgnoreCase(f.getName())) {
                    continue;
                }
                f.setAccessible(true);
                result.add(f);
            }
        }
        return result;
    }

    private static Field idField(Class<?> cls) {
        for (Class<?> c = cls; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                Class<?> t = f.getType();
                if (ID.equalsIgnoreCase(f.getName()) && !Modifier.isStatic(f.getModifiers())
                        && (t == long.class || t == int.class || t == Long.class || t == Integer.class)) {
                    f.setAccessible(true);
                    return f;
                }
            }
        }
        return null;
    }

    /**
     * Only numbers, booleans, chars, strings and byte arrays get a column here. A field of any
     * other type, such as java.util.Date or another model, is left out of the table. LitePal, by
     * contrast, stores dates and maps associations between models.
     */
    private static String sqlType(Class<?> t) {
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class
                || t == short.class || t == Short.class || t == byte.class || t == Byte.class
                || t == boolean.class || t == Boolean.class) {
            return "INTEGER";
        }
        if (t == float.class || t == Float.class || t == double.class || t == Double.class) {
            return "REAL";
        }
        if (t == String.class || t == char.class || t == Character.class) {
            return "TEXT";
        }
        if (t == byte[].class) {
            return "BLOB";
        }
        return null;
    }

    /** Creates the table when missing and adds columns for new fields. */
    private static synchronized SQLiteDatabase ready(Class<?> cls) {
        SQLiteDatabase db = getDatabase();
        String table = tableName(cls);
        String key = db.getPath() + "#" + table;
        if (sReadyTables.contains(key)) {
            return db;
        }
        List<Field> fields = columns(cls);
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(table)
                .append(" (").append(ID).append(" INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field f : fields) {
            sql.append(", ").append(f.getName()).append(' ').append(sqlType(f.getType()));
        }
        db.execSQL(sql.append(')').toString());
        // Columns are only ever added here, so a column whose field was removed stays in the
        // table. LitePal drops such columns when the database version goes up.
        Set<String> existing = existingColumns(db, table);
        for (Field f : fields) {
            if (!existing.contains(f.getName().toLowerCase(Locale.US))) {
                db.execSQL("ALTER TABLE " + table + " ADD COLUMN " + f.getName() + ' ' + sqlType(f.getType()));
            }
        }
        sReadyTables.add(key);
        return db;
    }

    private static Set<String> existingColumns(SQLiteDatabase db, String table) {
        Set<String> names = new HashSet<>();
        Cursor c = db.rawQuery("PRAGMA table_info(" + table + ")", null);
        try {
            int nameIndex = c.getColumnIndex("name");
            while (c.moveToNext()) {
                names.add(c.getString(nameIndex).toLowerCase(Locale.US));
            }
        } finally {
            c.close();
        }
        return names;
    }

    private static ContentValues toValues(Object entity) {
        ContentValues values = new ContentValues();
        try {
            for (Field f : columns(entity.getClass())) {
                Object v = f.get(entity);
                String name = f.getName();
                if (v == null) {
                    values.putNull(name);
                } else if (v instanceof Boolean) {
                    values.put(name, ((Boolean) v) ? 1 : 0);
                } else if (v instanceof Character) {
                    values.put(name, v.toString());
                } else if (v instanceof Integer || v instanceof Short || v instanceof Byte) {
                    values.put(name, ((Number) v).intValue());
                } else if (v instanceof Long) {
                    values.put(name, (Long) v);
                } else if (v instanceof Float || v instanceof Double) {
                    values.put(name, ((Number) v).doubleValue());
                } else if (v instanceof byte[]) {
                    values.put(name, (byte[]) v);
                } else {
                    values.put(name, v.toString());
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    private static void readField(Object entity, Field f, Cursor c, int index) throws IllegalAccessException {
        Class<?> t = f.getType();
        if (c.isNull(index)) {
            if (!t.isPrimitive()) {
                f.set(entity, null);
            }
            return;
        }
        if (t == int.class || t == Integer.class) {
            f.set(entity, c.getInt(index));
        } else if (t == long.class || t == Long.class) {
            f.set(entity, c.getLong(index));
        } else if (t == short.class || t == Short.class) {
            f.set(entity, c.getShort(index));
        } else if (t == byte.class || t == Byte.class) {
            f.set(entity, (byte) c.getInt(index));
        } else if (t == boolean.class || t == Boolean.class) {
            f.set(entity, c.getInt(index) != 0);
        } else if (t == float.class || t == Float.class) {
            f.set(entity, c.getFloat(index));
        } else if (t == double.class || t == Double.class) {
            f.set(entity, c.getDouble(index));
        } else if (t == char.class || t == Character.class) {
            String s = c.getString(index);
            if (!s.isEmpty()) {
                f.set(entity, s.charAt(0));
            }
        } else if (t == String.class) {
            f.set(entity, c.getString(index));
        } else if (t == byte[].class) {
            f.set(entity, c.getBlob(index));
        }
    }

    // ---------------------------------------------------------------- operations

    static void save(LitePalSupport entity) {
        Class<?> cls = entity.getClass();
        SQLiteDatabase db = ready(cls);
        ContentValues values = toValues(entity);
        if (entity.baseObjId > 0) {
            int rows = db.update(tableName(cls), values, ID + " = ?", new String[]{String.valueOf(entity.baseObjId)});
            if (rows > 0) {
                return;
            }
            values.put(ID, entity.baseObjId);
        }
        long rowId = db.insertOrThrow(tableName(cls), null, values);
        entity.baseObjId = rowId;
        Field idField = idField(cls);
        if (idField != null) {
            try {
                if (idField.getType() == int.class || idField.getType() == Integer.class) {
                    idField.set(entity, (int) rowId);
                } else {
                    idField.set(entity, rowId);
                }
            } catch (IllegalAccessException ignored) {
                // the row id stays in baseObjId
            }
        }
    }

    static int updateById(LitePalSupport entity, long id) {
        Class<?> cls = entity.getClass();
        return ready(cls).update(tableName(cls), toValues(entity), ID + " = ?", new String[]{String.valueOf(id)});
    }

    static int deleteById(Class<?> cls, long id) {
        return ready(cls).delete(tableName(cls), ID + " = ?", new String[]{String.valueOf(id)});
    }

    /**
     * Loads the rows matching the conditions (conditions[0] is the WHERE clause with "?" marks,
     * the rest are its values), optionally ordered and limited.
     */
    public static <T> List<T> find(Class<T> cls, String[] conditions, String orderBy, String limit) {
        SQLiteDatabase db = ready(cls);
        String where = conditions != null && conditions.length > 0 ? conditions[0] : null;
        String[] args = conditions != null && conditions.length > 1
                ? Arrays.copyOfRange(conditions, 1, conditions.length) : null;
        List<T> result = new ArrayList<>();
        Cursor c = db.query(tableName(cls), null, where, args, null, null, orderBy, limit);
        try {
            List<Field> fields = columns(cls);
            Field idField = idField(cls);
            Constructor<T> constructor = cls.getDeclaredConstructor();
            constructor.setAccessible(true);
            int idIndex = c.getColumnIndex(ID);
            while (c.moveToNext()) {
                T entity = constructor.newInstance();
                for (Field f : fields) {
                    int index = c.getColumnIndex(f.getName());
                    if (index >= 0) {
                        readField(entity, f, c, index);
                    }
                }
                long rowId = c.getLong(idIndex);
                if (entity instanceof LitePalSupport) {
                    ((LitePalSupport) entity).baseObjId = rowId;
                }
                if (idField != null) {
                    readField(entity, idField, c, idIndex);
                }
                result.add(entity);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot load " + cls.getName(), e);
        } finally {
            c.close();
        }
        return result;
    }

    /** Sets the given columns on every matching row; returns the number of rows changed. */
    public static int updateAll(Class<?> cls, ContentValues values, String... conditions) {
        SQLiteDatabase db = ready(cls);
        String where = conditions != null && conditions.length > 0 ? conditions[0] : null;
        String[] args = conditions != null && conditions.length > 1
                ? Arrays.copyOfRange(conditions, 1, conditions.length) : null;
        return db.update(tableName(cls), columnNames(cls, values), where, args);
    }

    /**
     * A key written as a boolean getter name ("isX") stands for the boolean column "x" when no
     * column "isX" exists.
     */
    private static ContentValues columnNames(Class<?> cls, ContentValues values) {
        Map<String, Field> byName = new HashMap<>();
        for (Field f : columns(cls)) {
            byName.put(f.getName().toLowerCase(Locale.US), f);
        }
        ContentValues mapped = new ContentValues();
        for (String key : values.keySet()) {
            String name = key;
            String lower = key.toLowerCase(Locale.US);
            if (!byName.containsKey(lower) && lower.startsWith("is") && byName.containsKey(lower.substring(2))) {
                Class<?> t = byName.get(lower.substring(2)).getType();
                if (t == boolean.class || t == Boolean.class) {
                    name = byName.get(lower.substring(2)).getName();
                }
            }
            Object v = values.get(key);
            if (v == null) {
                mapped.putNull(name);
            } else if (v instanceof Boolean) {
                mapped.put(name, ((Boolean) v) ? 1 : 0);
            } else if (v instanceof Integer) {
                mapped.put(name, (Integer) v);
            } else if (v instanceof Long) {
                mapped.put(name, (Long) v);
            } else if (v instanceof Short) {
                mapped.put(name, (Short) v);
            } else if (v instanceof Byte) {
                mapped.put(name, (Byte) v);
            } else if (v instanceof Float) {
                mapped.put(name, (Float) v);
            } else if (v instanceof Double) {
                mapped.put(name, (Double) v);
            } else if (v instanceof byte[]) {
                mapped.put(name, (byte[]) v);
            } else {
                mapped.put(name, v.toString());
            }
        }
        return mapped;
    }

    /** Deletes every matching row; returns the number of rows deleted. */
    public static int deleteAll(Class<?> cls, String... conditions) {
        SQLiteDatabase db = ready(cls);
        String where = conditions != null && conditions.length > 0 ? conditions[0] : null;
        String[] args = conditions != null && conditions.length > 1
                ? Arrays.copyOfRange(conditions, 1, conditions.length) : null;
        return db.delete(tableName(cls), where, args);
    }
}
