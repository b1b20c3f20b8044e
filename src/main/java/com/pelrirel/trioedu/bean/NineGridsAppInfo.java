/*
 * Holds one entry of a grid of platforms as public String fields that are read and written
 * directly, with no accessors. Every value, including id, status, orderNum and platformType, is
 * kept as text.
 */
package com.pelrirel.trioedu.bean;

public class NineGridsAppInfo {

    /**
     * id : 4
     * platformIcon :
     * platformName : 知识星球
     * platformApkName :
     * downloadLink :
     * platformLink :
     * status : 1
     * orderNum : 3
     * platformType : 2
     * targetActivity : com.pelrirel.trioedu.ui.videoPlatform.WebViewBeforeLoginActivity
     */

    public String id;
    public String platformIcon;
    public String platformName;

    public String platformApkName;
    public String downloadLink;
    public String platformLink;
    public String status;
    public String orderNum;
    public String platformType;
    /**
     * Holds a fully qualified class name as a string, like the sample above; nothing here checks
     * that the class exists.
     */
    public String targetActivity;
}
