/*
 * Supplies the backup DNS host and the three HTTP DNS credentials. Both rebuild their strings by
 * XOR-ing each byte with the letter H, and always work on copies rather than the static arrays.
 * getSourceKey prefers the host set in InitConfig and otherwise joins two embedded segments.
 * loadKeys reads an asset, decodes it and splits it into three comma-separated fields, then
 * appends embedded suffixes to the second and third.
 */
package com.hihonor.adsdk.base.net.dns;

import android.content.res.Resources;
import android.text.TextUtils;

import com.hihonor.adsdk.base.init.InitConfig;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Objects;

/**
 * 密钥分割加载类，仅会被dns类使用。
 */
public final class DnsKeyLoader {
    /**
     * Single-byte XOR mask; XOR is its own inverse, so the same routine both encodes and decodes.
     */
    private static final char PREFIX_CHAR = 'H';
    private static final String ASSET_NAME = "honor_adsdk_devs.png";
    /**
     * Suffix appended, once decoded, to the app secret in loadKeys.
     */
    private static final byte[] KEY_B = new byte[] {0, 0, 0, 0};
    /**
     * Suffix appended, once decoded, to the SDK id in loadKeys.
     */
    private static final byte[] KEY_C =
            new byte[] {
                    0, 0, 0, 0, 0, 0, 0, 0
            };

    // 兜底地址的加密分段
    private static final byte[] KEY_E =
            new byte[] {'|', '{', 'f', 'y', '|', '{', 'f'};
    /**
     * Second segment of the embedded backup host, joined after KEY_E once both are decoded.
     */
    private static final byte[] KEY_D =
            new byte[] {'z', 'z', 'z', 'f', '|', 'q'};

    /**
     * The class has only static members, and this constructor throws so that no instance can be
     * made, even through reflection.
     */
    private DnsKeyLoader() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * Returns the host that DnsAdapter resolves when HTTP DNS fails. A non-empty value from
     * InitConfig wins over the embedded one.
     */
    public static String getSourceKey() {
        // 优先使用配置的值
        String configuredHost = InitConfig.getBackupHost();
        if (!TextUtils.isEmpty(configuredHost)) {
            return configuredHost;
        }
        // Both literals are equal, so the embedded host is returned whenever no host is
        // configured.
        if (TextUtils.equals("env_prod_union", "env_prod_union")) {
            // 复制后再解码，避免静态数组被原地解密成明文。
            byte[] clone_b = Arrays.copyOf(KEY_E, KEY_E.length);
            byte[] clone_c = Arrays.copyOf(KEY_D, KEY_D.length);
            xorDecode(clone_b);
            xorDecode(clone_c);
            return new String(clone_b, StandardCharsets.UTF_8) + new String(clone_c, StandardCharsets.UTF_8);
        }
        return configuredHost;
    }

    /**
     * Returns {appKey, appSecret, sdkId}. It throws IOException if the asset cannot be read. It
     * throws IllegalArgumentException unless the decoded text holds exactly three fields: decoded
     * text "a,b,c" gives "a", "b" plus KEY_B's text, and "c" plus KEY_C's, while "a,b," throws
     * because split drops trailing empty fields.
     */
    public static String[] loadKeys(Resources resources) throws Exception {
        byte[] sourceKey = readAssetBytes(resources);

        // 复制后再处理，避免静态数组被原地解密成明文。
        byte[] keyB = Arrays.copyOf(KEY_B, KEY_B.length);
        byte[] keyC = Arrays.copyOf(KEY_C, KEY_C.length);
        // The asset buffer is freshly allocated by readAssetBytes, so it is decoded in place
        // without a copy.
        xorDecode(sourceKey);
        xorDecode(keyB);
        xorDecode(keyC);

        String[] sourceKeyData = new String(sourceKey, StandardCharsets.UTF_8).split(",");
        if (sourceKeyData.length != 3) {
            throw new IllegalArgumentException("sourceKeyData.length!=3");
        }
        String appKey = sourceKeyData[0];
        String appSecret = sourceKeyData[1] + new String(keyB, StandardCharsets.UTF_8);
        String sdkId = sourceKeyData[2] + new String(keyC, StandardCharsets.UTF_8);
        return new String[]{appKey, appSecret, sdkId};
    }

    /**
     * Flips every byte in place with the mask. A null array throws NullPointerException, and an
     * empty array is left unchanged.
     */
    private static void xorDecode(byte[] src) {
        Objects.requireNonNull(src, "src == null");
        for (int i = 0; i < src.length; i++) {
            src[i] ^= PREFIX_CHAR;
        }
    }

    /**
     * Reads the whole asset into memory in 1024-byte chunks until end of stream.
     * Try-with-resources closes both streams, on failure too.
     */
    private static byte[] readAssetBytes(Resources resources) throws IOException {
        try (InputStream inputStream =
                new BufferedInputStream(resources.getAssets().open(ASSET_NAME));
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream()) {
            byte[] bytes = new byte[1024];
            int len;
            while ((len = inputStream.read(bytes)) != -1) {
                outputStream.write(bytes, 0, len);
            }
            return outputStream.toByteArray();
        }
    }
}
