/*
 * Callback that shows a result, given one boolean named copy.
 */
package com.renlenor.mybuilder.interfaces;

public interface OnResultListener {
    void showResult(boolean copy);
}
