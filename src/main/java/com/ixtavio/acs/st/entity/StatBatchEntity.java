/*
 * Plain data holder for one stat batch: a batch id, its ad position ids as a single string, a
 * latest-batch flag and a source type, all public and mutable.
 */
package com.ixtavio.acs.st.entity;

public class StatBatchEntity {
    /**批次号
     *
     */
    public String batchId;
    /**
     *广告位
     */
    public String acsPosIds;
    /**最新batch标记
     */
    public int effectiveTag;
    public int sourceType;
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("StatBatchEntity{");
        sb.append("batchId=").append(batchId).append(",");
        sb.append("acsPosIds=").append(acsPosIds).append(", ");
        sb.append("effectiveTag=").append(effectiveTag).append("}");
        return sb.toString();
    }
}
