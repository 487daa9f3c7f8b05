/*
 * Keeps QR sticker state for one product: generateQrCode renders the product set by setProduct off
 * the main thread and publishes loading, success or error in qrCodeBitmap, which save, print and
 * share then read. Each call gets a ProductQrCodeManager that does the actual work.
 */
package com.seldavik.quotationpro.ui.product.productqrcode

import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.seldavik.quotationpro.data.model.local.product.ProductEntity
import com.seldavik.quotationpro.data.remote.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class ProductQrCodeViewModel @Inject constructor() : ViewModel() {

    /**
     * Null until setProduct is called; save, print and share then pass a null code to the manager.
     */
    private var product: ProductEntity? = null

    private val _qrCodeBitmap = MutableLiveData<Resource<Bitmap>>()
    val qrCodeBitmap: LiveData<Resource<Bitmap>>
        get() = _qrCodeBitmap

    private val _saveQrCodeStatus = MutableLiveData<Resource<Uri>>()
    val saveQrCodeStatus: LiveData<Resource<Uri>>
        get() = _saveQrCodeStatus

    fun setProduct(product: ProductEntity?) {
        this.product = product
    }

    fun generateQrCode(manager: ProductQrCodeManager) {
        // Does nothing when no product is set, so setProduct must come first; rendering runs on
        // Dispatchers.Default, hence postValue instead of setValue.
        product?.let { product ->
            viewModelScope.launch(Dispatchers.Default) {
                _qrCodeBitmap.postValue(Resource.loading())
                try {
                    val bitmap = manager.generateQrCodeBitmap(product)
                    _qrCodeBitmap.postValue(Resource.success(bitmap))
                } catch (e: Exception) {
                    _qrCodeBitmap.postValue(
                        Resource.error(
                            e.message ?: "Failed to generate QR code"
                        )
                    )
                }
            }
        }
    }

    fun saveQrCode(manager: ProductQrCodeManager) {
        viewModelScope.launch(Dispatchers.IO) {
            _saveQrCodeStatus.postValue(Resource.loading())
            try {
                // Reads whatever qrCodeBitmap currently holds; because postValue delivers
                // asynchronously, a save right after generateQrCode can still see the earlier
                // value.
                val bitmap = qrCodeBitmap.value?.data
                if (bitmap == null) {
                    _saveQrCodeStatus.postValue(Resource.error("Sticker not available"))
                    return@launch
                }
                // A null uri from the manager is reported as a save error rather than thrown.
                val uri = manager.saveQrCodeToDownloads(bitmap, product?.code)
                if (uri != null) {
                    _saveQrCodeStatus.postValue(Resource.success(uri))
                } else {
                    _saveQrCodeStatus.postValue(Resource.error("Failed to save sticker"))
                }
            } catch (e: Exception) {
                _saveQrCodeStatus.postValue(Resource.error(e.message ?: "Save failed"))
            }
        }
    }

    /**
     * Print and share silently do nothing when the current result carries no bitmap, for example
     * before the first result arrives.
     */
    fun printQrCode(manager: ProductQrCodeManager) {
        qrCodeBitmap.value?.data?.let { bitmap ->
            manager.printQrCode(bitmap, product?.code)
        }
    }

    fun shareQrCode(manager: ProductQrCodeManager) {
        qrCodeBitmap.value?.data?.let { bitmap ->
            manager.shareQrCode(bitmap, product?.code)
        }
    }
}
