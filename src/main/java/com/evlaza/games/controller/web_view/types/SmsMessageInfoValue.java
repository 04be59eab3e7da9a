/*
 * Stores the message and the phone list, throwing NullPointerException if either is null, and
 * compares values field by field.
 */
package com.evlaza.games.controller.web_view.types;

import java.util.List;

abstract class SmsMessageInfoValue extends SmsMessageInfo {
  private final String message;
  private final List<String> phones;

  SmsMessageInfoValue(
      String message,
      List<String> phones) {
    if (message == null) {
      throw new NullPointerException("Null message");
    }
    this.message = message;
    if (phones == null) {
      throw new NullPointerException("Null phones");
    }
    // The list is kept as passed, without a copy, so later changes made through the caller's
    // reference show up in phones(), equals and hashCode.
    this.phones = phones;
  }

  @Override
  public String message() {
    return message;
  }

  @Override
  public List<String> phones() {
    return phones;
  }

  @Override
  public String toString() {
    return "SmsMessageInfo{"
        + "message=" + message + ", "
        + "phones=" + phones
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SmsMessageInfo) {
      SmsMessageInfo that = (SmsMessageInfo) o;
      // List equality depends on order, so two values holding the same numbers in a different
      // order are unequal.
      return (this.message.equals(that.message()))
           && (this.phones.equals(that.phones()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.message.hashCode();
    h *= 1000003;
    h ^= this.phones.hashCode();
    return h;
  }
}
