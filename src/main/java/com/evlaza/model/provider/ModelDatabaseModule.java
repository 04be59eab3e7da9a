/*
 * Supplies the Room database evlaza.db and the UserDao taken from it, both singleton-scoped.
 */
package com.evlaza.model.provider;

import android.content.Context;

import androidx.room.Room;

import com.evlaza.model.db.DatabaseHelper;
import com.evlaza.model.db.user.UserDao;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class ModelDatabaseModule {

  @Provides @Singleton
  DatabaseHelper provideDatabaseHelper(Context context) {
    // Uses the application context so that the database keeps no shorter-lived context alive.
    return Room.databaseBuilder(context.getApplicationContext(), DatabaseHelper.class, "evlaza.db")
        .build();
  }

  @Provides @Singleton UserDao provideUserDao(DatabaseHelper helper) {
    return helper.userDao();
  }
}
