/*
 * Stand-in for citypicker's OnCityItemClickListener (com.lljjcoder): not served here. Gets the
 * picked province, city and district on confirm, or onCancel.
 */
package com.lljjcoder.Interface;

import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

public interface OnCityItemClickListener {
    void onSelected(ProvinceBean province, CityBean city, DistrictBean district);

    void onCancel();
}
