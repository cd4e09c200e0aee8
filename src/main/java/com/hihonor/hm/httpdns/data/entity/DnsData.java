/*
 * Immutable DNS answer for one host, holding type, ips, a TTL in seconds, cacheable, clientIp and
 * a query time in milliseconds. Instances come from Builder, either through create for an empty
 * entry or through toBuilder for a changed copy. needRefresh ages an entry against its TTL.
 * Equality and hashing use host alone, so collections of DnsData keep one entry per host whatever
 * its type or IPs.
 */
package com.hihonor.hm.httpdns.data.entity;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.Objects;

/**
 * DNS解析结果
 */
public final class DnsData implements Cloneable {

    @NonNull
    public final String host;
    public final int type;
    /**
     * Stored as given, not copied; toBuilder and clone pass the same list reference on.
     */
    public final List<String> ips;
    public final long ttl;
    public final boolean cacheable;
    public final String clientIp;
    public final long queryTime;

    public DnsData(Builder builder) {
        this.host = builder.host;
        this.type = builder.type;
        this.ips = builder.ips;
        this.ttl = builder.ttl;
        this.cacheable = builder.cacheable;
        this.clientIp = builder.clientIp;
        this.queryTime = builder.queryTime;
    }

    @NonNull
    public static DnsData create(String host, int type) {
        Builder builder = new Builder(host);
        builder.type = type;
        // Yields an entry with no IPs, ttl 60 and queryTime 0, so needRefresh reports true at
        // once: its age is the whole current epoch time.
        builder.cacheable = false;
        return builder.build();
    }

    /**
     * DNS数据是否过期
     *
     * @return 是否需要更新
     */
    public final boolean needRefresh() {
        DnsStatus state = DnsStatus.OK;
        long now = System.currentTimeMillis();
        long leftTime = now - queryTime;
        // For ttl 60, an age under 45000 ms is OK, 45000 to 59999 ms is NEED_UPDATE and 60000 ms
        // or more is EXPIRE; either of the last two returns true, and a negative age counts as OK.
        long ttlRefreshTimes = 750L * ttl;
        long ttlTimes = 1000L * ttl;
        if (leftTime < ttlTimes) {
            if (leftTime >= ttlRefreshTimes) {
                state = DnsStatus.NEED_UPDATE;
            }
        } else {
            state = DnsStatus.EXPIRE;
        }
        return state == DnsStatus.NEED_UPDATE || state == DnsStatus.EXPIRE;
    }

    /**
     * 转构建器
     *
     * @return DnsData.Builder
     */
    @NonNull
    public final Builder toBuilder() {
        Builder builder = new Builder(host);
        builder.type = type;
        builder.ips = ips;
        // Goes through setTtl, so a ttl below 60 is raised to 60 in the new builder.
        builder.setTtl(ttl);
        builder.cacheable = cacheable;
        builder.clientIp = clientIp;
        builder.queryTime = queryTime;
        return builder;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || DnsData.class != o.getClass()) {
            return false;
        }
        DnsData data = (DnsData) o;
        // Only host decides equality, consistent with hashCode; type, ips and ttl are ignored.
        return this.host.equals(data.host);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(host);
    }

    /**
     * DNS是否存在数据
     *
     * @return boolean
     */
    public final boolean hasIps() {
        return ips != null && ips.size() > 0;
    }

    /**
     * DNS解析记录类型
     *
     * @return type
     */
    public int getType() {
        return type;
    }

    /**
     * DNS数据状态
     */
    public enum DnsStatus {

        /**
         * 正常状态
         */
        OK(0),
        /**
         * 准备过期
         */
        NEED_UPDATE(1),
        /**
         * 已过期
         */
        EXPIRE(2);
        private final int stateValue;

        DnsStatus(int stateValue) {
            this.stateValue = stateValue;
        }

        public int getStateValue() {
            return stateValue;
        }
    }

    @Override
    @NonNull
    public final Object clone() throws CloneNotSupportedException {
        Object o = null;
        try {
            // Shallow copy: the clone shares the ips list with this instance.
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            return this;
        }
        return o;
    }

    /**
     * DNSData构建器
     */
    public static final class Builder {

        public final String host;
        public List<String> ips;
        public long ttl;
        public boolean cacheable;
        public int type;
        public String clientIp;
        public long queryTime;

        public Builder(String host) {
            this.host = host;
            // Defaults are type 0 and ttl 60; ips stays null, cacheable false and queryTime 0
            // until set, and assigning ttl directly skips the floor in setTtl.
            this.type = 0;
            this.ttl = 60L;
        }

        /**
         * 设置DNS TTL(生命周期)
         *
         * @param ttl 生命周期
         * @return this
         */
        public Builder setTtl(long ttl) {
            // Floor of 60 seconds: setTtl(10) stores 60 and setTtl(300) stores 300.
            this.ttl = Math.max(60L, ttl);
            return this;
        }

        /**
         * 构造DNSData
         *
         * @return DnsData
         */
        public DnsData build() {
            return new DnsData(this);
        }

    }
}
