/*
 * Stand-in for citypicker's CityPickerView (com.lljjcoder): not served here. A dialog with three
 * wheels (NumberPicker) for province, city and district, read from the small data file
 * res/raw/stub_citypicker_cities.json in stubs/; confirm reports the three picks, cancel reports
 * onCancel.
 */
package com.lljjcoder.style.citypickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.app.R;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class CityPickerView {

    private Context mContext;
    private JSONArray mAll;
    private CityConfig mConfig = new CityConfig.Builder().build();
    private OnCityItemClickListener mListener;

    public void init(Context context) {
        mContext = context;
        int data = R.raw.stub_citypicker_cities;
        try (InputStream in = context.getResources().openRawResource(data)) {
            mAll = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public void setConfig(CityConfig config) {
        mConfig = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        mListener = listener;
    }

    public void showCityPicker() {
        // Hong Kong, Macao and Taiwan are marked "gat" in the data file.
        final JSONArray provinces = new JSONArray();
        for (int i = 0; i < mAll.length(); i++) {
            JSONObject province = mAll.optJSONObject(i);
            if (mConfig.showGAT || !province.optBoolean("gat")) provinces.put(province);
        }
        final NumberPicker pro = wheel(mConfig.provinceCyclic);
        final NumberPicker city = wheel(mConfig.cityCyclic);
        final NumberPicker dis = wheel(mConfig.districtCyclic);
        fill(pro, provinces, mConfig.province);
        fill(city, cities(provinces, pro), mConfig.city);
        fill(dis, areas(provinces, pro, city), mConfig.district);
        pro.setOnValueChangedListener((p, oldVal, newVal) -> {
            fill(city, cities(provinces, pro), null);
            fill(dis, areas(provinces, pro, city), null);
        });
        city.setOnValueChangedListener((p, oldVal, newVal) ->
                fill(dis, areas(provinces, pro, city), null));

        LinearLayout wheels = new LinearLayout(mContext);
        for (NumberPicker w : new NumberPicker[]{pro, city, dis}) {
            wheels.addView(w, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        new AlertDialog.Builder(mContext).setTitle(mConfig.title).setView(wheels)
                .setPositiveButton(mConfig.confirmText, (d, which) -> {
                    if (mListener != null) mListener.onSelected(new ProvinceBean(current(pro)),
                            new CityBean(current(city)), new DistrictBean(current(dis)));
                })
                .setNegativeButton(mConfig.cancelText, (d, which) -> d.cancel())
                .setOnCancelListener(d -> {
                    if (mListener != null) mListener.onCancel();
                })
                .show();
    }

    private NumberPicker wheel(boolean cyclic) {
        NumberPicker wheel = new NumberPicker(mContext);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheel.setWrapSelectorWheel(cyclic);
        return wheel;
    }

    private static JSONArray cities(JSONArray provinces, NumberPicker pro) {
        return provinces.optJSONObject(pro.getValue()).optJSONArray("city");
    }

    private static JSONArray areas(JSONArray provinces, NumberPicker pro, NumberPicker city) {
        return cities(provinces, pro).optJSONObject(city.getValue()).optJSONArray("area");
    }

    private static String current(NumberPicker wheel) {
        return wheel.getDisplayedValues()[wheel.getValue()];
    }

    /** Offers the names in items (objects with a name, or plain strings) and selects selected. */
    private static void fill(NumberPicker wheel, JSONArray items, String selected) {
        String[] names = new String[items.length()];
        for (int i = 0; i < names.length; i++) {
            JSONObject item = items.optJSONObject(i);
            names[i] = item != null ? item.optString("name") : items.optString(i);
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(names.length - 1);
        wheel.setDisplayedValues(names);
        wheel.setValue(Math.max(0, Arrays.asList(names).indexOf(selected)));
    }
}
