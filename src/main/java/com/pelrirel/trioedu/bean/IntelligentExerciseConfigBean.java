/*
 * Holds the question counts offered for smart practice, as one list of Integer per topic type.
 */
package com.pelrirel.trioedu.bean;

import java.util.List;

/**
 * Question counts offered for smart practice, three per topic type.
 */
public class IntelligentExerciseConfigBean {
    /**
     * These are boxed Integer lists. Each list may be null when absent, and an element may be null
     * too, so unboxing needs a check. The class does not enforce any list size.
     */
    private List<Integer> radio;
    private List<Integer> multiple;
    private List<Integer> materials;
    private List<Integer> subjectivity;

    public List<Integer> getRadio() {
        return radio;
    }

    public void setRadio(List<Integer> radio) {
        this.radio = radio;
    }

    public List<Integer> getMultiple() {
        return multiple;
    }

    public void setMultiple(List<Integer> multiple) {
        this.multiple = multiple;
    }

    public List<Integer> getMaterials() {
        return materials;
    }

    public void setMaterials(List<Integer> materials) {
        this.materials = materials;
    }

    public List<Integer> getSubjectivity() {
        return subjectivity;
    }

    public void setSubjectivity(List<Integer> subjectivity) {
        this.subjectivity = subjectivity;
    }
}
