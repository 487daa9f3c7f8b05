package com.seldavik.quotationpro.di

import android.content.Context
import com.seldavik.quotationpro.ui.product.productqrcode.ProductQrCodeManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.qualifiers.ActivityContext

@Module
@InstallIn(ActivityComponent::class)
object AppModule {

    /**
     * Shares its sticker files through the app's FileProvider, "<package>.fileprovider". It gets the
     * activity: PrintManager prints only from an activity, and the share chooser starts from it.
     */
    @Provides
    fun provideProductQrCodeManager(@ActivityContext context: Context): ProductQrCodeManager =
        ProductQrCodeManager(context, "${context.packageName}.fileprovider")
}
