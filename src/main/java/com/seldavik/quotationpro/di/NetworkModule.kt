/*
 * Wires the app's HTTP stack as singletons: one Gson, one OkHttpClient, one Retrofit, and a
 * Retrofit service proxy for each API interface. Every request passes through an interceptor that
 * reads the current session token and adds it as a header, so the client need not be rebuilt after
 * sign-in or sign-out. Retrofit fixes its base URL when it is built. Every service shares that
 * Retrofit and with it the client, timeouts and converter.
 */
package com.seldavik.quotationpro.di

import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.data.remote.app.AppService
import com.seldavik.quotationpro.data.remote.attachment.AttachmentService
import com.seldavik.quotationpro.data.remote.category.CategoryService
import com.seldavik.quotationpro.data.remote.customer.CustomerService
import com.seldavik.quotationpro.data.remote.inventory.InventoryService
import com.seldavik.quotationpro.data.remote.invoice.InvoiceService
import com.seldavik.quotationpro.data.remote.product.ProductService
import com.seldavik.quotationpro.data.remote.profile.ProfileService
import com.seldavik.quotationpro.data.remote.quotation.QuotationService
import com.seldavik.quotationpro.data.remote.salesperson.SalespersonService
import com.seldavik.quotationpro.data.remote.settings.SettingsService
import com.seldavik.quotationpro.data.remote.supplier.SupplierService
import com.seldavik.quotationpro.data.remote.terms.TermsService
import com.seldavik.quotationpro.ui.session.SessionManager
import com.seldavik.quotationpro.utils.Constants
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit on OkHttp with the session's AUTH-TOKEN header. The base URL is R.string.base_url unless
 * the "app_settings" preferences hold a "base_url".
 */
@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    const val AUTH_TOKEN_HEADER = "AUTH-TOKEN"
    const val APP_SETTINGS_PREFERENCES = "app_settings"
    const val BASE_URL_KEY = "base_url"

    @Provides
    @Singleton
    fun provideGson(): Gson = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()

    /**
     * All three timeouts read Constants.NETWORK_TIMEOUT as milliseconds. For example, a value of
     * 30000 allows 30 seconds to connect, 30 between reads and 30 between writes.
     */
    @Provides
    @Singleton
    fun provideOkHttpClient(sessionManager: SessionManager): OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(Constants.NETWORK_TIMEOUT, TimeUnit.MILLISECONDS)
        .readTimeout(Constants.NETWORK_TIMEOUT, TimeUnit.MILLISECONDS)
        .writeTimeout(Constants.NETWORK_TIMEOUT, TimeUnit.MILLISECONDS)
        .addInterceptor { chain ->
            val request = chain.request()
            // The token is read on each request rather than captured when the client is built, so
            // a token issued after sign-in applies to the next call. A null at sessionState's
            // value, data or token sends the request without the header.
            val token = sessionManager.sessionState.value?.data?.token
            // A header set on the call itself (changePassword) is kept.
            if (token == null || request.header(AUTH_TOKEN_HEADER) != null) chain.proceed(request)
            else chain.proceed(request.newBuilder().header(AUTH_TOKEN_HEADER, token).build())
        }
        .build()

    @Provides
    @Singleton
    fun provideRetrofit(@ApplicationContext context: Context, client: OkHttpClient, gson: Gson): Retrofit {
        // Read once, since Retrofit is a singleton, so a base_url saved later takes effect only
        // when a new process builds Retrofit again. Retrofit rejects a base URL whose path does
        // not end in a slash, so a stored value needs the trailing slash.
        val baseUrl = context.getSharedPreferences(APP_SETTINGS_PREFERENCES, Context.MODE_PRIVATE)
            .getString(BASE_URL_KEY, null) ?: context.getString(R.string.base_url)
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    /**
     * Each service is a Retrofit proxy that shares this module's client, so every call gets the
     * auth interceptor and the timeouts.
     */
    @Provides
    @Singleton
    fun provideAttachmentService(retrofit: Retrofit): AttachmentService = retrofit.create(AttachmentService::class.java)

    @Provides
    @Singleton
    fun provideProfileService(retrofit: Retrofit): ProfileService = retrofit.create(ProfileService::class.java)

    @Provides
    @Singleton
    fun provideProductService(retrofit: Retrofit): ProductService = retrofit.create(ProductService::class.java)

    @Provides
    @Singleton
    fun provideCategoryService(retrofit: Retrofit): CategoryService = retrofit.create(CategoryService::class.java)

    @Provides
    @Singleton
    fun provideCustomerService(retrofit: Retrofit): CustomerService = retrofit.create(CustomerService::class.java)

    @Provides
    @Singleton
    fun provideTermsService(retrofit: Retrofit): TermsService = retrofit.create(TermsService::class.java)

    @Provides
    @Singleton
    fun provideQuotationService(retrofit: Retrofit): QuotationService = retrofit.create(QuotationService::class.java)

    @Provides
    @Singleton
    fun provideInvoiceService(retrofit: Retrofit): InvoiceService = retrofit.create(InvoiceService::class.java)

    @Provides
    @Singleton
    fun provideSalespersonService(retrofit: Retrofit): SalespersonService =
        retrofit.create(SalespersonService::class.java)

    @Provides
    @Singleton
    fun provideSupplierService(retrofit: Retrofit): SupplierService = retrofit.create(SupplierService::class.java)

    @Provides
    @Singleton
    fun provideInventoryService(retrofit: Retrofit): InventoryService = retrofit.create(InventoryService::class.java)

    @Provides
    @Singleton
    fun provideSettingsService(retrofit: Retrofit): SettingsService = retrofit.create(SettingsService::class.java)

    @Provides
    @Singleton
    fun provideAppService(retrofit: Retrofit): AppService = retrofit.create(AppService::class.java)
}
