/*
 * Wipes the signed-in user's local state as one Completable. The first step deletes all user rows,
 * clears DefaultPreferences and empties the cache directory on an io thread. The second step
 * removes WebView cookies and web storage on the main thread.
 */
package com.evlaza.games.utils;

import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.WebStorage;

import com.evlaza.common.pref.DefaultPreferences;
import com.evlaza.model.db.user.UserDao;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 退出登录时清除当前用户的数据：用户表、用户偏好、网页登录态和缓存文件
 */
@Singleton
public class UserDataCleaner {
  private final UserDao mUserDao;
  private final Context mContext;

  @Inject
  public UserDataCleaner(UserDao userDao, Context context) {
    mUserDao = userDao;
    mContext = context;
  }

  /**
   * 清除用户数据，数据库和文件在 io 线程处理，网页数据在主线程处理
   */
  public Completable clear() {
    // Nothing runs until the Completable is subscribed. If this step throws, andThen never starts
    // the web step and the error goes to the subscriber.
    return Completable.fromAction(() -> {
      mUserDao.deleteAll();
      DefaultPreferences.clear();
      deleteChildren(mContext.getCacheDir());
    })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .andThen(Completable.fromAction(() -> {
          // This runs on the main thread because of the observeOn above. The null callback means
          // nothing is told when cookie removal finishes.
          CookieManager.getInstance().removeAllCookies(null);
          WebStorage.getInstance().deleteAllData();
        }));
  }

  /**
   * Deletes depth-first: a directory's contents go before the directory itself, since File.delete
   * fails on a non-empty directory. The directory passed in is kept. listFiles returning null (not
   * a directory, or unreadable) ends that branch, and a failed delete is not reported while the
   * walk goes on.
   */
  private static void deleteChildren(File dir) {
    File[] children = dir == null ? null : dir.listFiles();
    if (children == null) {
      return;
    }
    for (File child : children) {
      if (child.isDirectory()) {
        deleteChildren(child);
      }
      child.delete();
    }
  }
}
