// Stand-in for the app's REST backend (its maker's server can't be had): stock and stock transactions.
package stubs.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser

private const val STOCK = "inventory"
private const val TRANSACTION = "inventory_transaction"
private const val ITEM = "inventory_transaction_item"

/**
 * inventory/sync (stock per product and location), inventory/location/sync, and
 * inventory/transaction/create|update|list|detail|remove. A transaction moves stock at its location
 * (the field locationId, else the first location): inward adds each line's quantity, outward takes
 * it away; editing or removing a transaction moves the difference back. Only admins and inventory
 * managers may record transactions.
 */
internal fun Routes.inventory() {
    sync("inventory/sync", STOCK, "inventoryList", "inventoryIds")
    sync("inventory/location/sync", "inventory_location", "locationList", "locationIds")
    post("inventory/transaction/create") { call ->
        checkTransaction(call)?.let { return@post it }
        val row = call.store.table(TRANSACTION).insert(call.values("id", "transactionItems", "deletedItemsIds").apply {
            addProperty("locationId", location(call))
            addProperty("updatedById", call.user.long("id"))
            addProperty("isEdited", 0)
        })
        transactionAnswer(call, row, storeLines(call, row))
    }
    post("inventory/transaction/update") { call ->
        val transactions = call.store.table(TRANSACTION)
        val old = transactions.get(call.id()) ?: return@post refuse("This transaction no longer exists.")
        checkTransaction(call)?.let { return@post it }
        if (call.field("txnType") != old.str("txnType")) return@post refuse("The type of a transaction cannot change.")
        val items = call.store.table(ITEM)
        call.field("deletedItemsIds")?.split(',')?.mapNotNull { it.trim().toLongOrNull() }?.forEach { itemId ->
            val item = items.get(itemId)?.takeIf { it.long("transactionId") == old.long("id") } ?: return@forEach
            moveStock(call, old, item.long("productId")!!, -quantity(item))
            items.remove(itemId)
        }
        val row = transactions.update(old.long("id"), call.values("id", "transactionItems", "deletedItemsIds", "txnType", "locationId").apply {
            addProperty("updatedById", call.user.long("id"))
            addProperty("isEdited", 1)
        })!!
        transactionAnswer(call, row, storeLines(call, row))
    }
    // The transactions held, newest first, each with its party's and user's names (no lines).
    get("inventory/transaction/list") { call ->
        ok(jsonOf("transactionList" to call.store.table(TRANSACTION).all()
            .sortedWith(compareByDescending<JsonObject> { it.str("txnDate") }.thenByDescending { it.long("id") })
            .map { withNames(call, it) }))
    }
    get("inventory/transaction/detail") { call ->
        val row = call.store.table(TRANSACTION).get(call.request.query["id"]?.toLongOrNull())
            ?: return@get refuse("This transaction no longer exists.")
        val supplier = call.store.table("supplier").get(row.long("supplierId"))
        val customer = call.store.table("customer").get(row.long("customerId"))
        val detail = withNames(call, row).apply {
            add("transactionItems", JsonArray().apply {
                lines(call, row).forEach { item ->
                    add(item.deepCopy().apply {
                        addProperty("productName", call.store.table("product").get(item.long("productId"))?.str("name"))
                    })
                }
            })
        }
        ok(jsonOf("detail" to detail, "supplier" to supplier, "customer" to customer))
    }
    post("inventory/transaction/remove") { call ->
        if (!canRecord(call)) return@post refuse("Only an admin or an inventory manager can record stock.")
        val row = call.store.table(TRANSACTION).get(call.id()) ?: return@post refuse("This transaction no longer exists.")
        lines(call, row).forEach { item ->
            moveStock(call, row, item.long("productId")!!, -quantity(item))
            call.store.table(ITEM).remove(item.long("id"))
        }
        call.store.table(TRANSACTION).remove(row.long("id"))
        ok(jsonOf("transactionId" to row.long("id")), "Transaction removed.")
    }
}

/** A copy of the transaction [row] with the names of its supplier or customer and of the user who saved it. */
private fun withNames(call: Call, row: JsonObject): JsonObject {
    val supplier = call.store.table("supplier").get(row.long("supplierId"))
    val customer = call.store.table("customer").get(row.long("customerId"))
    return row.deepCopy().apply {
        addProperty("supplierName", supplier?.str("name"))
        addProperty("supplierCompanyName", supplier?.str("companyName"))
        addProperty("customerName", customer?.str("name"))
        addProperty("customerCompanyName", customer?.str("companyName"))
        addProperty("salesUserName", call.store.user(row.long("updatedById") ?: 0L)?.str("name"))
    }
}

private fun canRecord(call: Call) = call.isAdmin() || call.user.str("designation") == "inventory_manager"

private fun checkTransaction(call: Call): Reply? {
    if (!canRecord(call)) return refuse("Only an admin or an inventory manager can record stock.")
    if (call.required("txnType") !in listOf("inward", "outward")) return refuse("txnType must be inward or outward.")
    val items = runCatching { JsonParser.parseString(call.required("transactionItems")) }.getOrNull()
    if (items == null || !items.isJsonArray) return refuse("transactionItems must be a JSON array.")
    return null
}

private fun location(call: Call): Long =
    call.field("locationId")?.toLongOrNull() ?: call.store.table("inventory_location").all().first().long("id")!!

private fun lines(call: Call, transaction: JsonObject): List<JsonObject> =
    call.store.table(ITEM).all().filter { it.long("transactionId") == transaction.long("id") }

private fun quantity(item: JsonObject): Double = item.str("quantity")?.toDoubleOrNull() ?: 0.0

/**
 * Stores the sent lines of [transaction] (a line with an id changes that line) and moves the stock;
 * a line whose product does not exist is left out and reported in storeItemsErrors.
 */
private fun storeLines(call: Call, transaction: JsonObject): Pair<List<JsonObject>, JsonArray> {
    val items = call.store.table(ITEM)
    val errors = JsonArray()
    val stored = JsonParser.parseString(call.required("transactionItems")).asJsonArray.mapNotNull { element ->
        val sent = element.asJsonObject
        val productId = sent.long("productId")
        if (call.store.table("product").get(productId) == null) {
            errors.add(jsonOf("productId" to productId, "message" to "This product no longer exists."))
            return@mapNotNull null
        }
        val values = JsonObject().apply {
            addProperty("transactionId", transaction.long("id"))
            addProperty("productId", productId)
            addProperty("quantity", sent.str("quantity")?.toDoubleOrNull() ?: 0.0)
            val fields = sent.get("additionalFields")
            add("additionalFields", if (fields == null || fields.isJsonPrimitive || fields.isJsonNull) fields else toJson(fields.toString()))
            addProperty("txnDate", transaction.str("txnDate"))
            addProperty("txnType", transaction.str("txnType"))
            addProperty("locationId", transaction.long("locationId"))
            addProperty("updatedById", call.user.long("id"))
        }
        val old = items.get(sent.long("id"))?.takeIf { it.long("transactionId") == transaction.long("id") }
        val line = if (old == null) {
            items.insert(values.apply { addProperty("isEdited", 0); addProperty("version", 1) })
        } else {
            val before = quantity(old)
            items.update(old.long("id"), values.apply { addProperty("isEdited", 1); addProperty("version", (old.long("version") ?: 1) + 1) })!!
                .also { moveStock(call, transaction, productId!!, -before) }
        }
        line.addProperty("finalQuantity", moveStock(call, transaction, productId!!, quantity(line)))
        line
    }
    return stored to errors
}

/** Adds [quantity] (taken away for an outward transaction) to the product's stock; gives the new stock. */
private fun moveStock(call: Call, transaction: JsonObject, productId: Long, quantity: Double): Double {
    val stock = call.store.table(STOCK)
    val locationId = transaction.long("locationId")
    val signed = if (transaction.str("txnType") == "outward") -quantity else quantity
    val row = stock.all().firstOrNull { it.long("productId") == productId && it.long("locationId") == locationId }
    val now = (row?.str("quantity")?.toDoubleOrNull() ?: 0.0) + signed
    if (row == null) stock.insert(jsonOf("productId" to productId, "locationId" to locationId, "quantity" to now, "reorderLevel" to 0))
    else stock.update(row.long("id"), jsonOf("quantity" to now))
    return now
}

private fun transactionAnswer(call: Call, transaction: JsonObject, lines: Pair<List<JsonObject>, JsonArray>): Reply = ok(jsonOf(
    "transaction" to transaction,
    "transactionItems" to lines.first,
    "storeItemsErrors" to lines.second,
), "Stock saved.")
