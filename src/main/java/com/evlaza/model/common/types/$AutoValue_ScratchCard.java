/*
 * Immutable value object for one scratch card with twelve fields: four strings and two timestamps
 * that may be null, and primitives for the rest. Each accessor carries the snake_case JSON key
 * Gson uses for it. equals, hashCode and toString cover every field. Two nulls in the same field
 * count as equal and a null hashes as 0, so instances compare consistently whichever nullable
 * fields are set.
 */
package com.evlaza.model.common.types;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import org.threeten.bp.ZonedDateTime;

abstract class $AutoValue_ScratchCard extends ScratchCard {

  private final int id;

  /**
   * uid is the only long field; hashCode folds its two 32-bit halves together.
   */
  private final long uid;

  @Nullable
  private final String period;

  private final int scratchId;

  private final int position;

  @Nullable
  private final String scratchRewardType;

  private final int scratchRewardAmount;

  @Nullable
  private final String resultRewardType;

  private final int resultRewardAmount;

  private final int status;

  /**
   * The timestamps are stored as given; ThreeTen's ZonedDateTime is itself immutable.
   */
  @Nullable
  private final ZonedDateTime createdAt;

  @Nullable
  private final ZonedDateTime updatedAt;

  /**
   * No argument is checked: nullable fields accept null, and primitives accept any value,
   * negatives included.
   */
  $AutoValue_ScratchCard(
      final int id,
      final long uid,
      @Nullable String period,
      final int scratchId,
      final int position,
      @Nullable String scratchRewardType,
      final int scratchRewardAmount,
      @Nullable String resultRewardType,
      final int resultRewardAmount,
      final int status,
      @Nullable ZonedDateTime createdAt,
      @Nullable ZonedDateTime updatedAt) {
    this.id = id;
    this.uid = uid;
    this.period = period;
    this.scratchId = scratchId;
    this.position = position;
    this.scratchRewardType = scratchRewardType;
    this.scratchRewardAmount = scratchRewardAmount;
    this.resultRewardType = resultRewardType;
    this.resultRewardAmount = resultRewardAmount;
    this.status = status;
    this.createdAt = createdAt;
    this.updatedAt = updatedAt;
  }

  @SerializedName("id")
  @Override
  public int id() {
    return id;
  }

  @SerializedName("uid")
  @Override
  public long uid() {
    return uid;
  }

  @SerializedName("period")
  @Nullable
  @Override
  public String period() {
    return period;
  }

  @SerializedName("scratch_id")
  @Override
  public int scratchId() {
    return scratchId;
  }

  @SerializedName("position")
  @Override
  public int position() {
    return position;
  }

  @SerializedName("scratch_reward_type")
  @Nullable
  @Override
  public String scratchRewardType() {
    return scratchRewardType;
  }

  @SerializedName("scratch_reward_amount")
  @Override
  public int scratchRewardAmount() {
    return scratchRewardAmount;
  }

  @SerializedName("result_reward_type")
  @Nullable
  @Override
  public String resultRewardType() {
    return resultRewardType;
  }

  @SerializedName("result_reward_amount")
  @Override
  public int resultRewardAmount() {
    return resultRewardAmount;
  }

  @SerializedName("status")
  @Override
  public int status() {
    return status;
  }

  @SerializedName("created_at")
  @Nullable
  @Override
  public ZonedDateTime createdAt() {
    return createdAt;
  }

  @SerializedName("updated_at")
  @Nullable
  @Override
  public ZonedDateTime updatedAt() {
    return updatedAt;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ScratchCard) {
      ScratchCard that = (ScratchCard) o;
      // Any ScratchCard qualifies, read through its accessors. Nullable fields compare null-safe:
      // both null is equal, one null is unequal, and otherwise String or ZonedDateTime equals
      // decides. ZonedDateTime also compares the zone, so one instant held in two zones is
      // unequal.
      return (this.id == that.id())
          && (this.uid == that.uid())
          && ((this.period == null) ? (that.period() == null) : this.period.equals(that.period()))
          && (this.scratchId == that.scratchId())
          && (this.position == that.position())
          && ((this.scratchRewardType == null) ? (that.scratchRewardType() == null) : this.scratchRewardType.equals(that.scratchRewardType()))
          && (this.scratchRewardAmount == that.scratchRewardAmount())
          && ((this.resultRewardType == null) ? (that.resultRewardType() == null) : this.resultRewardType.equals(that.resultRewardType()))
          && (this.resultRewardAmount == that.resultRewardAmount())
          && (this.status == that.status())
          && ((this.createdAt == null) ? (that.createdAt() == null) : this.createdAt.equals(that.createdAt()))
          && ((this.updatedAt == null) ? (that.updatedAt() == null) : this.updatedAt.equals(that.updatedAt()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Applies the same multiply-by-1000003-then-XOR step to each field in declaration order.
    // Reordering the fields changes the hash but not equality.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id;
    h$ *= 1000003;
    // The long is folded to an int. For uid 4294967297 (2^32 + 1), 1 ^ 4294967297 = 4294967296,
    // and the compound ^= keeps only the low 32 bits, which are 0, so uid then adds nothing.
    h$ ^= (uid >>> 32) ^ uid;
    h$ *= 1000003;
    // A null field contributes 0, which matches equals treating two nulls as equal.
    h$ ^= (period == null) ? 0 : period.hashCode();
    h$ *= 1000003;
    h$ ^= scratchId;
    h$ *= 1000003;
    h$ ^= position;
    h$ *= 1000003;
    h$ ^= (scratchRewardType == null) ? 0 : scratchRewardType.hashCode();
    h$ *= 1000003;
    h$ ^= scratchRewardAmount;
    h$ *= 1000003;
    h$ ^= (resultRewardType == null) ? 0 : resultRewardType.hashCode();
    h$ *= 1000003;
    h$ ^= resultRewardAmount;
    h$ *= 1000003;
    h$ ^= status;
    h$ *= 1000003;
    h$ ^= (createdAt == null) ? 0 : createdAt.hashCode();
    h$ *= 1000003;
    h$ ^= (updatedAt == null) ? 0 : updatedAt.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    // Null fields print as the word null through string concatenation.
    return "ScratchCard{"
        + "id=" + id + ", "
        + "uid=" + uid + ", "
        + "period=" + period + ", "
        + "scratchId=" + scratchId + ", "
        + "position=" + position + ", "
        + "scratchRewardType=" + scratchRewardType + ", "
        + "scratchRewardAmount=" + scratchRewardAmount + ", "
        + "resultRewardType=" + resultRewardType + ", "
        + "resultRewardAmount=" + resultRewardAmount + ", "
        + "status=" + status + ", "
        + "createdAt=" + createdAt + ", "
        + "updatedAt=" + updatedAt
        + "}";
  }
}
