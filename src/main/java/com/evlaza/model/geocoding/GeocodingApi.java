package com.evlaza.model.geocoding;

import com.evlaza.model.geocoding.types.Geolocation;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

/**
 * Each call uses an absolute URL, which Retrofit sends as is instead of resolving it against its
 * base URL.
 */
public interface GeocodingApi {

  /**
   * Get geolocation
   *
   * @param latlng lat,lng
   * @param apiKey google map api key
   * @param language target language
   */
  @GET("https://maps.googleapis.com/maps/api/geocode/json")
  @Headers("Auth-Type:ThirdParty")
  Observable<Geolocation> getGeolocation(@Query("latlng") String latlng, @Query("key") String apiKey,
      @Query("language") String language);
}
