/*
 * Holds one group's id, name, count and a mutable synced flag.
 */
package com.renlenor.mybuilder.features.people_feed

data class Group(val id: String, val name: String, var synced: Boolean, val count: Int)
