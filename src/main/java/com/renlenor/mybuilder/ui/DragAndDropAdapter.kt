package com.renlenor.mybuilder.ui

/**
 * An adapter whose rows the user can reorder by dragging (see DragAndDropTouchHelperCallback).
 */
interface DragAndDropAdapter {
    /**
     * Moves the row at fromPosition to toPosition; true if the move was made.
     */
    fun onItemMove(fromPosition: Int, toPosition: Int): Boolean
}
