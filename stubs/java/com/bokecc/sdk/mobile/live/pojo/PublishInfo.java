/*
 * Stand-in for the bokecc live SDK (not served): the room's broadcast state, as the login reports
 * it. Own code written from the app's callers.
 */
package com.bokecc.sdk.mobile.live.pojo;

public class PublishInfo {
}
