/*
 * Pairs a user id with a token as two public String fields that are read and written directly.
 */
package com.pelrirel.trioedu.bean;

public class TokenBean {

    public String userId;
    public String token;
}
