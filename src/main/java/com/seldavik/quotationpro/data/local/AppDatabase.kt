/*
 * Defines the app's Room database: the annotation lists every entity class and the schema version,
 * the abstract class exposes one DAO per data area for Room to implement, and the companion holds
 * the file name and the migrations. Each Migration object covers a single version step, and Room
 * runs the steps in sequence from a device's stored version up to 14, so together they must leave
 * every table exactly as the entities describe it. Most steps only append nullable columns or
 * create new tables, while the 10 to 11 step rebuilds inventory to rename its columns.
 */
package com.seldavik.quotationpro.data.local

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.seldavik.quotationpro.data.local.dao.app.LocalizedStringsDao
import com.seldavik.quotationpro.data.local.dao.attachment.AttachmentDao
import com.seldavik.quotationpro.data.local.dao.auth.AuthTokenDao
import com.seldavik.quotationpro.data.local.dao.auth.AuthUserDao
import com.seldavik.quotationpro.data.local.dao.budget.BudgetDao
import com.seldavik.quotationpro.data.local.dao.business.BusinessCategoryDao
import com.seldavik.quotationpro.data.local.dao.business.BusinessDao
import com.seldavik.quotationpro.data.local.dao.business.BusinessSettingsDao
import com.seldavik.quotationpro.data.local.dao.category.CategoryDao
import com.seldavik.quotationpro.data.local.dao.customer.CustomerDao
import com.seldavik.quotationpro.data.local.dao.delivery_note.DeliveryNoteDao
import com.seldavik.quotationpro.data.local.dao.inventory.InventoryDao
import com.seldavik.quotationpro.data.local.dao.inventory.InventoryLocationDao
import com.seldavik.quotationpro.data.local.dao.invoice.InvoiceDao
import com.seldavik.quotationpro.data.local.dao.notification.NotificationDao
import com.seldavik.quotationpro.data.local.dao.product.ProductDao
import com.seldavik.quotationpro.data.local.dao.proforma_invoice.ProformaInvoiceDao
import com.seldavik.quotationpro.data.local.dao.purchase_order.PurchaseOrderDao
import com.seldavik.quotationpro.data.local.dao.quotation.QuotationDao
import com.seldavik.quotationpro.data.local.dao.region.RegionDao
import com.seldavik.quotationpro.data.local.dao.salesperson.SalespersonDao
import com.seldavik.quotationpro.data.local.dao.settings.SettingsDao
import com.seldavik.quotationpro.data.local.dao.state.StateDao
import com.seldavik.quotationpro.data.local.dao.subscription.SubscriptionPlanDao
import com.seldavik.quotationpro.data.local.dao.subscription.SubscriptionPlanPricingDao
import com.seldavik.quotationpro.data.local.dao.supplier.SupplierDao
import com.seldavik.quotationpro.data.local.dao.terms.TermsDao
import com.seldavik.quotationpro.data.model.local.app.LocalizedStringsEntity
import com.seldavik.quotationpro.data.model.local.attachment.AttachmentEntity
import com.seldavik.quotationpro.data.model.local.auth.AuthTokenEntity
import com.seldavik.quotationpro.data.model.local.auth.AuthUserEntity
import com.seldavik.quotationpro.data.model.local.budget.BudgetEntity
import com.seldavik.quotationpro.data.model.local.business.BusinessCategoryEntity
import com.seldavik.quotationpro.data.model.local.business.BusinessEntity
import com.seldavik.quotationpro.data.model.local.business.BusinessSettingsEntity
import com.seldavik.quotationpro.data.model.local.category.CategoryEntity
import com.seldavik.quotationpro.data.model.local.customer.CustomerEntity
import com.seldavik.quotationpro.data.model.local.delivery_note.DeliveryNoteEntity
import com.seldavik.quotationpro.data.model.local.inventory.InventoryEntity
import com.seldavik.quotationpro.data.model.local.inventory.InventoryLocationEntity
import com.seldavik.quotationpro.data.model.local.invoice.InvoiceEntity
import com.seldavik.quotationpro.data.model.local.notification.NotificationEntity
import com.seldavik.quotationpro.data.model.local.product.ProductEntity
import com.seldavik.quotationpro.data.model.local.proforma_invoice.ProformaInvoiceEntity
import com.seldavik.quotationpro.data.model.local.quotation.QuotationEntity
import com.seldavik.quotationpro.data.model.local.region.RegionEntity
import com.seldavik.quotationpro.data.model.local.salesperson.SalespersonEntity
import com.seldavik.quotationpro.data.model.local.settings.SettingsEntity
import com.seldavik.quotationpro.data.model.local.state.StateEntity
import com.seldavik.quotationpro.data.model.local.subscription.SubscriptionPlanEntity
import com.seldavik.quotationpro.data.model.local.subscription.SubscriptionPlanPricing
import com.seldavik.quotationpro.data.model.local.supplier.SupplierEntity
import com.seldavik.quotationpro.data.model.local.terms.TermsEntity

/**
 * Room checks this version against the one stored in the database file. Raising it needs a
 * Migration ending at the new number, and each listed entity's table, as left by the migrations,
 * must match that entity's columns, types, nullability and indices, or opening fails. With
 * exportSchema = false, no schema JSON is written for these versions.
 */
@Database(
    entities = [AuthTokenEntity::class, AuthUserEntity::class, CategoryEntity::class,
        ProductEntity::class, BusinessEntity::class, BusinessSettingsEntity::class,
        SubscriptionPlanPricing::class, SubscriptionPlanEntity::class,
        LocalizedStringsEntity::class, CustomerEntity::class, SalespersonEntity::class,
        SettingsEntity::class, RegionEntity::class, StateEntity::class,
        BusinessCategoryEntity::class, TermsEntity::class, QuotationEntity::class,
        InvoiceEntity::class, ProformaInvoiceEntity::class,NotificationEntity::class,
        BudgetEntity::class, DeliveryNoteEntity::class,SupplierEntity::class,
        InventoryEntity::class, InventoryLocationEntity::class,AttachmentEntity::class
    ],
    version = 14,
    exportSchema = false
)
/**
 * Room generates the concrete subclass and every DAO getter below at build time, so DAOs are only
 * reachable through a built instance of that generated class.
 */
abstract class AppDatabase: RoomDatabase() {
    abstract val authTokenDao: AuthTokenDao
    abstract val authUserDao: AuthUserDao
    abstract val categoryDao: CategoryDao
    abstract val productDao: ProductDao
    abstract val businessDao: BusinessDao
    abstract val businessSettingsDao: BusinessSettingsDao
    abstract val subscriptionPlanPricingDao: SubscriptionPlanPricingDao
    abstract val subscriptionPlanDao: SubscriptionPlanDao
    abstract val localizedStringsDao: LocalizedStringsDao
    abstract val customerDao: CustomerDao
    abstract val salespersonDao: SalespersonDao
    abstract val settingsDao: SettingsDao
    abstract val regionDao: RegionDao
    abstract val stateDao: StateDao
    abstract val businessCategoryDao: BusinessCategoryDao
    abstract val termsDao: TermsDao
    abstract val quotationDao: QuotationDao
    abstract val invoiceDao: InvoiceDao
    abstract val proformaInvoiceDao: ProformaInvoiceDao
    abstract val notificationDao: NotificationDao
    abstract val budgetDao: BudgetDao
    abstract val purchaseOrderDao: PurchaseOrderDao
    abstract val deliveryNoteDao: DeliveryNoteDao
    abstract val supplierDao: SupplierDao
    abstract val inventoryDao: InventoryDao
    abstract val inventoryLocationDao: InventoryLocationDao
    abstract val attachmentDao: AttachmentDao

    companion object {
        /**
         * Room opens a file with this name in the app's databases directory when it is passed to
         * the database builder.
         */
        const val DATABASE_NAME = "app_db"

        /**
         * Rows already in business and quotation get NULL in each new column, because ALTER TABLE
         * ADD COLUMN with DEFAULT NULL fills existing rows with the default. The matching entity
         * fields therefore have to be nullable for Room's schema check to pass.
         */
        val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // adding columns to the existing `business` table for purchase order
                database.execSQL("ALTER TABLE business ADD COLUMN po_prefix TEXT DEFAULT NULL")
                database.execSQL("ALTER TABLE business ADD COLUMN po_number INTEGER DEFAULT NULL")
                database.execSQL("ALTER TABLE business ADD COLUMN po_template_id INTEGER DEFAULT NULL")

                // adding columns to the existing `quotation` table for purchase order
                database.execSQL("ALTER TABLE quotation ADD COLUMN is_purchase_order INTEGER DEFAULT NULL")
            }
        }

        val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Removes every purchase_order row without copying it; IF EXISTS lets the upgrade
                // go on when the table is absent at version 2.
                database.execSQL("DROP TABLE IF EXISTS purchase_order")
                // Invoices already stored read back with NULL in is_proforma_invoice, not 0, so
                // code reading this flag sees null for every invoice saved before version 3.
                database.execSQL("ALTER TABLE invoice ADD COLUMN is_proforma_invoice INTEGER DEFAULT NULL")
            }
        }

        /**
         * Adds the proforma invoice numbering columns to business in the same prefix, number and
         * template id pattern as the purchase order columns from the 1 to 2 step.
         */
        val MIGRATION_3_4 = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // adding columns to the existing `business` table for proforma invoice
                database.execSQL("ALTER TABLE business ADD COLUMN pi_prefix TEXT DEFAULT NULL")
                database.execSQL("ALTER TABLE business ADD COLUMN pi_number INTEGER DEFAULT NULL")
                database.execSQL("ALTER TABLE business ADD COLUMN pi_template_id INTEGER DEFAULT NULL")
            }
        }

        /**
         * Both flags are INTEGER because SQLite has no boolean type and Room stores Boolean as 0
         * or 1. A quotation saved at version 4 reads back with NULL for each after the upgrade.
         */
        val MIGRATION_4_5 = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // adding columns to the existing `quotation` table for is_lumpsum_amount
                database.execSQL("ALTER TABLE quotation ADD COLUMN is_lumpsum_amount INTEGER DEFAULT NULL")
                // adding columns to the existing `quotation` table for is_template
                database.execSQL("ALTER TABLE quotation ADD COLUMN is_template INTEGER DEFAULT NULL")
            }
        }

        /**
         * All ten statements run inside this one migration, and SQLiteOpenHelper runs an upgrade
         * inside a transaction, so a failure in any ALTER leaves the database at version 5 instead
         * of half-changed.
         */
        val MIGRATION_5_6 = object : Migration(5, 6) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // adding is_quotation to quotation
                db.execSQL("ALTER TABLE quotation ADD COLUMN is_quotation INTEGER DEFAULT NULL")
                // adding is_budget to quotation
                db.execSQL("ALTER TABLE quotation ADD COLUMN is_budget INTEGER DEFAULT NULL")


                // adding is_invoice to invoice
                db.execSQL("ALTER TABLE invoice ADD COLUMN is_invoice INTEGER DEFAULT NULL")
                // adding is_delivery_note to invoice
                db.execSQL("ALTER TABLE invoice ADD COLUMN is_delivery_note INTEGER DEFAULT NULL")

                // adding columns to the existing `business` table for delivery note
                db.execSQL("ALTER TABLE business ADD COLUMN dn_prefix TEXT DEFAULT NULL")
                db.execSQL("ALTER TABLE business ADD COLUMN dn_number INTEGER DEFAULT NULL")
                db.execSQL("ALTER TABLE business ADD COLUMN dn_template_id INTEGER DEFAULT NULL")

                // adding columns to the existing `business` table for budget
                db.execSQL("ALTER TABLE business ADD COLUMN budget_prefix TEXT DEFAULT NULL")
                db.execSQL("ALTER TABLE business ADD COLUMN budget_number INTEGER DEFAULT NULL")
                db.execSQL("ALTER TABLE business ADD COLUMN budget_template_id INTEGER DEFAULT NULL")
            }
        }

        /**
         * Both names are stored as text on the quotation row itself, and quotations that existed
         * at version 6 get NULL for both.
         */
        val MIGRATION_6_7 = object : Migration(6, 7) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE quotation ADD COLUMN reference_name TEXT DEFAULT NULL")
                database.execSQL("ALTER TABLE quotation ADD COLUMN sales_person_name TEXT DEFAULT NULL")
            }
        }

        /**
         * Creates supplier with supplier_id as the only NOT NULL column. Room compares every
         * column name, type and nullability here with SupplierEntity, so a field added there needs
         * the same column in a later migration. IF NOT EXISTS keeps the step from failing if the
         * table is already present.
         */
        val MIGRATION_7_8 = object : Migration(7, 8) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Create 'supplier' table
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS supplier (supplier_id INTEGER NOT NULL PRIMARY KEY, supplier_email TEXT, supplier_name TEXT, supplier_phone_number TEXT, supplier_address_line1 TEXT, supplier_address_line2 TEXT, supplier_address_line3 TEXT, supplier_profile_pic TEXT, supplier_company_name TEXT, supplier_tax_number TEXT, supplier_pan_number TEXT, supplier_status TEXT, supplier_state_code TEXT, supplier_other_info TEXT, supplier_delivery_address TEXT, supplier_added_by INTEGER, supplier_is_deleted INTEGER, supplier_created_at INTEGER, supplier_updated_at INTEGER, supplier_deleted_at INTEGER)"
                )
            }
        }

        /**
         * Both tables start with unprefixed column names such as id and quantity. The 10 to 11
         * step depends on exactly these names when it copies inventory rows.
         */
        val MIGRATION_8_9 = object : Migration(8, 9) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Create 'inventory' table
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS inventory (id INTEGER NOT NULL PRIMARY KEY, product_id INTEGER, location_id INTEGER, quantity REAL, reorder_level INTEGER, created_at INTEGER, updated_at INTEGER)"
                )

                // Create 'inventory_location' table
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS inventory_location (id INTEGER NOT NULL PRIMARY KEY, business_id INTEGER, name TEXT, created_at INTEGER, updated_at INTEGER)"
                )
            }
        }

        /**
         * Marks categories and products with a flag whose value is NULL for every row that existed
         * at version 9.
         */
        val MIGRATION_9_10 = object : Migration(9, 10) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE category ADD COLUMN category_is_only_for_inventory INTEGER DEFAULT NULL")
                database.execSQL("ALTER TABLE product ADD COLUMN is_only_for_inventory INTEGER DEFAULT NULL")

            }
        }

        /**
         * SQLite's ALTER TABLE cannot rename a column on older Android versions, so the table is
         * rebuilt in four steps: create a copy with the prefixed names, copy the rows, drop the
         * old table, then rename the copy.
         */
        val MIGRATION_10_11 = object : Migration(10, 11) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS inventory_new (inventory_id INTEGER PRIMARY KEY NOT NULL, inventory_product_id INTEGER, inventory_location_id INTEGER, inventory_quantity REAL, inventory_reorder_level INTEGER, inventory_created_at INTEGER, inventory_updated_at INTEGER)"
                )

                // The INSERT and SELECT lists are matched by position, so id lands in
                // inventory_id, product_id in inventory_product_id, and so on. For example, a row
                // with id 5, product_id 2 and quantity 3.0 becomes inventory_id 5,
                // inventory_product_id 2 and inventory_quantity 3.0. Reordering either list alone
                // would put values in the wrong columns.
                database.execSQL(
                    "INSERT INTO inventory_new (inventory_id, inventory_product_id, inventory_location_id, inventory_quantity, inventory_reorder_level, inventory_created_at, inventory_updated_at) SELECT id, product_id, location_id, quantity, reorder_level, created_at, updated_at FROM inventory"
                )

                // The old table has to be dropped before the rename, since inventory_new cannot
                // take the name inventory while that table still exists.
                database.execSQL("DROP TABLE inventory")
                // After the rename the table is called inventory again, matching the entity's
                // table name, but now with the inventory_ prefixed columns.
                database.execSQL("ALTER TABLE inventory_new RENAME TO inventory")
            }
        }

        // Variant of MIGRATION_10_11 using quoted identifiers
        val MIGRATION_10_11_OLD = object : Migration(10, 11) {
            // Performs the same create, copy, drop and rename sequence as MIGRATION_10_11. The
            // backticks only quote identifiers, and the INSERT and SELECT column lists are matched
            // by position in the same way.
            override fun migrate(database: SupportSQLiteDatabase) {
                // Step 1: Create new table with correct column names
                database.execSQL(
                    """
            CREATE TABLE IF NOT EXISTS `inventory_new` (
                `inventory_id` INTEGER PRIMARY KEY NOT NULL, 
                `inventory_product_id` INTEGER, 
                `inventory_location_id` INTEGER, 
                `inventory_quantity` REAL, 
                `inventory_reorder_level` INTEGER, 
                `inventory_created_at` INTEGER, 
                `inventory_updated_at` INTEGER
            )
            """
                )

                // Step 2: Copy data from the old table to the new table
                database.execSQL(
                    """
            INSERT INTO `inventory_new` (
                `inventory_id`, 
                `inventory_product_id`, 
                `inventory_location_id`, 
                `inventory_quantity`, 
                `inventory_reorder_level`, 
                `inventory_created_at`, 
                `inventory_updated_at`
            )
            SELECT `id`, 
                   `product_id`, 
                   `location_id`, 
                   `quantity`, 
                   `reorder_level`, 
                   `created_at`, 
                   `updated_at`
            FROM `inventory`
            """
                )

                // Step 3: Drop the old table
                database.execSQL("DROP TABLE `inventory`")

                // Step 4: Rename the new table to the old table's name
                database.execSQL("ALTER TABLE `inventory_new` RENAME TO `inventory`")
            }
        }


        /**
         * Creates the attachments table, with id as the NOT NULL primary key and every other
         * column nullable. Existing databases hold no attachment rows, so no copy step is needed.
         * Room's schema check compares index names too, so the index created next must keep the
         * index_table_column form that Room generates.
         */
        val MIGRATION_11_12 = object : Migration(11, 12) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS attachment (id INTEGER NOT NULL PRIMARY KEY, business_id INTEGER, title TEXT, type TEXT, link_url TEXT, file_url TEXT, is_deleted INTEGER, created_at INTEGER, updated_at INTEGER, deleted_at INTEGER)"
                )
                // AttachmentEntity declares an index on id
                database.execSQL("CREATE INDEX IF NOT EXISTS index_attachment_id ON attachment (id)")
            }
        }

        /**
         * REAL matches a floating-point field. Existing categories get NULL, not 0, for the
         * discount percentage.
         */
        val MIGRATION_12_13 = object : Migration(12, 13) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // Add category_discount_percentage column to category table
                db.execSQL("ALTER TABLE category ADD COLUMN category_discount_percentage REAL DEFAULT NULL")
            }
        }

        /**
         * Stored users read back with NULL for signature_img after this step, which is the last in
         * the chain ending at version 14.
         */
        val MIGRATION_13_14 = object : Migration(13, 14) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "ALTER TABLE auth_user ADD COLUMN signature_img TEXT DEFAULT NULL"
                )
            }
        }

    }

}
