// Stand-in for the app's REST backend (its maker's server can't be had): products and categories.
package stubs.server

import com.google.gson.JsonObject

private const val PRODUCT = "product"
private const val CATEGORY = "category"

/**
 * product/...: sync (products with their category and stock, and the categories), create (parts +
 * the file part "image"), update (removeImage=1 drops the image), update-image, remove.
 * Creating a product needs the sales-user setting shouldAllowCreateProduct (off unless set);
 * changing one needs canAccessProduct (on unless set). Admins may do all.
 */
internal fun Routes.product() {
    get("product/sync") { call ->
        val products = call.store.table(PRODUCT)
        val categories = call.store.table(CATEGORY)
        ok(jsonOf(
            "add" to jsonOf(
                "categoryList" to categories.changedSince(call.since),
                "productList" to products.changedSince(call.since).map { productView(call, it) },
            ),
            "remove" to jsonOf("productIds" to products.removedSince(call.since), "categoryIds" to categories.removedSince(call.since)),
        ))
    }
    post("product/create") { call ->
        if (!call.allows("shouldAllowCreateProduct", default = false)) return@post refuse("You are not allowed to create products.")
        call.required("name")
        checkCategory(call)?.let { return@post it }
        checkCode(call, null)?.let { return@post it }
        val row = call.store.table(PRODUCT).insert(call.values("id", "removeImage"))
        ok(jsonOf("product" to productView(call, row)), "Product added.")
    }
    post("product/update") { call ->
        if (!call.allows("canAccessProduct", default = true)) return@post refuse("You are not allowed to change products.")
        checkCategory(call)?.let { return@post it }
        checkCode(call, call.id())?.let { return@post it }
        val values = call.values("id", "removeImage")
        if (call.field("removeImage") == "1") values.add("image", null)
        val row = call.store.table(PRODUCT).update(call.id(), values) ?: return@post refuse("This product no longer exists.")
        ok(jsonOf("product" to productView(call, row)), "Product updated.")
    }
    post("product/update-image") { call ->
        if (!call.allows("canAccessProduct", default = true)) return@post refuse("You are not allowed to change products.")
        if ("image" !in call.request.files) return@post refuse("No image was sent.")
        val row = call.store.table(PRODUCT).update(call.id(), call.values("id"))
            ?: return@post refuse("This product no longer exists.")
        ok(jsonOf("product" to productView(call, row)), "Product image updated.")
    }
    post("product/remove") { call ->
        if (!call.allows("canAccessProduct", default = true)) return@post refuse("You are not allowed to change products.")
        call.store.table(PRODUCT).remove(call.id()) ?: return@post refuse("This product no longer exists.")
        call.store.table("inventory").all().filter { it.long("productId") == call.id() }.forEach {
            call.store.table("inventory").remove(it.long("id"))
        }
        ok(jsonOf("productId" to call.id()), "Product removed.")
    }
}

/**
 * category/...: sync (in the product-sync shape: add.categoryList, remove.categoryIds), create
 * (+ "image"), update, update-image, remove-image, remove (refused while products use it).
 */
internal fun Routes.category() {
    sync("category/sync", CATEGORY, "categoryList", "categoryIds")
    post("category/create") { call ->
        if (!call.allows("canAccessProduct", default = true)) return@post refuse("You are not allowed to change categories.")
        call.required("name")
        ok(jsonOf("category" to call.store.table(CATEGORY).insert(call.values("id"))), "Category added.")
    }
    post("category/update") { call -> updateCategory(call, call.values("id"), "Category updated.") }
    post("category/update-image") { call ->
        if ("image" !in call.request.files) return@post refuse("No image was sent.")
        updateCategory(call, call.values("id"), "Category image updated.")
    }
    post("category/remove-image") { call -> updateCategory(call, jsonOf("image" to null), "Category image removed.") }
    post("category/remove") { call ->
        if (!call.allows("canAccessProduct", default = true)) return@post refuse("You are not allowed to change categories.")
        if (call.store.table(PRODUCT).all().any { it.long("categoryId") == call.id() }) {
            return@post refuse("This category still has products. Move or remove them first.")
        }
        call.store.table(CATEGORY).remove(call.id()) ?: return@post refuse("This category no longer exists.")
        ok(jsonOf("categoryId" to call.id()), "Category removed.")
    }
}

private fun updateCategory(call: Call, values: JsonObject, message: String): Reply {
    if (!call.allows("canAccessProduct", default = true)) return refuse("You are not allowed to change categories.")
    val row = call.store.table(CATEGORY).update(call.id(), values) ?: return refuse("This category no longer exists.")
    return ok(jsonOf("category" to row), message)
}

/** A product as ProductData: the row with its category and its stock row (if any). */
internal fun productView(call: Call, product: JsonObject): JsonObject = product.deepCopy().apply {
    add("category", call.store.table(CATEGORY).get(product.long("categoryId")))
    add("inventory", call.store.table("inventory").all().firstOrNull { it.long("productId") == product.long("id") })
}

private fun checkCategory(call: Call): Reply? {
    val categoryId = call.field("categoryId")?.toDoubleOrNull()?.toLong() ?: return null
    return if (call.store.table(CATEGORY).get(categoryId) == null) refuse("This category no longer exists.") else null
}

/** Product codes are unique in the business. */
private fun checkCode(call: Call, productId: Long?): Reply? {
    val code = call.field("code")?.takeIf { it.isNotBlank() } ?: return null
    val other = call.store.table(PRODUCT).all().firstOrNull { it.str("code") == code && it.long("id") != productId }
    return if (other != null) refuse("Another product already has the code $code.") else null
}
