/*
 * Stand-in for the bokecc live SDK (not served): the signed-in viewer. Own code written from the
 * app's callers.
 */
package com.bokecc.sdk.mobile.live.pojo;

public class Viewer {

    private final String name;

    public Viewer(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
