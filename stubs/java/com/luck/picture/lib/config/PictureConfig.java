/*
 * Stand-in for the PictureSelector 2.x library (its served build is AndroidX-only): the picker's
 * request code, selection modes and the Intent extras between the caller and the picker. Own code
 * written from the app's callers.
 */
package com.luck.picture.lib.config;

public final class PictureConfig {

    public static final int CHOOSE_REQUEST = 188;
    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;

    public static final String EXTRA_RESULT_SELECTION = "extra_result_media";
    public static final String EXTRA_MIME_TYPE = "extra_mime_type";
    public static final String EXTRA_SELECTION_MODE = "extra_selection_mode";
    public static final String EXTRA_MAX_SELECT_NUM = "extra_max_select_num";
    public static final String EXTRA_COMPRESS = "extra_compress";

    private PictureConfig() {
    }
}
