/*
 * Creates and then deletes a category through the screens under Robolectric, against a stub
 * server. CategoryListActivity starts empty. A ManageCategoryActivity built from its add intent
 * picks an image and removes it again, then saves a name and a discount. A second
 * ManageCategoryActivity, built from the row's edit intent, removes the category after a
 * confirmation dialog. Each step is checked on the stub server's category table, in Room through
 * CategoryDao, and on the list once the child's result is handed back. tearDown clears the
 * picker's image system property, a process-wide value, before the server is shut down.
 */
package com.seldavik.quotationpro.ui.category

import android.app.Activity
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.VectorDrawable
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lassi.presentation.picker.MediaPickerActivity
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.await
import com.seldavik.quotationpro.data.local.dao.category.CategoryDao
import com.seldavik.quotationpro.databinding.DialogSheetImagePickerBinding
import com.seldavik.quotationpro.di.AppEntryPoint
import com.seldavik.quotationpro.pickImage
import com.seldavik.quotationpro.pngFile
import dagger.hilt.android.EntryPointAccessors
import java.time.Duration
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.StubServer
import stubs.server.str
import stubs.signin.SignIn

/** ManageCategoryActivity as CategoryListActivity opens it, against the stub server. */
@RunWith(RobolectricTestRunner::class)
class ManageCategoryActivityTest {
    private lateinit var server: StubServer
    /**
     * Used to read Room directly, apart from any screen.
     */
    private lateinit var categoryDao: CategoryDao

    /** Each await round also advances the clock this much, so layout frames run. */
    private val frame = Duration.ofMillis(20)

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        server = StubServer().start()
        SignIn.signIn(app, server)
        val entry = EntryPointAccessors.fromApplication(app, AppEntryPoint::class.java)
        categoryDao = entry.categoryDao()
        // The business settings are cached into Room before any screen is built.
        runBlocking { entry.settingsRepository().fetchBusinessSettingsCache().last() }
    }

    @After
    fun tearDown() {
        System.clearProperty(MediaPickerActivity.IMAGE_PROPERTY)
        server.shutdown()
    }

    /**
     * Only attached child views are read, so rows show up here only after layout. The frame passed
     * to each await lets that layout happen.
     */
    private fun names(list: RecyclerView): List<String> = (0 until list.childCount).map {
        list.getChildAt(it).findViewById<TextView>(R.id.labelCategoryName).text.toString()
    }

    @Test
    fun createsThenDeletesACategoryOnTheServerAndInRoom() {
        val list = Robolectric.buildActivity(
            CategoryListActivity::class.java, CategoryListActivity.getStartIntent(RuntimeEnvironment.getApplication()),
        ).setup().get()
        // The list shows its empty label because the new stub store holds no categories.
        await("the empty list", frame) { list.binding.labelEmptyCategory.visibility == android.view.View.VISIBLE }

        // create
        shadowOf(list).clickMenuItem(R.id.menuAdd)
        val add = shadowOf(list).nextStartedActivityForResult
        val create = Robolectric.buildActivity(ManageCategoryActivity::class.java, add.intent).setup().get()
        // a picked picture previews by its bare path; removed, the add-image drawable shows
        pickImage(create, pngFile(Color.GRAY)) { pickerSheet(create).llPhotosVideo.performClick() }
        // The picked PNG shows as a BitmapDrawable on the category image.
        await("the preview", frame) { create.binding.imgCategory.drawable is BitmapDrawable }
        // pickerSheet opens the sheet again. Remove image brings back the vector add-image
        // drawable.
        pickerSheet(create).llRemoveImage.performClick()
        await("the add-image drawable", frame) { create.binding.imgCategory.drawable is VectorDrawable }
        create.binding.inputCategoryName.setText("Lamps")
        create.binding.inputDiscount.setText("12.5")
        create.binding.btnAddCategory.performClick()
        await("the create", frame) { create.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(create).resultCode)
        val held = server.store.table("category").all().single()
        assertEquals("Lamps", held.str("name"))
        assertEquals(12.5, held.str("discountPercentage")!!.toDouble(), 0.0)
        // Room holds the new category as well as the server.
        assertEquals(listOf("Lamps"), runBlocking { categoryDao.getCategoryList() }.map { it.name })
        shadowOf(list).receiveResult(add.intent, Activity.RESULT_OK, shadowOf(create).resultIntent)
        // The row appears only after the create result is passed back to the list.
        await("the new row", frame) { names(list.binding.rvCategory) == listOf("Lamps") }

        // a row tap opens it for update; remove asks first
        list.binding.rvCategory.getChildAt(0).findViewById<android.view.View>(R.id.llCategory).performClick()
        val edit = shadowOf(list).nextStartedActivityForResult
        val update = Robolectric.buildActivity(ManageCategoryActivity::class.java, edit.intent).setup().get()
        // The update screen opens with the category's name already filled in.
        assertEquals("Lamps", update.binding.inputCategoryName.text.toString())
        update.binding.btnRemoveCategory.performClick()
        // Idling lets the confirmation dialog be shown before getLatestDialog looks for it.
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        await("the removal", frame) { update.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(update).resultCode)
        assertTrue(server.store.table("category").all().isEmpty())
        // The removal also empties Room.
        assertTrue(runBlocking { categoryDao.getCategoryList() }.isEmpty())
        shadowOf(list).receiveResult(edit.intent, Activity.RESULT_OK, shadowOf(update).resultIntent)
        await("the empty list again", frame) { list.binding.labelEmptyCategory.visibility == android.view.View.VISIBLE }
    }

    /**
     * Clicking the image opens the picker sheet, and idling lets its fragment attach. The last
     * fragment in the manager is taken as that sheet. Its data binding is read from the fragment's
     * view, and !! fails the test if the view has none.
     */
    private fun pickerSheet(manage: ManageCategoryActivity): DialogSheetImagePickerBinding {
        manage.binding.imgCategory.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return DataBindingUtil.getBinding(manage.supportFragmentManager.fragments.last().requireView())!!
    }
}
