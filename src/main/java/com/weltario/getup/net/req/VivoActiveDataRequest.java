/*
 * Groups a list of VivoActiveDataDetail records with the fields shared by all of them.
 */
package com.weltario.getup.net.req;

import java.util.List;

public class VivoActiveDataRequest {
    /// 消息回执请求ID
    public String srcId;
    /// 渠道编码
    public String srcType;
    /// App包名
    public String pkgName;
    /// 页面url
    public String pageUrl;
    /// 点击或曝光详细数据
    public List<VivoActiveDataDetail> dataList;
}
