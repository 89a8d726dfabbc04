/*
 * Room migration that moves the database schema from version 6 to 7 by adding the
 * templated_messages_table table.
 */
package com.renlenor.mybuilder.data.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class AppDatabase_AutoMigration_6_7_Impl extends Migration {
  public AppDatabase_AutoMigration_6_7_Impl() {
    super(6, 7);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    // IF NOT EXISTS leaves an already present table untouched.
    db.execSQL("CREATE TABLE IF NOT EXISTS `templated_messages_table` (`title` TEXT NOT NULL, `subject` TEXT NOT NULL, `message` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
  }
}
