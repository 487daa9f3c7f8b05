/*
 * Shows a QR sticker for one product and lets the user print, save or share it. The product comes
 * in as a serializable intent extra built by getStartIntent and is handed to
 * ProductQrCodeViewModel, and the activity only renders that view model's qrCodeBitmap and
 * saveQrCodeStatus results. Each button passes the injected ProductQrCodeManager to the view
 * model, and the manager does the drawing and the file or print work.
 */
package com.seldavik.quotationpro.ui.product.productqrcode

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import coil.load
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.data.model.local.product.ProductEntity
import com.seldavik.quotationpro.data.remote.Status
import com.seldavik.quotationpro.databinding.ActivityProductQrCodeBinding
import com.seldavik.quotationpro.ui.base.BaseActivity
import com.seldavik.quotationpro.utils.BuildFlavorUtils
import com.seldavik.quotationpro.utils.extension.gone
import com.seldavik.quotationpro.utils.extension.toast
import com.seldavik.quotationpro.utils.extension.visible
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseActivity::class)
class ProductQrCodeActivity : Hilt_ProductQrCodeActivity<ActivityProductQrCodeBinding>() {

    @Inject
    lateinit var productQrCodeManager: ProductQrCodeManager

    private val viewModel: ProductQrCodeViewModel by viewModels()

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getIntentData()
        setupUI()
        observeViewModel()
        BuildFlavorUtils.isLightScapeFlavor()
        // Runs last, once the product from the intent is in the view model and both observers are
        // attached.
        viewModel.generateQrCode(productQrCodeManager)
    }

    private fun getIntentData() {
        // On API 33 and up, the typed overload returns a ProductEntity. Older versions use the
        // untyped call with a safe cast. In both branches a missing or differently typed extra
        // becomes null, and that null goes to setProduct.
        val product = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(
                EXTRA_PRODUCT,
                ProductEntity::class.java
            )
        } else {
            @Suppress("DEPRECATION") intent.getSerializableExtra(
                EXTRA_PRODUCT
            ) as? ProductEntity
        }
        viewModel.setProduct(product)
    }

    private fun setupUI() {
        supportActionBar?.let {
            it.title = getString(R.string.product_qr_code_actionbar_title)
            it.setDisplayHomeAsUpEnabled(true)
        }
        binding.llPrint.setOnClickListener {
            viewModel.printQrCode(productQrCodeManager)
        }
        binding.llDownload.setOnClickListener {
            viewModel.saveQrCode(productQrCodeManager)
        }
        binding.llShare.setOnClickListener {
            viewModel.shareQrCode(productQrCodeManager)
        }
    }

    private fun observeViewModel() {
        viewModel.qrCodeBitmap.observe(this) { result ->
            when (result.status) {
                // The spinner is shown on LOADING and hidden by both SUCCESS and ERROR, so a
                // status that stays LOADING keeps it spinning.
                Status.LOADING -> binding.pbProductQrCodeLoading.visible()
                Status.SUCCESS -> {
                    binding.pbProductQrCodeLoading.gone()
                    binding.ivProductQrCode.load(result.data)
                }

                Status.ERROR -> {
                    binding.pbProductQrCodeLoading.gone()
                    toast(
                        result.message
                            ?: "Failed to generate QR code. Please try again."
                    )
                }

                else -> Unit
            }
        }
        // Only SUCCESS and ERROR give feedback; any other status shows nothing.
        // A status already held before this activity was created has been shown before.
        val previousSaveStatus = viewModel.saveQrCodeStatus.value
        viewModel.saveQrCodeStatus.observe(this) { result ->
            if (result === previousSaveStatus) return@observe
            when (result.status) {
                Status.SUCCESS -> {
                    toast(
                        "QR code saved successfully."
                    )
                }

                Status.ERROR -> {
                    toast(
                        result.message
                            ?: "Unable to save QR code. Please check storage permissions and try again."
                    )
                }

                else -> Unit
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    override fun createBinding() = ActivityProductQrCodeBinding.inflate(layoutInflater)

    companion object {
        private const val EXTRA_PRODUCT = "com.seldavik.quotationpro.EXTRA_PRODUCT"

        // Builds the only intent shape getIntentData reads: the product stored as a Serializable
        // under EXTRA_PRODUCT.
        fun getStartIntent(context: Context, product: ProductEntity) =
            Intent(context, ProductQrCodeActivity::class.java).apply {
                putExtra(EXTRA_PRODUCT, product)
            }
    }
}
