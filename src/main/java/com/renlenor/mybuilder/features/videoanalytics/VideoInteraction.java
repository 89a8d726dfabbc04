package com.renlenor.mybuilder.features.videoanalytics;

/**
 * One interaction shown over a video, as the analytics screens list it: its label and action, how
 * often it was clicked, its image and its type.
 */
public interface VideoInteraction {

    String getTitle();

    String getValue();

    int getNumberOfClicks();

    String getUrl();

    String getType();
}
