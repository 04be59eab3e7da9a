/*
 * Immutable page of UserRequest items plus four int counters, with a Gson adapter that converts it
 * to and from a JSON object. The adapter asks Gson once for an Integer adapter and a
 * List<UserRequest> adapter. It reads fields by name in any order and writes them in a fixed
 * order: total_number, before, current, next, data. Reading and writing share only those two
 * delegates, so each list element's JSON shape is set by whatever adapter Gson has for
 * UserRequest.
 */
package com.evlaza.model.user_info.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_PagedUserRequest extends $AutoValue_PagedUserRequest {

  AutoValue_PagedUserRequest(
      int total_number,
      int before,
      int current,
      int next,
      List<UserRequest> data) {
    super(total_number, before, current, next, data);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<PagedUserRequest> {
    private final TypeAdapter<Integer> intAdapter;
    private final TypeAdapter<List<UserRequest>> listUserRequestAdapter;

    public GsonTypeAdapter(Gson gson) {
        this.intAdapter = gson.getAdapter(Integer.class);
        // The unchecked cast is needed because getAdapter with a TypeToken built by
        // getParameterized returns a wildcard-typed adapter. Building the token from List and
        // UserRequest makes Gson use its UserRequest adapter for each element.
        this.listUserRequestAdapter = (TypeAdapter<List<UserRequest>>) gson.getAdapter(TypeToken.getParameterized(List.class, UserRequest.class));
    }

    @Override
    public PagedUserRequest read(JsonReader in) throws IOException {
      // Must set default values for primitive types in case of explicit null values.
      int total_number = 0;
      int before = 0;
      int current = 0;
      int next = 0;
      List<UserRequest> data = null;

      // A JSON null in place of the whole object yields a null PagedUserRequest rather than an
      // instance with zeroed counters.
      if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          return null;
      }

      in.beginObject();
      while (in.hasNext()) {
          String _name = in.nextName();

          // A field whose value is null is consumed and skipped, so it keeps its default. For
          // example, {"current":null,"next":3} gives current 0 and next 3.
          if (in.peek() == JsonToken.NULL) {
              in.nextNull();
              continue;
          }

          switch (_name) {
              case "total_number": {
                  total_number = intAdapter.read(in);
                  break;
              }
              case "before": {
                  before = intAdapter.read(in);
                  break;
              }
              case "current": {
                  current = intAdapter.read(in);
                  break;
              }
              case "next": {
                  next = intAdapter.read(in);
                  break;
              }
              case "data": {
                  data = listUserRequestAdapter.read(in);
                  break;
              }
              // Unknown names are skipped whole, including nested objects or arrays, so extra
              // fields do not break parsing.
              default: {
                  in.skipValue();
                  break;
              }
          }
      }

      in.endObject();
      // Fields missing from the JSON reach the constructor as their defaults: 0 for each counter
      // and null for data.
      return new AutoValue_PagedUserRequest(total_number, before, current, next, data);
    }

    @Override
    public void write(JsonWriter out, PagedUserRequest object) throws IOException {
      if (object == null) {
        out.nullValue();
        return;
      }

      out.beginObject();
      out.name("total_number");
      intAdapter.write(out, object.total_number());

      out.name("before");
      intAdapter.write(out, object.before());

      out.name("current");
      intAdapter.write(out, object.current());

      out.name("next");
      intAdapter.write(out, object.next());

      out.name("data");
      // The list delegate writes each element through the UserRequest adapter in list order.
      listUserRequestAdapter.write(out, object.data());

      out.endObject();
    }
  }

}
