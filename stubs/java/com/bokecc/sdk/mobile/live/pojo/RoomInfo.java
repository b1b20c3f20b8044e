/*
 * Stand-in for the bokecc live SDK (not served): the room a login entered. Own code written from
 * the app's callers.
 */
package com.bokecc.sdk.mobile.live.pojo;

public class RoomInfo {

    private final String id;

    public RoomInfo(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
