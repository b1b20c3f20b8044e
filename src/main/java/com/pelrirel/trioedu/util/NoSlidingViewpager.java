/*
 * Declares an empty class with no fields or methods.
 */
package com.pelrirel.trioedu.util;

public class NoSlidingViewpager
{
}
