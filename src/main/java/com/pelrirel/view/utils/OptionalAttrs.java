/*
 * Looks attributes up by name at run time instead of through a generated styleable array. obtain
 * resolves the name to an attr id in the app's package, reads that single attribute from the
 * AttributeSet, and returns the TypedArray only when a value is present. Each getter calls obtain,
 * reads index 0 and recycles the array; a null from obtain yields the caller's default.
 */
package com.pelrirel.view.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

/**
 * Reads one optional XML attribute of the app by name. An attribute the app's resources do not
 * declare reads as the default, so views work with or without the declaration.
 */
public final class OptionalAttrs {
    private final Context context;
    private final AttributeSet attrs;

    public OptionalAttrs(Context context, AttributeSet attrs) {
        this.context = context;
        this.attrs = attrs;
    }

    /**
     * Returns null when there is no AttributeSet, when the app declares no attr of that name
     * (getIdentifier gives 0), or when the XML did not set it. A non-null result must be recycled
     * by the caller.
     */
    private TypedArray obtain(String name) {
        if (attrs == null) {
            return null;
        }
        int id = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        if (id == 0) {
            return null;
        }
        TypedArray ta = context.obtainStyledAttributes(attrs, new int[]{id});
        // Recycled here, so callers recycle only on the non-null path.
        if (!ta.hasValue(0)) {
            ta.recycle();
            return null;
        }
        return ta;
    }

    public boolean has(String name) {
        TypedArray ta = obtain(name);
        if (ta == null) {
            return false;
        }
        ta.recycle();
        return true;
    }

    public int getColor(String name, int def) {
        TypedArray ta = obtain(name);
        if (ta == null) {
            return def;
        }
        int v = ta.getColor(0, def);
        ta.recycle();
        return v;
    }

    public int getDimensionPixelSize(String name, int def) {
        TypedArray ta = obtain(name);
        if (ta == null) {
            return def;
        }
        int v = ta.getDimensionPixelSize(0, def);
        ta.recycle();
        return v;
    }

    public boolean getBoolean(String name, boolean def) {
        TypedArray ta = obtain(name);
        if (ta == null) {
            return def;
        }
        boolean v = ta.getBoolean(0, def);
        ta.recycle();
        return v;
    }
}
