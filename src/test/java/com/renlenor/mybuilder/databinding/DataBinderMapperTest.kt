/*
 * Walks every layout resource and asks DataBinderMapperImpl for a binding id under the
 * "layout/<name>_0" key. It inflates each mapped layout through DataBindingUtil with the app theme
 * and checks that the result is a generated BindingImpl. It also counts how many layouts are
 * mapped.
 */
package com.renlenor.mybuilder.databinding

import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.renlenor.mybuilder.DataBinderMapperImpl
import com.renlenor.mybuilder.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Every data-binding layout the app's mapper knows inflates through DataBindingUtil (the path the
 * screens take) into its generated *BindingImpl.
 */
@RunWith(RobolectricTestRunner::class)
class DataBinderMapperTest {

    @Test
    fun everyMappedLayoutInflatesToItsImpl() {
        // The app theme is applied so theme attributes in the layouts resolve during inflation.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        val mapper = DataBinderMapperImpl()
        var mapped = 0
        for (field in R.layout::class.java.fields) {
            val layoutId = mapper.getLayoutId("layout/${field.name}_0")
            // An id of 0 means the mapper has no binding for this layout, so the layout is
            // skipped.
            if (layoutId == 0) continue
            mapped++
            val binding: ViewDataBinding = DataBindingUtil.inflate(inflater, layoutId, null, false)
            assertTrue(field.name, binding.javaClass.simpleName.endsWith("BindingImpl"))
        }
        // The exact count makes a layout that is added to or dropped from data binding fail this
        // test.
        assertEquals(64, mapped)
    }
}
