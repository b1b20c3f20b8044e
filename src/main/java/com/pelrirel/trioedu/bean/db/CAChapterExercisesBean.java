package com.pelrirel.trioedu.bean.db;

import org.litepal.crud.LitePalSupport;

/**
 * A chapter-exercise record row, stored through LitePal.
 */
public class CAChapterExercisesBean extends LitePalSupport {
    private String uuid;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
