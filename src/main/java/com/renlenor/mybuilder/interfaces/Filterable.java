package com.renlenor.mybuilder.interfaces;

public interface Filterable<T> {
    /**
     * @return whether item passes this filter
     */
    boolean isValid(T item);
}
