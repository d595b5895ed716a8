/*
 * Plays a live FLV stream in portrait inside a full-screen window with a transparent status bar,
 * fetches the host and product details over HTTP, and then joins the room's group chat through
 * ChatPresenter. Chat arrives through the ChatView callbacks, where filterMessage separates
 * visible chat lines from control messages tagged with doragoChatMark; those tags drive the order
 * banner queue, the praise counter and heart animation, and the viewer count. Playback starts in
 * onCreate before initView. The presenter is assigned only in iniTIM, which runs from initData
 * after a successful detail response, so sending, drafts and read marks do nothing until then. A
 * global layout listener tracks the soft keyboard height to move the chat list and input bar, and
 * opening the product dialog shrinks the video through a delayed handler message.
 */
package com.rennelio.view.activity.Live;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.rennelio.R;
import com.rennelio.adapter.listview.TalkAdapter;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.LiveOnlineBinding;
import com.rennelio.databinding.PlayWindowBinding;
import com.rennelio.entity.LiveDetailEntity;
import com.rennelio.entity.event.OnlinePlayEvent;
import com.rennelio.tool.chat.ChatPresenter;
import com.rennelio.tool.chat.ChatView;
import com.rennelio.tool.chat.TIMUtil;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.tool.util.DisplayUtils;
import com.rennelio.view.base.BaseActivity;
import com.rennelio.view.dialog.DialogLiveProductList;
import com.google.gson.Gson;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageStatus;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.ext.message.TIMMessageDraft;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLivePlayer;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveOnllieActivity extends BaseActivity implements ChatView {
    /**
     * Main player for the intent's "url" extra; onStop pauses it, onResume resumes it, and
     * onDestroy stops it.
     */
    private TXLivePlayer mLivePlayer;
    private int heartStep = 0;
    /**
     * Counts the praise control messages (mark 2) received since the screen opened; it starts at
     * 0.
     */
    private int praiseNumber = 0;
    /**
     * Starts from the int extra "num" and grows by the "addNum" extra for each mark 3 message.
     */
    private int visitNumber = 0;
    TalkAdapter adapter;
    /**
     * Backs TalkAdapter and holds only messages that pass filterMessage; history is inserted at
     * the front and live messages are appended at the end.
     */
    ArrayList<TIMMessage> talkList = new ArrayList<>();

    private LiveOnlineBinding binding;
    private PlayWindowBinding windosBinding;
    /**
     * Second player bound to the small window's video view; onPause replaces it with a new one
     * each time.
     */
    private TXLivePlayer mLivePlayer2;
    /**
     * Non-null while the order banner is running, so showOrderView uses it as a busy flag and
     * won't start a second run.
     */
    private Animation animation;
    /**
     * FIFO queue of order texts from mark 1 messages; each banner run removes the head when it
     * starts.
     */
    private ArrayList<String> orders = new ArrayList<>();
    DialogLiveProductList dialogLiveProductList;
    /**
     * Set only when the detail response has at least one product; otherwise it stays null and is
     * passed to the dialog as null.
     */
    ArrayList<LiveDetailEntity.ResultBean.ZbProductBean> productList;
    /**
     * Message 0 shrinks the video to a 250dp-high box 600 ms after the product dialog opens; the
     * dialog's dismiss listener cancels a pending message and restores full size.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    ViewGroup.LayoutParams params = binding.videoView.getLayoutParams();
                    params.height = DisplayUtils.dp2px(250.0F);
                    // Width is the screen ratio times the same 250dp height in pixels, cast down
                    // to an int.
                    params.width = (int) (DisplayUtils.getScreenRatio() * DisplayUtils.dp2px(250.0F));
                    binding.videoView.setLayoutParams(params);
                    binding.videoView.setRenderRotation(TXLiveConstants.RENDER_ROTATION_PORTRAIT);
                    break;
            }
        };
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen awake for as long as this window is shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding = DataBindingUtil.setContentView(context, R.layout.activity_live_online);
        mLivePlayer = new TXLivePlayer(context);  //创建player对象
        mLivePlayer.setPlayerView(binding.videoView);
        binding.videoView.setRenderRotation(TXLiveConstants.RENDER_ROTATION_PORTRAIT);  //设置为竖屏
        // Playback starts here, before the chat and detail setup in initView.
        mLivePlayer.startPlay(getIntent().getStringExtra("url"), TXLivePlayer.PLAY_TYPE_LIVE_FLV);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS); //添加沉浸式标签
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { //android5.0以上
                Window window = getWindow();
                // On 5.0 and later the translucent flag set just above is cleared again and
                // replaced by a fullscreen layout with a transparent status bar color.
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                window.addFlags(Integer.MIN_VALUE);
                window.setStatusBarColor(Color.TRANSPARENT);
            }
        }
        initView();
    }

    private void initView() {
        // The adapter must exist before any chat callback arrives, since showMessage notifies it.
        adapter = new TalkAdapter(this, talkList);
        binding.chatList.setAdapter(adapter);
        visitNumber = getIntent().getIntExtra("num", 0);
        showVisitNumber();
        initListener();
        resetSendMsgRl();
        // The request is asynchronous. orders is still empty at the next call, so showOrderView
        // starts nothing here.
        getDetail();
        showOrderView();
    }

    private void showVisitNumber() {
        // Counts of 10000 and above are shown in units of 万 with two decimals rounded down, e.g.
        // 19999 gives 1.9999 and shows "1.99万人观看", not 2.00.
        if (visitNumber < 10000) {
            binding.visitNumberText.setText(visitNumber + "人观看");
        } else {
            DecimalFormat df = new DecimalFormat("#0.00");
            df.setRoundingMode(RoundingMode.DOWN);
            binding.visitNumberText.setText(df.format(visitNumber / 10000f) + "万人观看");
        }
    }

    public void iniTIM(String topic) {
        // The join message carries mark 3, so every viewer whose filterMessage receives it adds
        // "addNum" to their visit count.
        presenter = new ChatPresenter(this, topic, TIMConversationType.Group, makeMessage("doragoChatMark=3&message=" + TIMUtil.userName + "正在观看"));  //进房
    }

    public void initListener() {
        binding.tvTalk.setOnClickListener(new View.OnClickListener() {  //出现键盘
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // Once the keyboard appears, the global layout listener makes sendLayout visible
                // and lifts it above the keyboard.
                imm.showSoftInput(binding.messageInput, 0);
            }
        });
        binding.viewShopping.setOnClickListener(new View.OnClickListener() {   //弹出产品列表
            @Override
            public void onClick(View v) {
                // A new dialog is built on every tap, using productList as it is at that moment.
                dialogLiveProductList = new DialogLiveProductList(LiveOnllieActivity.this, productList, 1);
                // The dialog takes the root height minus 250dp, which leaves room for the video
                // box that handler message 0 shrinks to 250dp high.
                dialogLiveProductList.show(binding.getRoot().getHeight() - DisplayUtils.dp2px(250.0F), binding.videoView);   //小屏
                dialogLiveProductList.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // Removing the pending shrink keeps a dismiss within 600 ms from being
                        // followed by a shrink after the size is restored.
                        handler.removeMessages(0);
                        ViewGroup.LayoutParams params = binding.videoView.getLayoutParams();
                        // -1 is MATCH_PARENT, so the video fills its parent again.
                        params.height = -1;
                        params.width = -1;
                        binding.videoView.setLayoutParams(params);
                        binding.videoView.setRenderRotation(TXLiveConstants.RENDER_ROTATION_PORTRAIT);
                    }
                });
                handler.sendEmptyMessageDelayed(0, 600);
            }
        });
        binding.ivClose.setOnClickListener(new View.OnClickListener() {   //返回
            @Override
            public void onClick(View v) {
                // Like onBackPressed, close first dismisses an open product dialog and finishes
                // only when none is showing.
                if (dialogLiveProductList != null && dialogLiveProductList.isShowing()) {
                    dialogLiveProductList.dismiss();
                } else {
                    finish();
                }
            }
        });
        binding.btnSend.setOnClickListener(new View.OnClickListener() {  //发送按钮
            @Override
            public void onClick(View v) {
                // Whitespace-only input is rejected, but sendText then sends the untrimmed text.
                if (binding.messageInput.getText().toString().trim().equals("")) {
                    Toast("发送内容不能为空");
                    return;
                }
                sendText();
            }
        });
        binding.ivPraise.setOnClickListener(new View.OnClickListener() {  //点赞
            @Override
            public void onClick(View v) {
                showPraiseAnim();
                // The local animation plays at once, and the mark 2 control message tells other
                // viewers to animate and count a praise.
                sendText("doragoChatMark=2&message=" + TIMUtil.userName + "点赞了");
            }
        });
    }

    private void showPraiseAnim() {
        View view = binding.ivPraise;
        float rotationX = view.getRotationX();
        float rotationY = view.getRotationY();
        // The first tap adds one heart, the second uses addHeart, and every later one goes back to
        // addHeartOnlyOne. heartStep never returns to 0, and received praises advance it too.
        if (heartStep == 0) {
            binding.heartLayout.addHeartOnlyOne(rotationX, rotationY);
            heartStep = 1;
        } else if (heartStep == 1) {
            binding.heartLayout.addHeart(rotationX, rotationY);
            heartStep = 2;
        } else {
            binding.heartLayout.addHeartOnlyOne(rotationX, rotationY);
        }
    }

    /**
     * 记录可见区域的最大高度，用于计算软键盘高度
     */
    private int screenHeight = DisplayUtils.getScreenHeight();

    private void resetSendMsgRl() {
        final View decorView = binding.getRoot();
        //给decorView添加ViewTreeObserver观察者，在onGlobalLayout方法中获取往上顶起的高度，从而设置间距
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                decorView.getWindowVisibleDisplayFrame(r);
                // screenHeight only grows, so it keeps the largest visible bottom seen, and the
                // keyboard height is that maximum minus the current bottom.
                if (screenHeight < r.bottom) {
                    screenHeight = r.bottom;
                }
                // Example: a maximum bottom of 1920 px and a current bottom of 1100 px give 820;
                // the chat list margin becomes 50dp plus 820 px and sendLayout sits 820 px above
                // the bottom.
                int keyBoardHeight = screenHeight - r.bottom;  //计算键盘高度
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.chatList.getLayoutParams();
                // Only an exact 0 counts as closed; any shrink of the visible frame, keyboard or
                // not, shows the input bar.
                if (keyBoardHeight == 0) {   // 软键盘已经收起，底部显示完整聊天布局
                    binding.sendLayout.setVisibility(View.GONE);
                    params.setMargins(DisplayUtils.dp2px(15.0F), 0, 0, DisplayUtils.dp2px(70.0F));
                } else {          //软键盘没有收回，底部显示剩余空间
                    binding.sendLayout.setVisibility(View.VISIBLE);
                    params.setMargins(DisplayUtils.dp2px(15.0F), 0, 0, DisplayUtils.dp2px(50.0F) + keyBoardHeight);  //聊天控件在底部接近软键盘上方
                }
                binding.chatList.setLayoutParams(params);
                RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) binding.sendLayout.getLayoutParams();
                params2.setMargins(0, 0, 0, keyBoardHeight);  //输入框在底部接软键盘上方
                binding.sendLayout.setLayoutParams(params2);
                // Focus is requested on every layout pass, closed or open.
                binding.sendLayout.requestFocus();
            }
        });
    }

    private void getDetail() {
        Map<String, String> map = new HashMap<>();
        // Both ids come from intent extras and are sent as posted form values.
        map.put("zb_user_id", getIntent().getStringExtra("zb_id"));
        map.put("room_id", getIntent().getStringExtra("room_id"));
        HttpPost(ApiUrls.linePlayRoom, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String responseString, String result, int responseCode) {
                LiveDetailEntity liveDetailEntity = new Gson().fromJson(result, LiveDetailEntity.class);
                initData(liveDetailEntity);
            }

            @Override
            public void onError(String message, String originResponse) {
                // On error only a toast is shown, initData never runs, and the chat stays without
                // a presenter.
                Toast(message);
            }
        });
    }

    public void initData(LiveDetailEntity liveDetailEntity) {
        LiveDetailEntity.ResultBean bean = liveDetailEntity.getResult();
        // The chat is joined only when the host info is present, since its room_group names the
        // group.
        if (bean != null && bean.getZb_info() != null) {
            binding.tvAddress.setText(bean.getZb_info().getCity());
            binding.tvName.setText(bean.getZb_info().getZb_nickname());
            LoadImage(binding.ivHead, bean.getZb_info().getAvatar_img());
            binding.tvPraiseNumber.setText(praiseNumber + "");
            iniTIM(bean.getZb_info().getRoom_group());
        }
        if (bean != null && bean.getZb_product() != null) {
            if (bean.getZb_product().size() > 0) {
                // The cast requires getZb_product to return an ArrayList; the first product's
                // thumbnail is used as the shopping icon.
                productList = (ArrayList<LiveDetailEntity.ResultBean.ZbProductBean>) bean.getZb_product();
                LoadImage(binding.ivProduct, productList.get(0).getThumb_url());
            }
        }
        binding.tvShoppingNumber.setText((productList == null ? 0 : productList.size()) + "");
        // Replaces the text from showVisitNumber with the "num" string extra as is, until the next
        // showVisitNumber call.
        binding.visitNumberText.setText(getIntent().getStringExtra("num") + "人观看");
    }

    private void showOrderView() {
        // Orders added while a run is active are not started here; onAnimationEnd picks them up
        // from the queue.
        if (animation == null && orders.size() > 0) {
            animation = AnimationUtils.loadAnimation(this, R.anim.live_order_anim);
            animation.setFillEnabled(true);
            animation.setFillAfter(true);
            animation.setFillBefore(true);   //状态保留
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    binding.viewOrder.setVisibility(View.VISIBLE);
                    // Each run shows and removes the queue head, so a repeated run shows the next
                    // order.
                    binding.tvOrderTips.setText(orders.get(0));
                    orders.remove(0);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if (orders.size() == 0) {
                        // The listener's parameter shadows the field, hence the qualified name;
                        // clearing it lets the next order start a fresh run.
                        LiveOnllieActivity.this.animation = null;
                    } else {
                        // Restarting the same animation fires onAnimationStart again, which takes
                        // the next queued order.
                        animation.cancel();
                        animation.start();
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            binding.viewOrder.startAnimation(animation);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes the product dialog and leaves the screen only when none is showing.
        if (dialogLiveProductList != null && dialogLiveProductList.isShowing()) {
            dialogLiveProductList.dismiss();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mLivePlayer.stopPlay(false);
        binding.videoView.onDestroy();
        // presenter is null if the detail request failed or returned no host info.
        if (presenter != null) {
            presenter.detach();
        }
    }

    @Override
    public void onStop() {
        mLivePlayer.pause();// 暂停播放
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Also runs on first start, right after startPlay in onCreate.
        mLivePlayer.resume();// 继续播放
    }

    @Override
    public void onPause() {
        super.onPause();
        // The draft is saved before the keyboard is hidden, so the typed text survives leaving the
        // screen.
        saveInputMessage();   //保存输入的聊天信息，关闭输入框
        if (binding != null && binding.messageInput != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(binding.messageInput.getWindowToken(), 0);
        }
        // A new small-window binding and player are built on every pause; its close icon stops
        // that player and releases its view.
        windosBinding = DataBindingUtil.bind(View.inflate(context, R.layout.view_play_windos, null));
        windosBinding.closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLivePlayer2.stopPlay(false);
                windosBinding.videoView.onDestroy();
            }
        });
        mLivePlayer2 = new TXLivePlayer(context); //创建player对象
        mLivePlayer2.setPlayerView(windosBinding.videoView);
        windosBinding.videoView.setRenderRotation(TXLiveConstants.RENDER_ROTATION_PORTRAIT);//设置为竖屏
        windosBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the small window starts this activity again with the same intent and
                // extras.
                startActivity(getIntent());
            }
        });
    }


    public void saveInputMessage() {
        if (presenter == null) {
            return;
        }
        // Non-empty input is stored as a one-element text draft; empty input clears the draft with
        // null, and any exception from that is ignored.
        if (binding.messageInput.getText().length() > 0) {
            TIMMessage timMessage = new TIMMessage();
            TIMTextElem elem = new TIMTextElem();
            elem.setText(binding.messageInput.getText().toString());
            timMessage.addElement(elem);
            presenter.saveDraft(timMessage);
        } else {
            try {
                presenter.saveDraft(null);
            } catch (Exception e) {
            }
        }
        // Marks the conversation read after the draft is saved.
        presenter.markRead();

    }
//************************************************************************腾讯im

    private ChatPresenter presenter;

    @Override
    public void showMessage(TIMMessage msg) {
        if (msg == null) {
            // A null message only refreshes the list.
            adapter.notifyDataSetChanged();
        } else if (msg != null) {//过滤点赞和下单消息
            boolean bo = filterMessage(msg);
            if (bo) {
                talkList.add(msg);
                adapter.notifyDataSetChanged();
                // Scrolls to the last row so the new message is visible.
                binding.chatList.setSelection(adapter.getCount() - 1);
            }
        }
    }

    /**
     * 过滤点赞和下单消息
     *
     * @param msg
     * @return
     */
    public boolean filterMessage(TIMMessage msg) {
        // Control text has the form "doragoChatMark=<n>&message=<text>"; any text holding both
        // markers returns false and stays out of the chat, even if it is malformed.
        String message = TIMUtil.buildMessageText(msg, this).toString();
        boolean bo = true;
        if (message != null && message.contains("doragoChatMark=") && message.contains("message=")) {
            bo = false;
            String[] content = message.split("&");
            // Text containing an extra "&" splits into more than two parts, so it is hidden with
            // no effect.
            if (content.length == 2) {
                String chatMark = content[0].replace("doragoChatMark=", "");
                message = content[1].replace("message=", "");
                // Mark 1 queues an order banner, mark 2 animates and counts a praise, and mark 3
                // adds "addNum" to the viewers; any other mark is hidden and does nothing.
                if (chatMark.equals("1")) {
                    orders.add(message);
                    showOrderView();
                } else if (chatMark.equals("2")) {
                    showPraiseAnim();
                    praiseNumber++;
                    binding.tvPraiseNumber.setText(praiseNumber + "");
                } else if (chatMark.equals("3")) {
                    visitNumber += getIntent().getIntExtra("addNum", 0);
                    showVisitNumber();
                }
            }
        }
        return bo;
    }

    @Override
    public void showMessage(List<TIMMessage> msgs) {
        int num = 0;
        for (int i = 0; i < msgs.size(); i++) {
            TIMMessage timMessage = msgs.get(i);
            if (timMessage != null) {
                // Deleted messages and control messages are skipped and not counted. History goes
                // through filterMessage too, so control messages in it also queue orders, animate
                // and count.
                if (msgs.get(i).status() == TIMMessageStatus.HasDeleted || !filterMessage(msgs.get(i)))
                    continue;
                num++;
                if (i != msgs.size() - 1) {
                    // Each kept message is inserted at index 0, so [A, B, C] ends up as C, B, A
                    // ahead of the existing rows.
                    talkList.add(0, timMessage);
                } else {
                    talkList.add(0, timMessage);
                }
            }
        }
        adapter.notifyDataSetChanged();
        // With num inserted rows, position num is the row that was first before, so the view stays
        // where the user was.
        binding.chatList.setSelection(num);
    }

    @Override
    public void clearAllMessage() {
        talkList.clear();
    }

    @Override
    public void onSendMessageFail(int code, String desc, TIMMessage msg) {
        // Looks up the failed message in talkList by its unique id.
        long id = msg.getMsgUniqueId();
        for (TIMMessage tipMessage : talkList) {
            if (tipMessage.getMsgUniqueId() == id) {
                switch (code) {
                    case 80001:
                        // Removing during the for-each is followed at once by return, so the loop
                        // never continues over the changed list.
                        talkList.remove(tipMessage);
                        adapter.notifyDataSetChanged();
                        return;
                    default:
                        break;
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void sendText() {
        if (presenter == null) {
            return;
        }
        TIMMessage timMessage = new TIMMessage();
        TIMTextElem elem = new TIMTextElem();
        // Sends the raw input text, then clears the field.
        elem.setText(binding.messageInput.getText().toString());
        timMessage.addElement(elem);
        presenter.sendMessage(timMessage);
        binding.messageInput.setText("");
    }

    public void sendText(String text) {
        if (presenter == null) {
            return;
        }
        // Used for control text and product requests, which go out as a single text element built
        // by makeMessage.
        presenter.sendMessage(makeMessage(text));
    }

    private TIMMessage makeMessage(String name) {
        TIMMessage timMessage = new TIMMessage();
        TIMTextElem elem = new TIMTextElem();
        elem.setText(name);
        timMessage.addElement(elem);
        return timMessage;
    }

    @Override
    public void showDraft(TIMMessageDraft draft) {
        // The draft is appended, so text already in the input is kept in front of it.
        binding.messageInput.append(TIMUtil.buildText(draft.getElems(), this));
    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventBus(OnlinePlayEvent event) {
        // A type 0 event does nothing in this code.
        if (event != null && event.getType() == 0) {
            if (event != null && presenter != null && presenter.getConversation() != null && presenter.getConversation().getPeer() != null
                    && presenter.getConversation().getPeer().equals(event.getId())) {
            }
        } else if (event != null && event.getType() == 1) {  //请求讲解商品
            // The request has no doragoChatMark, so filterMessage lets it through as a normal chat
            // line; the product dialog is closed afterward.
            sendText("求讲解:" + event.getNumber() + "号宝贝 " + event.getContent());
            if (dialogLiveProductList != null && dialogLiveProductList.isShowing()) {
                dialogLiveProductList.dismiss();
            }
        }
    }
}
