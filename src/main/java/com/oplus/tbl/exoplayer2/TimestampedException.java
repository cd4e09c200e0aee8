package com.oplus.tbl.exoplayer2;

import com.oplus.tbl.exoplayer2.util.UnstableApi;

/**
 * An {@link Exception} that has an associative timestamp.
 */
@UnstableApi
public final class TimestampedException extends Exception {

  /**
   * The timestamp of the exception.
   */
  public final long timestampMs;

  /**
   * Without a timestamp, the unset marker Long.MIN_VALUE + 1 is stored.
   */
  public TimestampedException(String message) {
    this(message, /* timestampMs= */ -9223372036854775807L);
  }

  public TimestampedException(String message, long timestampMs) {
    super(message);
    this.timestampMs = timestampMs;
  }

  public TimestampedException(Throwable cause) {
    this(cause, /* timestampMs= */ -9223372036854775807L);
  }

  public TimestampedException(Throwable cause, long timestampMs) {
    super(cause);
    this.timestampMs = timestampMs;
  }

  /**
   * Returns a TimestampedException reporting the specified cause.
   * <p>
   * If cause is already a TimestampedException, returns the cast cause without changing the
   * timestamp. Otherwise, constructs a new TimestampedException with the cause and an unset
   * timestamp.
   *
   * @param cause The cause.
   * @return The timestamped exception.
   */
  public static TimestampedException fromException(Exception cause) {
    return fromException(cause, /* causeTimestampMs= */ -9223372036854775807L);
  }

  /**
   * Returns a TimestampedException reporting the specified cause.
   * <p>
   * If cause is already a TimestampedException, returns the cast cause without changing the
   * timestamp. Otherwise, constructs a new TimestampedException with the cause and the given
   * timestamp.
   *
   * @param cause The cause.
   * @param causeTimestampMs The timestamp for the cause exception of the resulting exception.
   * @return The timestamped exception.
   */
  public static TimestampedException fromException(Exception cause, long causeTimestampMs) {
    // An existing TimestampedException is returned as the same object, so its timestamp wins and
    // causeTimestampMs is ignored; any other cause is wrapped, and wrapping never nests.
    return cause instanceof TimestampedException
        ? (TimestampedException) cause
        : new TimestampedException(cause, causeTimestampMs);
  }
}
