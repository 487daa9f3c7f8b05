package com.seldavik.quotationpro.databinding

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.seldavik.quotationpro.R
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.ParameterizedRobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Inflates every layout of the app through its binding: the data-binding layouts through DataBindingUtil (the
 * mapper checks the root tag, mapBindings the binding_N tags, ids and includes, and the Impl's
 * constructor every view it casts), the included layout_* files through their view binding.
 */
@RunWith(ParameterizedRobolectricTestRunner::class)
@Config(application = Application::class)
class LayoutInflationTest(private val layout: String) {

    companion object {
        @JvmStatic
        @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
        fun layouts(): List<Array<Any>> =
            File("src/main/res/layout").list()!!.sorted().map { arrayOf<Any>(it.removeSuffix(".xml")) }
    }

    @Test
    fun inflatesThroughItsBinding() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        val className = layout.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "Binding"
        if (layout.startsWith("layout_")) {
            val inflate = Class.forName("com.seldavik.quotationpro.databinding.$className")
                .getMethod("inflate", LayoutInflater::class.java)
            assertNotNull((inflate.invoke(null, inflater) as ViewBinding).root)
            return
        }
        val layoutId = context.resources.getIdentifier(layout, "layout", context.packageName)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, null, false)
        assertEquals(className + "Impl", binding.javaClass.simpleName)
    }
}
