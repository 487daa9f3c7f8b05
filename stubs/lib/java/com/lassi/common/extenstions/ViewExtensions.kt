// Stand-in for the Lassi media picker library (com.lassi.*), which the registries here do not serve.
package com.lassi.common.extenstions

import android.view.View

/** Makes the view visible. */
fun View.show() {
    visibility = View.VISIBLE
}
