package com.seldavik.quotationpro.utils

import com.seldavik.quotationpro.App

/** Looks texts up in the app's localized strings (App.localizedStringMap). */
class LocaleUtil {
    companion object {
        /** The localized text for [text], or [text] itself when there is none. */
        @JvmStatic
        fun translate(text: String): String = App.localizedStringMap[text] ?: text
    }
}
