package com.weltario.getup.net.req;

/**
 * Body of an Oppo data report; the int and long fields default to 0 when unset, while timestamp
 * may be null.
 */
public class OppoActiveDataRequest {
    /// 消息回执请求ID
    public String requestId;
    /// 上报数据类型
    public int type;
    /// 消息回执接受时间
    public Long timestamp;
    /// 客户端IP
    public String clientIp;
    /// 投放母包ID
    public long adId;
    /// 投放子包ID
    public String ouId;
    /// 下载imei
    public String imei;
    /// 下载mac
    public String mac;
    /// 包名
    public String pkg;
    /// 数据类型
    public int dataType;
    /// 渠道
    public int channel;
    /// 自定义类型
    public int customType;
    /// 应用类型
    public int appType;
    /// 归因类型
    public int ascribeType;
    /// 付费金额
    public long payAmount;
}
