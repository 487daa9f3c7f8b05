// Stand-in for the app's REST backend (its maker's server can't be had): quotations and templates.
package stubs.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser

private const val QUOTATION = "quotation"
private const val ITEM = "quotation_item"

/**
 * quotation/create, quotation/update (form fields as MakeQuotationViewModel sends them;
 * quotationItems is a JSON array), quotation/sync and quotation/detail (query id). Answers the
 * stored quotation with its items and customer. Each save renders the quotation as a PDF, served
 * under its pdfFileName at the row's pdfFileUrl.
 *
 * Free usage: each create counts against the user's freeUsageCount (quotationCount goes up by
 * one); once quotationCount has reached it, a create is refused. There is no subscription or way
 * to pay here, so isSkipSubscriptionVerification cannot waive that check: it is stored, not obeyed.
 */
internal fun Routes.quotation() {
    sync("quotation/sync", QUOTATION, "quotationList", "quotationIds") { quotationView(this, it) }
    post("quotation/create") { call ->
        if (!call.allows("canMakeQuotation", default = true)) return@post refuse("You are not allowed to make quotations.")
        val users = call.store.table(Store.USER)
        val used = call.user.long("quotationCount") ?: 0L
        val free = call.user.long("freeUsageCount") ?: 0L
        if (used >= free) {
            return@post refuse("You have used all $free free quotations of your account. Upgrade your plan to make more quotations.")
        }
        checkQuotation(call)?.let { return@post it }
        val row = call.store.table(QUOTATION).insert(call.values("id", "quotationItems").apply {
            addProperty("status", "new")
            addProperty("assignedToId", call.user.long("id"))
        })
        val id = row.long("id")!!
        val number = "QT-%04d".format(id)
        val template = call.store.setting("quotation", "pdf_name_template")?.str("value") ?: "{number}.pdf"
        call.store.table(QUOTATION).update(id, jsonOf("quotationNumber" to number, "pdfFileName" to template.replace("{number}", number)))
        storeItems(call, id)
        storePdf(call, id)
        users.update(call.user.long("id"), jsonOf("quotationCount" to used + 1))
        ok(jsonOf("quotation" to quotationView(call, row)), "Quotation saved.")
    }
    post("quotation/update") { call ->
        if (!call.allows("canMakeQuotation", default = true)) return@post refuse("You are not allowed to make quotations.")
        val id = call.id()
        if (call.store.table(QUOTATION).get(id) == null) return@post refuse("This quotation no longer exists.")
        checkQuotation(call)?.let { return@post it }
        val row = call.store.table(QUOTATION).update(id, call.values("id", "quotationItems"))!!
        if (call.field("quotationItems") != null) storeItems(call, id)
        storePdf(call, id)
        ok(jsonOf("quotation" to quotationView(call, row)), "Quotation updated.")
    }
    get("quotation/detail") { call ->
        val id = call.request.query["id"]?.toDoubleOrNull()?.toLong() ?: throw BadRequest("id is required")
        val row = call.store.table(QUOTATION).get(id) ?: return@get refuse("This quotation no longer exists.")
        ok(jsonOf("quotation" to quotationView(call, row)))
    }
}

private fun checkQuotation(call: Call): Reply? {
    val customerId = call.field("customerId")?.toDoubleOrNull()?.toLong()
    if (customerId != null && call.store.table("customer").get(customerId) == null) return refuse("This customer no longer exists.")
    val items = call.field("quotationItems") ?: return null
    val parsed = runCatching { JsonParser.parseString(items) }.getOrNull()
    return if (parsed == null || !parsed.isJsonArray) refuse("quotationItems must be a JSON array.") else null
}

/** Replaces the quotation's lines by the sent quotationItems (each gets an id). */
private fun storeItems(call: Call, quotationId: Long) {
    val items = call.store.table(ITEM)
    items.all().filter { it.long("quotationId") == quotationId }.forEach { items.remove(it.long("id")) }
    JsonParser.parseString(call.field("quotationItems") ?: "[]").asJsonArray.forEach { item ->
        items.insert(JsonObject().apply {
            item.asJsonObject.entrySet().forEach { (k, v) ->
                // nested JSON (additionalFields) is kept as the text the app reads back
                if (k != "id") add(k, if (v.isJsonPrimitive || v.isJsonNull) v else toJson(v.toString()))
            }
            addProperty("quotationId", quotationId)
        })
    }
}

/** A quotation as QuotationDetail.Quotation: the row with its lines and its customer. */
private fun quotationView(call: Call, quotation: JsonObject): JsonObject = quotation.deepCopy().apply {
    val id = quotation.long("id")
    add("quotationItems", JsonArray().apply {
        call.store.table(ITEM).all().filter { it.long("quotationId") == id }.forEach { add(it) }
    })
    val customer = call.store.table("customer").get(quotation.long("customerId"))
    add("customer", customer)
    addProperty("customer_name", customer?.str("name"))
}

/** Renders the stored quotation as a one-page PDF, kept as a file; the row gets its pdfFileUrl. */
private fun storePdf(call: Call, quotationId: Long) {
    val quotation = quotationView(call, call.store.table(QUOTATION).get(quotationId)!!)
    val lines = mutableListOf(
        "Quotation ${quotation.str("quotationNumber").orEmpty()}",
        "Date: ${quotation.str("quotationDate").orEmpty()}",
        "Customer: ${quotation.str("customer_name").orEmpty()}",
        "",
    )
    quotation.getAsJsonArray("quotationItems").map { it.asJsonObject }.forEach { item ->
        lines += if (item.long("isSection") == 1L) {
            item.str("description").orEmpty()
        } else {
            val name = call.store.table("product").get(item.long("productId"))?.str("name")
            "${name ?: item.str("description").orEmpty()}: ${item.str("quantity")} x ${item.str("price")} = ${item.str("totalAmount")}"
        }
    }
    lines += listOf("", "Total: ${quotation.str("totalAmount").orEmpty()}")
    val name = quotation.str("pdfFileName") ?: "quotation-$quotationId.pdf"
    val file = call.server.keep(Upload(name, "application/pdf", pdf(lines)))
    call.store.table(QUOTATION).update(quotationId, jsonOf("pdfFileUrl" to call.server.fileUrl(file)))
}

/** A one-page A4 PDF showing [lines] top down in Helvetica (characters outside ASCII as '?'). */
private fun pdf(lines: List<String>): ByteArray {
    val text = lines.joinToString(" ") { line ->
        val ascii = line.map { if (it.code in 32..126) it else '?' }.joinToString("")
        "(${ascii.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")}) Tj T*"
    }
    val content = "BT /F1 11 Tf 16 TL 50 790 Td $text ET"
    val objects = listOf(
        "<< /Type /Catalog /Pages 2 0 R >>",
        "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
        "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
        "<< /Length ${content.length} >>\nstream\n$content\nendstream",
        "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
    )
    val out = StringBuilder("%PDF-1.4\n")
    val offsets = objects.mapIndexed { i, body -> out.length.also { out.append("${i + 1} 0 obj\n$body\nendobj\n") } }
    val xref = out.length
    out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
    offsets.forEach { out.append("%010d 00000 n \n".format(it)) }
    out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
    return out.toString().toByteArray(Charsets.US_ASCII)
}
