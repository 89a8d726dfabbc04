/*
 * Parses dynamic tabs from app-config JSON with Gson and checks how getEffectiveStatus treats an
 * absent status.
 */
package com.renlenor.mybuilder.data.remote

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DynamicTabTest {

    @Test
    fun tabWithoutStatusFromAppConfigCountsAsStatusTwo() {
        val json = """[{"id":3,"label":"Tools","slug":"tools","sort_order":1,"enabled":true},
            {"id":4,"label":"Pulse","slug":"pulse","sort_order":2,"enabled":true,"status":0}]"""
        // The first tab has no status key, so its effective status comes out as 2. The second
        // tab's explicit 0 is kept.
        val tabs = Gson().fromJson(json, Array<DynamicTab>::class.java)
        assertEquals("tools", tabs[0].slug)
        assertEquals(2, tabs[0].getEffectiveStatus())
        assertEquals(0, tabs[1].getEffectiveStatus())
    }
}
