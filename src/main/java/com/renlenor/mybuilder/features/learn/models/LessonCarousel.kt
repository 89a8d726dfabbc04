/*
 * An image collection section: the images CarouselAdapter shows.
 */
package com.renlenor.mybuilder.features.learn.models

data class LessonCarousel(val images: List<LessonImage>?)
