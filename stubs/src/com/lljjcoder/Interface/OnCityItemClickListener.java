// Stand-in for the city picker's OnCityItemClickListener (liji.library.dev:citypickerview, not
// served), written from the app's callers: the pick, or that the picker was closed without one.
// The stand-in picker stops at the city, so districtBean is null.
package com.lljjcoder.Interface;

import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

public interface OnCityItemClickListener {

    void onSelected(ProvinceBean provinceBean, CityBean cityBean, DistrictBean districtBean);

    void onCancel();
}
