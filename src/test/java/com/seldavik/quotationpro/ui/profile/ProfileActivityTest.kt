/*
 * Drives ProfileActivity under Robolectric against a StubServer signed in as the admin, and checks
 * each profile action in three places: on screen, in the server's store and in the local auth-user
 * table. Every test starts the server and signs in before launching. launch then waits until the
 * loaded user fills the name field, so each action works on a loaded profile. Image tests go
 * through the bottom sheet the activity shows, with the picker activity built by hand and its
 * result fed back. Dialog tests press the positive button of the most recently shown AlertDialog.
 */
package com.seldavik.quotationpro.ui.profile

import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import com.github.gcacace.signaturepad.views.SignaturePad
import com.lassi.presentation.picker.MediaPickerActivity
import com.seldavik.quotationpro.App
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.await
import com.seldavik.quotationpro.data.remote.Status
import com.seldavik.quotationpro.di.AppEntryPoint
import com.seldavik.quotationpro.ui.base.BaseBottomSheet
import dagger.hilt.android.EntryPointAccessors
import java.io.File
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.Routes
import stubs.server.StubServer
import stubs.server.str
import stubs.signin.SignIn

/** ProfileActivity against the stub server, signed in as the admin (user 1, "Asha Rao"). */
@RunWith(RobolectricTestRunner::class)
class ProfileActivityTest {
    /**
     * Started fresh for every test; its store is where the assertions read what the screen sent.
     */
    private lateinit var server: StubServer
    /**
     * Hilt entry point that reaches the auth-user DAO, the repositories and the session manager
     * from outside the activity.
     */
    private lateinit var entry: AppEntryPoint

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        // The server has to be running before signing in, because SignIn is handed it.
        server = StubServer().start()
        SignIn.signIn(app, server)
        entry = EntryPointAccessors.fromApplication(app, AppEntryPoint::class.java)
    }

    @After
    fun tearDown() {
        // Only the logo test sets this property; clearing it after every test keeps a later picker
        // from returning a stale path.
        System.clearProperty(MediaPickerActivity.IMAGE_PROPERTY)
        // App.usersBusinessSettings outlives the activity, so it is emptied here to stop settings
        // loaded in one test from reaching the next.
        App.usersBusinessSettings.clearAllMaps()
        server.shutdown()
    }

    /**
     * Returns null once the user is deleted, which the account-deletion test relies on.
     */
    private fun serverUser() = server.store.user(1)

    private fun launch(): ProfileActivity {
        // setup() runs create, start and resume, so the returned activity is already on screen.
        val activity = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        // The profile arrives asynchronously; waiting for the expected name means the form holds
        // the server's data before a test edits it.
        await("the user") { activity.binding.inputName.text.toString() == "Asha Rao" }
        return activity
    }

    /**
     * Robolectric records each shown dialog; the cast fails the test if the latest one is not an
     * AlertDialog.
     */
    private fun latestAlertDialog(): AlertDialog = ShadowDialog.getLatestDialog() as AlertDialog

    @Test
    fun savesANewNameTheServerThenHolds() {
        val activity = launch()

        activity.binding.inputName.setText("Asha Menon")
        activity.binding.btnSaveChanges.performClick()
        // The header label changes only after the save round trip, so once it shows the new name
        // the server has answered.
        await("the saved name") { activity.binding.labelUserName.text.toString() == "Asha Menon" }

        assertEquals("Asha Menon", serverUser()!!.str("name"))
        // the phone goes back as the picker reads it, with the country's name code
        assertEquals("+919800000001", serverUser()!!.str("phoneNumber"))
        assertEquals("IN", serverUser()!!.str("countryCode"))
        // The new name must also reach the auth user cached in Room, not only the server.
        assertEquals("Asha Menon", runBlocking { entry.authUserDao().getAuthUser() }!!.name)
    }

    @Test
    fun anEmptyNameIsRefused() {
        val activity = launch()

        activity.binding.inputName.setText("")
        activity.binding.btnSaveChanges.performClick()
        // Idling the main looper runs the click handler and the validation posted to it before the
        // assertions read their results.
        shadowOf(Looper.getMainLooper()).idle()

        // The field's error must be exactly the validator's empty-name message.
        assertEquals(UpdateUserInfoFormStateFields.UpdateUserInfoError.emptyName(), activity.binding.inputName.error?.toString())
        // A null result shows that no update request was sent.
        assertNull(activity.binding.viewModel!!.updateUserResult.value)
        assertEquals("Asha Rao", serverUser()!!.str("name"))
    }

    @Test
    fun uploadsALogoTheServerThenServes() {
        // A 400 x 400 solid blue PNG in a temporary file; its size makes the later downscale
        // measurable.
        val image = File.createTempFile("logo", ".png").apply { deleteOnExit() }
        val bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
        image.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Set before launch so the path is in place when the picker activity is created further
        // down.
        System.setProperty(MediaPickerActivity.IMAGE_PROPERTY, image.absolutePath)
        val activity = launch()

        activity.binding.imgUpdateImage.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails the test if no bottom sheet, or more than one, is showing.
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<BaseBottomSheet>().single()
        sheet.requireView().findViewById<View>(R.id.llPhotosVideo).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // the picker stand-in hands back the file the run names
        val pick = shadowOf(activity).nextStartedActivityForResult
        // Creating the picker from the intent the activity started lets it set its result code and
        // data, which are then delivered back as if it had returned.
        val picker = Robolectric.buildActivity(MediaPickerActivity::class.java, pick.intent).create().get()
        shadowOf(activity).receiveResult(pick.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        // the binding hides the upload progress again once the upload is done
        await("the uploaded logo") {
            // Both conditions are needed: the view model has seen success and the binding has
            // reacted to it.
            activity.binding.viewModel!!.updateImageResult.value?.status == Status.SUCCESS && activity.binding.progressLogo.visibility == View.GONE
        }

        val url = serverUser()!!.str("profileImage")!!
        assertEquals(url, runBlocking { entry.authUserDao().getAuthUser() }!!.profileImage)
        // The stored URL is fetched over HTTP, which proves the server serves the file and has not
        // only recorded the URL.
        val served = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use {
            assertEquals(200, it.code)
            it.body!!.bytes()
        }
        val logo = BitmapFactory.decodeByteArray(served, 0, served.size)
        assertNotNull(logo)
        // scaled down to 200 x 200 before the upload
        assertEquals(200, logo.width)
    }

    @Test
    fun theSignatureIsOfferedWhenTheBusinessAllowsItAndUploads() {
        // off until the business's settings are loaded; the data file's business allows signatures
        assertEquals(View.GONE, launch().binding.llSignatureContainer.visibility)
        // Collecting to last() runs the settings fetch to completion before the second launch.
        runBlocking { entry.settingsRepository().fetchBusinessSettingsCache().last() }
        // A second activity is launched so that it reads the now-cached settings when it is
        // created; the first one is not used again.
        val activity = launch()
        assertEquals(View.VISIBLE, activity.binding.llSignatureContainer.visibility)

        activity.binding.imgUpdateSignature.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<BaseBottomSheet>().single()
        val pad = sheet.requireView().findViewById<SignaturePad>(R.id.signaturePad)
        // A down, two moves and an up at (20,10), (60,30), (120,60) and (160,80), since y is x /
        // 2, draw one stroke so the pad is not empty when saved.
        listOf(MotionEvent.ACTION_DOWN to 20f, MotionEvent.ACTION_MOVE to 60f, MotionEvent.ACTION_MOVE to 120f, MotionEvent.ACTION_UP to 160f)
            .forEach { (action, x) -> pad.onTouchEvent(MotionEvent.obtain(0, 0, action, x, x / 2, 0)) }
        sheet.requireView().findViewById<View>(R.id.btnSaveSignature).performClick()
        await("the uploaded signature") { activity.binding.viewModel!!.updateImageResult.value?.status == Status.SUCCESS }

        val url = serverUser()!!.str("signatureImg")
        assertNotNull(url)
        assertEquals(url, runBlocking { entry.authUserDao().getAuthUser() }!!.signatureImg)
    }

    @Test
    fun deletingTheAccountRemovesItAndEndsTheSession() {
        val activity = launch()

        activity.binding.llDeleteAccount.performClick()
        latestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The activity finishes asynchronously, after the delete request has returned.
        await("the screen closing") { activity.isFinishing }

        assertNull(serverUser())
        // After deletion the session manager reports an error status and the cached auth user is
        // gone.
        assertEquals(Status.ERROR, entry.sessionManager().sessionState.value!!.status)
        assertNull(runBlocking { entry.authUserDao().getAuthUser() })
    }

    @Test
    fun changesThePasswordSoTheNewOneSignsIn() {
        val activity = launch()

        activity.binding.llChangePassword.performClick()
        val dialog = latestAlertDialog()
        // the dialog's own view: the new password field
        (dialog.findViewById<FrameLayout>(androidx.appcompat.R.id.custom)!!.getChildAt(0) as EditText).setText("newsecret1")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Waiting on the server's record means the dialog's request has landed before signing in
        // with the new password.
        await("the new password") { serverUser()!!.str("password") == "newsecret1" }

        // A form POST made directly, outside the app, shows that the server itself accepts the new
        // password.
        val signIn = Request.Builder().url(server.baseUrl + Routes.SIGN_IN)
            .post(FormBody.Builder().add("email", SignIn.ADMIN).add("password", "newsecret1").build()).build()
        val body = OkHttpClient().newCall(signIn).execute().use { it.body!!.string() }
        // The body is passed as the failure message, so a rejected sign-in shows the server's
        // reply.
        assertTrue(body, body.contains("\"success\":true"))
    }
}
