/*
 * Room data-access interface for the user table: reactive (Flowable, Maybe, LiveData) and blocking
 * reads, keyed by uid or by status value 3, plus inserts, updates and deletes.
 */
package com.evlaza.model.db.user;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.List;

@Dao
public interface UserDao {
  /**
   * The Flowable re-emits the list whenever the user table changes; the blocking getFriends runs
   * the same query once, and Room rejects such calls on the main thread by default.
   */
  @Query("SELECT * FROM user WHERE status = 3")
  Flowable<List<User>> getAllFriends();

  @Query("SELECT * FROM user WHERE status = 3")
  List<User> getFriends();

  @Query("SELECT * FROM user WHERE uid = :uid")
  Flowable<User> selectByUid(long uid);

  @Query("SELECT * FROM user WHERE uid = :uid")
  User queryByUid(long uid);

  @Query("SELECT * FROM user WHERE uid IN (:uids)")
  List<User> getIn(long[] uids);

  @Query("SELECT * FROM user WHERE uid IN (:uids)")
  Maybe<List<User>> loadAllByIds(long[] uids);

  @Query("DELETE FROM user WHERE status = 3")
  void deleteAllFriends();

  /**
   * REPLACE overwrites an existing row with the same primary key instead of failing.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void insertAll(User... users);

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void insertAll(List<User> users);

  @Update
  void updateUsers(User... users);

  @Delete
  void delete(User user);

  @Query("DELETE FROM user")
  void deleteAll();

  @Query("DELETE FROM user WHERE uid = :uid")
  void deleteByUid(long uid);

  @Query("SELECT * FROM user")
  LiveData<List<User>> getAllWithLiveData();
}
