/*
 * Creates a new delivery address or edits an existing one, collecting a recipient name, a phone
 * number, a region of up to four levels (province, city, area, street) and a detail line, then
 * posts them to the save-address endpoint. The region names and ids live in the string fields.
 * They are filled from intent extras in edit mode, from the address picker dialog, or from a
 * region result in onActivityResult, and initSaveData reads them back. The contact icon asks for
 * permissions, and once they are granted a picked contact's name and number are copied in by
 * getPhoneContacts. When opened with type "3", a successful save hands the new id back to the
 * caller before closing.
 */
package com.rennelio.view.activity;

import android.Manifest;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.ActivityNewUpdateAndAddAddressBinding;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.base.BaseActivity;
import com.rennelio.view.dialog.DialogAddressJD;
import com.rennelio.view.dialog.DialogDefault;

import java.util.HashMap;
import java.util.Map;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

public class NewUpdataeAndAddAddress extends BaseActivity {

    private ActivityNewUpdateAndAddAddressBinding binding;

    /**
     * Screen mode taken from the "type" extra: "1" edits an existing address, "3" adds one and
     * returns it to the caller, and any other value is a plain add; the title, the back button and
     * the save request all branch on it.
     */
    private String type = "";
    private String AddressID = "";
    /**
     * Each region level keeps a name and an id; an empty string means that level was not chosen,
     * and initSaveData then leaves out the keys for that level.
     */
    private String province = "";
    private String provinceID = "";
    private String City = "";
    private String CityID = "";
    private String area = "";
    private String areaID = "";
    private String street = "";
    private String streetID = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding has to be set before anything below touches a view.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_newupdateandaddaddress);

        // The launching intent must carry extras with a "type" string, because equals is called on
        // it straight away.
        type = getIntent().getExtras().getString("type");
        // Edit mode prefills the views and the region fields from the extras; pid, cid, aid and
        // sid are the ids matching province, city, area and street.
        if (type.equals("1")) {
            binding.nameEdit.setText(getIntent().getExtras().getString("name"));
            binding.phoneEdit.setText(getIntent().getExtras().getString("phone"));
            binding.detailAddressEdit.setText(getIntent().getExtras().getString("detail"));
            AddressID = getIntent().getExtras().getString("id");
            province = getIntent().getExtras().getString("province");
            City = getIntent().getExtras().getString("city");
            area = getIntent().getExtras().getString("area");
            street = getIntent().getExtras().getString("street");
            provinceID = getIntent().getExtras().getString("pid");
            CityID = getIntent().getExtras().getString("cid");
            areaID = getIntent().getExtras().getString("aid");
            streetID = getIntent().getExtras().getString("sid");
            // Joins the four levels with spaces, e.g. "P C A S"; empty levels still add their
            // separating space.
            binding.addressEdit.setText(province + " " + City + " " + area + " " + street);
        }

        initView();
        initTitleBar();
    }

    /**
     * Kept in a field so the cancel button's listener can dismiss the same dialog it belongs to.
     */
    private DialogDefault.Builder builder;

    private void initTitleBar() {
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In edit mode, back first shows a confirm dialog: the left button only dismisses
                // it and the right one closes the screen without saving; in the other modes back
                // closes at once.
                if (type.equals("1")) {
                    builder = new DialogDefault.Builder(context);
                    builder.setLeftButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            builder.dismiss();
                        }
                    });
                    builder.setRightButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    });
                    builder.setTitle("提示").setMessage("修改的信息还未保存，确定返回吗？").create().show();
                } else {
                    finish();
                }
            }
        });
        if (type.equals("1")) {
            binding.titleBar.setCenterText("修改收货地址");
        } else {
            binding.titleBar.setCenterText("新增收货地址");
        }
    }

    /**
     * Checks name, phone, region and detail in that order and shows a toast for the first empty
     * one, so at most one message appears per tap; the request is built only when all four have
     * text. The length checks are not trimmed, so text made only of spaces passes.
     */
    private void initSaveData() {
        if (binding.nameEdit.getText().toString().length() < 1) {
            Toast("请填写收货人姓名！");
        } else if (binding.phoneEdit.getText().toString().length() < 1) {
            Toast("请填写收货人联系电话！");
        } else if (binding.addressEdit.getText().toString().length() < 1) {
            Toast("请选择地址！");
        } else if (binding.detailAddressEdit.getText().toString().length() < 1) {
            Toast("请填写详细地址！");
        } else {
            Map<String, String> map = new HashMap<>();
            // Only an edit sends the address id and the default flag, the latter copied from the
            // "default" extra; the "" + prefix makes every value a String, so a null becomes the
            // text "null".
            if (type.equals("1")) {
                map.put("id", AddressID);
                map.put("is_default", "" + getIntent().getExtras().getString("default"));
            }
            map.put("user_name", "" + binding.nameEdit.getText().toString());
            map.put("mobile_phone", "" + binding.phoneEdit.getText().toString());

            // The province is always sent, and lower levels only when set: a region picked down to
            // city sends one_* and two_* but no three_* or four_* keys.
            map.put("one_name", "" + province);
            map.put("one_id", "" + provinceID);
            if (!City.equals("")) {
                map.put("two_name", "" + City);
                map.put("two_id", "" + CityID);
            }
            if (!area.equals("")) {
                map.put("three_name", "" + area);
                map.put("three_id", "" + areaID);
            }
            if (!street.equals("")) {
                map.put("four_name", "" + street);
                map.put("four_id", "" + streetID);
            }

            // Only the detail line is trimmed; name and phone go as typed.
            map.put("detail_address", "" + binding.detailAddressEdit.getText().toString().trim());

            // On success the screen always closes after the toast; on error it shows the message
            // and stays open so the user can save again.
            HttpPost(ApiUrls.indexNewSaveAddress, map, new ApiHelper.ApiCallback() {
                @Override
                public void onResponse(String content, String response, int code) {
                    Toast("保存成功！");
                    // The caller expects result code 1, the new address id (content), and one
                    // combined address line.
                    if (type.equals("3")) {
                        Intent intent = new Intent();
                        intent.putExtra("addrid", content);
                        intent.putExtra("name", binding.nameEdit.getText().toString());
                        intent.putExtra("phone", binding.phoneEdit.getText().toString());
                        // The combined line is the region text plus the detail, e.g. "P C A S" and
                        // "Room 5" give "P C A S Room 5".
                        intent.putExtra("detail", binding.addressEdit.getText().toString().trim() + " " + binding.detailAddressEdit.getText().toString());
                        setResult(1, intent);
                    }
                    finish();
                }

                @Override
                public void onError(String message, String originResponse) {
                    Toast(message);
                }
            });
        }
    }

    private void initView() {
        binding.getPhoneImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 4 links this request to the methods annotated with requestCode = 4
                // further down, which PermissionGen calls once the user answers.
                PermissionGen.with(context).addRequestCode(4).permissions(Manifest.permission.READ_CONTACTS, Manifest.permission.READ_PHONE_STATE).request();
            }
        });
        binding.addressEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogAddressJD.Builder builder = new DialogAddressJD.Builder(context);
                builder.setLevel(1, 4);
                builder.setOnAddressReturn(new DialogAddressJD.OnAddressReturn() {
                    @Override
                    public void onHanlderSuccess(String id, String name, String[] ids, String[] names) {
                        Log(names[3]);
                        if (!ids[0].isEmpty()) {
                            provinceID = ids[0];
                            province = names[0];
                            binding.addressEdit.setText(province);
                            CityID = "";
                            City = "";
                            areaID = "";
                            area = "";
                            street = "";
                            streetID = "";
                        }
                        if (!ids[1].isEmpty()) {
                            provinceID = ids[0];
                            province = names[0];
                            CityID = ids[1];
                            City = names[1];
                            binding.addressEdit.setText(province + " " + City);
                            areaID = "";
                            area = "";
                            street = "";
                            streetID = "";
                        }
                        if (!ids[2].isEmpty()) {
                            provinceID = ids[0];
                            province = names[0];
                            CityID = ids[1];
                            City = names[1];
                            areaID = ids[2];
                            area = names[2];
                            binding.addressEdit.setText(province + " " + City + " " + area);
                            street = "";
                            streetID = "";
                            // Overwrites the text set just above with the street (empty here)
                            // appended, which leaves a trailing space after the area.
                            binding.addressEdit.setText(province + " " + City + " " + area + " " + street);
                        }
                        if (!ids[3].isEmpty()) {
                            provinceID = ids[0];
                            province = names[0];
                            CityID = ids[1];
                            City = names[1];
                            areaID = ids[2];
                            area = names[2];
                            streetID = ids[3];
                            street = names[3];
                            binding.addressEdit.setText(province + " " + City + " " + area + " " + street);
                        }
                    }
                }).create().show();
            }
        });

        binding.phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.detailAddressEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }


            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon shows only while the detail line has text; clearing it below
                // fires this again with length 0, which hides the icon.
                if (s.length() > 0) {
                    binding.clearDetailImage.setVisibility(View.VISIBLE);
                } else {
                    binding.clearDetailImage.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.clearDetailImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.detailAddressEdit.getText().clear();
            }
        });

        // Save runs the validation and then the request; nothing is sent until every check in
        // initSaveData passes.
        binding.saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initSaveData();
            }
        });
    }

    /**
     * Called by PermissionGen after request 4 is granted; it rechecks only READ_CONTACTS and then
     * opens the system contact picker under request code 0, whose result lands in
     * onActivityResult.
     */
    @PermissionSuccess(requestCode = 4)
    private void PermissionSuccess_CAMERA() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            Toast("权限不足");
            return;
        }
        Uri uri = ContactsContract.Contacts.CONTENT_URI;
        Intent intent2 = new Intent(Intent.ACTION_PICK, uri);
        startActivityForResult(intent2, 0);
    }

    /**
     * A denial does nothing: the picker is not opened and no message is shown.
     */
    @PermissionFail(requestCode = 4)
    private void PermissionFail_CAMERA() {

    }

    /**
     * Request 0 is the contact picker; request 1 is a region result that counts only with result
     * code 2, where its "type" extra ("1" to "4") tells how many levels came back, and the levels
     * below that are cleared.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 0:
                // A null intent means the picker was closed without a choice.
                if (data == null) {
                    return;
                }
                Uri originalUri = data.getData();
                // Any exception from the contact queries ends up in this toast and leaves the name
                // and phone fields unchanged.
                try {
                    String[] temList = getPhoneContacts(originalUri);
                    // A null result means the contact query returned no cursor.
                    if (temList != null) {
                        binding.nameEdit.setText(temList[0]);
                        binding.phoneEdit.setText(temList[1]);
                    }
                } catch (Exception e) {
                    // 如果获取失败，则是因为读取权限被禁止了，需要动态开启通讯录读取权限
                    Toast("读取通讯录权限获取失败，请手动在应用权限设置中打开改权限");
                }

                break;

            case 1:
                if (resultCode == 2) {
                    // This local type hides the field of the same name, so the screen mode does
                    // not change here.
                    String type = data.getExtras().getString("type");
                    if (type.equals("1")) {
                        provinceID = data.getExtras().getString("pid");
                        province = data.getExtras().getString("pname");
                        binding.addressEdit.setText(province);
                        CityID = "";
                        City = "";
                        areaID = "";
                        area = "";
                        street = "";
                        streetID = "";
                    } else if (type.equals("2")) {
                        provinceID = data.getExtras().getString("pid");
                        province = data.getExtras().getString("pname");
                        CityID = data.getExtras().getString("cid");
                        City = data.getExtras().getString("cname");
                        binding.addressEdit.setText(province + " " + City);
                        areaID = "";
                        area = "";
                        street = "";
                        streetID = "";
                    } else if (type.equals("3")) {
                        provinceID = data.getExtras().getString("pid");
                        province = data.getExtras().getString("pname");
                        CityID = data.getExtras().getString("cid");
                        City = data.getExtras().getString("cname");
                        areaID = data.getExtras().getString("aid");
                        area = data.getExtras().getString("aname");
                        binding.addressEdit.setText(province + " " + City + " " + area);
                        street = "";
                        streetID = "";
                    } else if (type.equals("4")) {
                        provinceID = data.getExtras().getString("pid");
                        province = data.getExtras().getString("pname");
                        CityID = data.getExtras().getString("cid");
                        City = data.getExtras().getString("cname");
                        areaID = data.getExtras().getString("aid");
                        area = data.getExtras().getString("aname");
                        street = data.getExtras().getString("sname");
                        streetID = data.getExtras().getString("sid");
                        binding.addressEdit.setText(province + " " + City + " " + area + " " + street);
                    }
                }
                break;
        }
    }

    /**
     * Returns {name, number} for the picked contact URI, or null when the query gives no cursor.
     * The name comes from the first row, trying the PhoneLookup display-name column first and then
     * the Phone one. The number is the "data1" column of the first Phone row whose CONTACT_ID
     * matches, and it is "" when reading it throws, e.g. when the contact has no number.
     */
    private String[] getPhoneContacts(Uri uri) {
        String[] contact = new String[2];
        //得到ContentResolver对象
        ContentResolver cr = getContentResolver();
        //取得电话本中开始一项的光标
        Cursor cursor = cr.query(uri, null, null, null, null);
        if (cursor != null) {
            // The picker's URI points to one contact, so only the first row is read.
            cursor.moveToFirst();
            //取得联系人姓名
            int nameFieldColumnIndex = 0;
            try {
                nameFieldColumnIndex = cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME);
                contact[0] = cursor.getString(nameFieldColumnIndex);
            } catch (Exception e) {
                nameFieldColumnIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
                contact[0] = cursor.getString(nameFieldColumnIndex);
            }
            //取得电话号码
            String ContactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
            // The contact id read above is concatenated straight into the selection to find that
            // contact's phone rows.
            Cursor phone = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=" + ContactId, null, null);

            if (phone != null) {
                try {
                    phone.moveToFirst();
                    contact[1] = phone.getString(phone.getColumnIndex("data1"));
                } catch (Exception e) {
                    contact[1] = "";
                }
            }
            phone.close();
            cursor.close();
        } else {
            return null;
        }
        return contact;
    }
}
