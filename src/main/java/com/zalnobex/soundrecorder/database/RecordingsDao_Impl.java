/*
 * Implements RecordingsDao on a RoomDatabase. Writes go through prepared entity adapters, each in
 * its own transaction. Reads bind arguments into a RoomSQLiteQuery and turn cursor rows into
 * entities with the two converters at the end. One-off reads run on the calling thread and release
 * their statement at once. List reads are LiveData built by liveList, which registers a table
 * observer on the first compute and queries again on each invalidation.
 */
package com.zalnobex.soundrecorder.database;

import android.arch.core.util.Function;
import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.InvalidationTracker.Observer;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;
import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings("unchecked")
public class RecordingsDao_Impl implements RecordingsDao {
  private final RoomDatabase __db;

  /**
   * Each insert adapter holds one compiled INSERT and binds an entity's fields into it in column
   * order.
   */
  private final EntityInsertionAdapter __insertionAdapterOfRecording;

  private final EntityInsertionAdapter __insertionAdapterOfScheduledRecording;

  /**
   * Delete adapters bind only the id, so they remove whatever row has it, whatever its other
   * fields are.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfRecording;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfScheduledRecording;

  /**
   * The update binds id twice, as the new value and in WHERE, so a row's id never changes.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfScheduledRecording;

  public RecordingsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecording = new EntityInsertionAdapter<Recording>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an unsaved id of 0 into NULL, so SQLite allocates the key. A non-zero
        // id is inserted as given, and OR ABORT fails the statement if that id already exists.
        return "INSERT OR ABORT INTO `saved_recordings`(`id`,`recording_name`,`file_path`,`length`,`time_added`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Recording value) {
        // Bind positions are 1-based and follow the column list in createQuery.
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getName());
        stmt.bindString(3, value.getPath());
        stmt.bindLong(4, value.getLength());
        stmt.bindLong(5, value.getTimeAdded());
      }
    };
    this.__insertionAdapterOfScheduledRecording = new EntityInsertionAdapter<ScheduledRecording>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `scheduled_recordings`(`id`,`start_time`,`end_time`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ScheduledRecording value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getStart());
        stmt.bindLong(3, value.getEnd());
      }
    };
    this.__deletionAdapterOfRecording = new EntityDeletionOrUpdateAdapter<Recording>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `saved_recordings` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Recording value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__deletionAdapterOfScheduledRecording = new EntityDeletionOrUpdateAdapter<ScheduledRecording>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `scheduled_recordings` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ScheduledRecording value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfScheduledRecording = new EntityDeletionOrUpdateAdapter<ScheduledRecording>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `scheduled_recordings` SET `id` = ?,`start_time` = ?,`end_time` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ScheduledRecording value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getStart());
        stmt.bindLong(3, value.getEnd());
        stmt.bindLong(4, value.getId());
      }
    };
  }

  @Override
  public long insertRecording(Recording recording) {
    return insertInTransaction(__insertionAdapterOfRecording, recording);
  }

  @Override
  public long insertScheduledRecording(ScheduledRecording scheduledRecording) {
    return insertInTransaction(__insertionAdapterOfScheduledRecording, scheduledRecording);
  }

  /**
   * Commits only when insertAndReturnId returns. If it throws, setTransactionSuccessful is skipped
   * and endTransaction in finally rolls back.
   */
  private long insertInTransaction(EntityInsertionAdapter adapter, Object entity) {
    __db.beginTransaction();
    try {
      long _result = adapter.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteRecording(Recording recording) {
    return handleInTransaction(__deletionAdapterOfRecording, recording);
  }

  @Override
  public int deleteScheduledRecording(ScheduledRecording scheduledRecording) {
    return handleInTransaction(__deletionAdapterOfScheduledRecording, scheduledRecording);
  }

  @Override
  public int updateScheduledRecording(ScheduledRecording scheduledRecording) {
    return handleInTransaction(__updateAdapterOfScheduledRecording, scheduledRecording);
  }

  /**
   * handle returns the rows the one statement affected, so with a primary-key match _total is 0 or
   * 1.
   */
  private int handleInTransaction(EntityDeletionOrUpdateAdapter adapter, Object entity) {
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += adapter.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<Recording>> getAllRecordings() {
    final String _sql = "SELECT * FROM saved_recordings ORDER BY time_added DESC";
    // The statement is acquired once and reused by every recompute of the LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return liveList("saved_recordings", _statement, new Function<Cursor, Recording>() {
      @Override
      public Recording apply(Cursor _cursor) {
        return __entityCursorConverter_Recording(_cursor);
      }
    });
  }

  @Override
  public ScheduledRecording getScheduledRecordingById(int id) {
    final String _sql = "SELECT * FROM scheduled_recordings WHERE id = ?";
    // The statement is sized for one argument, and binding indexes start at 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return queryScheduledRecording(_statement);
  }

  @Override
  public LiveData<List<ScheduledRecording>> getScheduledRecordingsBetween(long from, long to) {
    final String _sql = "SELECT * FROM scheduled_recordings WHERE start_time >= ? AND start_time < ? ORDER BY start_time";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // from binds to index 1 and to binds to index 2, in the order of the placeholders.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, from);
    _argIndex = 2;
    _statement.bindLong(_argIndex, to);
    return liveList("scheduled_recordings", _statement, new Function<Cursor, ScheduledRecording>() {
      @Override
      public ScheduledRecording apply(Cursor _cursor) {
        return __entityCursorConverter_ScheduledRecording(_cursor);
      }
    });
  }

  @Override
  public ScheduledRecording getNextScheduledRecording(long time) {
    // ORDER BY start_time with LIMIT 1 yields at most the earliest row, which
    // queryScheduledRecording turns into one entity or null.
    final String _sql = "SELECT * FROM scheduled_recordings WHERE start_time > ? ORDER BY start_time LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, time);
    return queryScheduledRecording(_statement);
  }

  /**
   * Blocks on the caller's thread; the repository calls it from the disk executor. The cursor and
   * the pooled statement are released in finally even if conversion throws, so each one-off call
   * acquires a fresh statement.
   */
  private ScheduledRecording queryScheduledRecording(RoomSQLiteQuery _statement) {
    final Cursor _cursor = __db.query(_statement);
    try {
      final ScheduledRecording _result;
      // A false moveToFirst means no matching row, which callers read as no scheduled recording.
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_ScheduledRecording(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * A list that is queried again, off the main thread, whenever the table changes while it is
   * observed.
   */
  private <T> LiveData<List<T>> liveList(final String table, final RoomSQLiteQuery _statement,
      final Function<Cursor, T> converter) {
    // compute runs when the LiveData first becomes active and again after each invalidate() while
    // it is observed.
    return new ComputableLiveData<List<T>>() {
      private Observer _observer;

      @Override
      protected List<T> compute() {
        // One observer per LiveData is made on the first compute and kept in a field.
        // addWeakObserver holds it only weakly, so without the field it could be collected and
        // updates would stop.
        if (_observer == null) {
          _observer = new Observer(table) {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          // Room 1.0's tracker installs its triggers only on an open database; opened later,
          // the table's changes would never reach this observer.
          __db.getOpenHelper().getWritableDatabase();
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Each compute reruns the same bound statement.
        final Cursor _cursor = __db.query(_statement);
        try {
          // getCount sizes the list exactly. moveToNext starts before the first row, so an empty
          // table gives an empty list, never null.
          final List<T> _result = new ArrayList<T>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(converter.apply(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The shared statement goes back to Room's pool only when this object is collected, since
        // every recompute still needs it.
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Columns are looked up by name, so the order of SELECT * does not matter. A missing column
   * throws IllegalArgumentException.
   */
  private Recording __entityCursorConverter_Recording(Cursor cursor) {
    final Recording _entity;
    final String _tmpName = cursor.getString(cursor.getColumnIndexOrThrow("recording_name"));
    final String _tmpPath = cursor.getString(cursor.getColumnIndexOrThrow("file_path"));
    final long _tmpLength = cursor.getLong(cursor.getColumnIndexOrThrow("length"));
    final long _tmpTimeAdded = cursor.getLong(cursor.getColumnIndexOrThrow("time_added"));
    _entity = new Recording(_tmpName,_tmpPath,_tmpLength,_tmpTimeAdded);
    // The id is set after construction because the constructor takes none.
    _entity.setId(cursor.getInt(cursor.getColumnIndexOrThrow("id")));
    return _entity;
  }

  private ScheduledRecording __entityCursorConverter_ScheduledRecording(Cursor cursor) {
    final ScheduledRecording _entity;
    final long _tmpStart = cursor.getLong(cursor.getColumnIndexOrThrow("start_time"));
    final long _tmpEnd = cursor.getLong(cursor.getColumnIndexOrThrow("end_time"));
    _entity = new ScheduledRecording(_tmpStart,_tmpEnd);
    _entity.setId(cursor.getInt(cursor.getColumnIndexOrThrow("id")));
    return _entity;
  }
}
