/*
 * Stand-in for SuperSLiM's GridSLM (see stubs/superslim/README.md): the id of the grid section layout (numColumns
 * items per row, from the items' LayoutParams).
 */
package com.tonicartos.superslim;

public class GridSLM {
    public static final int ID = 2;

    private GridSLM() {
    }
}
