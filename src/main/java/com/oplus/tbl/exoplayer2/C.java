package com.oplus.tbl.exoplayer2;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.UUID;

/**
 * Constants for playback
 */

public final class C {
    /**
     * Flags which apply to a buffer.
     */
    @Documented
    @Retention(RetentionPolicy.SOURCE)
    public @interface BufferFlags {
    }

    /** Converts microseconds to milliseconds. The unset and end-of-source markers are kept as is. */
    public static long usToMs(long timeUs) {
        // -9223372036854775807 is Long.MIN_VALUE + 1, used as the unset time; Long.MIN_VALUE marks
        // end of source. Both pass through unchanged so a marker never turns into an ordinary
        // time. Division truncates toward zero, so 1999 us gives 1 ms and -1999 us gives -1 ms.
        return timeUs == -9223372036854775807L || timeUs == Long.MIN_VALUE ? timeUs : (timeUs / 1000);
    }

    /** Converts milliseconds to microseconds. The unset and end-of-source markers are kept as is. */
    public static long msToUs(long timeMs) {
        // The markers pass through unchanged; other values are multiplied with no overflow check,
        // so 1500 ms gives 1500000 us, while inputs beyond about 9.2e15 ms wrap around.
        return timeMs == -9223372036854775807L || timeMs == Long.MIN_VALUE ? timeMs : (timeMs * 1000);
    }

    /** PCM audio encodings. */
    @Documented
    @Retention(RetentionPolicy.SOURCE)
    public @interface PcmEncoding {}

    /** Audio encodings. */
    @Documented
    @Retention(RetentionPolicy.SOURCE)
    public @interface Encoding {}

    /** Crypto modes. */
    @Documented
    @Retention(RetentionPolicy.SOURCE)
    public @interface CryptoMode {}

    /** Audio stream type. */
    @Documented
    @Retention(RetentionPolicy.SOURCE)
    public @interface StreamType {}

    /** Audio content type. */
    @Documented
    @Retention(RetentionPolicy.SOURCE)
    public @interface AudioContentType {
    }

    /** Audio flags which apply to a buffer. */
    @Documented
    @Retention(RetentionPolicy.SOURCE)
    public @interface AudioFlags {
    }

    /**
     * Usage types for audio attributes.
     */
    @Documented
    @Retention(RetentionPolicy.SOURCE)
    public @interface AudioUsage {
    }


    /**
     * Capture policy for audio attributes.
     */
    @Documented
    @Retention(RetentionPolicy.SOURCE)
    public @interface AudioAllowedCapturePolicy {
    }



    /** Types of audio focus. */
    @Documented
    @Retention(RetentionPolicy.SOURCE)
    public @interface AudioFocusGain {}

    /** Video scaling modes. */
    @Documented
    @Retention(RetentionPolicy.SOURCE)
    public @interface VideoScalingMode {}

    /** Mode in which a decoder or decoder extension outputs video frames. */
    @Documented
    @Retention(RetentionPolicy.SOURCE)
    public @interface VideoOutputMode {}

    /**
     * Possible strategy to handle change of frame rate between the content and the output surface.
     */
    @Documented
    @Retention(RetentionPolicy.SOURCE)
    @Target({
            // TYPE_USE lets the annotation sit on a type as well as on declarations.
            ElementType.FIELD,
            ElementType.METHOD,
            ElementType.PARAMETER,
            ElementType.LOCAL_VARIABLE,
            ElementType.TYPE_USE
    })
    public @interface VideoChangeFrameRateStrategy {}

    /**
     * Stereo modes.
     */
    @Documented
    @Retention(RetentionPolicy.SOURCE)
    public @interface StereoMode {
    }

    /** Color space for video. */
    @Documented
    @Retention(RetentionPolicy.SOURCE)
    public @interface ColorSpace {}

    /** Color transfer characteristics for video. */
    @Documented
    @Retention(RetentionPolicy.SOURCE)
    @Target(ElementType.TYPE_USE)
    public @interface ColorTransfer {}

    /** Color range for video. */
    @Documented
    @Retention(RetentionPolicy.SOURCE)
    public @interface ColorRange {}

    /**
     * Video projection.
     */
    @Documented
    @Retention(RetentionPolicy.SOURCE)
    public @interface Projection {
    }

    /** Represents the type of the network connection. */
    @Documented
    @Retention(RetentionPolicy.SOURCE)
    public @interface NetworkType {
    }

    /**
     * Wake mode flags.
     */
    @Documented
    @Retention(RetentionPolicy.SOURCE)
    public @interface WakeMode {
    }

    /** Video decoder types. */
    @Documented
    @Retention(RetentionPolicy.SOURCE)
    public @interface VideoDecoderType {}

    /** First frame states. */
    @Documented
    @Retention(RetentionPolicy.SOURCE)
    @Target(ElementType.TYPE_USE)
    public @interface FirstFrameState {}

    /** Format support levels. */
    @Documented
    @Retention(RetentionPolicy.SOURCE)
    public @interface FormatSupport {}

    /** Track role flags. */
    @Documented
    @Retention(RetentionPolicy.SOURCE)
    public @interface RoleFlags {}

    /** Content types. */
    @Documented
    @Retention(RetentionPolicy.SOURCE)
    public @interface ContentType {}

    /** Track selection flags. */
    @Documented
    @Retention(RetentionPolicy.SOURCE)
    public @interface SelectionFlags {}

    /** The all-zero UUID. */
    public static final UUID NIL_UUID = new UUID(0L, 0L);

    /**
     * Built from two raw 64-bit halves, most significant first, so both longs must be kept exactly
     * as written and in this order.
     */
    public static final UUID FIRST_UUID = new UUID(1186680826959645954L,
            -5988876978535335093L);

    public static final UUID SECOND_UUID = new UUID(-2129748144642739255L,
            8654423357094679310L);

    public static final UUID THIRD_UUID = new UUID(-1301668207276963122L,
            -6645017420763422227L);

    public static final UUID FOURTH_UUID = new UUID(-7348484286925749626L,
            -6083546864340672619L);
}
