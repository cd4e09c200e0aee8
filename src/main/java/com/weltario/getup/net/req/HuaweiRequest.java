package com.weltario.getup.net.req;

/**
 * Body of a Huawei action report; the fields follow their own comments.
 */
public class HuaweiRequest {
    /// 应用ID
    public String appId;
    /// 设备标识
    public String deviceId;
    /// 设备标识类型
    public String deviceIdType;
    /// 事件类型
    public String actionType;
    /// 行为发生时间戳
    public Long actionTime;
    /// 回调唯一字段
    public String callBack;
}
