/*
 * Builds Retrofit service proxies for one base address from a shared OkHttp builder and a Gson
 * instance that reads and writes OffsetDateTime as ISO-8601 strings with an offset. Callers
 * configure the builder first and then call createService. Each createService call builds a fresh
 * OkHttpClient from the builder's state at that moment, so changes made afterwards reach only
 * services created later.
 */
package com.dorbelix.accountkit.webapi.oauth2;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import okhttp3.OkHttpClient;

import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.format.DateTimeFormatter;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Builds the Retrofit services of one host (RxJava 2 calls, Gson with ISO-8601 OffsetDateTime).
 * Interceptors are added to {@link #getOkBuilder()} before {@link #createService(Class)}.
 */
public class ApiClient {

  private final String baseUrl;
  private final OkHttpClient.Builder okBuilder = new OkHttpClient.Builder();

  /**
   * @param baseUrl the host's address; service paths are relative to it, so it ends with a slash
   */
  public ApiClient(String baseUrl) {
    this.baseUrl = baseUrl;
  }

  public OkHttpClient.Builder getOkBuilder() {
    return okBuilder;
  }

  public <S> S createService(Class<S> serviceClass) {
    // Scalars is registered before Gson, and Retrofit uses the first factory that accepts a type.
    // String and primitive bodies therefore go over the wire raw, and other types go through Gson.
    // A base URL whose path lacks a trailing slash makes baseUrl throw IllegalArgumentException
    // here, not in the constructor.
    return new Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(okBuilder.build())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(GsonConverterFactory.create(createGson()))
        .build()
        .create(serviceClass);
  }

  public static Gson createGson() {
    return new GsonBuilder()
        .registerTypeAdapter(OffsetDateTime.class, new OffsetDateTimeTypeAdapter())
        .create();
  }

  public static class OffsetDateTimeTypeAdapter extends TypeAdapter<OffsetDateTime> {
    @Override
    public void write(JsonWriter out, OffsetDateTime date) throws IOException {
      if (date == null) {
        out.nullValue();
      } else {
        out.value(DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(date));
      }
    }

    /**
     * A JSON null is consumed and returned as null. Any other token is read as a string, and text
     * without an offset or in another layout makes parse throw a DateTimeParseException.
     */
    @Override
    public OffsetDateTime read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return OffsetDateTime.parse(in.nextString(), DateTimeFormatter.ISO_OFFSET_DATE_TIME);
    }
  }
}
