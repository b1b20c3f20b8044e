package com.pelrirel.trioedu.bean;

/**
 * How the live SDK is entered: VOD plays a recorded lesson, PUBLISH joins the live room.
 */
public enum LIVEMODE {
    VOD,
    PUBLISH
}
