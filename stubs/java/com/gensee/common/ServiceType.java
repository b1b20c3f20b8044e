/*
 * Stand-in for the gensee fast SDK (not served): the kind of site a room belongs to. Own code
 * written from the app's callers.
 */
package com.gensee.common;

public enum ServiceType {
    TRAINING,
    WEBCAST
}
