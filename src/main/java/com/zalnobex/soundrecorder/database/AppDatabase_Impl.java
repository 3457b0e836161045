/*
 * Builds the Room-backed SQLite database for two tables, saved_recordings and
 * scheduled_recordings. createOpenHelper puts table creation, open-time setup and post-migration
 * schema checks into a RoomOpenHelper delegate, then hands that callback to the configured
 * open-helper factory. createInvalidationTracker watches the same two tables so observers hear of
 * writes, and recordingsDao lazily builds one shared DAO bound to this database.
 */
package com.zalnobex.soundrecorder.database;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings("unchecked")
public class AppDatabase_Impl extends AppDatabase {
  /**
   * Volatile so that the unlocked read in recordingsDao sees a fully built DAO that another thread
   * published.
   */
  private volatile RecordingsDao _recordingsDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate version 1 is the schema version. The hash passed after the delegate is the expected
    // identity, which Room checks against the one stored in room_master_table when the database
    // opens.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `saved_recordings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `recording_name` TEXT NOT NULL, `file_path` TEXT NOT NULL, `length` INTEGER NOT NULL, `time_added` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `scheduled_recordings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `start_time` INTEGER NOT NULL, `end_time` INTEGER NOT NULL)");
        // These index names and columns must match what validateMigration expects, or a migrated
        // database fails that check.
        _db.execSQL("CREATE  INDEX `index_scheduled_recordings_start_time` ON `scheduled_recordings` (`start_time`)");
        _db.execSQL("CREATE  INDEX `index_scheduled_recordings_start_time_end_time` ON `scheduled_recordings` (`start_time`, `end_time`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the identity hash. It is the same string given to RoomOpenHelper below, so
        // changing one without the other makes the stored and expected hashes disagree.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"e4574ba0bfc719290ef831789eadaf9d\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the entity tables are dropped, and SQLite removes their indexes with them.
        // room_master_table is left in place.
        _db.execSQL("DROP TABLE IF EXISTS `saved_recordings`");
        _db.execSQL("DROP TABLE IF EXISTS `scheduled_recordings`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // The guard covers the case where no callbacks list exists. Callbacks run in list order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored before the tracker is initialised and before user callbacks
        // run, so both can use the database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Expected schema for saved_recordings. The last Column argument is the primary-key
        // position, so id with 1 is the only key column and the others with 0 are not keys.
        final HashMap<String, TableInfo.Column> _columnsSavedRecordings = new HashMap<String, TableInfo.Column>(5);
        _columnsSavedRecordings.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsSavedRecordings.put("recording_name", new TableInfo.Column("recording_name", "TEXT", true, 0));
        _columnsSavedRecordings.put("file_path", new TableInfo.Column("file_path", "TEXT", true, 0));
        _columnsSavedRecordings.put("length", new TableInfo.Column("length", "INTEGER", true, 0));
        _columnsSavedRecordings.put("time_added", new TableInfo.Column("time_added", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSavedRecordings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSavedRecordings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSavedRecordings = new TableInfo("saved_recordings", _columnsSavedRecordings, _foreignKeysSavedRecordings, _indicesSavedRecordings);
        // Reads the table's actual shape from the migrated file. Any difference in columns, types,
        // nullability, keys or indexes makes equals false, and the message reports both versions.
        final TableInfo _existingSavedRecordings = TableInfo.read(_db, "saved_recordings");
        if (! _infoSavedRecordings.equals(_existingSavedRecordings)) {
          throw new IllegalStateException("Migration didn't properly handle saved_recordings(com.zalnobex.soundrecorder.database.Recording).\n"
                  + " Expected:\n" + _infoSavedRecordings + "\n"
                  + " Found:\n" + _existingSavedRecordings);
        }
        final HashMap<String, TableInfo.Column> _columnsScheduledRecordings = new HashMap<String, TableInfo.Column>(3);
        _columnsScheduledRecordings.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsScheduledRecordings.put("start_time", new TableInfo.Column("start_time", "INTEGER", true, 0));
        _columnsScheduledRecordings.put("end_time", new TableInfo.Column("end_time", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysScheduledRecordings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesScheduledRecordings = new HashSet<TableInfo.Index>(2);
        // The false flag marks the index as non-unique. Column lists are ordered, so the second
        // index must list start_time before end_time.
        _indicesScheduledRecordings.add(new TableInfo.Index("index_scheduled_recordings_start_time", false, Arrays.asList("start_time")));
        _indicesScheduledRecordings.add(new TableInfo.Index("index_scheduled_recordings_start_time_end_time", false, Arrays.asList("start_time", "end_time")));
        final TableInfo _infoScheduledRecordings = new TableInfo("scheduled_recordings", _columnsScheduledRecordings, _foreignKeysScheduledRecordings, _indicesScheduledRecordings);
        final TableInfo _existingScheduledRecordings = TableInfo.read(_db, "scheduled_recordings");
        if (! _infoScheduledRecordings.equals(_existingScheduledRecordings)) {
          throw new IllegalStateException("Migration didn't properly handle scheduled_recordings(com.zalnobex.soundrecorder.database.ScheduledRecording).\n"
                  + " Expected:\n" + _infoScheduledRecordings + "\n"
                  + " Found:\n" + _existingScheduledRecordings);
        }
      }
    }, "e4574ba0bfc719290ef831789eadaf9d");
    // The open callback carries all the schema logic, while the factory only supplies the SQLite
    // helper opened under configuration.name.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // These table names must match the created tables so that writes to either one notify
    // observers.
    return new InvalidationTracker(this, "saved_recordings", "scheduled_recordings");
  }

  @Override
  public RecordingsDao recordingsDao() {
    if (_recordingsDao != null) {
      return _recordingsDao;
    } else {
      synchronized(this) {
        // Checked again under the lock so that two threads racing past the first check still
        // create only one DAO.
        if(_recordingsDao == null) {
          _recordingsDao = new RecordingsDao_Impl(this);
        }
        return _recordingsDao;
      }
    }
  }
}
