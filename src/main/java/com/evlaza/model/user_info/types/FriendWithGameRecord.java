/*
 * Immutable pairing of a User with three int game counts. It is built through create and read or
 * written by Gson through the adapter that typeAdapter returns.
 */
package com.evlaza.model.user_info.types;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.evlaza.model.db.user.User;

@AutoValue
public abstract class FriendWithGameRecord {

    public abstract User user();
    public abstract int game_draw();
    public abstract int game_lose();
    public abstract int game_win();


    /**
     * The counts are stored as given, in the order draw, lose, win, with no range check.
     */
    public static FriendWithGameRecord create(User user, int game_draw, int game_lose, int game_win) {
        return new AutoValue_FriendWithGameRecord(user, game_draw, game_lose, game_win);
    }

    public static TypeAdapter<FriendWithGameRecord> typeAdapter(Gson gson) {
        return new AutoValue_FriendWithGameRecord.GsonTypeAdapter(gson);
    }
}
