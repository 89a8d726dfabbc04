/*
 * Lets a fragment ask its host to open settings or media.
 */
package com.renlenor.mybuilder.interfaces;

public interface OnFragmentInteractionListener {
    void onSettingsButtonClick();

    void onMediaButtonClick();
}
