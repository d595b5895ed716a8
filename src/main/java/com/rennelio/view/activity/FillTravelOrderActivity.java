/*
 * Shows the travel order form. It sets up its title, a fixed list of nine ID document types for a
 * bottom wheel picker, and a counter of travellers that starts at 1 and cannot go below 1. Taps on
 * the date row and on the frequent traveller row open other screens. The agreement row forwards
 * its tap to its checkbox. OrderInfo is a plain holder for the product, travel date, contact, ID
 * document and mailing fields collected by the form.
 */
package com.rennelio.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.rennelio.R;
import com.rennelio.databinding.FillTravelOrderBinding;
import com.rennelio.view.base.BaseActivity;
import com.rennelio.view.custom.wheelView.Util;

import java.util.ArrayList;

public class FillTravelOrderActivity extends BaseActivity {

    private FillTravelOrderBinding binding;
    /**
     * Wheel picker options; a position picked in the wheel is used directly as an index into this
     * list.
     */
    private ArrayList<String> papersTypes = new ArrayList<>();
    /**
     * Holder for the order fields; the code shown here only creates it.
     */
    private OrderInfo orderInfo = new OrderInfo();
    /**
     * Number of travellers shown in tvCount and in the section title.
     */
    private int count = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must exist before the init calls below, because each of them reaches views
        // through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fill_travel_order);
        initTitleBar();
        // Fills papersTypes once; calling it again would add the nine entries a second time.
        initPapersType();
        initView();
        initClick();
    }

    private void initTitleBar() {
        binding.titleBar.setCenterText("填写订单");
    }

    private void initPapersType() {
        papersTypes.add("身份证");
        papersTypes.add("护照");
        papersTypes.add("军官证");
        papersTypes.add("港澳通行证");
        papersTypes.add("台胞证");
        papersTypes.add("回乡证");
        papersTypes.add("户口簿");
        papersTypes.add("出生证明");
        papersTypes.add("台湾通行证");
    }

    private void initView() {

    }

    private void initClick() {
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.contentLayout.relTimeTravel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //出发日期
                StartActivity(SelectDateActivity.class);
            }
        });

        binding.contentLayout.ivReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //出游人数减一
                if (count != 1) {
                    binding.contentLayout.tvCount.setText(String.valueOf(--count));
                    binding.contentLayout.tvCountTitle.setText("出游人 (需要填写" + String.valueOf(count) + "个人出游)");
                }
            }
        });

        binding.contentLayout.ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //出游人数加一
                binding.contentLayout.tvCount.setText(String.valueOf(++count));
                binding.contentLayout.tvCountTitle.setText("出游人 (需要填写" + String.valueOf(count) + "个人出游)");
            }
        });

        binding.contentLayout.edName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        binding.contentLayout.relPapersType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //证件类型
                Util.alertBottomWheelOption(FillTravelOrderActivity.this, papersTypes, new Util.OnWheelViewClick() {
                    @Override
                    public void onClick(View view, int postion) {
                        // Switches the label to the dark text colour and writes the chosen name;
                        // position 1 selects the second entry.
                        binding.contentLayout.tvPapersType.setTextColor(getResources().getColor(R.color.app_color_text_dark));
                        binding.contentLayout.tvPapersType.setText(papersTypes.get(postion));
                    }
                });
            }
        });

        binding.contentLayout.edPapersNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        binding.contentLayout.relFillTravelerMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //添加常用出游人
                StartActivity(AddFrequentTravelerActivity.class);
            }
        });

        binding.contentLayout.linCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Makes a tap anywhere on the row act like a tap on the checkbox, which toggles it
                // and runs its own listeners.
                binding.contentLayout.checkbox.performClick();
            }
        });

        binding.contentLayout.relPersonMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    private void checkOrderInfo() {

    }

    /**
     * Mutable data holder whose fields pair with getters and setters. It holds the product and
     * travel time, the contact's name, phone, mail and ID document, the receiver's name, phone,
     * address and postcode, and a flag for valid traveller information.
     */
    class OrderInfo {
        private String productId;
        private String travelTime;
        private String getterName;
        private String getterPhone;
        private String getterMail;
        private String getterPapersType;
        private String getterPapersNum;
        private String receiverName;
        private String receiverPhone;
        private String receiverAddr;
        private String receiverPostcode;
        /**
         * Defaults to false until something sets it.
         */
        private boolean travelerInfoValid;

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getTravelTime() {
            return travelTime;
        }

        public void setTravelTime(String travelTime) {
            this.travelTime = travelTime;
        }

        public String getGetterName() {
            return getterName;
        }

        public void setGetterName(String getterName) {
            this.getterName = getterName;
        }

        public String getGetterPhone() {
            return getterPhone;
        }

        public void setGetterPhone(String getterPhone) {
            this.getterPhone = getterPhone;
        }

        public String getGetterMail() {
            return getterMail;
        }

        public void setGetterMail(String getterMail) {
            this.getterMail = getterMail;
        }

        public String getGetterPapersType() {
            return getterPapersType;
        }

        public void setGetterPapersType(String getterPapersType) {
            this.getterPapersType = getterPapersType;
        }

        public String getGetterPapersNum() {
            return getterPapersNum;
        }

        public void setGetterPapersNum(String getterPapersNum) {
            this.getterPapersNum = getterPapersNum;
        }

        public String getReceiverName() {
            return receiverName;
        }

        public void setReceiverName(String receiverName) {
            this.receiverName = receiverName;
        }

        public String getReceiverPhone() {
            return receiverPhone;
        }

        public void setReceiverPhone(String receiverPhone) {
            this.receiverPhone = receiverPhone;
        }

        public String getReceiverAddr() {
            return receiverAddr;
        }

        public void setReceiverAddr(String receiverAddr) {
            this.receiverAddr = receiverAddr;
        }

        public String getReceiverPostcode() {
            return receiverPostcode;
        }

        public void setReceiverPostcode(String receiverPostcode) {
            this.receiverPostcode = receiverPostcode;
        }

        public boolean isTravelerInfoValid() {
            return travelerInfoValid;
        }

        public void setTravelerInfoValid(boolean travelerInfoValid) {
            this.travelerInfoValid = travelerInfoValid;
        }
    }
}
