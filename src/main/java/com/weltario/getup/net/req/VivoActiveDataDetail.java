package com.weltario.getup.net.req;

/**
 * One entry of VivoActiveDataRequest.dataList.
 */
public class VivoActiveDataDetail {
    /// 事件ID
    public String requestId;
    /// 事件类型
    public String cvType;
    /// 时间戳
    public Long cvTime;
    /// 设备标识
    public String userId;
    /// 设备标识类型
    public String userIdType;
    /// 广告ID
    public String creativeId;
    /// 渠道号
    public String dlrSrc;
    /// 自定义参数
    public String cvCustom;
    /// 点击参数
    public String cvParam;
}
