package com.renlenor.mybuilder.features.app_launch

import androidx.appcompat.app.AppCompatActivity
import com.renlenor.mybuilder.R

/**
 * The launcher. Its layout hosts the start graph (navigation_splash), which begins with
 * SplashScreenFragment; the fragment routes on and finishes this activity.
 */
class SplashScreenActivity : AppCompatActivity(R.layout.activity_splash_screen)
