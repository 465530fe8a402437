/*
 * Implements the Room database for a single cart table, CartItemsModel. createOpenHelper builds a
 * RoomOpenHelper whose delegate creates, drops and checks that table and passes each lifecycle
 * event on to any registered callbacks. createInvalidationTracker watches the same table so
 * observers hear of writes. clearAllTables empties it, and cartEntityDao builds one DAO on first
 * use and shares it among all callers.
 */
package com.zalmeno.clinixcustomer.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.zalmeno.clinixcustomer.interfaces.dao.CartEntityDao;
import com.zalmeno.clinixcustomer.interfaces.dao.CartEntityDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Room database for the guest cart: one table, CartItemsModel, keyed by itemId. The identity hash
 * stored in room_master_table must match the one below, or Room refuses to open the file.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class Database_Impl extends Database {
  // Volatile, so the unlocked read in cartEntityDao sees a fully built DAO that another thread
  // published; it stays null until the first call.
  private volatile CartEntityDao _cartEntityDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 given to the Delegate is the schema version. The first hash after the delegate must
    // equal the one written into room_master_table below.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column types and NOT NULL flags must agree with onValidateSchema; isBuying is the only
        // column that may hold null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CartItemsModel` (`image` TEXT NOT NULL, `name` TEXT NOT NULL, `price` TEXT NOT NULL, `cartId` TEXT NOT NULL, `quantity` TEXT NOT NULL, `itemId` TEXT NOT NULL, `isBuying` INTEGER, `priceAfterDiscount` INTEGER NOT NULL, `total` TEXT NOT NULL, `totalDiscount` TEXT NOT NULL, `decision` TEXT NOT NULL, PRIMARY KEY(`itemId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id 42 with INSERT OR REPLACE keeps exactly one hash row in the table.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '62daad66f1d09cb2a998a9b82d5a7bc5')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `CartItemsModel`");
        // mCallbacks is null when no callbacks were registered. Otherwise each one hears
        // onDestructiveMigration after the table is gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the tracker starts and before any callback runs, so both already
        // see the open database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Capacity 11 matches the eleven columns put below.
        final HashMap<String, TableInfo.Column> _columnsCartItemsModel = new HashMap<String, TableInfo.Column>(11);
        _columnsCartItemsModel.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartItemsModel.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartItemsModel.put("price", new TableInfo.Column("price", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartItemsModel.put("cartId", new TableInfo.Column("cartId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartItemsModel.put("quantity", new TableInfo.Column("quantity", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Primary key position 1 marks itemId as the only key column; 0 on every other column
        // means not part of the key.
        _columnsCartItemsModel.put("itemId", new TableInfo.Column("itemId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartItemsModel.put("isBuying", new TableInfo.Column("isBuying", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartItemsModel.put("priceAfterDiscount", new TableInfo.Column("priceAfterDiscount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartItemsModel.put("total", new TableInfo.Column("total", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartItemsModel.put("totalDiscount", new TableInfo.Column("totalDiscount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartItemsModel.put("decision", new TableInfo.Column("decision", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCartItemsModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCartItemsModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCartItemsModel = new TableInfo("CartItemsModel", _columnsCartItemsModel, _foreignKeysCartItemsModel, _indicesCartItemsModel);
        final TableInfo _existingCartItemsModel = TableInfo.read(_db, "CartItemsModel");
        // TableInfo equality compares columns, foreign keys and indices. Any difference, such as a
        // nullable decision column on disk, returns an invalid result carrying both descriptions,
        // and Room then refuses to open the database.
        if (! _infoCartItemsModel.equals(_existingCartItemsModel)) {
          return new RoomOpenHelper.ValidationResult(false, "CartItemsModel(com.zalmeno.clinixcustomer.models.itemsModels.CartApiModel.CartItemsModel).\n"
                  + " Expected:\n" + _infoCartItemsModel + "\n"
                  + " Found:\n" + _existingCartItemsModel);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "62daad66f1d09cb2a998a9b82d5a7bc5", "90e70b57309e6dfef85ad27402b526d3");
    // configuration.name is the file name; a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // There are no shadow tables or views, so only writes to CartItemsModel notify observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "CartItemsModel");
  }

  @Override
  public void clearAllTables() {
    // This fails on the main thread unless the configuration allows main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `CartItemsModel`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs only after the transaction has ended, so the deleted rows leave the
      // write-ahead log. VACUUM runs only outside a transaction, because SQLite rejects it inside
      // one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public CartEntityDao cartEntityDao() {
    // Double-checked locking: the fast path skips the lock, and the second null check under the
    // lock stops two threads from each building a DAO.
    if (_cartEntityDao != null) {
      return _cartEntityDao;
    } else {
      synchronized(this) {
        if(_cartEntityDao == null) {
          _cartEntityDao = new CartEntityDao_Impl(this);
        }
        return _cartEntityDao;
      }
    }
  }
}
