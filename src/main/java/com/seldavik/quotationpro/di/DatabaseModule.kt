/*
 * Builds the Room database once per application and hands out its DAOs for injection.
 * provideAppDatabase registers every migration in MIGRATIONS. Each DAO provider takes that
 * singleton AppDatabase and returns one of its DAO properties. The DAO providers carry no scope,
 * so Hilt calls them on each injection, while the database beneath them stays a single instance.
 */
package com.seldavik.quotationpro.di

import android.content.Context
import androidx.room.Room
import androidx.room.migration.Migration
import com.seldavik.quotationpro.data.local.AppDatabase
import com.seldavik.quotationpro.data.local.dao.attachment.AttachmentDao
import com.seldavik.quotationpro.data.local.dao.auth.AuthUserDao
import com.seldavik.quotationpro.data.local.dao.business.BusinessDao
import com.seldavik.quotationpro.data.local.dao.business.BusinessSettingsDao
import com.seldavik.quotationpro.data.local.dao.category.CategoryDao
import com.seldavik.quotationpro.data.local.dao.customer.CustomerDao
import com.seldavik.quotationpro.data.local.dao.inventory.InventoryDao
import com.seldavik.quotationpro.data.local.dao.inventory.InventoryLocationDao
import com.seldavik.quotationpro.data.local.dao.invoice.InvoiceDao
import com.seldavik.quotationpro.data.local.dao.product.ProductDao
import com.seldavik.quotationpro.data.local.dao.proforma_invoice.ProformaInvoiceDao
import com.seldavik.quotationpro.data.local.dao.quotation.QuotationDao
import com.seldavik.quotationpro.data.local.dao.salesperson.SalespersonDao
import com.seldavik.quotationpro.data.local.dao.state.StateDao
import com.seldavik.quotationpro.data.local.dao.subscription.SubscriptionPlanDao
import com.seldavik.quotationpro.data.local.dao.supplier.SupplierDao
import com.seldavik.quotationpro.data.local.dao.terms.TermsDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/** The app's Room database, opened once, and the DAOs the app injects. */
@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {

    /**
     * The upgrade path from every earlier version to AppDatabase's version; one migration per step
     * (MIGRATION_10_11_OLD runs the same statements as MIGRATION_10_11 and is not registered).
     */
    val MIGRATIONS: Array<Migration> = with(AppDatabase) {
        // Room chains these by version when it opens the file: if the target is 14, a database at
        // version 11 runs MIGRATION_11_12, then MIGRATION_12_13, then MIGRATION_13_14. A step left
        // out of this array leaves no path. With no destructive fallback set, Room then throws on
        // opening such a database instead of upgrading it.
        arrayOf(
            MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4, MIGRATION_4_5, MIGRATION_5_6, MIGRATION_6_7,
            MIGRATION_7_8, MIGRATION_8_9, MIGRATION_9_10, MIGRATION_10_11, MIGRATION_11_12,
            MIGRATION_12_13, MIGRATION_13_14
        )
    }

    @Provides
    @Singleton
    fun provideAppDatabase(@ApplicationContext context: Context): AppDatabase =
        Room.databaseBuilder(context, AppDatabase::class.java, AppDatabase.DATABASE_NAME)
            .addMigrations(*MIGRATIONS)
            .build()

    /**
     * Unscoped: each injection calls this provider again, but always with the same singleton db.
     */
    @Provides
    fun provideAuthUserDao(db: AppDatabase): AuthUserDao = db.authUserDao

    @Provides
    fun provideCategoryDao(db: AppDatabase): CategoryDao = db.categoryDao

    @Provides
    fun provideProductDao(db: AppDatabase): ProductDao = db.productDao

    @Provides
    fun provideBusinessDao(db: AppDatabase): BusinessDao = db.businessDao

    @Provides
    fun provideBusinessSettingsDao(db: AppDatabase): BusinessSettingsDao = db.businessSettingsDao

    @Provides
    fun provideSubscriptionPlanDao(db: AppDatabase): SubscriptionPlanDao = db.subscriptionPlanDao

    @Provides
    fun provideCustomerDao(db: AppDatabase): CustomerDao = db.customerDao

    @Provides
    fun provideSalespersonDao(db: AppDatabase): SalespersonDao = db.salespersonDao

    @Provides
    fun provideStateDao(db: AppDatabase): StateDao = db.stateDao

    @Provides
    fun provideTermsDao(db: AppDatabase): TermsDao = db.termsDao

    @Provides
    fun provideQuotationDao(db: AppDatabase): QuotationDao = db.quotationDao

    @Provides
    fun provideInvoiceDao(db: AppDatabase): InvoiceDao = db.invoiceDao

    @Provides
    fun provideProformaInvoiceDao(db: AppDatabase): ProformaInvoiceDao = db.proformaInvoiceDao

    @Provides
    fun provideSupplierDao(db: AppDatabase): SupplierDao = db.supplierDao

    @Provides
    fun provideInventoryDao(db: AppDatabase): InventoryDao = db.inventoryDao

    @Provides
    fun provideInventoryLocationDao(db: AppDatabase): InventoryLocationDao = db.inventoryLocationDao

    /**
     * Like the other DAO providers, this one only reads a property of db and opens nothing itself.
     */
    @Provides
    fun provideAttachmentDao(db: AppDatabase): AttachmentDao = db.attachmentDao
}
