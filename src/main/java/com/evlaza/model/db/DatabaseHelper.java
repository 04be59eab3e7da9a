/*
 * Room database with one entity, User, at schema version 1; it hands out UserDao and registers
 * converters for ZonedDateTime and List<String> fields.
 */
package com.evlaza.model.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.evlaza.model.db.converters.ListStringConverters;
import com.evlaza.model.db.converters.RoomConverters;
import com.evlaza.model.db.user.User;
import com.evlaza.model.db.user.UserDao;

@Database(entities = {User.class}, version = 1)
@TypeConverters({RoomConverters.class, ListStringConverters.class})
public abstract class DatabaseHelper extends RoomDatabase {
  public abstract UserDao userDao();
}
