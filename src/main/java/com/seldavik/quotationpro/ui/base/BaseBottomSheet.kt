package com.seldavik.quotationpro.ui.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.seldavik.quotationpro.R

/**
 * A bottom sheet that inflates [layoutRes] with data binding and hands the view, its binding,
 * the view's lifecycle owner and the dialog to [onViewCreated], where the caller fills it in.
 * [data] is kept for that caller; [peekHeight] (px) applies when above 0.
 */
class BaseBottomSheet(
    @LayoutRes private val layoutRes: Int,
    @StyleRes private val style: Int = R.style.BottomSheetStyle,
    val data: Any? = null,
    isCancelable: Boolean = true,
    onViewCreated: (View, ViewDataBinding, LifecycleOwner, Dialog) -> Unit,
    private val peekHeight: Int = 0,
    private val isExpanded: Boolean = false,
    private val isDraggable: Boolean = true,
) : BottomSheetDialogFragment() {

    private val viewCreatedListener = onViewCreated
    private lateinit var sheetBinding: ViewDataBinding

    /** Used only when the fragment manager re-creates a showing sheet; see [onCreate]. */
    constructor() : this(0, onViewCreated = { _, _, _, _ -> })

    init {
        setCancelable(isCancelable)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the fragment manager, the sheet has lost its layout and its caller's
        // content, so it closes instead.
        if (layoutRes == 0) dismissAllowingStateLoss()
    }

    override fun getTheme(): Int = style

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.behavior.isDraggable = isDraggable
        if (peekHeight > 0) dialog.behavior.peekHeight = peekHeight
        if (isExpanded) {
            dialog.behavior.skipCollapsed = true
            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (layoutRes == 0) return null
        sheetBinding = DataBindingUtil.inflate(inflater, layoutRes, container, false)
        sheetBinding.lifecycleOwner = viewLifecycleOwner
        return sheetBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewCreatedListener(view, sheetBinding, viewLifecycleOwner, requireDialog())
    }

    /** Opens the sheet fully (and keeps it from stopping half-way) or lets it collapse again. */
    fun setBottomSheetExpanded(dialog: BottomSheetDialog, expanded: Boolean) {
        dialog.behavior.skipCollapsed = expanded
        dialog.behavior.state =
            if (expanded) BottomSheetBehavior.STATE_EXPANDED else BottomSheetBehavior.STATE_COLLAPSED
    }
}
