/*
 * Downloads a nested region list from the server, copies it into four local SQLite tables
 * (province, city, country and street), then shows over in a text view. InitDate opens a writable
 * database through RegionDbHelper and posts the request. The success callback passes the raw
 * response to getOneStageData, and both callbacks close the helper afterwards. getOneStageData
 * walks the JSON tree up to four levels deep through each object's _child array and inserts each
 * node's id, parent, name and grade with bound arguments.
 */
package com.rennelio.view.activity;

import android.database.sqlite.SQLiteDatabase;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.Log;

import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.TextclassBinding;
import com.rennelio.tool.RegionDbHelper;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TextClass extends BaseActivity{
    private TextclassBinding binding;
    RegionDbHelper DBADDR = new RegionDbHelper(this, null, null, 14);

    /**
     * Held from InitDate until a callback closes the helper; getOneStageData writes through it, so
     * it must run before that close.
     */
    SQLiteDatabase db = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.textclass);
        InitDate();
    }
    private void InitDate() {
        // The database is opened before the request goes out, so it is ready when the response
        // arrives.
        db = DBADDR.getWritableDatabase();
        Map<String, String> params = new HashMap<String, String>();
        HttpPost(ApiUrls.userJiayou, params, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String originResponse, int responseCode) {
                try {
                    getOneStageData(originResponse);
                } finally {
                    DBADDR.close();
                }
            }
            @Override
            public void onError(String message, String originResponse) {
                Log.e("error+msg",message);
                DBADDR.close();
            }
        });

    }

    private void getOneStageData(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            // Only a success field equal to true continues; anything else leaves the tables and
            // the text unchanged.
            if(jsonObject.getString("success").equals("true")){
                JSONArray provice = jsonObject.getJSONArray("result");
                for(int i=0;i<provice.length();i++){
                    JSONObject oneObject = provice.getJSONObject(i);
                    String peovneName = oneObject.getString("name");
                    String Province_id = oneObject.getString("id");
                    String Provineparent = oneObject.getString("parent");
                    String Provincergade = oneObject.getString("grade");
                    // Values are bound as arguments, not spliced into the SQL text, and each row
                    // keeps the server's id as _ID.
                    db.execSQL("INSERT INTO province (_ID,parent,name,grade) VALUES (?,?,?,?)", new Object[]{Province_id, Provineparent, peovneName, Provincergade});
                    Log.e("dbdbdbdbdb","111111");
                    // Every province must carry a _child array; getJSONArray throws otherwise, and
                    // the catch below ends the whole import at that point.
                    JSONArray city = oneObject.getJSONArray("_child");
                    for(int j=0;j<city.length();j++){
                        JSONObject twoObject = city.getJSONObject(j);
                        String cityName = twoObject.getString("name");
                        String city_id = twoObject.getString("id");
                        String cityparent = twoObject.getString("parent");
                        String citygrad = twoObject.getString("grade");
                        db.execSQL("INSERT INTO city (_ID,parent,name,grade) VALUES (?,?,?,?)", new Object[]{city_id, cityparent, cityName, citygrad});
                        Log.e("dbdbdbdbdb","22222222");
                        // Cities may lack _child; has() moves on to the next city instead of
                        // letting getJSONArray throw.
                        if(!twoObject.has("_child")){
                            continue;
                        }
                        JSONArray country = twoObject.getJSONArray("_child");
                        for(int k=0;k<country.length();k++){
                            JSONObject threeObject = country.getJSONObject(k);
                            String countryName = threeObject.getString("name");
                            String country_id = threeObject.getString("id");
                            String countryparent = threeObject.getString("parent");
                            String countrygrade = threeObject.getString("grade");
                            db.execSQL("INSERT INTO country (_ID,parent,name,grade) VALUES (?,?,?,?)", new Object[]{country_id, countryparent, countryName, countrygrade});
                            Log.e("dbdbdbdbdb","33333333");
                            // The same check applies one level down, so a county without _child
                            // simply has no street rows.
                            if(!threeObject.has("_child")){
                                continue;
                            }
                            JSONArray street = threeObject.getJSONArray("_child");
                            for(int l=0;l<street.length();l++){
                                JSONObject FourObject = street.getJSONObject(l);
                                String streetName = FourObject.getString("name");
                                String street_id = FourObject.getString("id");
                                String streetparent = FourObject.getString("parent");
                                String streetgrade = FourObject.getString("grade");
                                // Streets are the last level read; any _child under them is
                                // ignored.
                                db.execSQL("INSERT INTO street (_ID,parent,name,grade) VALUES (?,?,?,?)", new Object[]{street_id, streetparent, streetName, streetgrade});
                                Log.e("dbdbdbdbdb","444444444");
                            }
                        }

                    }

                      }
                // Reached only after every level has been stored without a JSON error.
                binding.textView.setText("over");
                Log.e("dbdbdbdbdb","数据已装完");
            }

        } catch (JSONException e) {
            // A JSON error stops the walk midway; rows inserted before it stay, since each execSQL
            // commits on its own.
            e.printStackTrace();
        }

    }

}
