/*
 * Stateless helpers that switch input widgets between editable and read-only, flatten a JSON
 * object into strings, format quantities and read the navigation bar height. Each enable and
 * disable pair sets the same properties to opposite values, so either call undoes the other.
 */
package com.seldavik.quotationpro.utils

import android.content.Context
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.utils.extension.convertDoubleToPlainString
import org.json.JSONObject

class CommonUtils {
    companion object {

        /** Makes the field read-only: greyed out, not focusable and not clickable. */
        fun disableEditText(editText: EditText) {
            editText.isEnabled = false
            // Both focus flags are cleared so the field cannot gain focus by touch or keyboard,
            // and enableEditText must restore both.
            editText.isFocusable = false
            editText.isFocusableInTouchMode = false
        }

        fun enableEditText(editText: EditText) {
            editText.isEnabled = true
            editText.isFocusable = true
            editText.isFocusableInTouchMode = true
        }

        fun enableCheckBox(checkBox: CheckBox) {
            checkBox.isEnabled = true
        }

        fun disableCheckBox(checkBox: CheckBox) {
            checkBox.isEnabled = false
        }

        fun enableSpinnerWithColor(spinner: Spinner) {
            spinner.isEnabled = true
            (spinner.selectedView as? TextView)?.setTextColor(ContextCompat.getColor(spinner.context, R.color.text_color_black))
        }

        fun disableSpinnerWithColor(spinner: Spinner) {
            spinner.isEnabled = false
            (spinner.selectedView as? TextView)?.setTextColor(ContextCompat.getColor(spinner.context, android.R.color.darker_gray))
        }

        /** The top-level values of [json] as strings, keyed by name. */
        fun parseJson(json: JSONObject): HashMap<String, String> {
            val map = HashMap<String, String>()
            // Nested objects and arrays become their JSON text, and a JSON null becomes the text
            // "null".
            json.keys().forEach { key -> map[key] = json.get(key).toString() }
            return map
        }

        /** A quantity without a needless fraction: 2.0 gives "2", 2.5 gives "2.5". */
        fun formatQuantity(quantity: Double): String = quantity.convertDoubleToPlainString()

        /** The height of the system navigation bar in pixels (0 when there is none). */
        fun getNavigationBarSize(context: Context): Float {
            // Looks up the platform's own dimension by name; getIdentifier returns 0 when this
            // device has no such resource.
            val resourceId = context.resources.getIdentifier("navigation_bar_height", "dimen", "android")
            return if (resourceId > 0) context.resources.getDimensionPixelSize(resourceId).toFloat() else 0f
        }
    }
}
