/*
 * Exposes singleton-scoped objects through a Hilt entry point, for callers that fetch them from
 * the application instead of receiving them by injection. Each function returns whatever
 * SingletonComponent binds for that type. The two DAOs therefore come from DatabaseModule's
 * providers over the one AppDatabase.
 */
package com.seldavik.quotationpro.di

import com.seldavik.quotationpro.data.local.dao.auth.AuthUserDao
import com.seldavik.quotationpro.data.local.dao.category.CategoryDao
import com.seldavik.quotationpro.data.repository.DataSyncRepository
import com.seldavik.quotationpro.data.repository.customer.CustomerRepository
import com.seldavik.quotationpro.data.repository.product.ProductRepository
import com.seldavik.quotationpro.data.repository.quotation.QuotationRepository
import com.seldavik.quotationpro.data.repository.settings.SettingsRepository
import com.seldavik.quotationpro.data.repository.terms.TermsRepository
import com.seldavik.quotationpro.ui.session.SessionManager
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The app's objects for code that Hilt does not inject: the sign-in stand-in (stubs/server) and the
 * repository tests. Get it with EntryPointAccessors.fromApplication(app, AppEntryPoint::class.java).
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface AppEntryPoint {
    fun sessionManager(): SessionManager
    /**
     * One of two DAOs exposed beside the repositories; its provider in DatabaseModule reads it
     * from the singleton AppDatabase.
     */
    fun authUserDao(): AuthUserDao
    fun customerRepository(): CustomerRepository
    fun categoryDao(): CategoryDao
    fun productRepository(): ProductRepository
    fun quotationRepository(): QuotationRepository
    fun settingsRepository(): SettingsRepository
    fun termsRepository(): TermsRepository
    fun dataSyncRepository(): DataSyncRepository
}
