/*
 * Combines the remote user API with the local UserDao. Server calls are wrapped so their results
 * are written to the DAO before subscribers see them, while observeUser and localFriends read
 * straight from the DAO. mUserSaver, built in the constructor, is the shared write step for
 * ApiUser responses. Private helpers hash the local friend list and cut Facebook friend lists into
 * groups of twenty ids.
 */
package com.evlaza.model.user_info;

import com.evlaza.model.db.user.User;
import com.evlaza.model.db.user.UserDao;
import com.evlaza.model.user_info.types.ApiUser;
import com.evlaza.model.user_info.types.Self;
import com.evlaza.model.user_info.types.SelfUpdateParam;
import com.evlaza.model.user_info.types.facebook.FacebookUser;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

@Singleton
public class UserRepository {
  private static final long[] EMPTY = {};

  private final UserInfoApi mUserInfoApi;
  private final UserDao mUserDao;
  /**
   * This is the side effect run on each fetched ApiUser. It needs mUserDao, so it is assigned in
   * the constructor after that field.
   */
  private Consumer<ApiUser> mUserSaver;

  @Inject
  public UserRepository(UserInfoApi userInfoApi,
                        UserDao userDao) {
    mUserInfoApi = userInfoApi;
    mUserDao = userDao;

    mUserSaver = user -> {
      // Status is reset to 0 before storing, so any status the server sent is overwritten.
      user.setStatus(0);
      mUserDao.insertAll(user);
    };
  }

  public Flowable<User> observeUser(long uid) {
    return mUserDao.selectByUid(uid);
  }

  public Observable<User> refreshUser(long uid) {
    // doOnNext saves before map runs, so a subscriber only gets the User after it is in the DAO;
    // an exception from the insert errors the stream instead.
    return mUserInfoApi.userInfo(uid)
                       .doOnNext(mUserSaver)
                       .map(ApiUserIdentity.INSTANCE);
  }

  public Observable<List<User>> localFriends() {
    // fromCallable defers the DAO query until subscription, and a null result from getFriends
    // becomes an empty list.
    return Observable.fromCallable(() -> {
      List<User> friends = mUserDao.getFriends();
      if (friends != null) {
        return friends;
      }
      return Collections.emptyList();
    });
  }

  public Observable<Self> patchSelfInfo(long uid, SelfUpdateParam param) {
    // The returned Self is stored as is, without the status reset that mUserSaver applies; the
    // three bind methods below do the same.
    return mUserInfoApi.patchSelfInfo(uid, param)
                       .doOnNext(mUserDao::insertAll);
  }

  public Observable<Self> bindFacebook(long uid, String token) {
    return mUserInfoApi.bindFacebook(uid, token)
                       .doOnNext(mUserDao::insertAll);
  }

  public Observable<Self> bindGoogle(long uid, String token) {
    return mUserInfoApi.bindGoogle(uid, token)
                       .doOnNext(mUserDao::insertAll);
  }

  public Observable<Self> bindPhone(long uid, String phone, String verifyCode) {
    return mUserInfoApi.bindPhone(uid, phone, verifyCode)
                       .doOnNext(mUserDao::insertAll);
  }

  private Observable<String> localFriendsHash() {
    return Observable.fromCallable(() -> getLocalFriendsHash(mUserDao.getFriends()));
  }

  private String getLocalFriendsHash(List<User> localFriends) throws UnsupportedEncodingException {
    int len = localFriends.size();
    // Uids are appended with no separator, so uids 12 and 345 give "12345". The SHA-1 of its UTF-8
    // bytes is then hex-encoded and lower-cased.
    String res = "";
    for (int i = 0; i < len; i++) {
      res += localFriends.get(i).getUid();
    }
    String resHash = new String(Hex.encodeHex(DigestUtils.sha1(res.getBytes("UTF-8"))));
    return resHash.toLowerCase();
  }

  private String[] mapFacebookArray(List<FacebookUser> facebookFriends) {
    // Copies each FacebookUser id into an array of the same size, keeping list order.
    String[] facebook_string_ids = new String[facebookFriends.size()];
    for (int i = 0; i < facebookFriends.size(); i++) {
      facebook_string_ids[i] = facebookFriends.get(i).id();
    }
    return facebook_string_ids;
  }

  /**
   * Splits the facebook friends' ids into arrays of at most 20 ids each.
   *
   * @param facebookFriends all facebook friends
   * @return split list
   */
  private List<String[]> splitFacebookArray(List<FacebookUser> facebookFriends) {
    // 每20條切割一次
    int slices = (int) Math.ceil(facebookFriends.size() / 20.0);
    // For 45 friends, slices is ceil(2.25) = 3, giving ranges [0,20), [20,40) and [40,45). An
    // empty list gives 0 slices and an empty result.
    List<String[]> facebook_string_ids = new ArrayList<>(slices);
    for (int i = 0; i < slices; i++) {
      int startIndex = 20 * i;
      // Only the last slice ends at the list size, since it may hold fewer than 20 ids.
      if (i == slices - 1) {
        facebook_string_ids.add(mapFacebookArray(
            facebookFriends.subList(startIndex, facebookFriends.size())));
      } else {
        facebook_string_ids.add(mapFacebookArray(facebookFriends.subList(startIndex, 20 * (i + 1))));
      }
    }
    return facebook_string_ids;
  }
}
