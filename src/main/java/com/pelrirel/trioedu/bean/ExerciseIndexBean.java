/*
 * Serializable holder of one String field, allTopics, with no accessors.
 */
package com.pelrirel.trioedu.bean;

import java.io.Serializable;

public class ExerciseIndexBean implements Serializable{

    private String allTopics;
}
