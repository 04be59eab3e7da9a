/*
 * Supplies one singleton-scoped DateTimeFormatter for text shaped yyyy-MM-dd HH:mm with an
 * optional :ss, in the zone held by DateTimeConfig.losAngelesZone.
 */
package com.evlaza.model.provider;

import com.evlaza.common.helper.DateTimeConfig;

import dagger.Provides;

import javax.inject.Singleton;

import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.DateTimeFormatterBuilder;
import org.threeten.bp.format.ResolverStyle;
import org.threeten.bp.chrono.IsoChronology;
import org.threeten.bp.temporal.ChronoField;

@dagger.Module
public class ModelConfigModule {

  @Provides @Singleton
  DateTimeFormatter provideDateTimeFormatter() {
    // The seconds group stays optional up to the end of the formatter, so text without :ss still
    // parses. STRICT resolving rejects impossible values, such as a 31st day in a 30-day month,
    // instead of adjusting them.
    return new DateTimeFormatterBuilder()
        .parseCaseInsensitive()
        .append(DateTimeFormatter.ISO_LOCAL_DATE)
        .appendLiteral(' ')
        /* HH:mm:ss */
        .appendValue(ChronoField.HOUR_OF_DAY, 2).appendLiteral(':')
        .appendValue(ChronoField.MINUTE_OF_HOUR, 2)
        .optionalStart().appendLiteral(':')
        .appendValue(ChronoField.SECOND_OF_MINUTE, 2)
        .toFormatter()
        .withResolverStyle(ResolverStyle.STRICT)
        .withChronology(IsoChronology.INSTANCE)
        .withZone(DateTimeConfig.losAngelesZone);
  }
}
