/*
 * Callbacks for when a list row's drag starts and finishes.
 */
package com.renlenor.mybuilder.interfaces;

import androidx.recyclerview.widget.RecyclerView;

public interface DragAndDropListener {
    void onStartDrag(RecyclerView.ViewHolder viewHolder);

    void onFinishDrag();
}
