/*
 * Stand-in for SuperSLiM's LinearSLM (see stubs/superslim/README.md): the id of the one-item-per-row section layout.
 */
package com.tonicartos.superslim;

public class LinearSLM {
    public static final int ID = 1;

    private LinearSLM() {
    }
}
