/*
 * Immutable storage for CustomPushContent's nine fields. The constructor checks the one required
 * field, type, and stores the rest as given, and the accessors return them. equals, hashCode and
 * toString are derived from all nine, so two instances with the same values are interchangeable.
 * Subclasses in this package add the Gson adapter and the Parcel support on top of these fields.
 */
package com.evlaza.games.push.types;

import androidx.annotation.Nullable;

abstract class $$AutoValue_CustomPushContent extends CustomPushContent {

  /**
   * Backs type(); the constructor guarantees it is never null, which lets equals and hashCode call
   * its methods without a null check.
   */
  private final String contentType;
  private final String iconValue;
  private final Long uidValue;
  private final Long battleAmountValue;
  private final Long timestampValue;
  private final String redirectUrlValue;
  private final Integer taskIdValue;
  /**
   * title and body are LocaleData values, so their part in equality and hashing comes from
   * LocaleData's own equals and hashCode.
   */
  private final LocaleData titleValue;
  private final LocaleData bodyValue;

  $$AutoValue_CustomPushContent(
      String contentType,
      @Nullable String iconValue,
      @Nullable Long uidValue,
      @Nullable Long battleAmountValue,
      @Nullable Long timestampValue,
      @Nullable String redirectUrlValue,
      @Nullable Integer taskIdValue,
      @Nullable LocaleData titleValue,
      @Nullable LocaleData bodyValue) {
    // Every construction path ends here, including JSON reads that lack a "type" field and create
    // called with a null type, and each fails with this NullPointerException.
    if (contentType == null) {
      throw new NullPointerException("Null type");
    }
    this.contentType = contentType;
    this.iconValue = iconValue;
    this.uidValue = uidValue;
    this.battleAmountValue = battleAmountValue;
    this.timestampValue = timestampValue;
    this.redirectUrlValue = redirectUrlValue;
    this.taskIdValue = taskIdValue;
    this.titleValue = titleValue;
    this.bodyValue = bodyValue;
  }

  @Override
  public String type() {
    return contentType;
  }

  @Nullable
  @Override
  public String icon() {
    return iconValue;
  }

  @Nullable
  @Override
  public Long uid() {
    return uidValue;
  }

  @Nullable
  @Override
  public Long battle_amount() {
    return battleAmountValue;
  }

  @Nullable
  @Override
  public Long timestamp() {
    return timestampValue;
  }

  @Nullable
  @Override
  public String redirect_url() {
    return redirectUrlValue;
  }

  @Nullable
  @Override
  public Integer task_id() {
    return taskIdValue;
  }

  @Nullable
  @Override
  public LocaleData title() {
    return titleValue;
  }

  @Nullable
  @Override
  public LocaleData body() {
    return bodyValue;
  }

  @Override
  public String toString() {
    return "CustomPushContent{"
        + "type=" + contentType
        + ", icon=" + iconValue
        + ", uid=" + uidValue
        + ", battle_amount=" + battleAmountValue
        + ", timestamp=" + timestampValue
        + ", redirect_url=" + redirectUrlValue
        + ", task_id=" + taskIdValue
        + ", title=" + titleValue
        + ", body=" + bodyValue
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any CustomPushContent and reads the other side through accessors; nullable fields
    // match when both are null or equals returns true, so Long 5 equals Long 5 but a null uid
    // never equals a uid of 0L.
    if (o instanceof CustomPushContent) {
      CustomPushContent that = (CustomPushContent) o;
      return (this.contentType.equals(that.type()))
           && ((this.iconValue == null) ? (that.icon() == null) : this.iconValue.equals(that.icon()))
           && ((this.uidValue == null) ? (that.uid() == null) : this.uidValue.equals(that.uid()))
           && ((this.battleAmountValue == null) ? (that.battle_amount() == null) : this.battleAmountValue.equals(that.battle_amount()))
           && ((this.timestampValue == null) ? (that.timestamp() == null) : this.timestampValue.equals(that.timestamp()))
           && ((this.redirectUrlValue == null) ? (that.redirect_url() == null) : this.redirectUrlValue.equals(that.redirect_url()))
           && ((this.taskIdValue == null) ? (that.task_id() == null) : this.taskIdValue.equals(that.task_id()))
           && ((this.titleValue == null) ? (that.title() == null) : this.titleValue.equals(that.title()))
           && ((this.bodyValue == null) ? (that.body() == null) : this.bodyValue.equals(that.body()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-by-1000003-then-XOR scheme over all nine fields in declaration order;
    // a null field contributes 0, so a null uid and a uid of 0L hash alike but still differ in
    // equals.
    int h = 1;
    h *= 1000003;
    h ^= this.contentType.hashCode();
    h *= 1000003;
    h ^= (iconValue == null) ? 0 : this.iconValue.hashCode();
    h *= 1000003;
    h ^= (uidValue == null) ? 0 : this.uidValue.hashCode();
    h *= 1000003;
    h ^= (battleAmountValue == null) ? 0 : this.battleAmountValue.hashCode();
    h *= 1000003;
    h ^= (timestampValue == null) ? 0 : this.timestampValue.hashCode();
    h *= 1000003;
    h ^= (redirectUrlValue == null) ? 0 : this.redirectUrlValue.hashCode();
    h *= 1000003;
    h ^= (taskIdValue == null) ? 0 : this.taskIdValue.hashCode();
    h *= 1000003;
    h ^= (titleValue == null) ? 0 : this.titleValue.hashCode();
    h *= 1000003;
    h ^= (bodyValue == null) ? 0 : this.bodyValue.hashCode();
    return h;
  }

}
