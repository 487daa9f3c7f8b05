/*
 * Tests AddQuotationProductModel directly, built from the repositories the Hilt entry point
 * supplies, against a StubServer seeded with a category with a 10 % discount and a product with an
 * image. setUp syncs the products into the local store and waits until business settings have
 * loaded, so every test starts from a model with settings. The model reports its requests as
 * LiveData of Resource; awaitDone runs the main looper until a value has left LOADING. The tests
 * cover image removal, the category's discount cap and form validity when the category is typed
 * first.
 */
package com.seldavik.quotationpro.ui.make_quotation.manage_product

import androidx.lifecycle.LiveData
import com.seldavik.quotationpro.await
import com.seldavik.quotationpro.data.remote.Resource
import com.seldavik.quotationpro.data.remote.Status
import com.seldavik.quotationpro.data.repository.product.ProductRepository
import com.seldavik.quotationpro.di.AppEntryPoint
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.StubServer
import stubs.server.jsonOf
import stubs.server.str
import stubs.signin.SignIn

/** AddQuotationProductModel against the stub server: the image removal, the category-wise discount cap and the form's validity. */
@RunWith(RobolectricTestRunner::class)
class AddQuotationProductModelTest {
    private lateinit var server: StubServer
    private lateinit var productRepository: ProductRepository
    private lateinit var model: AddQuotationProductModel
    private var productId = 0L

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        server = StubServer().start()
        SignIn.signIn(app, server)
        val entry = EntryPointAccessors.fromApplication(app, AppEntryPoint::class.java)
        productRepository = entry.productRepository()
        // The model is constructed by hand rather than through a ViewModelProvider, so no activity
        // is needed.
        model = AddQuotationProductModel(productRepository, entry.settingsRepository())

        val category = server.store.table("category").insert(jsonOf("name" to "Chairs", "discountPercentage" to 10))
        productId = server.store.table("product").insert(
            jsonOf("name" to "Oak chair", "price" to 100, "taxPercentage" to 5, "image" to "oak.jpg", "categoryId" to category["id"]),
        )["id"].asLong
        // Fills the local store, so getProductListCache in the discount test finds the product.
        runBlocking { productRepository.getProductListRemote().last() }
        model.getBusinessSettingsCache()
        // Business settings have to finish loading before any test uses the model.
        assertEquals(Status.SUCCESS, awaitDone(model.businessSettingsMapResult).status)
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun removeProductImageGoesThroughTheImageResult() {
        // The result is reported through updateProductImageResult; its data nests a response whose
        // own data holds the updated product.
        model.removeProductImage(productId)

        val result = awaitDone(model.updateProductImageResult)
        assertEquals(Status.SUCCESS, result.status)
        assertNull(result.data!!.data!!.product!!.image)
        // The server row's image must be cleared as well, not just the returned product.
        assertNull(server.store.table("product").get(productId)!!.str("image"))
    }

    @Test
    fun addQuotationProductCapsTheDiscountAtTheCategoryPercentage() {
        val product = runBlocking { productRepository.getProductListCache().last().data!!.single() }
        // The selected category is the synced one, which carries the 10 % discount that acts as
        // the cap.
        model.selectedCategory = product.category
        model.selectedProduct = product.product
        model.categoryName.value = "Chairs"
        model.productName.value = "Oak chair"
        model.quantity.value = "2"
        model.unitCost.value = "100"
        model.taxPercentage.value = "5"
        // A discount of 15 is above the category's 10.
        model.onDiscountTextChanged("15")

        // The failed add sets discountError to the error built for the cap of 10f, compared by
        // value.
        assertFalse(model.addQuotationProduct())
        assertEquals(
            AddQuotationProductFields.AddQuotationProductError.discountPercentageExceeded(10f),
            model.addQuotationProductFormState.value!!.discountError,
        )

        // A discount equal to the cap is accepted, so the cap is inclusive.
        model.onDiscountTextChanged("10")
        assertTrue(model.addQuotationProduct())
        // A successful add writes the quantity 2 and discount 10 into selectedProduct.
        assertEquals(2.0, model.selectedProduct!!.quantity!!, 0.0)
        assertEquals(10f, model.selectedProduct!!.discountPercentage)
    }

    @Test
    fun aCategoryTypedBeforeTheNameLeavesTheFormInvalid() {
        // No product name and no selected category or product are set before the category text
        // arrives.
        model.quantity.value = "1"
        model.unitCost.value = "100"
        model.onCategoryNameTextChanged("Chairs")

        assertFalse(model.addQuotationProductFormState.value!!.isDataValid)
    }

    /** Runs the main looper until the model's request has left the loading state. */
    private fun <T> awaitDone(liveData: LiveData<Resource<T>>): Resource<T> {
        // Repeats until the value is non-null and no longer LOADING; the return then reads that
        // settled value.
        await("the result") { liveData.value.let { it != null && it.status != Status.LOADING } }
        return liveData.value!!
    }
}
