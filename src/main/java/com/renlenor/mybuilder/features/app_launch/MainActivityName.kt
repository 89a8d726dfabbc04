package com.renlenor.mybuilder.features.app_launch

/**
 * The main screen's class name, which the start path opens once the user is in. Named rather than
 * referenced while features.main.MainActivity is not in the build yet; when it is, the three callers
 * (LoginFragment, InitialScreenActivity, LaunchStepsActivity) go back to MainActivity::class.java
 * and this file goes.
 */
const val MAIN_ACTIVITY = "com.renlenor.mybuilder.features.main.MainActivity"
