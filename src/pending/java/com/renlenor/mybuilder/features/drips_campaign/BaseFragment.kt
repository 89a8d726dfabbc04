package com.renlenor.mybuilder.features.drips_campaign

/**
 * The fragment base the drips, learn, awards and external-contact screens extend: the app's
 * BaseFragment (toolbar via updateMenu, keyboard helpers, back handling).
 */
abstract class BaseFragment : com.renlenor.mybuilder.base.BaseFragment()
