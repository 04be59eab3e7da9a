/*
 * Serializes a record of five strings, three ints and a list of strings to a JSON object with
 * snake_case keys, and parses such an object back, using a nested Gson TypeAdapter. The three
 * adapters are fetched once in the constructor and shared by write and read. read collects each
 * recognised key into a local variable and skips all other keys. It then passes all nine locals,
 * in declared order, to the constructor, which forwards them to the superclass.
 */
package com.evlaza.model.common.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_Commodity extends $AutoValue_Commodity {

  AutoValue_Commodity(
      String titleSubImgUrl,
      String titleImgUrl,
      int cashAmount,
      List<String> detailImgUrls,
      int price,
      String name,
      String description,
      int id,
      String category) {
    super(titleSubImgUrl, titleImgUrl, cashAmount, detailImgUrls, price, name, description, id, category);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Commodity> {

    private final TypeAdapter<String> string_adapter;
    private final TypeAdapter<Integer> int__adapter;
    /**
     * The parameterized TypeToken makes Gson return an adapter for List<String>, so list elements
     * are read and written as strings. The cast is needed because getAdapter on that token is
     * typed with a wildcard.
     */
    private final TypeAdapter<List<String>> list__string_adapter;

    public GsonTypeAdapter(Gson gson) {
      this.string_adapter = gson.getAdapter(String.class);
      this.int__adapter = gson.getAdapter(Integer.class);
      this.list__string_adapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, Commodity object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("title_sub_img_url");
      string_adapter.write(jsonWriter, object.titleSubImgUrl());
      jsonWriter.name("title_img_url");
      string_adapter.write(jsonWriter, object.titleImgUrl());
      jsonWriter.name("cash_amount");
      // Each int accessor is boxed to Integer so it can be passed to the Integer adapter.
      int__adapter.write(jsonWriter, object.cashAmount());
      jsonWriter.name("detail_img_urls");
      list__string_adapter.write(jsonWriter, object.detailImgUrls());
      jsonWriter.name("price");
      int__adapter.write(jsonWriter, object.price());
      jsonWriter.name("name");
      string_adapter.write(jsonWriter, object.name());
      jsonWriter.name("description");
      string_adapter.write(jsonWriter, object.description());
      jsonWriter.name("id");
      int__adapter.write(jsonWriter, object.id());
      jsonWriter.name("category");
      string_adapter.write(jsonWriter, object.category());
      jsonWriter.endObject();
    }

    @Override
    public Commodity read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      String titleSubImgUrl = null;
      String titleImgUrl = null;
      // Int fields start at 0, so a missing or null cash_amount, price or id reads as 0. That
      // result cannot be told apart from an explicit 0.
      int cashAmount = 0;
      List<String> detailImgUrls = null;
      int price = 0;
      String name = null;
      String description = null;
      int id = 0;
      String category = null;
      while (reader.hasNext()) {
        String _name_ = reader.nextName();
        JsonToken _peek_ = reader.peek();
        // Because nulls are consumed here, the intValue() calls below never unbox a null Integer.
        if (_peek_ == JsonToken.NULL) {
          reader.nextNull();
          continue;
        }
        int __name__ = -1;
        switch (_name_) {
          case "title_sub_img_url": __name__ = 0; break;
          case "title_img_url": __name__ = 1; break;
          case "cash_amount": __name__ = 2; break;
          case "detail_img_urls": __name__ = 3; break;
          case "price": __name__ = 4; break;
          case "name": __name__ = 5; break;
          case "description": __name__ = 6; break;
          case "id": __name__ = 7; break;
          case "category": __name__ = 8; break;
          default: break;
        }
        switch (__name__) {
          case 0: titleSubImgUrl = string_adapter.read(reader); break;
          case 1: titleImgUrl = string_adapter.read(reader); break;
          // If Gson cannot read the value as an int, for example a string of letters, the Integer
          // adapter throws and the whole read fails.
          case 2: cashAmount = int__adapter.read(reader).intValue(); break;
          case 3: detailImgUrls = list__string_adapter.read(reader); break;
          case 4: price = int__adapter.read(reader).intValue(); break;
          case 5: name = string_adapter.read(reader); break;
          case 6: description = string_adapter.read(reader); break;
          case 7: id = int__adapter.read(reader).intValue(); break;
          case 8: category = string_adapter.read(reader); break;
          default: reader.skipValue();
        }
      }
      reader.endObject();
      return new AutoValue_Commodity(titleSubImgUrl, titleImgUrl, cashAmount, detailImgUrls, price, name, description, id, category);
    }
  }
}
