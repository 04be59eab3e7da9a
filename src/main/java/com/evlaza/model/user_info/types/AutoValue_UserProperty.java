/*
 * Immutable holder of a long joy_amount, a BalanceResult cash_balance and an int privilege_card,
 * with a Gson adapter for JSON. The nested balance is read and written through whatever adapter
 * Gson returns for BalanceResult, so its format is defined there. The two numbers use Gson's Long
 * and Integer adapters. read takes keys in any order and defaults absent or null ones, while write
 * emits all three in a fixed order.
 */
package com.evlaza.model.user_info.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.evlaza.model.cash.types.BalanceResult;

import java.io.IOException;

final class AutoValue_UserProperty extends $AutoValue_UserProperty {

  AutoValue_UserProperty(
      long joy_amount,
      BalanceResult cash_balance,
      int privilege_card) {
    super(joy_amount, cash_balance, privilege_card);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<UserProperty> {
    private final TypeAdapter<Long> longAdapter;
    private final TypeAdapter<BalanceResult> balanceResultAdapter;
    private final TypeAdapter<Integer> intAdapter;

    public GsonTypeAdapter(Gson gson) {
        this.longAdapter = gson.getAdapter(Long.class);
        // Fetching the BalanceResult adapter in the constructor makes Gson resolve it once per
        // adapter instance rather than on every call.
        this.balanceResultAdapter = gson.getAdapter(BalanceResult.class);
        this.intAdapter = gson.getAdapter(Integer.class);
    }

    @Override
    public UserProperty read(JsonReader in) throws IOException {
      // Must set default values for primitive types in case of explicit null values.
      long joy_amount = 0L;
      BalanceResult cash_balance = null;
      // privilege_card and joy_amount are primitives, so they start at 0; cash_balance starts at
      // null.
      int privilege_card = 0;

      if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          return null;
      }

      in.beginObject();
      while (in.hasNext()) {
          String _name = in.nextName();

          // Null values are consumed here, so the unboxing into the primitives below never meets a
          // null.
          if (in.peek() == JsonToken.NULL) {
              in.nextNull();
              continue;
          }

          switch (_name) {
              case "joy_amount": {
                  joy_amount = longAdapter.read(in);
                  break;
              }
              case "cash_balance": {
                  // The delegate parses the nested object in place and leaves the reader just
                  // after it, ready for the next name.
                  cash_balance = balanceResultAdapter.read(in);
                  break;
              }
              case "privilege_card": {
                  privilege_card = intAdapter.read(in);
                  break;
              }
              default: {
                  // Unknown keys are skipped with their whole value.
                  in.skipValue();
                  break;
              }
          }
      }

      in.endObject();
      // Example: {"joy_amount":5} yields joy_amount 5, cash_balance null and privilege_card 0.
      return new AutoValue_UserProperty(joy_amount, cash_balance, privilege_card);
    }

    @Override
    public void write(JsonWriter out, UserProperty object) throws IOException {
      if (object == null) {
        out.nullValue();
        return;
      }

      out.beginObject();
      out.name("joy_amount");
      longAdapter.write(out, object.joy_amount());

      out.name("cash_balance");
      // A null balance is passed to the delegate as is; whether the key then appears depends on
      // the writer's serializeNulls setting.
      balanceResultAdapter.write(out, object.cash_balance());

      out.name("privilege_card");
      intAdapter.write(out, object.privilege_card());

      out.endObject();
    }
  }

}
