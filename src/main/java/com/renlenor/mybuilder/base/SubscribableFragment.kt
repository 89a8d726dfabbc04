package com.renlenor.mybuilder.base

/**
 * The first page of a main-screen tab that a subscription can gate (tools, contacts, feed,
 * business, learn, samples, pulse). MainActivity checks the tab's subscription before it shows the
 * page, so the page itself is a plain BaseFragment.
 */
abstract class SubscribableFragment : BaseFragment()
