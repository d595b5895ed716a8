/*
 * Walks the user down a four-level address hierarchy (province, city, district, street) read from
 * a local SQLite database that onCreate opens once and keeps in database for every query. Each
 * level method fills listdb from its table, rebinds a fresh adapter on the single list view
 * through initGetData, and replaces the item click listener, so one list serves every level. A
 * click stores the chosen id and name, then counts child rows in the next table. If there are
 * none, or the street level is reached, the activity finishes with result code 2 and every id and
 * name pair collected so far. TYPE records the level reached so the caller knows which extras are
 * present.
 */
package com.rennelio.view.activity;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.rennelio.R;
import com.rennelio.adapter.listview.AddressChoseAdapter;
import com.rennelio.databinding.ActivityAddresschooseBinding;
import com.rennelio.entity.DBAddress;
import com.rennelio.tool.PccDatabaseLoader;
import com.rennelio.view.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 地址选择界面
 */
public class AddressChooseActivity extends BaseActivity {
    private ActivityAddresschooseBinding binding;

    private PccDatabaseLoader db = new PccDatabaseLoader();
    /**
     * Handle returned by PccDatabaseLoader; every rawQuery below uses it, so it must be opened
     * before initGetProvence runs.
     */
    SQLiteDatabase database;
    /**
     * Level of the current list, "1" for provinces up to "4" for streets; it is returned as the
     * type extra, telling the caller how many id and name pairs the result holds.
     */
    private String TYPE = "";

    /**
     * Rows shown at the current level; click handlers index into it by list position, which
     * matches because the adapter is built on this same list.
     */
    private List<DBAddress> listdb;
    /**
     * Id and name chosen at each level; later levels use the earlier ids as parent keys, and the
     * result intent copies all filled pairs.
     */
    private String pID = "", pName = "", cID = "", cName = "", aID = "", aName = "", sID = "", sName = "";

    private AddressChoseAdapter addressChooseAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_addresschoose);
        database = db.copyAndOpenDatabase(this);

        initTitleBar();
        initGetProvence();

    }

    private void initTitleBar() {
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    /**
     * Builds a new adapter over the current listdb and sets it on the list view; each level calls
     * this after filling listdb so the screen shows that level's rows.
     */
    private void initGetData() {
        addressChooseAdapter = new AddressChoseAdapter(AddressChooseActivity.this, listdb);
        binding.listViewChoose.setAdapter(addressChooseAdapter);
        addressChooseAdapter.notifyDataSetChanged();

    }

    /**
     * 选择省
     */
    private void initGetProvence() {

        binding.titleBar.setCenterText("省");
        TYPE = "1";

        listdb = new ArrayList<DBAddress>();
        try {
            // Only rows with grade 1 are loaded as provinces; columns are read by index, so the
            // table's column order must be id, parent, name, grade.
            Cursor queryCursor = database.rawQuery("select * from province where " + "grade" + "=?", new String[]{"1"});
            while (queryCursor.moveToNext()) {
                String id = queryCursor.getString(0);
                String parnet = queryCursor.getString(1);
                String name = queryCursor.getString(2);
                String grade = queryCursor.getString(3);

                DBAddress db = new DBAddress();
                db.setId(id);
                db.setParnet(parnet);
                db.setName(name);
                db.setGrade(grade);

                listdb.add(db);
            }
            queryCursor.close();

            initGetData();

            // Position from the click indexes listdb directly, since the adapter was just built on
            // that list.
            binding.listViewChoose.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    pName = listdb.get(position).getName();
                    pID = listdb.get(position).getId();
                    // Only the row count matters: a province with no city rows ends the selection
                    // here instead of opening an empty city list.
                    Cursor ps = database.rawQuery("select * from city where " + "parent" + "=?", new String[]{pID + ""});
                    boolean empty = ps.getCount() == 0;
                    ps.close();
                    // For example, a province without cities returns type "1" with only pid and
                    // pname, and no cid, aid or sid extras.
                    if (empty) {
                        Intent intent = new Intent();
                        intent.putExtra("type", TYPE);
                        intent.putExtra("pid", pID);
                        intent.putExtra("pname", pName);
                        setResult(2, intent);
                        finish();
                    } else {
                        initGetCity();
                    }
                }
            });

        } catch (Exception e) {
            // A failed query is only logged, and the list keeps whatever adapter was set last.
            e.printStackTrace();
        }
    }

    /**
     * 选择市
     */
    private void initGetCity() {
        listdb.clear();
        binding.titleBar.setCenterText("市");
        TYPE = "2";

        listdb = new ArrayList<DBAddress>();
        try {
            // Cities are the rows whose parent column equals the chosen province id.
            Cursor queryCursor = database.rawQuery("select * from city where " + "parent" + "=?", new String[]{pID + ""});
            while (queryCursor.moveToNext()) {
                String id = queryCursor.getString(0);
                String parnet = queryCursor.getString(1);
                String name = queryCursor.getString(2);
                String grade = queryCursor.getString(3);

                DBAddress db = new DBAddress();
                db.setId(id);
                db.setParnet(parnet);
                db.setName(name);
                db.setGrade(grade);

                listdb.add(db);
            }
            queryCursor.close();

            initGetData();

            // Replaces the province listener, so further clicks pick cities.
            binding.listViewChoose.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    cName = listdb.get(position).getName();
                    cID = listdb.get(position).getId();
                    // Looks ahead into the country table to decide whether the chosen city is the
                    // last level.
                    Cursor ps = database.rawQuery("select * from country where " + "parent" + "=?", new String[]{cID + ""});
                    boolean empty = ps.getCount() == 0;
                    ps.close();

                    // A type "2" result carries the province and city pairs only.
                    if (empty) {
                        Intent intent = new Intent();
                        intent.putExtra("type", TYPE);
                        intent.putExtra("pid", pID);
                        intent.putExtra("pname", pName);
                        intent.putExtra("cid", cID);
                        intent.putExtra("cname", cName);
                        setResult(2, intent);
                        finish();
                    } else {
                        initGetCountry();
                    }

                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 选择区
     */
    private void initGetCountry() {
        listdb.clear();
        binding.titleBar.setCenterText("区");
        TYPE = "3";
        listdb = new ArrayList<DBAddress>();
        try {
            // Rows of the country table whose parent is the chosen city id.
            Cursor queryCursor = database.rawQuery("select * from country where " + "parent" + "=?", new String[]{cID + ""});
            while (queryCursor.moveToNext()) {
                String id = queryCursor.getString(0);
                String parnet = queryCursor.getString(1);
                String name = queryCursor.getString(2);
                String grade = queryCursor.getString(3);

                DBAddress db = new DBAddress();
                db.setId(id);
                db.setParnet(parnet);
                db.setName(name);
                db.setGrade(grade);

                listdb.add(db);
            }
            queryCursor.close();

            initGetData();
            binding.listViewChoose.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    aName = listdb.get(position).getName();
                    aID = listdb.get(position).getId();
                    // Looks ahead into the street table; a district without streets ends the
                    // selection with type "3".
                    Cursor ps = database.rawQuery("select * from street where " + "parent" + "=?", new String[]{aID + ""});
                    boolean empty = ps.getCount() == 0;
                    ps.close();

                    if (empty) {
                        Intent intent = new Intent();
                        intent.putExtra("type", TYPE);
                        intent.putExtra("pid", pID);
                        intent.putExtra("pname", pName);
                        intent.putExtra("cid", cID);
                        intent.putExtra("cname", cName);
                        intent.putExtra("aid", aID);
                        intent.putExtra("aname", aName);
                        setResult(2, intent);
                        finish();
                    } else {
                        initGetStreet();
                    }

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 选择街道
     */
    private void initGetStreet() {
        listdb.clear();
        binding.titleBar.setCenterText("街道");
        TYPE = "4";
        listdb = new ArrayList<DBAddress>();
        try {
            // Streets are the last level, so their click handler makes no look-ahead query and
            // finishes on any click.
            Cursor queryCursor = database.rawQuery("select * from street where " + "parent" + "=?", new String[]{aID + ""});
            while (queryCursor.moveToNext()) {
                String id = queryCursor.getString(0);
                String parnet = queryCursor.getString(1);
                String name = queryCursor.getString(2);
                String grade = queryCursor.getString(3);

                DBAddress db = new DBAddress();
                db.setId(id);
                db.setParnet(parnet);
                db.setName(name);
                db.setGrade(grade);

                listdb.add(db);
            }
            queryCursor.close();

            initGetData();

            binding.listViewChoose.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    sName = listdb.get(position).getName();
                    sID = listdb.get(position).getId();
                    // A type "4" result carries all four id and name pairs.
                    Intent intent = new Intent();
                    intent.putExtra("type", TYPE);
                    intent.putExtra("pid", pID);
                    intent.putExtra("pname", pName);
                    intent.putExtra("cid", cID);
                    intent.putExtra("cname", cName);
                    intent.putExtra("aid", aID);
                    intent.putExtra("aname", aName);
                    intent.putExtra("sid", sID);
                    intent.putExtra("sname", sName);
                    setResult(2, intent);
                    finish();

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
