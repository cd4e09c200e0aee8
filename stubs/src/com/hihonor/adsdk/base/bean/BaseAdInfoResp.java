// Stand-in for the Honor ad SDK ad server response: the ads of one request.
package com.hihonor.adsdk.base.bean;

import java.util.ArrayList;
import java.util.List;

public class BaseAdInfoResp {
    public String requestId;
    public String adUnitId;
    private List<BaseAdInfo> list = new ArrayList<>();

    public List<BaseAdInfo> getList() {
        return list;
    }

    public void setList(List<BaseAdInfo> list) {
        this.list = list;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }
}
