/*
 * Hilt module that tells Dagger which implementation to supply wherever one of the repository
 * interfaces is injected. Each abstract method maps one interface to one implementation class, so
 * callers depend only on the interface. Dagger generates the code for these methods, so they have
 * no bodies and are never called directly. Because the module is installed in SingletonComponent,
 * the bindings can be reached from every Hilt component in the app. Any class Dagger builds that
 * asks for one of these interfaces receives the bound implementation.
 */
package com.seldavik.quotationpro.di

import com.seldavik.quotationpro.data.repository.app.AppRepository
import com.seldavik.quotationpro.data.repository.app.AppRepositoryImpl
import com.seldavik.quotationpro.data.repository.attachment.AttachmentRepository
import com.seldavik.quotationpro.data.repository.attachment.AttachmentRepositoryImpl
import com.seldavik.quotationpro.data.repository.category.CategoryRepository
import com.seldavik.quotationpro.data.repository.category.CategoryRepositoryImpl
import com.seldavik.quotationpro.data.repository.customer.CustomerRepository
import com.seldavik.quotationpro.data.repository.customer.CustomerRepositoryImpl
import com.seldavik.quotationpro.data.repository.inventory.InventoryRepository
import com.seldavik.quotationpro.data.repository.inventory.InventoryRepositoryImpl
import com.seldavik.quotationpro.data.repository.invoice.InvoiceRepository
import com.seldavik.quotationpro.data.repository.invoice.InvoiceRepositoryImpl
import com.seldavik.quotationpro.data.repository.product.ProductRepository
import com.seldavik.quotationpro.data.repository.product.ProductRepositoryImpl
import com.seldavik.quotationpro.data.repository.profile.ProfileRepository
import com.seldavik.quotationpro.data.repository.profile.ProfileRepositoryImpl
import com.seldavik.quotationpro.data.repository.quotation.QuotationRepository
import com.seldavik.quotationpro.data.repository.quotation.QuotationRepositoryImpl
import com.seldavik.quotationpro.data.repository.salesperson.SalespersonRepository
import com.seldavik.quotationpro.data.repository.salesperson.SalespersonRepositoryImpl
import com.seldavik.quotationpro.data.repository.settings.SettingsRepository
import com.seldavik.quotationpro.data.repository.settings.SettingsRepositoryImpl
import com.seldavik.quotationpro.data.repository.supplier.SupplierRepository
import com.seldavik.quotationpro.data.repository.supplier.SupplierRepositoryImpl
import com.seldavik.quotationpro.data.repository.terms.TermsRepository
import com.seldavik.quotationpro.data.repository.terms.TermsRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class RepositoryModule {

    /**
     * Supplying an implementation that does not implement the returned interface fails at compile
     * time. Binding the same interface twice in this component fails at compile time too.
     */
    @Binds
    abstract fun bindAppRepository(impl: AppRepositoryImpl): AppRepository

    @Binds
    abstract fun bindAttachmentRepository(impl: AttachmentRepositoryImpl): AttachmentRepository

    @Binds
    abstract fun bindCategoryRepository(impl: CategoryRepositoryImpl): CategoryRepository

    @Binds
    abstract fun bindCustomerRepository(impl: CustomerRepositoryImpl): CustomerRepository

    @Binds
    abstract fun bindInventoryRepository(impl: InventoryRepositoryImpl): InventoryRepository

    @Binds
    abstract fun bindInvoiceRepository(impl: InvoiceRepositoryImpl): InvoiceRepository

    @Binds
    abstract fun bindProductRepository(impl: ProductRepositoryImpl): ProductRepository

    @Binds
    abstract fun bindProfileRepository(impl: ProfileRepositoryImpl): ProfileRepository

    @Binds
    abstract fun bindQuotationRepository(impl: QuotationRepositoryImpl): QuotationRepository

    @Binds
    abstract fun bindSalespersonRepository(impl: SalespersonRepositoryImpl): SalespersonRepository

    @Binds
    abstract fun bindSettingsRepository(impl: SettingsRepositoryImpl): SettingsRepository

    @Binds
    abstract fun bindSupplierRepository(impl: SupplierRepositoryImpl): SupplierRepository

    @Binds
    abstract fun bindTermsRepository(impl: TermsRepositoryImpl): TermsRepository
}
