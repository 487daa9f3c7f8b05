/*
 * Fakes a version-13 database by stripping the signature column from auth_user, reopens it with
 * the app's migrations, and checks that the column is back, empty, with the old row intact.
 */
package com.seldavik.quotationpro.data.local

import android.app.Application
import androidx.room.Room
import com.seldavik.quotationpro.data.model.local.auth.AuthUserEntity
import com.seldavik.quotationpro.di.DatabaseModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MigrationTest {

    @Test
    fun version13DatabaseOpensAt14WithSignatureColumn() {
        val context = RuntimeEnvironment.getApplication()
        val name = "migration-test.db"
        val column = AuthUserEntity.COLUMN_SIGNATURE_IMG
        // Deleting first makes each run start from no file, since the name is fixed.
        context.deleteDatabase(name)

        // A version-13 file: today's schema, with auth_user as it was before MIGRATION_13_14.
        Room.databaseBuilder(context, AppDatabase::class.java, name).build().apply {
            openHelper.writableDatabase.apply {
                // The current create statement is read from sqlite_master so the rebuilt table
                // matches today's schema apart from the one column.
                val createSql = query("SELECT sql FROM sqlite_master WHERE name = 'auth_user'")
                    .use { it.moveToFirst(); it.getString(0) }
                execSQL("DROP TABLE auth_user")
                // The replace must match the column's text in the stored SQL exactly, or the table
                // keeps it.
                execSQL(createSql.replace(", `$column` TEXT", ""))
                execSQL("INSERT INTO auth_user (id, name) VALUES (5, 'Asha')")
                // User version 13 makes the next open run the migrations from 13.
                version = 13
            }
            close()
        }

        // Opening runs the migrations, then Room checks every table against its entity.
        val db = Room.databaseBuilder(context, AppDatabase::class.java, name)
            .addMigrations(*DatabaseModule.MIGRATIONS)
            .build()
        db.openHelper.writableDatabase.apply {
            assertEquals(14, version)
            val columns = query("PRAGMA table_info(auth_user)").use { c ->
                generateSequence { if (c.moveToNext()) c.getString(1) else null }.toList()
            }
            assertTrue(columns.contains(column))
            query("SELECT name, $column FROM auth_user WHERE id = 5").use {
                assertTrue(it.moveToFirst())
                assertEquals("Asha", it.getString(0))
                // The migrated row has no signature, so the new column holds NULL.
                assertTrue(it.isNull(1))
            }
        }
        db.close()
    }
}
