package com.seldavik.quotationpro.utils.extension

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog

fun Context.toast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

/** Hides the soft keyboard from the view that has the focus. */
fun Activity.hideSoftKeyboard() {
    (currentFocus ?: View(this)).hideKeyboard()
}

/** Opens this app's page in the system settings, where permissions can be granted. */
fun Context.createAppSettingsIntent(): Intent =
    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))

/** An alert with a positive and, when [negativeLabel] is given, a negative button. */
fun showCustomAlert(
    context: Context,
    title: String?,
    message: String?,
    isCancelable: Boolean = true,
    positiveLabel: String?,
    listenerPositive: DialogInterface.OnClickListener? = null,
    negativeLabel: String? = null,
    listenerNegative: DialogInterface.OnClickListener? = null
) {
    AlertDialog.Builder(context)
        .setTitle(title)
        .setMessage(message)
        .setCancelable(isCancelable)
        .setPositiveButton(positiveLabel, listenerPositive)
        .apply { if (negativeLabel != null) setNegativeButton(negativeLabel, listenerNegative) }
        .show()
}
