/*
 * FacebookFriend pairs a Facebook user's id and name with the app's own User record, and create
 * takes the id and name from a FacebookUser. Equality and hash use fb_id alone. Two friends with
 * the same Facebook id but a different name or user therefore compare equal and collapse to one
 * entry in a set or as a map key.
 */
package com.evlaza.model.user_info.types.facebook;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.evlaza.model.db.user.User;

@AutoValue
public abstract class FacebookFriend {

    public abstract String fb_id();
    public abstract String fb_name();
    public abstract User user();

    public static TypeAdapter<FacebookFriend> typeAdapter(Gson gson) {
        return new AutoValue_FacebookFriend.GsonTypeAdapter(gson);
    }

    public static FacebookFriend create(User user, FacebookUser facebook) {
        return new AutoValue_FacebookFriend(facebook.id(), facebook.name(), user);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        return this.fb_id().equals(((FacebookFriend) obj).fb_id());
    }

    @Override
    public int hashCode() {
        // Consistent with equals, since only fb_id feeds into it; fb_id is never null because the
        // constructor rejects null.
        return 31 + this.fb_id().hashCode();
    }
}
