/*
 * Holds seven int settings covering bit rate, frame rate and audio as an immutable value. It
 * provides field-based equality, hashing and toString. No field is validated, so consumers receive
 * the numbers exactly as given.
 */
package com.evlaza.model.common.types;

abstract class $AutoValue_PushConfig extends PushConfig {

  private final int bitRate;

  private final int bitRateMaxPercent;

  private final int bitRateMinPercent;

  private final int fps;

  private final int fpsMinPercent;

  private final int audioSampleRate;

  private final int audioEncodeBitRate;

  /**
   * Any int is accepted for every field, negatives included. No relation such as bitRateMinPercent
   * not exceeding bitRateMaxPercent is enforced.
   */
  $AutoValue_PushConfig(
      int bitRate,
      int bitRateMaxPercent,
      int bitRateMinPercent,
      int fps,
      int fpsMinPercent,
      int audioSampleRate,
      int audioEncodeBitRate) {
    this.bitRate = bitRate;
    this.bitRateMaxPercent = bitRateMaxPercent;
    this.bitRateMinPercent = bitRateMinPercent;
    this.fps = fps;
    this.fpsMinPercent = fpsMinPercent;
    this.audioSampleRate = audioSampleRate;
    this.audioEncodeBitRate = audioEncodeBitRate;
  }

  @Override public int bitRate() {
    return bitRate;
  }

  @Override public int bitRateMaxPercent() {
    return bitRateMaxPercent;
  }

  @Override public int bitRateMinPercent() {
    return bitRateMinPercent;
  }

  @Override public int fps() {
    return fps;
  }

  @Override public int fpsMinPercent() {
    return fpsMinPercent;
  }

  @Override public int audioSampleRate() {
    return audioSampleRate;
  }

  @Override public int audioEncodeBitRate() {
    return audioEncodeBitRate;
  }

  @Override
  public String toString() {
    return "PushConfig{"
        + "bitRate=" + bitRate + ", "
        + "bitRateMaxPercent=" + bitRateMaxPercent + ", "
        + "bitRateMinPercent=" + bitRateMinPercent + ", "
        + "fps=" + fps + ", "
        + "fpsMinPercent=" + fpsMinPercent + ", "
        + "audioSampleRate=" + audioSampleRate + ", "
        + "audioEncodeBitRate=" + audioEncodeBitRate
        + "}";
  }

  /**
   * Two configs are equal only when all seven ints match, read from the other object through its
   * PushConfig accessors.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PushConfig) {
      PushConfig that = (PushConfig) o;
      return (this.bitRate == that.bitRate())
          && (this.bitRateMaxPercent == that.bitRateMaxPercent())
          && (this.bitRateMinPercent == that.bitRateMinPercent())
          && (this.fps == that.fps())
          && (this.fpsMinPercent == that.fpsMinPercent())
          && (this.audioSampleRate == that.audioSampleRate())
          && (this.audioEncodeBitRate == that.audioEncodeBitRate());
    }
    return false;
  }

  /**
   * Each field is folded in turn, multiplying by 1000003 and then XOR-ing. Because of this,
   * bitRate 1 with the other fields 0 hashes differently from fps 1 with the other fields 0.
   * Intermediate products overflow and wrap as normal int arithmetic.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.bitRate;
    h *= 1000003;
    h ^= this.bitRateMaxPercent;
    h *= 1000003;
    h ^= this.bitRateMinPercent;
    h *= 1000003;
    h ^= this.fps;
    h *= 1000003;
    h ^= this.fpsMinPercent;
    h *= 1000003;
    h ^= this.audioSampleRate;
    h *= 1000003;
    h ^= this.audioEncodeBitRate;
    return h;
  }

}
