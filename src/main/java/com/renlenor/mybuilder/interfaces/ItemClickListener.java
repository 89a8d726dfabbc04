package com.renlenor.mybuilder.interfaces;

/**
 * Click callbacks of list items: the item with two more values (e.g. the view and a type), and the
 * smaller forms below.
 */
public interface ItemClickListener<T, U, V> {

    void onItemClicked(T item, U second, V third);

    /**
     * A click on one item; returns whether the click was handled.
     */
    interface OnOneClickListener<T> {
        boolean onItemClicked(T item);
    }

    /**
     * A click on an item with a second value; returns whether the click was handled.
     */
    interface OnTwoClickListener<T, U> {
        boolean onItemClicked(T item, U second);
    }

    /**
     * An item picked or counted in a selection.
     */
    interface OnClickListener<T> {
        void onItemCounted(T item);
    }

    interface OnSimpleClickListener {
        void onClick();
    }
}
