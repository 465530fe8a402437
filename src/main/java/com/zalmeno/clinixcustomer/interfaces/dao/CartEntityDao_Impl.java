/*
 * Persists shopping cart items in the CartItemsModel SQLite table through Room and reads them back
 * as CartItemsModel objects. The constructor prepares one insert adapter and three reusable
 * statements. Each write method borrows its statement, binds arguments, runs it inside a
 * transaction and returns the statement afterwards. Reads either run once on the caller's thread
 * or through LiveData that Room re-queries whenever the table is invalidated. Both read loops map
 * columns to setters the same way, so a column change must be made in both loops and in the insert
 * binding.
 */
package com.zalmeno.clinixcustomer.interfaces.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalmeno.clinixcustomer.models.itemsModels.CartApiModel.CartItemsModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CartEntityDao_Impl implements CartEntityDao {
  // Every statement and query in this class runs against this database.
  private final RoomDatabase __db;

  // Turns a CartItemsModel into a row using the eleven placeholders of the insert below.
  private final EntityInsertionAdapter<CartItemsModel> __insertionAdapterOfCartItemsModel;

  // A SharedSQLiteStatement compiles its SQL once and hands the same statement out again after
  // release, so each acquire must be paired with a release.
  private final SharedSQLiteStatement __preparedStmtOfClearCartItems;

  private final SharedSQLiteStatement __preparedStmtOfUpdateQuantity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteItemFromCart;

  public CartEntityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCartItemsModel = new EntityInsertionAdapter<CartItemsModel>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that conflicts on a primary key or unique constraint is replaced
        // rather than raising an error.
        return "INSERT OR REPLACE INTO `CartItemsModel` (`image`,`name`,`price`,`cartId`,`quantity`,`itemId`,`isBuying`,`priceAfterDiscount`,`total`,`totalDiscount`,`decision`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CartItemsModel value) {
        if (value.getImage() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getImage());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPrice());
        }
        if (value.getCartId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCartId());
        }
        if (value.getQuantity() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getQuantity());
        }
        if (value.getItemId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getItemId());
        }
        // isBuying is stored as an integer: true gives 1, false gives 0 and a null Boolean stays
        // NULL.
        final Integer _tmp;
        if (value.isBuying() == null) {
          _tmp = null;
        } else {
          _tmp = value.isBuying() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        // priceAfterDiscount is a primitive int, so it is always bound, widened to long, with no
        // null branch.
        stmt.bindLong(8, value.getPriceAfterDiscount());
        if (value.getTotal() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTotal());
        }
        if (value.getTotalDiscount() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTotalDiscount());
        }
        if (value.getDecision() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDecision());
        }
      }
    };
    this.__preparedStmtOfClearCartItems = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every cart row is removed.
        final String _query = "delete from CartItemsModel";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateQuantity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Arguments are bound in placeholder order: quantity first, then itemId.
        final String _query = "update CartItemsModel set quantity = ? where itemId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteItemFromCart = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row whose itemId equals the argument, so several rows sharing an id would
        // all go.
        final String _query = "delete from CartItemsModel where itemId = ?";
        return _query;
      }
    };
  }

  @Override
  public void addItemToCart(final CartItemsModel cartEntity) {
    // Room's guard against running this blocking call inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCartItemsModel.insert(cartEntity);
      // Success is marked only after the insert returns; if the insert throws, endTransaction
      // rolls it back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearCartItems() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction starts so the finally block can always return it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearCartItems.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, even on failure, so the next call can reuse the compiled
      // statement.
      __preparedStmtOfClearCartItems.release(_stmt);
    }
  }

  @Override
  public void updateQuantity(final String quantity, final String itemId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateQuantity.acquire();
    int _argIndex = 1;
    // A null quantity writes SQL NULL into the column.
    if (quantity == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, quantity);
    }
    _argIndex = 2;
    // A null itemId binds NULL, and itemId = NULL is never true in SQL, so no row is updated.
    if (itemId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, itemId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateQuantity.release(_stmt);
    }
  }

  @Override
  public void deleteItemFromCart(final String itemId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteItemFromCart.acquire();
    int _argIndex = 1;
    // As in updateQuantity, a null itemId matches no row, so nothing is deleted.
    if (itemId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, itemId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteItemFromCart.release(_stmt);
    }
  }

  @Override
  public LiveData<List<CartItemsModel>> getCartItemsLiveData() {
    final String _sql = "select * from CartItemsModel";
    // The query takes no arguments; the statement is held for the LiveData's whole life and freed
    // in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only CartItemsModel is watched: a write to that table invalidates it and makes Room run
    // call() again for active observers. false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"CartItemsModel"}, false, new Callable<List<CartItemsModel>>() {
      @Override
      public List<CartItemsModel> call() throws Exception {
        // false returns the database cursor itself rather than a copy; null means no cancellation
        // signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so their order in the table does not matter; a missing
          // column throws IllegalArgumentException.
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfCartId = CursorUtil.getColumnIndexOrThrow(_cursor, "cartId");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
          final int _cursorIndexOfIsBuying = CursorUtil.getColumnIndexOrThrow(_cursor, "isBuying");
          final int _cursorIndexOfPriceAfterDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "priceAfterDiscount");
          final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
          final int _cursorIndexOfTotalDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDiscount");
          final int _cursorIndexOfDecision = CursorUtil.getColumnIndexOrThrow(_cursor, "decision");
          // Sized to the row count; an empty table yields an empty list, never null.
          final List<CartItemsModel> _result = new ArrayList<CartItemsModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CartItemsModel _item;
            final String _tmpImage;
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpPrice;
            _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
            final String _tmpCartId;
            _tmpCartId = _cursor.getString(_cursorIndexOfCartId);
            final String _tmpQuantity;
            _tmpQuantity = _cursor.getString(_cursorIndexOfQuantity);
            final String _tmpItemId;
            _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
            Boolean _tmpIsBuying;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsBuying)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsBuying);
            }
            // Reverses the insert mapping: NULL stays null, 0 gives false and any other value,
            // such as 1, gives true.
            _tmpIsBuying = _tmp == null ? null : _tmp != 0;
            final int _tmpPriceAfterDiscount;
            _tmpPriceAfterDiscount = _cursor.getInt(_cursorIndexOfPriceAfterDiscount);
            final String _tmpTotal;
            _tmpTotal = _cursor.getString(_cursorIndexOfTotal);
            final String _tmpTotalDiscount;
            _tmpTotalDiscount = _cursor.getString(_cursorIndexOfTotalDiscount);
            final String _tmpDecision;
            _tmpDecision = _cursor.getString(_cursorIndexOfDecision);
            _item = new CartItemsModel();
            _item.setImage(_tmpImage);
            _item.setName(_tmpName);
            _item.setPrice(_tmpPrice);
            _item.setCartId(_tmpCartId);
            _item.setQuantity(_tmpQuantity);
            _item.setItemId(_tmpItemId);
            _item.setBuying(_tmpIsBuying);
            _item.setPriceAfterDiscount(_tmpPriceAfterDiscount);
            _item.setTotal(_tmpTotal);
            _item.setTotalDiscount(_tmpTotalDiscount);
            _item.setDecision(_tmpDecision);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed on each run; the statement stays for the next re-query.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement goes back to Room only when this callable is garbage collected.
        _statement.release();
      }
    });
  }

  @Override
  public List<CartItemsModel> getCartItems() {
    // Same query and row mapping as the LiveData version, but run once on the calling thread.
    final String _sql = "select * from CartItemsModel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfCartId = CursorUtil.getColumnIndexOrThrow(_cursor, "cartId");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
      final int _cursorIndexOfIsBuying = CursorUtil.getColumnIndexOrThrow(_cursor, "isBuying");
      final int _cursorIndexOfPriceAfterDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "priceAfterDiscount");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfTotalDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDiscount");
      final int _cursorIndexOfDecision = CursorUtil.getColumnIndexOrThrow(_cursor, "decision");
      // The list is a snapshot, so later writes do not change it.
      final List<CartItemsModel> _result = new ArrayList<CartItemsModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CartItemsModel _item;
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpPrice;
        _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
        final String _tmpCartId;
        _tmpCartId = _cursor.getString(_cursorIndexOfCartId);
        final String _tmpQuantity;
        _tmpQuantity = _cursor.getString(_cursorIndexOfQuantity);
        final String _tmpItemId;
        _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
        Boolean _tmpIsBuying;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsBuying)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsBuying);
        }
        _tmpIsBuying = _tmp == null ? null : _tmp != 0;
        final int _tmpPriceAfterDiscount;
        _tmpPriceAfterDiscount = _cursor.getInt(_cursorIndexOfPriceAfterDiscount);
        final String _tmpTotal;
        _tmpTotal = _cursor.getString(_cursorIndexOfTotal);
        final String _tmpTotalDiscount;
        _tmpTotalDiscount = _cursor.getString(_cursorIndexOfTotalDiscount);
        final String _tmpDecision;
        _tmpDecision = _cursor.getString(_cursorIndexOfDecision);
        _item = new CartItemsModel();
        _item.setImage(_tmpImage);
        _item.setName(_tmpName);
        _item.setPrice(_tmpPrice);
        _item.setCartId(_tmpCartId);
        _item.setQuantity(_tmpQuantity);
        _item.setItemId(_tmpItemId);
        _item.setBuying(_tmpIsBuying);
        _item.setPriceAfterDiscount(_tmpPriceAfterDiscount);
        _item.setTotal(_tmpTotal);
        _item.setTotalDiscount(_tmpTotalDiscount);
        _item.setDecision(_tmpDecision);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the LiveData path, the statement is released as soon as the rows have been read.
      _statement.release();
    }
  }
}
