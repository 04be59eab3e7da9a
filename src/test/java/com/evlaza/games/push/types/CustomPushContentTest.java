/*
 * Parses a push's JSON with the app's Gson and checks its fields, then hands the push to the game
 * screen and checks that the screen starts the activity its redirect names. The push travels as an
 * intent extra that is written to a Parcel and read back, so it goes through its Parcelable form
 * rather than the in-memory object. After setup, the test polls the main looper until the
 * application records a started activity.
 */
package com.evlaza.games.push.types;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Parcel;

import com.evlaza.common.di.provider.GsonProvider;
import com.evlaza.games.TestServer;
import com.evlaza.games.controller.slot.SlotActivity;
import com.evlaza.games.controller.unity_match_game.UnityMatchGameActivity;

import apiserver.ApiServer;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLooper;

/** A push's content, read from its JSON and handed to the game screen, which opens its redirect. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CustomPushContentTest {

  @Test
  public void pushContentFromJsonOpensItsRedirect() throws Exception {
    ApiServer server = TestServer.get();
    TestServer.seedSignedIn("push-test"); // signed in on an earlier start
    TestServer.seedPreferences("device", "<boolean name=\"compliance_check\" value=\"true\" />\n");
    Application app = RuntimeEnvironment.getApplication();

    // The title is a localisation key with arguments and the body is plain content, so both nested
    // object shapes are parsed from one payload.
    CustomPushContent push = GsonProvider.getGson().fromJson("{\"type\": \"firebase\","
        + " \"redirect_url\": \"assemble://lucky_slot\", \"uid\": 7,"
        + " \"title\": {\"loc_key\": \"push_title\", \"loc_args\": [\"Ann\", \"3\"]},"
        + " \"body\": {\"content\": \"Spin now\"}}", CustomPushContent.class);
    assertTrue(push.isFirebase());
    assertEquals(List.of("Ann", "3"), push.title().loc_args());
    assertEquals("push_title", push.title().loc_key());
    assertEquals("Spin now", push.body().content());

    Intent intent = new Intent(app, UnityMatchGameActivity.class).putExtra("push_content", push);
    Parcel parcel = Parcel.obtain(); // as the notification's intent crosses processes
    // Writing the whole intent and creating it again from the parcel makes the push pass through
    // its parcel write and create code, so a field lost there fails the later navigation.
    intent.writeToParcel(parcel, 0);
    // Reading must start from the beginning of the parcel, so the position is reset after writing.
    parcel.setDataPosition(0);
    intent = Intent.CREATOR.createFromParcel(parcel);
    parcel.recycle();
    // setup() takes the activity through create, start and resume, where it is expected to read
    // the push_content extra and follow its redirect.
    Robolectric.buildActivity(UnityMatchGameActivity.class, intent).setup();
    Intent opened = null;
    // Up to 100 rounds of 20 ms, about two seconds in all: each round drains the main looper,
    // gives background work time, and takes the next started activity, stopping at the first one
    // found.
    for (int i = 0; i < 100 && opened == null; i++) {
      ShadowLooper.idleMainLooper();
      Thread.sleep(20);
      opened = shadowOf(app).getNextStartedActivity();
    }
    assertEquals(SlotActivity.class.getName(), opened.getComponent().getClassName());
  }
}
