/*
 * Stand-in for the LitePal library (not served): a query built by LitePal.where(...). Own code
 * written from the app's callers.
 */
package org.litepal;

import org.litepal.crud.DataHandler;

import java.util.List;

public class FluentQuery {

    private final String[] conditions;

    FluentQuery(String[] conditions) {
        this.conditions = conditions;
    }

    public <T> List<T> find(Class<T> modelClass) {
        return DataHandler.find(modelClass, conditions, null, null);
    }

    public <T> T findFirst(Class<T> modelClass) {
        List<T> list = DataHandler.find(modelClass, conditions, null, "1");
        return list.isEmpty() ? null : list.get(0);
    }
}
