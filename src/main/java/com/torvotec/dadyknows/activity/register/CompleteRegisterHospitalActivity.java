/*
 * Lets the user choose a hospital. On start it shows a loading dialog and asks for a single
 * high-accuracy location fix, then maps the located province and district to an area code using
 * the bundled city.json and loads hospitals for that code. A keyboard search switches to loading
 * hospitals by the typed name. Rows are shown through HospitalListAdapter. The confirm menu item
 * posts the selected hospital's id for the current user only when a row index is set, and
 * onDestroy releases the location client.
 */
package com.torvotec.dadyknows.activity.register;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationClientOption.AMapLocationMode;
import com.amap.api.location.AMapLocationListener;
import com.torvotec.dadyknows.R;
import com.torvotec.dadyknows.activity.BaseActivity;
import com.torvotec.dadyknows.adapter.BaseAdapter2;
import com.torvotec.dadyknows.been.been.HospitalDetails;
import com.torvotec.dadyknows.helper.AssetReader;
import com.torvotec.dadyknows.util.StringUtils;
import com.torvotec.dadyknows.util.ToastUtils;
import com.torvotec.dadyknows.util.UserPrefs;
import com.torvotec.dadyknows.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CompleteRegisterHospitalActivity extends BaseActivity implements TextView.OnEditorActionListener, AMapLocationListener {

    /**
     * Filled from the hospitalName extra and used only to prefill the search box.
     */
    String hospitalName;

    TextView locationText;
    EditText searchInput;
    RecyclerView hospitalList;
    RelativeLayout emptyView;

    BaseAdapter2<HospitalDetails> hospitalAdapter;

    MenuItem confirmMenuItem;

    LoadingDialog loadingDialog;

    //定位
    private AMapLocationClient locationClient;

    /**
     * The adapter is built on this same list instance, so initViews creates it before initAdapter
     * runs.
     */
    ArrayList<HospitalDetails> hospitals;

    /**
     * address, province, city, district and cityCode are set only when a location fix succeeds.
     */
    private String address;
    private String province;
    private String city;
    private String district;
    private String cityCode;

    public AMapLocationClientOption locationOption = null;

    /**
     * -1 means nothing is selected. Confirm refuses to save until this is 0 or more, and
     * saveHospital indexes hospitals with it.
     */
    int selectedPosition = -1;

    /**
     * true until the first keyboard search and never reset afterwards. Any later request,
     * including one from a late location fix, then searches by name.
     */
    private boolean searchByCode = true;

    protected void initViews() {
        if (!StringUtils.isEmpty(hospitalName)) {
            searchInput.setText(hospitalName);
        }

        hospitals = new ArrayList<>();

        loadingDialog = new LoadingDialog(this);

        hospitalList.setLayoutManager(new LinearLayoutManager(this));
        hospitalList.setItemAnimator(new DefaultItemAnimator());

        // The dialog is shown before location starts, and onLocationChanged dismisses it whether
        // or not the fix succeeded.
        loadingDialog.show();
        startLocation();

        searchInput.setOnEditorActionListener(this);

        initAdapter();
    }

    private void initAdapter() {

        hospitalAdapter = new HospitalListAdapter(this, this, hospitals, R.layout.item_hospital);

        hospitalList.setAdapter(hospitalAdapter);
    }

    /**
     * Code mode sends cityCode, or a fixed fallback code when cityCode is null or empty, for
     * example after a failed lookup or fix. Name mode sends the typed text, which may be empty.
     */
    private void requestHospitals() {
        Map<String, String> hospitalParams = new HashMap<>();

        if (searchByCode) {
            hospitalParams.put("code", StringUtils.isEmpty(cityCode) ? "520000" : cityCode);
        } else {
            hospitalParams.put("name", searchInput.getText().toString());
        }

        request().url(searchByCode ? "https://api.clinic-app.example/reg/hospital" : "https://api.clinic-app.example/reg/search")
                .params(hospitalParams)
                .get(new HospitalDataCallback(this));
    }

    /**
     * Walks the bundled city.json: an array of provinces, each holding a city array, and each city
     * holding an area array. It returns the code of the first area whose name equals district
     * inside the province whose name equals province; the city name is never compared. For
     * example, a fix in province P and district D returns D's code under P. It returns "" when
     * nothing matches or the JSON fails to parse.
     */
    private String findCityCode() {
        String cities = AssetReader.readAsset(this, "city.json");

        try {
            JSONArray cityJson = new JSONArray(cities);

            for (int i = 0; i < cityJson.length(); i++) {
                JSONObject city = (JSONObject) cityJson.get(i);

                if (city.optString("name").equals(province)) {
                    JSONArray cityArray = city.optJSONArray("city");

                    for (int j = 0; j < cityArray.length(); j++) {
                        JSONObject cityObject = (JSONObject) cityArray.get(j);
                        JSONArray areaArray = cityObject.optJSONArray("area");

                        for (int k = 0; k < areaArray.length(); k++) {
                            JSONObject areaObject = (JSONObject) areaArray.get(k);

                            if (areaObject.optString("name").equals(district)) {
                                return areaObject.optString("code");
                            }
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * With setOnceLocation(true), the listener receives a single fix rather than continuous
     * updates.
     */
    private void startLocation() {
        locationClient = new AMapLocationClient(this);
        locationOption = new AMapLocationClientOption();
        locationClient.setLocationListener(this);
        locationOption.setLocationMode(AMapLocationMode.Hight_Accuracy);
        locationOption.setOnceLocation(true);
        locationClient.setLocationOption(locationOption);
        locationClient.startLocation();
    }

    /**
     * Sends the stored user id together with the key hospital_id and the id of hospitals at
     * selectedPosition. HospitalSaveCallback handles the reply.
     */
    private void saveHospital() {
        Map<String, String> hospitalParams = new HashMap<>();
        hospitalParams.put("id", UserPrefs.getUserId());
        hospitalParams.put("key", "hospital_id");
        hospitalParams.put("value", String.valueOf(hospitals.get(selectedPosition).getId()));

        request().url("https://api.clinic-app.example/reg/news")
                .params(hospitalParams)
                .post(new HospitalSaveCallback(this));
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // An error code of 0 marks a successful fix. Hospitals are requested on both paths, and on
        // failure cityCode is still empty, so the fallback code is used.
        if (aMapLocation.getErrorCode() == 0){
            // Joined without separators, for display only.
            address = aMapLocation.getProvince() + aMapLocation.getCity() + aMapLocation.getDistrict();
            province = aMapLocation.getProvince();
            city = aMapLocation.getCity();
            district = aMapLocation.getDistrict();

            cityCode = findCityCode();
            requestHospitals();

            locationText.setVisibility(View.VISIBLE);

            if (!StringUtils.isEmpty(address)) {
                locationText.setText("所在地: " + address);
            } else {
                locationText.setText("未定位当前位置");
            }
        } else {
            Log.e("AmapError","location Error, ErrCode:"
                    + aMapLocation.getErrorCode() + ", errInfo:"
                    + aMapLocation.getErrorInfo());
            requestHospitals();
        }

        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }


    @Override
    protected void onDestroy() {
        if (locationClient != null) {
            locationClient.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_confirm, menu);
        confirmMenuItem = menu.findItem(R.id.action_confirm);
        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // A search from the keyboard switches from area lookup to name search
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            searchByCode = false;
            requestHospitals();
        }
        // Returning false lets the default editor action handling continue after the search
        // starts.
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_confirm) {
            if (selectedPosition >= 0) {
                saveHospital();
            } else {
                ToastUtils.showToast("请选择医院");
            }
        }
        return super.onOptionsItemSelected(item);
    }

}
