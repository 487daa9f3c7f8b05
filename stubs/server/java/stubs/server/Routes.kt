// Stand-in for the app's REST backend (its maker's server can't be had): the paths it answers.
package stubs.server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.util.UUID

/**
 * Every path the app's Retrofit services name (data/remote), and [SIGN_IN] for the sign-in
 * stand-in. Handlers of one area live in their own file (ProductRoutes, QuotationRoutes,
 * InventoryRoutes); the rest are here.
 */
class Routes(internal val server: StubServer) {
    private val handlers = HashMap<String, (Call) -> Reply>()

    fun find(method: String, path: String): ((Call) -> Reply)? = handlers["$method $path"]

    internal fun get(path: String, handler: (Call) -> Reply) {
        handlers["GET $path"] = handler
    }

    internal fun post(path: String, handler: (Call) -> Reply) {
        handlers["POST $path"] = handler
    }

    /**
     * GET [path]?lastTimestamp=: the rows of [table] added or changed after that stamp under
     * add.[listKey], the ids removed since under remove.[idsKey] (0 = everything).
     */
    internal fun sync(path: String, table: String, listKey: String, idsKey: String, view: Call.(JsonObject) -> JsonElement = { it }) =
        get(path) { call ->
            val rows = call.store.table(table)
            ok(jsonOf(
                "add" to jsonOf(listKey to rows.changedSince(call.since).map { call.view(it) }),
                "remove" to jsonOf(idsKey to rows.removedSince(call.since)),
            ))
        }

    init {
        auth()
        user()
        attachment()
        settings()
        app()
        product()
        category()
        quotation()
        inventory()
        sync("customer/sync", "customer", "customerList", "customerIds")
        terms()
        sync("supplier/sync", "supplier", "supplierList", "supplierIds")
        // Invoices and proforma invoices in one answer; no path here creates either.
        get("invoice/sync") { call ->
            val invoices = call.store.table("invoice")
            val proforma = call.store.table("proforma_invoice")
            ok(jsonOf(
                "add" to jsonOf("invoiceList" to invoices.changedSince(call.since), "proformaInvoiceList" to proforma.changedSince(call.since)),
                "remove" to jsonOf("invoiceIds" to invoices.removedSince(call.since), "proformaInvoiceIds" to proforma.removedSince(call.since)),
            ))
        }
    }

    private fun auth() {
        // The sign-in stand-in's own path (sign-in is not in this program): email + password.
        post(SIGN_IN) { call ->
            val user = call.store.table(Store.USER).all().firstOrNull {
                it.str("email").equals(call.required("email"), ignoreCase = true) && it.str("password") == call.field("password")
            } ?: return@post refuse("The email or password is not correct.")
            val token = UUID.randomUUID().toString()
            call.store.sessions[token] = user.long("id")!!
            ok(authResponse(call, user, token))
        }
    }

    private fun user() {
        get("user/my-profile") { call -> ok(authResponse(call, call.user)) }
        // updateUser (PartMap), updateUserInfo (form), the image variants (id + file parts named by
        // the field they set: profileImage, profilePic, signatureImg). Always the signed-in user.
        post("user/update") { call ->
            val id = call.field("id")?.toDoubleOrNull()?.toLong()
            if (id != null && id != call.user.long("id")) return@post refuse("You can only change your own profile.")
            val values = call.values(*PROTECTED_USER_FIELDS)
            if (!values.has("name") && (values.has("firstName") || values.has("lastName"))) {
                // the name is first and last name when those are what was sent
                val first = values.str("firstName") ?: call.user.str("firstName")
                val last = values.str("lastName") ?: call.user.str("lastName")
                values.addProperty("name", listOfNotNull(first, last).joinToString(" "))
            }
            call.store.table(Store.USER).update(call.user.long("id"), values)
            ok(authResponse(call, call.user), "Profile updated.")
        }
        post("user/remove-image") { call ->
            call.store.table(Store.USER).update(call.user.long("id"), jsonOf("profilePic" to null))
            ok(authResponse(call, call.user), "Image removed.")
        }
        post("user/remove-file") { call ->
            val field = call.required("fieldName")
            if (field !in USER_IMAGE_FIELDS) return@post refuse("$field is not an image of the profile.")
            call.store.table(Store.USER).update(call.user.long("id"), jsonOf(field to null))
            ok(authResponse(call, call.user), "Image removed.")
        }
        post("user/change-password") { call ->
            val password = call.required("password")
            if (password.length < 6) return@post refuse("The password must have at least 6 characters.")
            call.store.table(Store.USER).update(call.user.long("id"), jsonOf("password" to password))
            ok(authResponse(call, call.user), "Password changed.")
        }
        post("user/remove-account") { call ->
            val id = call.user.long("id")
            call.store.table(Store.USER).remove(id)
            call.store.sessions.values.removeAll { it == id }
            ok(jsonOf("user" to null, "token" to null, "businessId" to null), "Your account has been removed.")
        }
    }

    private fun attachment() {
        sync("attachment/sync", "attachment", "attachmentsList", "attachmentsIds")
        // Parts title, type (link/image/pdf), linkUrl for links; a file part sets fileUrl.
        post("attachment/create") { call ->
            if (!call.isAdmin()) return@post refuse("Only an admin can manage attachments.")
            call.required("title")
            val type = call.required("type")
            if (type !in listOf("link", "image", "pdf")) return@post refuse("Unknown attachment type: $type")
            if (type == "link") call.required("linkUrl")
            ok(jsonOf("attachments" to call.store.table("attachment").insert(attachmentValues(call))), "Attachment added.")
        }
        post("attachment/update") { call ->
            if (!call.isAdmin()) return@post refuse("Only an admin can manage attachments.")
            val row = call.store.table("attachment").update(call.id(), attachmentValues(call))
                ?: return@post refuse("This attachment no longer exists.")
            ok(jsonOf("attachments" to row), "Attachment updated.")
        }
        post("attachment/remove") { call ->
            if (!call.isAdmin()) return@post refuse("Only an admin can manage attachments.")
            call.store.table("attachment").remove(call.id()) ?: return@post refuse("This attachment no longer exists.")
            ok(jsonOf("attachment_id" to call.id()), "Attachment removed.")
        }
    }

    private fun attachmentValues(call: Call): JsonObject = call.values("id").apply {
        // every file part (whatever its name) is the attachment's file
        call.request.files.keys.forEach { remove(it) }
        call.request.files.values.firstOrNull()?.let { addProperty("fileUrl", call.server.fileUrl(call.server.keep(it))) }
    }

    /**
     * terms/...: sync, create and update (parts name, type; update also id), remove (form id).
     * Creating a term needs the sales-user setting shouldAllowCreateTerms (off unless set);
     * changing one needs canAccessTerms (on unless set). Admins may do all.
     */
    private fun terms() {
        sync("terms/sync", "terms", "termsList", "termsIds")
        post("terms/create") { call ->
            if (!call.allows("shouldAllowCreateTerms", default = false)) return@post refuse("You are not allowed to add terms.")
            call.required("name")
            ok(jsonOf("terms" to call.store.table("terms").insert(call.values("id"))), "Term added.")
        }
        post("terms/update") { call ->
            if (!call.allows("canAccessTerms", default = true)) return@post refuse("You are not allowed to change terms.")
            call.required("name")
            val row = call.store.table("terms").update(call.id(), call.values("id"))
                ?: return@post refuse("This term no longer exists.")
            ok(jsonOf("terms" to row), "Term updated.")
        }
        post("terms/remove") { call ->
            if (!call.allows("canAccessTerms", default = true)) return@post refuse("You are not allowed to change terms.")
            call.store.table("terms").remove(call.id()) ?: return@post refuse("This term no longer exists.")
            ok(jsonOf("termId" to call.id()), "Term removed.")
        }
    }

    private fun settings() {
        get("settings/business") { call ->
            ok(jsonOf(
                "business" to call.store.business,
                "settings" to call.store.table(Store.SETTING).all(),
                // there is no way to pay here, so no plans are offered
                "subscriptionPlans" to JsonArray(),
            ))
        }
        // group, businessId, settings[<key>]=<value>: sets each key of the group, answers the rows saved.
        post("settings/update") { call ->
            val group = call.required("group")
            if (call.id("businessId") != call.store.businessId()) return@post refuse("This business is not yours.")
            val table = call.store.table(Store.SETTING)
            val saved = call.fields.mapNotNull { (name, value) ->
                val key = SETTING_FIELD.matchEntire(name)?.groupValues?.get(1) ?: return@mapNotNull null
                val row = call.store.setting(group, key)
                if (row == null) table.insert(jsonOf("key" to key, "group" to group, "value" to value))
                else table.update(row.long("id"), jsonOf("value" to value))
            }
            if (saved.isEmpty()) return@post refuse("No settings were sent.")
            ok(jsonOf("business" to call.store.business, "settings" to saved), "Settings saved.")
        }
    }

    private fun app() {
        get("app/settings") { call -> ok(call.store.appSettings) }
        get("state/list") { call -> ok(toJson(call.store.table("state").all())) }
        // One record per deviceId, updated when the same device registers again.
        post("device/register") { call ->
            val devices = call.store.table("device")
            val values = call.values().apply { addProperty("userId", call.user.long("id")) }
            values.addProperty("deviceId", call.required("deviceId"))
            val known = devices.all().firstOrNull { it.str("deviceId") == call.field("deviceId") }
            ok(if (known == null) devices.insert(values) else devices.update(known.long("id"), values))
        }
        // The sales users (designation "sales") of the business.
        get("salesperson/sync") { call ->
            val users = call.store.table(Store.USER)
            val sales = users.changedSince(call.since).filter { it.str("designation") == "sales" }.map { user ->
                jsonOf(
                    "id" to user.long("id"),
                    "name" to user.str("name"),
                    "email" to user.str("email"),
                    "phoneNumber" to user.str("phoneNumber"),
                )
            }
            ok(jsonOf("add" to jsonOf("salespersonList" to sales), "remove" to jsonOf("salespersonIds" to users.removedSince(call.since))))
        }
    }

    companion object {
        const val SIGN_IN = "auth/login"

        /** Fields of a user the user/update path does not change (role, free usage, ...). */
        private val PROTECTED_USER_FIELDS = arrayOf(
            "id", "businessId", "isAdmin", "designation", "password",
            "freeUsageCount", "quotationCount", "invFreeUsageCount", "invoiceCount",
        )
        private val USER_IMAGE_FIELDS = setOf("profileImage", "profilePic", "signatureImg")
        private val SETTING_FIELD = Regex("""settings\[(.+)]""")

        /** The AuthResponse {user, token, businessId}; the user without the password. */
        fun authResponse(call: Call, user: JsonObject, token: String? = call.request.headers["AUTH-TOKEN"]): JsonObject =
            jsonOf(
                "user" to user.deepCopy().apply { remove("password") },
                "token" to token,
                "businessId" to call.store.businessId(),
            )
    }
}

fun Call.isAdmin(): Boolean = user.long("isAdmin") == 1L

/** A sales-user setting of the business (1 = allowed), [default] when it is not set; admins pass. */
fun Call.allows(key: String, default: Boolean): Boolean =
    isAdmin() || (store.setting("sales-user", key)?.str("value")?.toIntOrNull()?.let { it == 1 } ?: default)
