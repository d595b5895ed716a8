/*
 * Lays out up to maxWater inflated item views at random grid slots inside a FrameLayout, and each
 * item bobs up and down forever. Tapping an enabled item passes its WaterModel to the listener and
 * flies it toward the stored tree position while it fades out. When that animation ends, the item
 * is removed and the next model from the overflow queue appears at the spot it left. Models past
 * maxWater wait in modelListOther, with OtherIndex pointing at the next one to show. checkTime
 * turns an item whose start time is still ahead into a disabled countdown.
 */
package com.rennelio.view.custom.waterView;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rennelio.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Random;

public class WaterFlake extends FrameLayout {

    private static final int CHANGE_RANGE = 20;
    private static final int WHAT_ADD_PROGRESS = 0x0001;
    /**
     * Number of items shown at once; it is passed as n to randomCommon, so it must not exceed the
     * number of distinct slots that randomCommon can draw.
     */
    private int maxWater=5;
    public static final int PROGRESS_DELAY_MILLIS = 15;
    private float mWidth;
    private float mHeight;
    private LayoutInflater mLayoutInflater;
    private float treeCenterX=0;
    private float treeCenterY=0;
    private boolean isCollect=false;
    private OnWaterItemListener mOnWaterItemListener;
    /**
     * Bobbing amplitudes in pixels; setOffset picks one at random for each item.
     */
    private List<Float> mOffsets = Arrays.asList(5f, 4.5f, 4.8f, 5.5f, 5.8f, 6f, 6.5f);
    private Random mRandom = new Random();
    /**
     * Models beyond the first maxWater, shown one by one as collected items free their spots.
     */
    private List<WaterModel> modelListOther=new ArrayList<>();
    /**
     * Index of the next model in modelListOther to show; addWaterView resets it to 0.
     */
    private int OtherIndex=0;

    public WaterFlake(@NonNull Context context, @Nullable AttributeSet attrs,
                      int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public WaterFlake(@NonNull Context context) {
        this(context, null);
    }

    public WaterFlake(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init() {
        mLayoutInflater = LayoutInflater.from(getContext());
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // addWaterView uses these sizes to place items, and they stay 0 until the first size
        // change.
        mWidth = w;
        mHeight = h;
    }
    /**
     * The tree position arrives as coordinates, and posting delays addWaterView so item positions
     * use mWidth and mHeight as they are when the runnable runs.
     */
    public void setModelList(final List<WaterModel> modelList,float treeCenterX,float treeCenterY) {
        if (modelList == null || modelList.isEmpty()) {
            return;
        }
        this.treeCenterX=treeCenterX;
        this.treeCenterY=treeCenterY;
        removeAllViews();
        post(new Runnable() {
            @Override
            public void run() {
                addWaterView(modelList);
            }
        });
    }

    /**
     * Here addWaterView runs at once, so the size must already be known or every item lands at
     * 0,0; the tree position is the center view's top-left getX/getY.
     */
    public void setModelList(final List<WaterModel> modelList, View treeCenterView) {
        if (modelList == null || modelList.isEmpty()) {
            return;
        }
        this.treeCenterX=treeCenterView.getX();
        this.treeCenterY=treeCenterView.getY();
        removeAllViews();
        addWaterView(modelList);
    }
    private void addWaterView(final List<WaterModel> modelList){
        OtherIndex=0;
        modelListOther.clear();
        // Picks distinct column slots from 1 to 7 and row slots from 1 to 6, one pair per shown
        // item.
        int[] resultWidth = randomCommon(1, 8, modelList.size()>maxWater?maxWater:modelList.size());
        int[] resultHeight = randomCommon(1, 7, modelList.size()>maxWater?maxWater:modelList.size());
        if(resultWidth==null||resultHeight==null){
            return;
        }
        if(modelList.size()>maxWater){
            // Only the tail after the first maxWater models is queued; the head is shown right
            // away.
            modelListOther.addAll(modelList.subList(maxWater,modelList.size()));
        }
        for (int i = 0; i < (modelList.size()>maxWater?maxWater:modelList.size()); i++) {
            final WaterModel model = modelList.get(i);
            LinearLayout itemView = (LinearLayout) mLayoutInflater.inflate(R.layout.item_water, this, false);
            TextView textView=(TextView) itemView.findViewById(R.id.tv_num);
            TextView tv_type=(TextView) itemView.findViewById(R.id.tv_type);
            // Each column slot is 9% of the width and each row slot is 8% of the height; for
            // example, a width of 1000 with column 3 gives x = 270, and a height of 800 with row 2
            // gives y = 128.
            itemView.setX((float) (mWidth*resultWidth[i]*0.09));
            itemView.setY((float) (mHeight*resultHeight[i]*0.08));
            itemView.setTag(model);
            textView.setText(model.getNl()+"g");
            tv_type.setText(model.getSys_type());
            itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Disabling at once blocks repeat taps during the collect animation; without a
                    // listener the item stays disabled but does not move.
                    v.setEnabled(false);
                    final Object tag = v.getTag();
                    if (tag instanceof WaterModel) {
                        if (mOnWaterItemListener != null) {
                            mOnWaterItemListener.onItemClick((WaterModel) tag);
                            collectAnimator(v);
                        }
                    }
                }
            });
            // Keyed tag read by start to choose whether the bob begins upward or downward.
            itemView.setTag(R.string.isUp, mRandom.nextBoolean());
            // Must follow the text setup, since a future start time replaces the tv_num text with
            // a countdown.
            checkTime(itemView,model);
            // Must come before start, which unboxes the offset tag.
            setOffset(itemView);
            addView(itemView);
            addShowViewAnimation(itemView);
            start(itemView);
        }
    }
    private void addOtherView(float x,float y) {
        int[] resultWidth = randomCommon(1, 8, maxWater);
        int[] resultHeight = randomCommon(1, 7, maxWater);
        if(resultWidth==null||resultHeight==null){
            return;
        }
        // The caller checks OtherIndex against the queue size before calling.
        final WaterModel model = modelListOther.get(OtherIndex);
        LinearLayout itemView = (LinearLayout) mLayoutInflater.inflate(R.layout.item_water, this, false);
        TextView textView=(TextView) itemView.findViewById(R.id.tv_num);
        TextView tv_type=(TextView) itemView.findViewById(R.id.tv_type);
        new Random().nextInt(maxWater);
        // The new item takes the position of the item that was just collected.
        itemView.setX(x);
        itemView.setY(y);
        itemView.setTag(model);
        textView.setText(model.getNl()+"g");
        tv_type.setText(model.getSys_type());
        itemView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setEnabled(false);
                final Object tag = v.getTag();
                if (tag instanceof WaterModel) {
                    if (mOnWaterItemListener != null) {
                        mOnWaterItemListener.onItemClick((WaterModel) tag);
                        collectAnimator(v);
                    }
                }
            }
        });
        itemView.setTag(R.string.isUp, mRandom.nextBoolean());
        checkTime(itemView,model);
        setOffset(itemView);
        addView(itemView);
        addShowViewAnimation(itemView);
        start(itemView);
    }
    /**
     * Parses start_time; if it is still ahead, shows the remaining hours and minutes, shrinks and
     * dims the text, and disables the item, otherwise restores normal size, opacity and clicks.
     * Any exception, such as a parse failure, leaves the view unchanged.
     */
    private void checkTime(View view,WaterModel waterModel){
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = dateFormat.parse(waterModel.getStart_time());
            Date currentDate = new Date(System.currentTimeMillis());
            long diffInMilliSeconds = date.getTime() - currentDate.getTime();
            // Splits the gap into days, hours and minutes; for example, 90,061,000 ms gives 1 day,
            // 1 hour and 1 minute, and because days are not shown the display reads "01:01".
            long diffInDays = (diffInMilliSeconds / (1000 * 60 * 60 * 24));
            long diffInHour = (diffInMilliSeconds - diffInDays * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
            long diffInMinute = (diffInMilliSeconds - diffInDays * (1000 * 60 * 60 * 24) - diffInHour * (1000 * 60 * 60)) / (1000 * 60);
            TextView textView=(TextView) view.findViewById(R.id.tv_num);
            TextView tv_type=(TextView) view.findViewById(R.id.tv_type);
            if(diffInMilliSeconds>0){
                // Pads hours and minutes to two digits, so 5 becomes "05".
                textView.setText("还剩\n"+((""+diffInHour).length()==1?"0"+diffInHour:""+diffInHour)+":"+((""+diffInMinute).length()==1?"0"+diffInMinute:""+diffInMinute));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,11);
                view.setEnabled(false);
                textView.setAlpha(0.5f);
                tv_type.setAlpha(0.5f);
            }else{
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,13);
                view.setEnabled(true);
                textView.setAlpha(1);
                tv_type.setAlpha(1);
            }
        }catch (Exception e) {
        }
    }
    public void setOnWaterItemListener(OnWaterItemListener l) {
        this.mOnWaterItemListener = l;
    }

    /**
     * Moves the item toward the tree position and fades it out over 1000 ms, then removes it and
     * shows the next queued model at its old position.
     */
    private void collectAnimator(final View view){
        final float startX=view.getX();
        final float startY=view.getY();
        // The end values are absolute translations, so when an item's layout position is 0,0 its
        // top-left ends at the tree coordinates.
        ObjectAnimator objectAnimatorY = ObjectAnimator.ofFloat(view, "translationY", treeCenterY);
        objectAnimatorY.start();

        ObjectAnimator objectAnimatorX = ObjectAnimator.ofFloat(view, "translationX", treeCenterX);
        objectAnimatorX.start();
        ObjectAnimator alpha= ObjectAnimator.ofFloat(view,"alpha",1,0);
        alpha.start();

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(objectAnimatorY).with(objectAnimatorX).with(alpha);
        animatorSet.setDuration(1000);
        animatorSet.start();


        // The listener is attached after start but before the 1000 ms set can end, so
        // onAnimationEnd still fires.
        animatorSet .addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                removeView(view);
                if(OtherIndex<modelListOther.size()){
                    // addOtherView reads OtherIndex before the increment; reversing these two
                    // lines would skip the first queued model.
                    addOtherView(startX, startY);
                    OtherIndex++;
                }
            }
        });

    }
    /**
     * Runs an endless, linear, 1800 ms translationY cycle around the current y. For example, with
     * y 128 and offset 5 going up, the values are 123, 133, 123.
     */
    public void start(View view) {
        ObjectAnimator animator;
        boolean isUp = (boolean) view.getTag(R.string.isUp);
        float offset = (float) view.getTag(R.string.offset);
        if (isUp) {
            animator = ObjectAnimator.ofFloat(view, "translationY", view.getY() - offset, view.getY() + offset, view.getY() - offset);
        } else {
            animator = ObjectAnimator.ofFloat(view, "translationY", view.getY() + offset, view.getY() - offset, view.getY() + offset);
        }
        animator.setDuration(1800);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatMode(ObjectAnimator.RESTART);
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.start();
    }

    private void addShowViewAnimation(final View view) {
        // Starting from zero alpha and scale makes the item grow and fade in over 500 ms.
        view.setAlpha(0f);
        view.setScaleX(0f);
        view.setScaleY(0f);
        view.animate()
                .alpha(1f)
                .scaleX(1f)
                .scaleY(1f)
                .setDuration(500)
                .start();
    }
    /**
     * Returns n distinct ints drawn from min to max-1, or null when n is larger than max-min+1 or
     * max is below min.
     */
    public static int[] randomCommon(int min, int max, int n){
        if (n > (max - min + 1) || max < min) {
            return null;
        }
        int[] result = new int[n];
        int count = 0;
        while(count < n) {
            // For min 1 and max 8, Math.random()*7 truncates to 0–6, so the result is 1–7.
            int num = (int) (Math.random() * (max - min)) + min;
            boolean flag = true;
            // Unfilled slots still hold 0, so with min of 1 or more they never match a drawn
            // value.
            for (int j = 0; j < n; j++) {
                if(num == result[j]){
                    flag = false;
                    break;
                }
            }
            if(flag){
                result[count] = num;
                count++;
            }
        }
        return result;
    }
    public interface OnWaterItemListener {
        void onItemClick(WaterModel waterModel);
    }

    public float getTreeCenterX() {
        return treeCenterX;
    }

    public float getTreeCenterY() {
        return treeCenterY;
    }

    private void setOffset(View view) {
        // Stores the chosen amplitude under a keyed tag for start to read.
        view.setTag(R.string.offset, mOffsets.get(mRandom.nextInt(mOffsets.size())));
    }
}
