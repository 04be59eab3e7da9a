/*
 * Checks that DateTimeUtils turns a count of seconds into the duration text the app shows, and
 * that it reads and writes date-times such as "2021-05-20 18:40:18" as Los Angeles wall-clock
 * time. The same text is then run through a Gson instance whose ZonedDateTime adapter gets its
 * formatter from ModelConfigModule's provider, so both paths must agree.
 */
package com.evlaza.common.time;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.evlaza.games.TestServer;
import com.evlaza.model.provider.ModelConfigModule;
import com.evlaza.model.provider.ModelConfigModule_ProvideDateTimeFormatterFactory;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

/** Durations and date-times as the app shows them, and the API's date-times in Los Angeles time. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class DateTimeUtilsTest {

  @Test
  public void formatsAndParsesInLosAngelesTime() {
    // Touching TestServer runs its static initializer, which starts the server and sets the
    // base-URL property before the lazily started application first exists.
    TestServer.get();
    RuntimeEnvironment.getApplication(); // sets the formats' context and the time zone rules
    // 5 * 60 + 7 = 307 seconds; under an hour only minutes and seconds are shown.
    assertEquals("05:07", DateTimeUtils.formatDuration(5 * 60 + 7));
    // 2 * 3600 + 9 = 7209 seconds, so an hours field leads: "02:00:09".
    assertEquals("02:00:09", DateTimeUtils.formatDuration(2 * 3600 + 9));
    // 262800 seconds is a day or more, so only whole days are shown and the extra hour is dropped.
    assertEquals("3 days", DateTimeUtils.formatDuration(3 * 86400 + 3600));
    assertEquals("2 years", DateTimeUtils.formatDuration(2 * 365 * 86400L));

    ZonedDateTime parsed = DateTimeUtils.parseDateTime("2021-05-20 18:40:18");
    assertEquals(ZoneId.of("America/Los_Angeles"), parsed.getZone());
    // 20 May falls in daylight time, so 18:40:18 local is 01:40:18 UTC on the next day.
    assertEquals("2021-05-21T01:40:18Z", parsed.toInstant().toString()); // PDT is UTC-7
    // Formatting the parsed value gives back the input text.
    assertEquals("2021-05-20 18:40:18", DateTimeUtils.formatDateTime(parsed));

    // The adapter is built outside any component by calling the generated provider factory
    // directly on a new module.
    Gson gson = new GsonBuilder().registerTypeAdapter(ZonedDateTime.class, new ThreeTenGsonAdapter( // as ClientModule
        ModelConfigModule_ProvideDateTimeFormatterFactory.provideInstance(new ModelConfigModule()))).create();
    assertEquals(parsed, gson.fromJson("\"2021-05-20 18:40:18\"", ZonedDateTime.class));
    // A value without seconds is also accepted; it lands 18 seconds before the full value.
    assertEquals(parsed.toInstant(), gson.fromJson("\"2021-05-20 18:40\"", ZonedDateTime.class).plusSeconds(18).toInstant());
    // A UTC value is written in Los Angeles time, so the adapter converts the zone before
    // formatting.
    assertEquals("\"2021-05-20 18:40:18\"", gson.toJson(parsed.withZoneSameInstant(ZoneId.of("UTC")), ZonedDateTime.class));
    // An empty JSON string gives null instead of a parse error.
    assertNull(gson.fromJson("\"\"", ZonedDateTime.class));
  }
}
