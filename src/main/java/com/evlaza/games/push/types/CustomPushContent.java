/*
 * Push payload value type whose type string selects the kind of message. The is* predicates
 * compare type against the constants below. create builds a minimal instance with only type and
 * redirect_url set. typeAdapter and the Parcelable implementation let it move through JSON and
 * Android parcels.
 */
package com.evlaza.games.push.types;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class CustomPushContent implements Parcelable {

    /**
     * Values compared against type(); a payload matches at most one of them because type is a
     * single string.
     */
    public static final String GOLD_CHICKEN_INTERACTIVE_MESSAGE = "gold_chicken_interactive_message";

    public static final String NEW_FRIEND = "new_friend";
    public static final String NEW_FRIEND_REQUEST = "new_friend_request";

    public static final String MONEY_BOX_ASSIST_REQUEST = "money_box_assist_request";
    public static final String MONEY_BOX_ASSIST_ACCEPT = "money_box_assist_accept";

    public static final String POP_UP = "pop_up";

    public static final String TYPE_FIREBASE = "firebase";
    public static final String TYPE_OFFLINE = "offline";

    public abstract String type();
    @Nullable public abstract String icon();
    @Nullable public abstract Long uid();
    @Nullable public abstract Long battle_amount();
    @Nullable public abstract Long timestamp();
    @Nullable public abstract String redirect_url();
    @Nullable public abstract Integer task_id();
    @Nullable public abstract LocaleData title();
    @Nullable public abstract LocaleData body();

    /**
     * The constant is the receiver of equals, so a null type would return false instead of
     * throwing, though construction already rejects null types.
     */
    public boolean isFirebase() {
        return TYPE_FIREBASE.equals(type());
    }

    public boolean isOffline() {
        return TYPE_OFFLINE.equals(type());
    }

    public boolean isGoldChickenInteractiveMessage() {
        return GOLD_CHICKEN_INTERACTIVE_MESSAGE.equals(type());
    }

    public boolean isNewFriend() {
        return NEW_FRIEND.equals(type());
    }

    public boolean isNewFriendRequest() {
        return NEW_FRIEND_REQUEST.equals(type());
    }

    public boolean isPiggyBankAssistRequest() {
        return MONEY_BOX_ASSIST_REQUEST.equals(type());
    }

    public boolean isMoneyBoxAssistAccept() {
        return MONEY_BOX_ASSIST_ACCEPT.equals(type());
    }

    public boolean isPopUp() {
        return POP_UP.equals(type());
    }

    /**
     * All other fields are null, and a null type throws NullPointerException during construction.
     */
    public static CustomPushContent create(String type, String redirectUrl) {
        return new AutoValue_CustomPushContent(type, null, null, null, null, redirectUrl, null, null, null);
    }

    /**
     * Returns a new adapter bound to the given Gson, which also supplies the LocaleData adapter
     * used for title and body.
     */
    public static TypeAdapter<CustomPushContent> typeAdapter(Gson gson) {
        return new $AutoValue_CustomPushContent.GsonTypeAdapter(gson);
    }
}
