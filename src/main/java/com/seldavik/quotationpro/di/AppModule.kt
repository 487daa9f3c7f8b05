package com.seldavik.quotationpro.di

import android.content.Context
import com.seldavik.quotationpro.ui.product.productqrcode.ProductQrCodeManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    /** Shares its sticker files through the app's FileProvider, "<package>.fileprovider". */
    @Provides
    fun provideProductQrCodeManager(@ApplicationContext context: Context): ProductQrCodeManager =
        ProductQrCodeManager(context, "${context.packageName}.fileprovider")
}
