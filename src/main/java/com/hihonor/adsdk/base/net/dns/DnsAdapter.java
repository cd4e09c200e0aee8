/*
 * Resolves hostnames for OkHttp by delegating to the HttpDnsHolder singleton. When that lookup
 * throws UnknownHostException, it logs the error and resolves the backup host from DnsKeyLoader
 * instead, returning that single address.
 */
package com.hihonor.adsdk.base.net.dns;

import androidx.annotation.NonNull;

import com.hihonor.adsdk.common.log.Logger2;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Collections;
import java.util.List;

import okhttp3.Dns;

/**
 * Dns适配器，HttpDns解析失败时回退到兜底地址。
 */
public final class DnsAdapter implements Dns {
    private static final String TAG = "HnDns";

    @NonNull
    @Override
    public List<InetAddress> lookup(@NonNull String hostname) throws UnknownHostException {
        try {
            return HttpDnsHolder.getInstance().lookup(hostname);
        } catch (UnknownHostException e) {
            Logger2.error(TAG, "lookup()...exception = " + e);
            // If the backup host cannot be resolved either, getByName throws UnknownHostException,
            // and that exception leaves lookup.
            return Collections.singletonList(InetAddress.getByName(DnsKeyLoader.getSourceKey()));
        }
    }
}
