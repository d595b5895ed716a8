/*
 * Shows a bottom-anchored dialog in which the user picks an address one level at a time: province,
 * city, the level read from the "country" table, then street, all from a local SQLite database.
 * The nested Builder holds all of the state. create() inflates the layout, opens the database and
 * loads the province list. Each item click stores the pick in the shared ids/citys arrays, then
 * counts the rows of the next level. If there are rows, that level is loaded. If there are none,
 * the pick is reported through OnAddressReturn and the dialog closes. Callers must call create()
 * before show(), and must set the callback before the user can click any item, because the click
 * handlers call it without a check.
 */
package com.rennelio.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.rennelio.R;
import com.rennelio.adapter.listview.AddressChoseAdapter;
import com.rennelio.entity.DBAddress;
import com.rennelio.tool.PccDatabaseLoader;
import com.rennelio.tool.util.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Dialog whose content and behaviour come entirely from Builder; the Builder builds it through the
 * two-argument constructor.
 */
public class DialogAddressNew extends Dialog {


    public DialogAddressNew(Context context) {
        super(context);
    }

    protected DialogAddressNew(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public DialogAddressNew(Context context, int themeResId) {
        super(context, R.style.MyDialog);
    }

    /**
     * Holds the views, the open database handle and the running selection for one dialog instance,
     * and drives the level-by-level flow through the initGet* methods.
     */
    public static class Builder {
        /**
         * Receives the final pick: type is the level string of the last loaded list ("1" to "4").
         * Both arrays use slot 0 for province, 1 for city, 2 for the third level and 3 for street.
         */
        public interface OnAddressReturn {
            void onHanlderSuccess(String type, String[] ids, String[] citys);
        }
        /**
         * Used once in create() to obtain the SQLite handle that every level query runs against.
         */
        private PccDatabaseLoader db = new PccDatabaseLoader();
        /**
         * Row lists for the four levels, rebuilt each time their level loads; click handlers index
         * them by list position, so each must stay the same list that backs its adapter.
         */
        private List<DBAddress> listdb1, listdb2, listdb3, listdb4;
        SQLiteDatabase database;
        private AddressChoseAdapter addressChooseAdapterp, addressChooseAdaptera,
                addressChooseAdapterc, addressChooseAdaptero;
        private Context context;
        private ListView listViewp, listViewc, listViewa, listViewo;
        private EditText et_province, et_city, et_area, et_other;
        private ImageView img_close;
        private RelativeLayout rl_province, rl_city, rl_area, rl_other;
        private View view_1, view_2, view_3, view_4;
        /**
         * Level number of the most recently loaded list, set to "1" to "4" by the initGet* methods
         * and passed unchanged to the callback.
         */
        private String TYPE = "";
        /**
         * Id of the chosen province, used as the parent key of the city query; cID and aID play
         * the same role for the next two levels.
         */
        private String pID = "";

        private String pName = "";
        private String cID = "";
        private String cName = "";
        private String aID = "";
        private String aName = "";
        private String sID = "";
        private String sName = "";
        private DialogAddressNew dialog;

        private OnAddressReturn onAddressReturn;
        /**
         * The same two array objects are passed to the callback on every report, not copies. A
         * later pick in this Builder writes into the arrays the caller already received.
         */
        private String[] ids = new String[4];
        private String[] citys = new String[4];

        public Builder(Context context) {

            this.context = context;

        }

        /**
         * The order matters here: views must be found and the database opened before
         * initGetProvence queries it and binds the list. initClick only needs the views. Returns
         * this so that the caller can chain show().
         */
        public Builder create() {
            dialog = new DialogAddressNew(context, R.style.ActionSheetDialogStyle);
            View layout = LayoutInflater.from(context).inflate(
                    R.layout.dialog_addressnew, null);
            dialog.setContentView(layout, new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.FILL_PARENT,
                    WindowManager.LayoutParams.FILL_PARENT));
            // This is later overridden by show(), which turns touch-outside cancelling back on
            // just before the dialog appears.
            dialog.setCanceledOnTouchOutside(false);

            // Four stacked lists, one per level; only one is visible at a time, switched by
            // initGone plus a single setVisibility call.
            listViewp = (ListView) layout.findViewById(R.id.listview_address);
            listViewc = (ListView) layout.findViewById(R.id.listview_addressc);
            listViewa = (ListView) layout.findViewById(R.id.listview_addressa);
            listViewo = (ListView) layout.findViewById(R.id.listview_addresso);

            img_close = (ImageView) layout.findViewById(R.id.img_close);

            // Header rows for each level. A level's header is shown only once that level has been
            // loaded, and it is hidden again when an earlier level is re-picked.
            rl_province = (RelativeLayout) layout.findViewById(R.id.rl_province);
            rl_city = (RelativeLayout) layout.findViewById(R.id.rl_city);
            rl_area = (RelativeLayout) layout.findViewById(R.id.rl_area);
            rl_other = (RelativeLayout) layout.findViewById(R.id.rl_other);

            // Underline markers under the headers; the code keeps the one under the active level
            // visible.
            view_1 = layout.findViewById(R.id.view_1);
            view_2 = layout.findViewById(R.id.view_2);
            view_3 = layout.findViewById(R.id.view_3);
            view_4 = layout.findViewById(R.id.view_4);

            et_province = (EditText) layout.findViewById(R.id.et_province);
            et_city = (EditText) layout.findViewById(R.id.et_city);
            et_area = (EditText) layout.findViewById(R.id.et_area);
            et_other = (EditText) layout.findViewById(R.id.et_other);

            // Opened once per create(); the handle is kept for the dialog's lifetime and shared by
            // all four level queries and the count checks in the click handlers.
            database = db.copyAndOpenDatabase(context);

            initGetProvence();
            initClick();

            return this;
        }

        /**
         * Hides all four lists; every caller then makes exactly one list visible, so the lists
         * never show together.
         */
        private void initGone() {
            listViewp.setVisibility(View.GONE);
            listViewc.setVisibility(View.GONE);
            listViewa.setVisibility(View.GONE);
            listViewo.setVisibility(View.GONE);

        }

        public Builder setOnAddressReturn(OnAddressReturn onAddressReturn) {
            this.onAddressReturn = onAddressReturn;
            return this;
        }

        /**
         * Header taps do not re-query the database. They re-show the list already loaded for that
         * level and move the red highlight and the underline to it.
         */
        private void initClick() {
            img_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Closing here reports nothing, so the caller gets no callback when the dialog
                    // is dismissed this way.
                    dialog.dismiss();
                }
            });

            et_province.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // An empty province field means no province has been picked yet, so the tap is
                    // ignored and the current list stays as it is.
                    if (et_province.getText().toString().length() > 0) {
                        initGone();
                        listViewp.setVisibility(View.VISIBLE);

                        et_province.setTextColor(ContextCompat.getColor(context, R.color.app_color_text_rednew));
                        et_city.setTextColor(ContextCompat.getColor(context, R.color.app_color_text_dark));
                        et_area.setTextColor(ContextCompat.getColor(context, R.color.app_color_text_dark));
                        et_other.setTextColor(ContextCompat.getColor(context, R.color.app_color_text_dark));

                        view_1.setVisibility(View.VISIBLE);
                        view_2.setVisibility(View.GONE);
                        view_3.setVisibility(View.GONE);
                        view_4.setVisibility(View.GONE);
                        // Deeper headers that already hold a value stay visible, so the user can
                        // jump back to those levels after looking at the province list again.
                        if (et_city.getText().length() <= 0) {
                            rl_city.setVisibility(View.GONE);
                        }
                        if (et_area.getText().length() <= 0) {
                            rl_area.setVisibility(View.GONE);
                        }
                        if (et_other.getText().length() <= 0) {
                            rl_other.setVisibility(View.GONE);
                        }

                    }
                }
            });

            et_city.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Same guard as the province header: the city list is re-shown only after a
                    // city has been picked.
                    if (et_city.getText().toString().length() > 0) {
                        initGone();
                        listViewc.setVisibility(View.VISIBLE);

                        et_province.setTextColor(ContextCompat.getColor(context, R.color.app_color_text_dark));
                        et_city.setTextColor(ContextCompat.getColor(context, R.color.app_color_text_rednew));
                        et_area.setTextColor(ContextCompat.getColor(context, R.color.app_color_text_dark));
                        et_other.setTextColor(ContextCompat.getColor(context, R.color.app_color_text_dark));

                        view_1.setVisibility(View.GONE);
                        view_2.setVisibility(View.VISIBLE);
                        view_3.setVisibility(View.GONE);
                        view_4.setVisibility(View.GONE);

                        // Keeps filled deeper headers visible and hides empty ones, mirroring the
                        // province handler with one level fewer.
                        if (et_area.getText().length() <= 0) {
                            rl_area.setVisibility(View.GONE);
                        }

                        if (et_other.getText().length() <= 0) {
                            rl_other.setVisibility(View.GONE);
                        }
                    }
                }
            });

            et_area.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Re-shows the third-level list only once a value has been picked there.
                    if (et_area.getText().toString().length() > 0) {
                        initGone();

                        view_1.setVisibility(View.GONE);
                        view_2.setVisibility(View.GONE);
                        view_3.setVisibility(View.VISIBLE);
                        view_4.setVisibility(View.GONE);

                        listViewa.setVisibility(View.VISIBLE);

                        et_province.setTextColor(ContextCompat.getColor(context, R.color.app_color_text_dark));
                        et_city.setTextColor(ContextCompat.getColor(context, R.color.app_color_text_dark));
                        et_area.setTextColor(ContextCompat.getColor(context, R.color.app_color_text_rednew));
                        et_other.setTextColor(ContextCompat.getColor(context, R.color.app_color_text_dark));

                        // Only the street header lies deeper than this level, so it is the only
                        // one that is checked.
                        if (et_other.getText().length() <= 0) {
                            rl_other.setVisibility(View.GONE);
                        }

                    }
                }
            });

            et_other.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                        // Unlike the other three headers, this handler has no text check: a tap
                        // always shows the street list and highlights the street header.
                        initGone();
                        listViewo.setVisibility(View.VISIBLE);

                        et_province.setTextColor(ContextCompat.getColor(context, R.color.app_color_text_dark));
                        et_city.setTextColor(ContextCompat.getColor(context, R.color.app_color_text_dark));
                        et_area.setTextColor(ContextCompat.getColor(context, R.color.app_color_text_dark));
                        et_other.setTextColor(ContextCompat.getColor(context, R.color.app_color_text_rednew));

                        view_1.setVisibility(View.GONE);
                        view_2.setVisibility(View.GONE);
                        view_3.setVisibility(View.GONE);
                        view_4.setVisibility(View.VISIBLE);


                }
            });

        }

        /**
         * Styles the window before showing it: entry animation, full width, height wrapped to the
         * content, x at 0 and y at the screen height from DisplayUtils. It reads dialog, so
         * create() must already have run.
         */
        public void show() {

            Window win = dialog.getWindow();
            win.setWindowAnimations(R.style.Dialog_animstyle);
            WindowManager.LayoutParams wl = win.getAttributes();
            wl.x = 0;
            wl.y = DisplayUtils.getScreenHeight();
            wl.width = WindowManager.LayoutParams.MATCH_PARENT;
            wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // Applies the changed LayoutParams to the window so that the size and offset take
            // effect before show().
            dialog.onWindowAttributesChanged(wl);
            // Overrides the false value set in create(), so once the dialog is shown a touch
            // outside it cancels it without a callback.
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();
        }

        /**
         * Wraps listdb1 in a fresh adapter, binds it to the province list and makes that list the
         * only one visible. The three methods that follow do the same for listdb2, listdb3 and
         * listdb4.
         */
        private void initGetData() {

            addressChooseAdapterp = new AddressChoseAdapter(context, listdb1);
            listViewp.setAdapter(addressChooseAdapterp);
            addressChooseAdapterp.notifyDataSetChanged();
            initGone();
            listViewp.setVisibility(View.VISIBLE);

        }

        /**
         * City counterpart of initGetData, binding listdb2 to listViewc.
         */
        private void initGetDatac() {

            addressChooseAdapterc = new AddressChoseAdapter(context, listdb2);
            listViewc.setAdapter(addressChooseAdapterc);
            addressChooseAdapterc.notifyDataSetChanged();
            initGone();
            listViewc.setVisibility(View.VISIBLE);

        }

        /**
         * Third-level counterpart, binding listdb3 to listViewa.
         */
        private void initGetDataa() {

            addressChooseAdaptera = new AddressChoseAdapter(context, listdb3);
            listViewa.setAdapter(addressChooseAdaptera);
            addressChooseAdaptera.notifyDataSetChanged();
            initGone();
            listViewa.setVisibility(View.VISIBLE);
        }

        /**
         * Street counterpart, binding listdb4 to listViewo.
         */
        private void initGetDatao() {

            addressChooseAdaptero = new AddressChoseAdapter(context, listdb4);
            listViewo.setAdapter(addressChooseAdaptero);
            addressChooseAdaptero.notifyDataSetChanged();
            initGone();
            listViewo.setVisibility(View.VISIBLE);
        }

        /**
         * Resets the headers to province only, loads every province row with grade "1" into
         * listdb1, shows it and installs the province click handler. Any exception is printed and
         * swallowed, so the dialog stays open with whatever was bound before the failure.
         */
        private void initGetProvence() {

            rl_province.setVisibility(View.VISIBLE);
            view_1.setVisibility(View.VISIBLE);

            rl_city.setVisibility(View.GONE);
            rl_area.setVisibility(View.GONE);
            rl_other.setVisibility(View.GONE);

            TYPE = "1";

            listdb1 = new ArrayList<DBAddress>();
            try {
                Cursor cursor = database.rawQuery(
                        "select * from province where grade=?", new String[]{"1"});
                // Columns are read by position: 0 id, 1 parent, 2 name, 3 grade. The same layout
                // is assumed for the city, country and street tables below.
                while (cursor.moveToNext()) {
                    String id = cursor.getString(0);
                    String parent = cursor.getString(1);
                    String name = cursor.getString(2);

                    String grade = cursor.getString(3);
                    DBAddress address = new DBAddress();
                    address.setId(id);
                    address.setParnet(parent);
                    address.setName(name);
                    address.setGrade(grade);
                    listdb1.add(address);

                }
                cursor.close();
                initGetData();

                // Picking a province resets every deeper level: it clears their text, hides their
                // headers and records the pick in slot 0. It then moves on to the cities or
                // finishes, depending on whether any city rows exist.
                listViewp
                        .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent,
                                                    View view, int position, long id) {

                                et_city.getText().clear();
                                et_area.getText().clear();
                                et_other.getText().clear();

                                rl_area.setVisibility(View.GONE);
                                rl_other.setVisibility(View.GONE);

                                pName = listdb1.get(position).getName();
                                pID = listdb1.get(position).getId();
                                // This query is used only for its row count further down.
                                // initGetCity runs the same query again to actually load the rows.
                                Cursor cursor = database.rawQuery(
                                        "select * from city where parent=?",
                                        new String[]{"" + pID});

                                et_province.setText(pName);
                                et_province.setTextColor(ContextCompat.getColor(context, R.color.app_color_text_dark));
                                et_city.setTextColor(ContextCompat.getColor(context, R.color.app_color_text_dark));
                                et_area.setTextColor(ContextCompat.getColor(context, R.color.app_color_text_dark));
                                et_other.setTextColor(ContextCompat.getColor(context, R.color.app_color_text_dark));
                                ids[0] = pID;
                                citys[0] = pName;

                                // Clears the flag on every row and then sets it on the picked one,
                                // so the adapter can highlight exactly one row per level.
                                for (int i = 0; i < listdb1.size(); i++) {
                                    listdb1.get(i).setFlg(false);
                                }
                                listdb1.get(position).setFlg(true);
                                addressChooseAdapterp.notifyDataSetChanged();

                                int count = cursor.getCount();
                                cursor.close();
                                // Example: a province with zero city rows is final. TYPE becomes
                                // "1", ids becomes {pID, null, null, null}, citys becomes {pName,
                                // null, null, null}, the callback fires and the dialog closes. Any
                                // other count loads the city level.
                                if (count == 0) {
                                    TYPE = "1";
                                    // Slots 1 to 3 are nulled so that a city or deeper pick from
                                    // an earlier pass is not reported with this province.
                                    for (int i = 1; i < ids.length; i++) {
                                        ids[i] = null;
                                        citys[i] = null;
                                    }
                                    onAddressReturn.onHanlderSuccess(TYPE, ids, citys);
                                    dialog.dismiss();

                                } else {
                                    initGetCity();
                                }

                            }
                        });

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        /**
         * Shows the city header and moves the underline from province to city, hides the two
         * deeper headers, sets TYPE to "2", then loads the rows whose parent is pID into listdb2
         * and binds them.
         */
        private void initGetCity() {
            rl_city.setVisibility(View.VISIBLE);
            view_1.setVisibility(View.GONE);
            view_2.setVisibility(View.VISIBLE);

            rl_area.setVisibility(View.GONE);
            rl_other.setVisibility(View.GONE);

            TYPE = "2";

            listdb2 = new ArrayList<DBAddress>();
            try {
                // pID must already hold the chosen province; it is set by the province click just
                // before this method is called.
                Cursor cursor = database.rawQuery(
                        "select * from city where parent=?",
                        new String[]{"" + pID});
                while (cursor.moveToNext()) {
                    String id = cursor.getString(0);
                    String parent = cursor.getString(1);
                    String name = cursor.getString(2);
                    String grade = cursor.getString(3);
                    DBAddress address = new DBAddress();
                    address.setId(id);
                    address.setParnet(parent);
                    address.setName(name);
                    address.setGrade(grade);
                    listdb2.add(address);

                }
                cursor.close();
                initGetDatac();

                // Picking a city clears the deeper header text, saves the pick in slot 1 and flags
                // the row. It then counts the third-level rows under cID to decide whether to go
                // deeper.
                listViewc
                        .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @SuppressWarnings({"deprecation", "static-access"})
                            @Override
                            public void onItemClick(AdapterView<?> parent,
                                                    View view, int position, long id) {

                                et_area.getText().clear();
                                et_other.getText().clear();


                                cName = listdb2.get(position).getName();
                                cID = listdb2.get(position).getId();

                                et_city.setText(cName);

                                et_province.setTextColor(ContextCompat.getColor(context, R.color.app_color_text_dark));
                                et_city.setTextColor(ContextCompat.getColor(context, R.color.app_color_text_dark));
                                et_area.setTextColor(ContextCompat.getColor(context, R.color.app_color_text_dark));
                                et_other.setTextColor(ContextCompat.getColor(context, R.color.app_color_text_dark));
                                ids[1] = cID;
                                citys[1] = cName;

                                for (int i = 0; i < listdb2.size(); i++) {
                                    listdb2.get(i).setFlg(false);
                                }
                                listdb2.get(position).setFlg(true);
                                addressChooseAdapterc.notifyDataSetChanged();

                                Cursor cursor = database.rawQuery(
                                        "select * from country where parent=?",
                                        new String[]{"" + cID});
                                int count = cursor.getCount();
                                cursor.close();
                                // With no rows under the city, the pick is final: the callback
                                // gets the current TYPE and the shared arrays as they stand, and
                                // the dialog closes.
                                if (count == 0) {
                                    onAddressReturn.onHanlderSuccess(TYPE, ids, citys);
                                    dialog.dismiss();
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
         * Shows the third-level header and its underline, hides the city underline and the street
         * header, sets TYPE to "3", and loads the "country" rows whose parent is cID into listdb3.
         */
        private void initGetCountry() {
            rl_area.setVisibility(View.VISIBLE);
            view_3.setVisibility(View.VISIBLE);

            // view_1 is not touched here because initGetCity hid it already on the way to this
            // level.
            view_2.setVisibility(View.GONE);
            rl_other.setVisibility(View.GONE);

            TYPE = "3";

            listdb3 = new ArrayList<DBAddress>();
            try {
                Cursor cursor = database.rawQuery(
                        "select * from country where parent=?",
                        new String[]{"" + cID});
                while (cursor.moveToNext()) {
                    String id = cursor.getString(0);
                    String parent = cursor.getString(1);
                    String name = cursor.getString(2);
                    String grade = cursor.getString(3);
                    DBAddress address = new DBAddress();
                    address.setId(id);
                    address.setParnet(parent);
                    address.setName(name);
                    address.setGrade(grade);
                    listdb3.add(address);

                }
                cursor.close();
                initGetDataa();

                // Picking a third-level row clears the street text, records the pick in slot 2,
                // flags the row, then counts the street rows under aID to decide between finishing
                // and loading streets.
                listViewa
                        .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @SuppressWarnings("deprecation")
                            @Override
                            public void onItemClick(AdapterView<?> parent,
                                                    View view, int position, long id) {

                                et_other.getText().clear();

                                aName = listdb3.get(position).getName();
                                aID = listdb3.get(position).getId();

                                // Runs before aID is written to ids, but aID is already set on the
                                // line above, so the count is for the row just picked.
                                Cursor cursor = database.rawQuery(
                                        "select * from street where parent=?",
                                        new String[]{"" + aID});

                                et_area.setText(aName);

                                et_province.setTextColor(ContextCompat.getColor(context, R.color.app_color_text_dark));
                                et_city.setTextColor(ContextCompat.getColor(context, R.color.app_color_text_dark));
                                et_area.setTextColor(ContextCompat.getColor(context, R.color.app_color_text_dark));
                                et_other.setTextColor(ContextCompat.getColor(context, R.color.app_color_text_dark));
                                ids[2] = aID;
                                citys[2] = aName;

                                for (int i = 0; i < listdb3.size(); i++) {
                                    listdb3.get(i).setFlg(false);
                                }
                                listdb3.get(position).setFlg(true);
                                addressChooseAdaptera.notifyDataSetChanged();

                                int count = cursor.getCount();
                                cursor.close();
                                // No streets under the picked row: the callback gets TYPE "3" as
                                // set when this level loaded, along with the arrays, and the
                                // dialog closes.
                                if (count == 0) {
                                    onAddressReturn.onHanlderSuccess(TYPE, ids, citys);
                                    dialog.dismiss();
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
         * Deepest level: shows the street header, moves the underline from the third level to the
         * street, sets TYPE to "4", and loads the street rows whose parent is aID into listdb4.
         */
        private void initGetStreet() {
            rl_other.setVisibility(View.VISIBLE);

            view_3.setVisibility(View.GONE);
            view_4.setVisibility(View.VISIBLE);

            TYPE = "4";

            listdb4 = new ArrayList<DBAddress>();
            try {
                Cursor cursor = database.rawQuery(
                        "select * from street where parent=?", new String[]{"" + aID});
                while (cursor.moveToNext()) {
                    String id = cursor.getString(0);
                    String parent = cursor.getString(1);
                    String name = cursor.getString(2);
                    String grade = cursor.getString(3);
                    DBAddress address = new DBAddress();
                    address.setId(id);
                    address.setParnet(parent);
                    address.setName(name);
                    address.setGrade(grade);
                    listdb4.add(address);

                }
                cursor.close();
                initGetDatao();

                // A street pick is always final, since there is no deeper table to count. It fills
                // slot 3, flags the row, reports through the callback and closes the dialog.
                listViewo
                        .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent,
                                                    View view, int position, long id) {

                                sName = listdb4.get(position).getName();
                                sID = listdb4.get(position).getId();
                                et_other.setText(sName);

                                et_province.setTextColor(ContextCompat.getColor(context, R.color.app_color_text_dark));
                                et_city.setTextColor(ContextCompat.getColor(context, R.color.app_color_text_dark));
                                et_area.setTextColor(ContextCompat.getColor(context, R.color.app_color_text_dark));
                                et_other.setTextColor(ContextCompat.getColor(context, R.color.app_color_text_dark));
                                ids[3] = sID;
                                citys[3] = sName;

                                for (int i = 0; i < listdb4.size(); i++) {
                                    listdb4.get(i).setFlg(false);
                                }
                                listdb4.get(position).setFlg(true);
                                addressChooseAdaptero.notifyDataSetChanged();

                                // Reaches the caller with all four slots written along this path,
                                // for example ids {pID, cID, aID, sID} and TYPE "4".
                                onAddressReturn.onHanlderSuccess(TYPE, ids, citys);
                                dialog.dismiss();

                            }
                        });

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }


}
