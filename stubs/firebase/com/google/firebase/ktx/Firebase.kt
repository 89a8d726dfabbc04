/*
 * Stand-in for Firebase's Kotlin entry point (see stubs/firebase/README.md).
 */
package com.google.firebase.ktx

object Firebase
