package com.pelrirel.trioedu.bean;

/**
 * Declares a type with no fields or methods, so an instance carries no data of its own.
 */
public class QualityCourseItemBean {
}
