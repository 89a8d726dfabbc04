/*
 * Stand-in for Dragueur's Direction (see stubs/shuffle/README.md): the side a card left the stack by.
 */
package com.meetic.dragueur;

public enum Direction {
    LEFT,
    RIGHT,
    TOP,
    BOTTOM
}
