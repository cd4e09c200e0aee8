package com.ixtavio.mobad.core.entity;

import android.os.Parcelable;

import com.ixtavio.mobad.core.entity.data.CoreAdResponse;

import java.util.List;

/**
 * 批量广告响应数据
 */
public interface IMultiResponse<T extends CoreAdResponse> extends Parcelable {

    /**
     * 批量广告
     */
    List<T> getResponses();
}
