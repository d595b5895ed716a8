/*
 * Runs a camera-based face liveness check. Preview frames go through onPreviewFrame in two phases.
 * In the guide phase, qualityCheckForGuide waits for a single face in a fixed box with enough
 * light and keeps the three best-scoring frames. After a 3-2-1 countdown run by GuideHandler, the
 * action phase has LiveDetectProc judge the movements listed in positionstwo, one after another.
 * Accelerometer readings from SensorManagerHelper hold frames back until the phone is upright and
 * feed the swing test in getLiminalValue. On success a stored frame is converted, cropped and
 * saved in the cache directory, and PassCompletionListener returns the pictures once the pass
 * sound ends. Failures go through FinshMySelf or FinshMySelfUnusua with a reason code, while two
 * Timer-based countdowns run alongside.
 */
package com.dravelin.CTID.facelivedetection;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.rennelio.R;
import com.dravelin.CTID.FaceSDK.FaceLiveDetect;
import com.dravelin.CTID.facedetectv1small.EyeLocate;
import com.dravelin.CTID.facedetectv1small.FaceDetect;
import com.dravelin.CTID.facedetectv1small.LiveDetect;
import com.dravelin.CTID.facelivedetection.utils.DebugLog;
import com.dravelin.CTID.facelivedetection.utils.FileLogger;
import com.dravelin.CTID.facelivedetection.utils.FileUtils;
import com.dravelin.CTID.facelivedetection.utils.LiveDetectProc;
import com.dravelin.CTID.facelivedetection.utils.StringChecker;
import com.dravelin.CTID.facelivedetection.utils.TimeUtils;
import com.dravelin.CTID.matching.UvcInputAPI;
import com.dravelin.CTID.utilty.AppUtils;
import com.dravelin.CTID.utilty.SensorManagerHelper;
import com.dravelin.CTID.utilty.SurfaceDraw;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The activity registers itself as autofocus, preview, handler and surface callback:
 * surfaceCreated opens the camera, surfaceChanged starts the preview with this instance as frame
 * and focus callback, and surfaceDestroyed releases it.
 */
@SuppressLint({"HandlerLeak", "InlinedApi"}) @TargetApi(Build.VERSION_CODES.GINGERBREAD)
public class CTIDLiveDetectActivity extends Activity implements
		Camera.AutoFocusCallback, Camera.PreviewCallback, Handler.Callback, SurfaceHolder.Callback {
	private static final String TAG32 = "FaceLiveDetectSDK32";//设置动作标识
	private static final String TAG67 = "FaceLiveDetectSDK67";// 活检是否通过
	private static final String TAG998 = "FaceLiveDetectSDK998";
	// Static so that the static initSdk and the static nested listeners can reach it; onCreate
	// creates it before initLiveSdk, and initSdk would throw a NullPointerException if called
	// before that.
	static LiveDetectProc liveDetProc = null;//活检类

	private final String TAG = "FaceLiveDetectSDK";//根据Tag过滤log
	private final String TAG23 = "FaceLiveDetectSDK23";
	private final String TAG2 = "FaceLiveDetectSDK2";//摇头幅度
	private final String TAG69 = "FaceLiveDetectSDK69";//计时器启动
	private final String TAG70 = "FaceLiveDetectSDK70";//引导通过
	private final String TAG71 = "FaceLiveDetectSDK71";//摇头幅度判断结果
	private final String TAG72 = "FaceLiveDetectSDK72";//连续性检测
	private final String TAG200 = "FaceLiveDetectSDK200";//引导通过后开始检测
	private final String TAG300 = "FaceLiveDetectSDK300";//计时器标识
	private final String TAG38 = "FaceLiveDetectSDK38";//开始引导活检标识
	private final String TAG88 = "FaceLiveDetectSDK88";//3D检测标识
	private final String TAG28 = "FaceLiveDetectSDK28";//最佳图片获取标识
	private final String TAG33 = "FaceLiveDetectSDK33";
	private final String TAG34 = "FaceLiveDetectSDK34";
	private final String TAG39 = "FaceLiveDetectSDK39";//相机方向设置标识
	private final String TAG35 = "FaceLiveDetectSDK35";//活检状态标识
	private final String TAG30 = "FaceLiveDetectSDK30";//人脸框位置
	private final String TAG31 = "FaceLiveDetectSDK31";
	private final String TAG41 = "FaceLiveDetectSDK41";

	/************************** 相机相关参数 **********************/
	private Camera mCamera;
	// Set to true by setDefaultValue on each surfaceChanged; mirroAndFlip reads it before each
	// frame is analysed.
	private boolean isNeedMirror; // 相机数据二次镜像标识
	// Set only by setCameraDisplayOrientationnew when the computed display rotation is 270;
	// onPreviewFrame then flips each frame vertically before detection.
	private boolean mIsNeedUpsideDown = false;// 相机数据是否上下镜像

	/************************** SurfaceView相关参数**********************/
	private SurfaceView mSurfaceView;
	private SurfaceHolder mSurfaceHolder;
	private int widthPixels;//屏幕的宽度
	private int heightPixels;//屏幕的高度
	TextView txtMessage; // SurfaceView上的提示语
	private ImageView imgShake;// 摇头
	private ImageView imgNod;// 点头
	private ImageView imgNodjust;// 侧点头
	AnimationDrawable adShake;// 摇头帧动画
	AnimationDrawable adNod;// 点头帧动画
	AnimationDrawable adNodjust;// 侧点头帧动画
	TextView mVerticalTv;// "请保持您的手机竖直"
	private SurfaceDraw mSurfaceRect = null;// 画框
	private LinearLayout mShakeLinearLayout;// 摇头结果
	private LinearLayout mNodJustLinearLayout;// 侧点头结果
	LinearLayout llNod;// 点头结果
	private LinearLayout mSuccessPicLinearLayout;
	TextView mLightv;// 光线检测提示
	// Slot in mByteLastPass whose frame onPreviewFrame converts after the third successful action;
	// it stays 0 here, so the frame in slot 0 is the one converted.
	int mSavePicBestIndex = 0;//抓拍某张照片
	// Slot converted a second time in setExtraForIntent; it is also 0, so both conversions read
	// the same stored frame.
	int mSavePicBestIndexS = 0;//二次验证某张照片
	private boolean mIsNeedSaveSD = false;//是否保存图片到SD卡
	private boolean mIsNeedAddWarteLog = true;//加水印

	// "请缓慢摇头" "请缓慢点头"等文字提示动画
	Animation mShowAnim;
	Animation mNodOutAnim;
	Animation mAlphaSuccessAnim;// 动画结束文字通过渐变消失

	private long lastUpdateTime;//计时器
	// Starts true, so a continuity failure during the first action ends the session with "003"; it
	// is cleared after the first success, when LiveDetectProc.setContinuityCheck(true) takes over
	// and BadContinuity no longer ends the action phase here.
	boolean mIsContinuityCheck = true;//连续性检测
	// Guards onPause: while true, leaving the screen pauses the timers and finishes with a failure
	// result. Paths that finish on purpose clear it first, so the onPause caused by finish() does
	// not run finishActivity a second time.
	boolean mOnPause = true;

	// 音效
	MediaPlayer mediaPlayernod;//点头语音
	private MediaPlayer mediaPlayershake;//摇头语音
	private MediaPlayer mediaPlayernodJust;//侧点头语音
	private MediaPlayer mediaPlayerpass;//滴滴语音
	MediaPlayer mediaPlayerFaceInSides;//请将面部置于提示框中语音

	//是否进行连续性检测
	boolean mIsNeedContinuousCheck = false;
	private boolean mIsNeedShowText = true;// 是否提示用户操作
	//人脸颜色信息
	private int mStatusSignT2;
	private String mTimeNow = "";
	// Cleared by setExtraForIntent on success; finishActivity then skips finish(), so the activity
	// stays open until the pass sound ends and PassCompletionListener returns the result.
	private boolean mFinsh = true;
	private boolean mIsRSA = false;
	// Counts guide frames in which one face covers the guide box; the fifth such frame passes the
	// guide. A frame with several faces resets it to 0, and a frame with no face leaves it
	// unchanged.
	private int mtype;//引导通过次数
	private SensorManagerHelper sensorHelper;//手机姿态判断辅助类
	private boolean loadall;
	private FileLogger log;

	ArrayList<Bitmap> mBitmapList = null;
	// Holds at most three raw preview frames from the guide phase, in the same slot order as the
	// scores in mfloatScore; a continuity failure inside the 600 ms window empties it.
	ArrayList<byte[]> mByteLastPass = null;//存储最佳图片数据参数
	// Quality score per frame slot; once all three slots are filled, qualityCheckForGuide replaces
	// the lowest-scoring slot.
	float[] mfloatScore = null;
	private FaceDetect faceDetectSDK = null;//人脸库 原始检测
	private String cachePath = null;//存储位置
	// While set, each guide-phase frame goes through qualityCheckForGuide.
	boolean mIsGuaderStart = true;//开启引导
	// Filled with ten objects in onCreate and handed to liveDetProc.detect on each analysed frame
	// as output space; it is also passed to SurfaceDraw when several faces are drawn.
	private PointF[] facePointDist = new PointF[10];//活检信息
	// Ten face rectangles created in onCreate and written by liveDetProc.detect as output.
	private FaceDetect.FaceRect[] faceDetcRect = new FaceDetect.FaceRect[10];

	// Latest y-axis acceleration from PostureCallback. While isPhoneVerticalCheck is set, a value
	// of 9.0 or less makes onPreviewFrame skip the frame and ask for the phone to be held upright.
	float mSignAcceleration = 0;
	private int GREEN_COLOR = Color.GREEN;
	private int faceNum = 0;//人脸总数
	// Last 3D state from the detector, compared with THIDMovementLiveState ordinals;
	// Bad3DStructure ends the action phase at once with "003".
	private int nStatusSign3D = 7;//3D攻击二次验证
	private int nofaceNum = 0;
	private boolean isStartCheckContinuous = true;
	// Counts consecutive action-phase frames with more than one face; more than 8 in a row end
	// with "002". A frame with exactly one face resets it and nofaceNum.
	private int mLotsFaceNum = 0;//  人脸多于一张的次数
	// Counts frames judged while mMovemen is 5. If the fourth frame reports NoError the session
	// fails with "003"; from the sixth such frame on, the 3D branch is skipped and the normal
	// status check decides.
	private int mStartCheck3D = 0;// 3D 攻击检测
	private int nStatusSign = 0;//活体识别结果
	private int nStatusSignlook = 0;
	// True only for the first action. While it is true and mMovemen is 2, a detector pass also
	// needs a swing of at least 2.0 from getLiminalValue; it is cleared after the first success.
	private boolean nStatusSignlookN = true;

	int nSuccessCnt = 0;//动作成功次数
	// Index into positionstwo of the current action; it advances after each success, so the next
	// frame loads positionstwo[ntimes] into the detector.
	int ntimes = 0;//活检动作总数
	// Makes each action switch happen once: set true with each ntimes increment and cleared as
	// soon as the new method is loaded.
	private boolean delecteNext = true;//为true时可以进行下一个动作的比较
	// 以0.5的概率选择摇头或点头
	private int[] positionstwo = {2, 1, LiveDetect.THIDMovementType.Movement3D.ordinal()};

	/************************** 动作检测**********************/
	int mMovemen = -100;

	/*************************引导活检参数**********************/
	boolean isLiveDetectstart = true;
	// Cleared when the guide passes on the fifth accepted frame; after that, tilting the phone no
	// longer holds frames back.
	boolean isPhoneVerticalCheck = true;
	// Cleared after the first successful action. From then on onPreviewFrame drops frames until
	// CountdownTimerTm ticks below 20 seconds, which gives about a one-second pause before the
	// next action is loaded.
	boolean isLiveDetectslown = true;
	private Vibrator vibrator = null;
	private Random random = null;//随机数

	private int mSaveBitmapIndex = 0;//保存抓拍图片数目
	private String BESTPICFILEPATH = "";
	private String BESTPICFILEPATHSUO = "";
	private String BESTPICFILEPATHSUOTAMP = "";

	// Darkness can block guide frames only while this is true; it is cleared when the first guide
	// frame is stored, so later dark frames are accepted.
	private boolean isLightPass = true;//光线检测标识

	private int type;
	boolean isStop = true;
	// Reason sent back with a failed result; a back press or onPause send "003" unless a
	// FinshMySelf call has set another code.
	String mBadReason = "003";//错误原因

	//计时器
	private CountdownTimer mMyTimeCount = new CountdownTimer(20000, 1000);//（最大时长， 间隔时间）
	// Counts down without any display. onPreviewFrame polls its remainingSeconds and replaces it
	// with a fresh 20-second instance after the first success.
	CountdownTimerTm mMyTimeCounttm = new CountdownTimerTm(20000, 1000);
	// Counts dark guide frames; on the fifth dark frame the counter is above 3, so the hint "光照太暗"
	// is shown and the frame is dropped.
	private int mLightDarkTime = 0;//光线条件过暗次数

	/***********************************引导界面参数**********************/
	RelativeLayout mAnimHeadRelativeLayout;
	ImageView mFaceMakePartyIv;
	ImageView mFaceMakeoutlineIv;
	RelativeLayout mCountdownRelativeLayout;//3 2 1 
	ImageView img_count;
	ImageView img_count1;
	ImageView img_count2;
	private ImageView img_wait;
	private Animation animation;
	Animation animationScale;
	private ImageView mTenTv;
	private ImageView mBitsTv;
	// Each x-axis acceleration reported by PostureCallback is appended here; getLiminalValue reads
	// the whole series to measure the latest swing.
	ArrayList<Double> sensorValues = new ArrayList<Double>();

	int mCountNumber;

	int faceCutCount = 0;
	private FaceDetect.FaceRect[] rect = null;// 人脸框

	Handler mHandler = null;
	boolean isShake = false;
	boolean isNod = false;
	// Set when three actions have succeeded; setExtraForIntent reads it to choose between the
	// success path and a failure result.
	boolean isLivePassed;//活检是否成功标识
	boolean isPause;
	// Set by GuideHandler on message 4, after the 3-2-1 countdown; onPreviewFrame switches from
	// the guide phase to the action phase on it.
	boolean isGuidePassed;

	EyeLocate.EyePoints[] eyePointf;
	// Face rectangles from the last detectAndDisplayResult call, in captured-bitmap coordinates;
	// PassCompletionListener sends entry 0 as "rect_face".
	FaceDetect.FaceRect[] FaceRect;
	FileUtils.FileCallback mFileCallback = new FileSaveCallback(this);

	/** 3 2 1 倒计时 */
	private int[] countArray = null;
	// Runs the 3-2-1 countdown on the main thread once qualityCheckForGuide sends message 1.
	Handler mHandlerGuide = new GuideHandler(this);

	/** 图片数据 */
	Bitmap mZoomBitmap;
	/** 切图 */
	Bitmap mTailorBitmap;

	// Prepares views, buffers, the liveness processor, cache paths and the sensor helper, then
	// initialises both detection SDKs only if a camera is available; the camera itself is opened
	// later, from surfaceCreated.
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(AppUtils.getResId(this, "layout", "ctid_activity_livedetect"));

		// Runs before initView and starts the waiting animation at once.
		initViewcountdown();
		mHandler = new Handler(this);
		mBitmapList = new ArrayList<Bitmap>();
		mByteLastPass = new ArrayList<byte[]>();
		mfloatScore = new float[3];

		mSurfaceRect = (SurfaceDraw) findViewById(AppUtils.getResId(this, "id", "surfaceView01"));
		if (mSurfaceRect != null) {
			mSurfaceRect.setZOrderOnTop(true);
		}
		// Must exist before initLiveSdk below, because initSdk reaches it through the static
		// field.
		liveDetProc = new LiveDetectProc();//活检类
		// All three picture paths live in the cache directory, which is emptied further down and
		// again in onDestroy.
		cachePath = getCacheDir().getPath();// 获取缓存文件夹
		BESTPICFILEPATH = cachePath + "/bestPic.jpg";
		BESTPICFILEPATHSUO = cachePath + "/bestPicsuo.jpg";
		BESTPICFILEPATHSUOTAMP = cachePath + "/bestPicsuowater.jpg";
		random = new Random();//随机数
		// Fills the output arrays once, so liveDetProc.detect writes into existing objects on each
		// frame.
		for (int i = 0; i < 10; i++) {
			facePointDist[i] = new PointF();
		}
		for (int i = 0; i < 10; i++) {
			faceDetcRect[i] = new FaceDetect.FaceRect();
		}

		// From here on PostureCallback feeds mSignAcceleration and sensorValues.
		sensorHelper = new SensorManagerHelper(this);
		sensorHelper.setCallback(new PostureCallback(this));

		//写日志工具
		if (log != null) {
			mTimeNow = TimeUtils.getTimeString(3);
			String absolutePath = Environment.getExternalStorageDirectory().getAbsolutePath();
			File file = new File(absolutePath + "/livedetect/log/" + mTimeNow + "/");
			if (!file.exists()) {
				file.mkdirs();
			}
			log.setLogFile(file.getAbsolutePath() + "/" + "log.txt");
		}

		// Picks the second action at random: positionstwo[1] becomes 1 or 2 with even odds, while
		// positions 0 and 2 keep their fixed values.
		if (Math.random() > 0.5) {
			positionstwo[1] = 1;
		} else {
			positionstwo[1] = 2;
		}

		Log.d(TAG32, "设置动作" + positionstwo[0] + positionstwo[1] + positionstwo[2]);

		vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
		// Removes files left in the cache directory before new pictures are written there.
		AppUtils.clearDir(getCacheDir());// 清除缓存
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		widthPixels = dm.widthPixels;
		heightPixels = dm.heightPixels;

		// Without a camera the session ends through finishActivity, which returns a failure with
		// the current reason.
		if (!AppUtils.isCameraAvailable(CTIDLiveDetectActivity.this)) {
			Toast.makeText(CTIDLiveDetectActivity.this, "相机无法打开", Toast.LENGTH_SHORT).show();
			finishActivity();
		} else {
			// 初始化人脸检测SDK
			inite();
			FileUtils.initPaths(this);
			initView();
			// 初始化活检SDK
			initLiveSdk(positionstwo[0]);
			// Continuity checking inside LiveDetectProc stays off until the first action succeeds.
			LiveDetectProc.setContinuityCheck(false);
		}
	}

	// Stops both countdowns and records the reason. It clears mOnPause so the onPause that
	// finish() triggers does nothing, and forces isLivePassed false so setExtraForIntent returns a
	// failure with this reason.
	private void FinshMySelf(String badReason) {
		isLiveDetectstart = false;
		isLivePassed = false;
		if (mMyTimeCounttm != null) {
			mMyTimeCounttm.pause();
		}
		if (mMyTimeCount != null) {
			mMyTimeCount.stop();
		}
		mOnPause = false;
		this.mBadReason = badReason;
		finishActivity();
	}

	// Returns the byte value of a digit character, and 0 for any other character.
	private byte getByteM(char num) {
		byte b = 0;
		switch (num) {
		case '0':
			b = 48;
			break;
		case '1':
			b = 49;
			break;
		case '2':
			b = 50;
			break;
		case '3':
			b = 51;
			break;
		case '4':
			b = 52;
			break;
		case '5':
			b = 53;
			break;
		case '6':
			b = 54;
			break;
		case '7':
			b = 55;
			break;
		case '8':
			b = 56;
			break;
		case '9':
			b = 57;
		}

		return b;
	}

	/** 按人脸框裁剪出人像并保存 */
	private Bitmap getFaceCutImage(Bitmap bitmap, FaceDetect.FaceRect faceRect) {
		// Builds the returned face picture from a detected rectangle: 1.7 times the face width,
		// 2.26 times its height, centred on the face and raised 10 pixels. For a face with left
		// 180, top 200, right 300, bottom 360, the crop is left 138, top 90, right 342, bottom
		// 450. Returns null if either argument is null.
		if (bitmap != null && faceRect != null) {
			faceCutCount++;
			int top = faceRect.top;
			int bottom = faceRect.bottom;
			int left = faceRect.left;
			int right = faceRect.right;
			DebugLog.info("info", "人脸特征框t=" + top + "b=" + bottom + "l=" + left + "r=" + right);
			int faceWidth = right - left;
			int faceHeight = bottom - top;
			int cutWidth = (int) (faceWidth * 1.7);
			int cutHeight = (int) (faceHeight * 2.26);
			int cutTop = top - (cutHeight - faceHeight) / 2 - 10;
			int cutBottom = (cutHeight - faceHeight) / 2 + bottom - 10;
			int cutLeft = left - (cutWidth - faceWidth) / 2;
			int cutRight = (cutWidth - faceWidth) / 2 + right;
			// 裁剪区域限制在480x640的图像内
			if (cutTop < 0) {
				// Clamps the crop inside a 480x640 frame: a crop past the top is moved down to
				// start at 0, and one past the bottom is moved up to end at 640, keeping its
				// height where the image allows.
				cutTop = 0;
				cutBottom = cutHeight;
			}
			if (cutBottom > 640) {
				cutBottom = 640;
				cutTop = 640 - cutHeight;
				if (cutTop < 0) {
					cutTop = 0;
				}
			}
			// The same clamping horizontally, against a width of 480.
			if (cutLeft < 0) {
				cutLeft = 0;
				cutRight = cutWidth;
			}
			if (cutRight > 480) {
				cutRight = 480;
				cutLeft = 480 - cutWidth;
				if (cutLeft < 0) {
					cutLeft = 0;
				}
			}
			// Like the clamps, this expects a 480x640 source. The crop is written to
			// BESTPICFILEPATH, read back and scaled with AppUtils.scaleBitmap before the
			// compressed copy is written.
			mTailorBitmap = Bitmap.createBitmap(bitmap, cutLeft, cutTop, cutRight - cutLeft, cutBottom - cutTop);
			AppUtils.saveBitmapToFile(mTailorBitmap, BESTPICFILEPATH);
			mTailorBitmap = BitmapFactory.decodeFile(BESTPICFILEPATH);
			mTailorBitmap = AppUtils.scaleBitmap(mTailorBitmap, 240);
			AppUtils.saveCompressedBitmap(mTailorBitmap, BESTPICFILEPATHSUO);
			// When mIsNeedAddWarteLog is set, a watermarked copy of the compressed picture goes to
			// BESTPICFILEPATHSUOTAMP; the returned bitmap is read from the unwatermarked file.
			if (mIsNeedAddWarteLog) {
				String time = TimeUtils.getTimeString(3);
				String absolutePath = Environment.getExternalStorageDirectory().getAbsolutePath();
				File file = new File(absolutePath + "/livedetect/savepic/" + time + "/");
				if (!file.exists()) {
					file.mkdirs();
				}
				int[] watermarkParams = new int[5];
				Log.i(TAG32, "shuiyin");
				FileUtils.compositeAndSave(BESTPICFILEPATHSUO, BESTPICFILEPATHSUOTAMP, "CTID", watermarkParams);
			}
			// mZoomBitmap becomes the thumbnail sent as "pic_thumbnail", while mTailorBitmap is
			// sent as "pic_result".
			mZoomBitmap = BitmapFactory.decodeFile(BESTPICFILEPATHSUO);
			if (mIsNeedSaveSD) {
				AppUtils.saveBitmapToSd(mZoomBitmap);
			}
			return mZoomBitmap;
		}
		return null;
	}

	/** 根据传感器数据计算摇头幅度 */
	private Double getLiminalValue() {
		// Measures the latest swing in the x-acceleration series. It finds the turning point
		// behind the last value, takes the opposite extreme from up to ten earlier values, and
		// returns max minus min. If the series crosses its mean twice or more between the two
		// extremes, it returns 0.
		Double minValue = 0.0;
		Double maxValue = 0.0;
		int maxIndex = 0;
		int minIndex = 0;
		ArrayList<Double> list = new ArrayList<Double>();
		int size = sensorValues.size();
		// Fewer than two samples give no direction, so the range is 0.
		if (size < 2) {
			return 0.0;
		}
		// Rising case. For 0,1,3,2,1,0,2,4 the walk back stops at index 5 (value 0). Indexes 4
		// down to 0 give a maximum of 3, the last value 4 is larger, and with one mean crossing
		// the range is 4 - 0 = 4.
		if (sensorValues.get(size - 1).doubleValue() > sensorValues.get(size - 2).doubleValue()) {
			int start = 0;
			// The loop stops at index 2, so the first two samples are never taken as the turning
			// point; if no fall is found, start stays 0 and only sample 0 forms the window.
			for (int i = size - 1; i > 1; i--) {
				if (sensorValues.get(i).doubleValue() < sensorValues.get(i - 1).doubleValue()) {
					minValue = sensorValues.get(i);
					start = i - 1;
					minIndex = i;
					break;
				}
			}
			// At most ten values, from start down to start - 9, are considered, so older swings do
			// not count.
			if (start >= 9) {
				for (int i = start; i >= start - 9; i--) {
					list.add(sensorValues.get(i));
				}
			} else {
				for (int i = start; i >= 0; i--) {
					list.add(sensorValues.get(i));
				}
			}
			// After sorting, the last element is the largest, so the comparison below picks it.
			Collections.sort(list);
			if (list.get(list.size() - 1) > list.get(0)) {
				maxValue = list.get(list.size() - 1);
			} else {
				maxValue = list.get(0);
			}
			Log.i("info1", "10个里最大的值" + maxValue);
			// The latest value can exceed the whole window while a swing is still in progress.
			if (maxValue < sensorValues.get(size - 1).doubleValue()) {
				maxValue = sensorValues.get(size - 1);
			}
			// Locates maxValue in the series so crossings are counted only between the two
			// extremes.
			maxIndex = 0;
			for (int i = 0; i <= sensorValues.size() - 1; i++) {
				if (maxValue == sensorValues.get(i)) {
					maxIndex = i;
					break;
				}
			}
		} else {
			// Falling case mirrors the rising one: the turning point is the maximum and the window
			// supplies the minimum. With start at 0 the minimum stays 0.0 unless the last value is
			// lower.
			int start = 0;
			for (int i = size - 1; i > 1; i--) {
				if (sensorValues.get(i).doubleValue() > sensorValues.get(i - 1).doubleValue()) {
					maxValue = sensorValues.get(i);
					start = i - 1;
					maxIndex = i;
					break;
				}
			}
			if (start > 0) {
				if (start >= 9) {
					for (int i = start; i >= start - 9; i--) {
						list.add(sensorValues.get(i));
					}
				} else {
					for (int i = start; i >= 0; i--) {
						list.add(sensorValues.get(i));
					}
				}
				Collections.sort(list);
				if (list.get(list.size() - 1) > list.get(0)) {
					minValue = list.get(0);
				} else {
					minValue = list.get(list.size() - 1);
				}
			}
			Log.i("info1", "10个里最小的值" + minValue);
			if (minValue > sensorValues.get(size - 1).doubleValue()) {
				minValue = sensorValues.get(size - 1);
			}
			minIndex = 0;
			for (int i = 0; i <= sensorValues.size() - 1; i++) {
				if (minValue == sensorValues.get(i)) {
					minIndex = i;
					break;
				}
			}
		}
		// The mean of all samples, kept as a float, is the reference level for counting crossings.
		float sum = 0.0F;
		for (int i = 0; i < size; i++) {
			sum = (float) (sum + sensorValues.get(i).doubleValue());
		}
		float average = sum / size;
		// 统计极值之间穿过平均值的次数
		int crossCount = 0;
		// Counts upward crossings when walking from minimum to maximum, or downward crossings from
		// maximum to minimum, over the samples between the two indexes.
		if (maxIndex > minIndex) {
			for (; minIndex < maxIndex; minIndex++) {
				if (sensorValues.get(minIndex).doubleValue() <= average
						&& sensorValues.get(minIndex + 1).doubleValue() >= average) {
					crossCount++;
				}
			}
		} else {
			for (; maxIndex < minIndex; maxIndex++) {
				if (sensorValues.get(maxIndex).doubleValue() >= average
						&& sensorValues.get(maxIndex + 1).doubleValue() <= average) {
					crossCount++;
				}
			}
		}
		// Zero or one crossing counts as a single swing; two or more mean the motion reversed, and
		// 0 is returned, which fails the 2.0 threshold in onPreviewFrame.
		return crossCount >= 2 ? Double.valueOf(0.0) : Double.valueOf(maxValue.doubleValue() - minValue.doubleValue());
	}

	public static String getProduct() {
		return "1";
	}

	public static String getVersion() {
		return "1231";
	}

	// A non-zero return from initSdk is only logged, and the activity carries on.
	private void initLiveSdk(int method) {
		if (initSdk(this, method) != 0) {
			Log.e(TAG, "活体检测SDK初始化失败");
		}
	}

	// Configures the processor for 480x640 frames, with the action as the first of seven
	// parameters; onPreviewFrame and NodCompletionListener pass the same layout to setMethod when
	// the action changes.
	public static int initSdk(Context context, int method) {
		LiveDetectProc.LiveDetectConfig config = new LiveDetectProc.LiveDetectConfig();
		config.width = 480;
		config.height = 640;
		config.minFaceSize = 60;
		config.maxFaceSize = 80;
		int[] params = { method, 60, 80, 100, 120, 3, 1 };
		return liveDetProc.init(context, config, params);
	}

	// Frees the result bitmaps and stored frames and empties the cache directory, which removes
	// the files written by getFaceCutImage.
	@Override
	protected void onDestroy() {
		super.onDestroy();
		isStop = false;
		if (mZoomBitmap != null) {
			mZoomBitmap.recycle();
		}
		if (mTailorBitmap != null) {
			mTailorBitmap.recycle();
		}
		for (int i = 0; i < mBitmapList.size(); i++) {
			mBitmapList.get(i).recycle();
		}
		if (mByteLastPass != null) {
			mByteLastPass.clear();
		}
		if (vibrator != null) {
			vibrator.cancel();
		}
		AppUtils.clearDir(getCacheDir());

	}

	// A first back press (not a key repeat) ends the session as a failure through finishActivity
	// with the current mBadReason; other keys get the default handling.
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = true;
		if (KeyEvent.KEYCODE_BACK == keyCode && event.getRepeatCount() == 0) {
			if (mMyTimeCounttm != null) {
				mMyTimeCounttm.pause();
			}
			if (mMyTimeCount != null) {
				mMyTimeCount.pause();
			}
			// Cleared so the onPause that follows finish() does not call finishActivity again.
			mOnPause = false;
			isPause = true;
			finishActivity();
		} else {
			result = super.onKeyDown(keyCode, event);
		}
		return result;
	}

	// Any pause while mOnPause is still true, such as leaving the app mid-check, aborts the
	// session with a failure result.
	@Override
	protected void onPause() {
		super.onPause();
		if (mOnPause) {
			if (mMyTimeCounttm != null) {
				mMyTimeCounttm.pause();
			}
			if (mMyTimeCount != null) {
				mMyTimeCount.pause();
			}
			isPause = true;
			finishActivity();
		}
	}

	// Binds the startup and 3-2-1 views and loads the ten digit drawables; mCountDownShow relies
	// on countArray index n holding the picture for digit n.
	public void initViewcountdown() {
		mAnimHeadRelativeLayout = (RelativeLayout) findViewById(AppUtils.getResId(this, "id", "anim_head_RelativeLayout"));// 关键图片
		mCountdownRelativeLayout = (RelativeLayout) findViewById(AppUtils.getResId(this, "id",
				"countdown_anim_RelativeLayout"));

		img_wait = (ImageView) findViewById(AppUtils.getResId(this, "id", "img_wait"));// 正在启动图片
		img_count = (ImageView) findViewById(AppUtils.getResId(this, "id", "img_count"));// 数字3
		img_count1 = (ImageView) findViewById(AppUtils.getResId(this, "id", "img_count1"));// 数字2
		img_count2 = (ImageView) findViewById(AppUtils.getResId(this, "id", "img_count2"));// 数字1
		// 加载动画对象
		animation = AnimationUtils.loadAnimation(this, AppUtils.getResId(this, "drawable", "ctid_waiting_anim"));
		animationScale = AnimationUtils.loadAnimation(this, AppUtils.getResId(this, "anim", "ctid_scale"));
		countArray = new int[] { AppUtils.getResId(this, "drawable", "ctid_img_0"),
				AppUtils.getResId(this, "drawable", "ctid_img_1"), AppUtils.getResId(this, "drawable", "ctid_img_2"),
				AppUtils.getResId(this, "drawable", "ctid_img_3"), AppUtils.getResId(this, "drawable", "ctid_img_4"),
				AppUtils.getResId(this, "drawable", "ctid_img_5"), AppUtils.getResId(this, "drawable", "ctid_img_6"),
				AppUtils.getResId(this, "drawable", "ctid_img_7"), AppUtils.getResId(this, "drawable", "ctid_img_8"),
				AppUtils.getResId(this, "drawable", "ctid_img_9") };
		// The waiting animation runs until GuideHandler clears it on message 1.
		img_wait.startAnimation(animation);
	}

	// Called only after FaceDetect initialises; the nod prompt and pass sound get completion
	// listeners that load the first action and send the final result.
	private void initSoundRes() {
		mediaPlayernodJust = MediaPlayer.create(getApplicationContext(),
				AppUtils.getResId(getApplicationContext(), "raw", "ctidslownod"));// 找到音频源，准备好播放音乐
		mediaPlayershake = MediaPlayer.create(getApplicationContext(),
				AppUtils.getResId(getApplicationContext(), "raw", "ctidshake"));
		mediaPlayernod = MediaPlayer.create(getApplicationContext(),
				AppUtils.getResId(getApplicationContext(), "raw", "ctidnod"));
		mediaPlayerpass = MediaPlayer.create(getApplicationContext(),
				AppUtils.getResId(getApplicationContext(), "raw", "ctidgetpicsuccess"));

		mediaPlayerpass.setOnCompletionListener(new PassCompletionListener(this));
		mediaPlayernod.setOnCompletionListener(new NodCompletionListener(this));
	}

	// Sizes the preview to the screen width and a height of width * 640 / 480, matching the
	// portrait 480x640 frames; a 1080-pixel-wide screen gets 1440 pixels.
	private void initView() {
		mSurfaceView = (SurfaceView) findViewById(AppUtils.getResId(this, "id", "sfv_preview"));
		ViewGroup.LayoutParams params = mSurfaceView.getLayoutParams();
		params.width = widthPixels;
		params.height = params.width * 640 / 480;
		if (params.width > widthPixels) {
			params.width = widthPixels;
		}
		mSurfaceView.setLayoutParams(params);
		txtMessage = (TextView) findViewById(AppUtils.getResId(this, "id", "txt_message"));
		mVerticalTv = (TextView) findViewById(AppUtils.getResId(this, "id", "iiiumine_tv_s"));
		mLightv = (TextView) findViewById(AppUtils.getResId(this, "id", "iiiumine_tv"));
		mTenTv = (ImageView) findViewById(AppUtils.getResId(this, "id", "dravelin_tv_fist"));
		mBitsTv = (ImageView) findViewById(AppUtils.getResId(this, "id", "dravelin_tv_second"));
		// 帧动画
		imgShake = (ImageView) findViewById(AppUtils.getResId(this, "id", "img_shake"));
		imgNod = (ImageView) findViewById(AppUtils.getResId(this, "id", "img_nod"));
		imgNodjust = (ImageView) findViewById(AppUtils.getResId(this, "id", "img_right"));
		mFaceMakePartyIv = (ImageView) findViewById(AppUtils.getResId(this, "id", "facemake_fist"));
		mFaceMakeoutlineIv = (ImageView) findViewById(AppUtils.getResId(this, "id", "facemake_second"));
		mShakeLinearLayout = (LinearLayout) findViewById(AppUtils.getResId(this, "id", "ll_shake"));
		llNod = (LinearLayout) findViewById(AppUtils.getResId(this, "id", "ll_nod"));
		mSuccessPicLinearLayout = (LinearLayout) findViewById(AppUtils.getResId(this, "id", "ll_left"));
		mNodJustLinearLayout = (LinearLayout) findViewById(AppUtils.getResId(this, "id", "ll_right"));
		mShowAnim = AnimationUtils
				.loadAnimation(this, AppUtils.getResId(this, "anim", "ctid_right_to_left_in"));// 设置动画
		mNodOutAnim = AnimationUtils
				.loadAnimation(this, AppUtils.getResId(this, "anim", "ctid_right_to_left_out"));// 设置动画

		mAlphaSuccessAnim = AnimationUtils.loadAnimation(this, AppUtils.getResId(this, "anim", "ctid_alpha"));// 设置动画

		// The three ImageViews must have AnimationDrawable backgrounds in the layout, or these
		// casts fail.
		adShake = (AnimationDrawable) imgShake.getBackground();
		adNod = (AnimationDrawable) imgNod.getBackground();
		adNodjust = (AnimationDrawable) imgNodjust.getBackground();

		// When the nod hint has slid out, NodOutAnimListener stops its frame animation and hides
		// the layout.
		mNodOutAnim.setAnimationListener(new NodOutAnimListener(this));

		if (mSurfaceView != null) {
			mSurfaceHolder = mSurfaceView.getHolder();
			mSurfaceHolder.addCallback(this);

		}
	}

	// Shows n as two digit images: 17 gives tens 1 and ones 7, and 5 gives tens 0 and ones 5.
	final void mCountDownShow(int n) {

		String s = String.valueOf(n);
		String ones;
		String tens;
		if (s.length() > 1) {
			ones = s.substring(1);
			tens = s.substring(0, 1);
		} else {
			ones = s;
			tens = "0";
		}

		mTenTv.setImageDrawable(getResources().getDrawable(countArray[Integer.valueOf(tens)]));
		mBitsTv.setImageDrawable(getResources().getDrawable(countArray[Integer.valueOf(ones)]));
	}

	// Creates the face detector once. On a non-zero init code it shows the code in a toast and
	// calls finish(); the sound players are created only on success.
	void inite() {
		if (faceDetectSDK == null) {
			faceDetectSDK = new FaceDetect();
			int ret = faceDetectSDK.initFaceDetect();
			if (ret == 0) {
				initSoundRes();
			} else {
				Toast.makeText(getApplicationContext(), "初始化SDK失败" + ret, Toast.LENGTH_SHORT).show();
				finish();
			}
		}
	}

	// When isNeedMirror is set, mirrors the frame in place through UvcInputAPI; the frame is
	// passed as 640 wide by 480 high, the preview size set in setCameraParametersnew.
	public void mirroAndFlip(byte[] data, int width, int height) {
		if (isNeedMirror) {
			UvcInputAPI.UVCYuvSPMirror(width, height, data, 90, 1);
		}
	}

	// The focus result is not used; autofocus is requested once, when the preview starts.
	@Override
	public void onAutoFocus(boolean success, Camera camera) {
	}

	// Gates each frame on phone tilt and isLiveDetectstart. Until isGuidePassed is set, frames
	// feed the guide checks. After that, each frame goes through liveDetProc.detect and the action
	// steps, which finish the session after three successes or with a failure code.
	@Override
	public void onPreviewFrame(byte[] data, Camera camera) {
		// Until the guide passes, a y-acceleration of 9.0 or less drops the frame and shows the
		// upright hint.
		if (mSignAcceleration <= 9.0 && isPhoneVerticalCheck) {
			if (!mVerticalTv.isShown()) {
				mVerticalTv.setVisibility(View.VISIBLE);
				mVerticalTv.setText("请保持您的手机竖直");
			}
		} else if (isLiveDetectstart) {
			// Mirroring and the optional flip change data in place, so detection and the stored
			// guide frames see the corrected image.
			mirroAndFlip(data, 640, 480);
			if (mIsNeedUpsideDown) {
				UvcInputAPI.UVCYuvFlip(480, 640, data);
			}
			if (isGuidePassed) {
				Log.d(TAG200, "start2");
				// Once isLivePassed is set, detection stops and only the result block below runs.
				if (!isLivePassed) {
					mCountdownRelativeLayout.setVisibility(View.GONE);
					mLightv.setText("");
					LiveDetectProc.DetectResult result = new LiveDetectProc.DetectResult();
					// A fresh result object is used per frame, while faceDetcRect and
					// facePointDist are overwritten in place.
					liveDetProc.detect(data, result, faceDetcRect, facePointDist);
					nStatusSign = result.status;
					faceNum = result.faceCount;
					nStatusSign3D = result.state3D;
					mStatusSignT2 = result.colorState;
					// A failed 3D structure check ends the session on any action-phase frame,
					// before face counts are looked at.
					if (LiveDetect.THIDMovementLiveState.Bad3DStructure.ordinal() == nStatusSign3D) {
						Log.d(TAG32, "3D攻击失败");
						FinshMySelf("003");
						return;
					}
					// Continuity failures end the session here only while mIsContinuityCheck is
					// true, that is during the first action.
					if (LiveDetect.THIDMovementLiveState.BadContinuity == result.continuityState && mIsContinuityCheck) {
						Log.d(TAG72, "连续性检测222失败");
						FinshMySelf("003");
						return;
					}
					// A colour failure only skips this frame; the no-face and many-face counters
					// are left as they are.
					if (LiveDetect.THIDMovementLiveState.BadColor.ordinal() == mStatusSignT2) {
						Log.d(TAG32, "肤色判断异常");
						return;
					}
					// More than 8 consecutive frames without a face end with "001"; a frame with
					// several faces does not reset this counter.
					if (faceNum == 0) {
						nofaceNum++;
						if (nofaceNum > 8) {
							FinshMySelf("001");
							return;
						}
					} else if (faceNum > 1) {
						mLotsFaceNum++;
						if (mLotsFaceNum > 8) {
							FinshMySelf("002");
							return;
						}
					} else {
						mLotsFaceNum = 0;
						nofaceNum = 0;
						// After the first success the fresh CountdownTimerTm starts at 20, so
						// frames are dropped until its first tick about a second later.
						if (!isLiveDetectslown && mMyTimeCounttm.remainingSeconds > 19) {
							Log.d(TAG300, "11111");
							return;
						}
						// The action countdown is paused on each single-face frame that gets this
						// far.
						if (mMyTimeCounttm != null) {
							mMyTimeCounttm.pause();
							Log.d(TAG300, "11111");
						}
						// 切换到下一个动作
						if (ntimes >= 1 && delecteNext) {
							// Loads the next action into the detector once, using the same
							// seven-value layout as initSdk.
							delecteNext = false;
							int[] method = { positionstwo[ntimes], 60, 80, 100, 120, 3, 1 };
							mMovemen = positionstwo[ntimes];
							liveDetProc.setMethod(method);
							Log.d(TAG32, "设置动作" + positionstwo[ntimes]);
						}
						// While mMovemen is 5, the 3D state decides the first five frames: IsLive
						// forces a pass through nStatusSignlook, NoError on the fourth frame fails
						// with "003", and other states retry on the next frame.
						if (mMovemen == 5 && mStartCheck3D < 5) {
							mStartCheck3D++;
							Log.d(TAG88, "liveDetectSetMethod2");
							if (nStatusSign3D == LiveDetect.THIDMovementLiveState.IsLive.ordinal()) {
								Log.d(TAG88, "通过");
								nStatusSignlook = 2;
							} else {
								if (nStatusSign3D == LiveDetect.THIDMovementLiveState.NoError.ordinal()
										&& mStartCheck3D == 4) {
									FinshMySelf("003");
									return;
								}
								if (nStatusSign3D != LiveDetect.THIDMovementLiveState.Bad3DStructure.ordinal()) {
									Log.d(TAG88, "再来一次" + mStartCheck3D);
									return;
								}
							}
						}
						// A pass needs a LIVE status or the forced 3D pass, plus a movement other
						// than 0; nStatusSignlook is reset at once so a forced pass counts only
						// once.
						if ((FaceLiveDetect.LIVE == nStatusSign || nStatusSignlook == 2) && mMovemen != 0) {
							nStatusSignlook = 0;
							// Extra check on the first action: a detector pass is rejected unless
							// the accelerometer swing from getLiminalValue is at least 2.0, and a
							// rejection returns so the same action is checked again on the next
							// frame.
							if (mMovemen == 2 && nStatusSignlookN) {
								double shakeRange = Math.abs(getLiminalValue().doubleValue());
								Log.i(TAG2, "b=" + shakeRange);
								Log.i("info1", shakeRange + "---------------------------" + sensorValues.size());
								if (shakeRange < 2.0) {
									nStatusSign = LiveDetectProc.STATUS_WAIT;
									Log.i(TAG67, "=20");
									Log.i("info1", "活检不通过");
									mMovemen = 2;
									Log.d(TAG71, "=20");
									return;
								}
								Log.d(TAG71, "=2");
								Log.i("info1", "通过");
								Log.i(TAG67, "活检通过");
							}
							// Three successes in total, for positionstwo[0], [1] and [2], finish
							// the check; the overall timer stops and the result block below runs
							// on this same frame.
							nSuccessCnt++;
							if (nSuccessCnt >= 3) {
								mMyTimeCount.stop();
								isLiveDetectstart = false;
								isLivePassed = true;
							} else {
								ntimes++;
								delecteNext = true;
								// After the first success, continuity checking moves into
								// LiveDetectProc, the phone vibrates and a fresh 20-second action
								// timer starts. The hint switches to the chosen second action, and
								// the detector is set to Idle until a later frame loads
								// positionstwo[1].
								if (nSuccessCnt == 1) {
									LiveDetectProc.setContinuityCheck(true);
									mIsContinuityCheck = false;
									// Vibration pattern: wait 100 ms, vibrate 400 ms, wait 100 ms,
									// vibrate 400 ms; -1 means it does not repeat.
									long[] pattern = { 100L, 400L, 100L, 400L };
									vibrator.vibrate(pattern, -1);
									isLiveDetectslown = false;
									if (mMyTimeCounttm != null) {
										mMyTimeCounttm.pause();
										mMyTimeCounttm = new CountdownTimerTm(20000, 1000);
										mMyTimeCounttm.resume();
									}
									isLivePassed = false;
									llNod.startAnimation(mNodOutAnim);
									// A value of 1 shows the shake hint and 2 the side-nod hint,
									// matching the value picked in onCreate.
									if (positionstwo[1] == 1) {
										mShakeLinearLayout.setVisibility(View.VISIBLE);
										mShakeLinearLayout.startAnimation(mShowAnim);
										adShake.start();
										mediaPlayershake.start();
										txtMessage.setText("请缓慢摇头");
									} else if (positionstwo[1] == 2) {
										mNodJustLinearLayout.setVisibility(View.VISIBLE);
										mNodJustLinearLayout.startAnimation(mShowAnim);
										adNodjust.start();
										txtMessage.setText("请缓慢点头");
										mediaPlayernodJust.start();
									}
									nStatusSignlookN = false;
									int[] idle = { LiveDetect.THIDMovementType.Idle.ordinal() };
									mMovemen = LiveDetect.THIDMovementType.Idle.ordinal();
									Log.i("methodIdx=", String.valueOf(LiveDetect.THIDMovementType.Idle.ordinal()));
									liveDetProc.setMethod(idle);
								}
							}
						}
					}
				}
				// Converts the frame in slot mSavePicBestIndex with mFileCallback, which adds each
				// non-null bitmap to mBitmapList, then finishes; setExtraForIntent inside
				// finishActivity decides whether the picture is usable. If the slot holds no
				// frame, the session ends with "004".
				if (isLivePassed) {
					if (mByteLastPass.size() >= mSavePicBestIndex + 1 && mByteLastPass.get(mSavePicBestIndex) != null) {
						FileUtils.convertFrame(mByteLastPass.get(mSavePicBestIndex), mFileCallback);
						mShakeLinearLayout.setVisibility(View.GONE);
						mNodJustLinearLayout.setVisibility(View.GONE);
						txtMessage.setText("照片采集成功");
						mSuccessPicLinearLayout.setVisibility(View.VISIBLE);
						mSuccessPicLinearLayout.startAnimation(mAlphaSuccessAnim);
						isLivePassed = true;
						mMyTimeCounttm.pause();
						mMyTimeCount.stop();
						mOnPause = false;
						finishActivity();
					} else {
						Log.d(TAG28, "图片获取失败");
						FinshMySelf("004");
					}
				}
			} else {
				// Guide phase: the tilt hint is cleared, detection still runs, and continuity is
				// watched once the guide has passed.
				Log.d(TAG35, "else");
				if (mVerticalTv.isShown()) {
					mVerticalTv.setVisibility(View.GONE);
					Log.d(TAG38, "开始引导6666");
				}
				LiveDetectProc.DetectResult result = new LiveDetectProc.DetectResult();
				liveDetProc.detect(data, result, faceDetcRect, facePointDist);
				nStatusSign = result.status;
				faceNum = result.faceCount;
				nStatusSign3D = result.state3D;
				mStatusSignT2 = result.colorState;
				// A continuity failure discards the stored frames and drops the frame until one
				// frame passes, which starts a 600 ms window; failures inside the window do the
				// same, and failures after it end with "003".
				if (mIsNeedContinuousCheck) {
					long currentTimeMillis = System.currentTimeMillis();
					if ((currentTimeMillis - lastUpdateTime < 600L || isStartCheckContinuous)
							&& LiveDetect.THIDMovementLiveState.BadContinuity == result.continuityState) {
						Log.d(TAG35, "连续性失败0");
						if (mByteLastPass != null) {
							mByteLastPass.clear();
						}
						mSaveBitmapIndex = 0;
						return;
					}
					if (isStartCheckContinuous) {
						isStartCheckContinuous = false;
						Log.d(TAG35, "连续性失败0开始计时");
						lastUpdateTime = currentTimeMillis;
					}
					Log.d(TAG72, "连续性检测" + faceNum);
					if (LiveDetect.THIDMovementLiveState.BadContinuity == result.continuityState) {
						Log.d(TAG72, "连续性失败1");
						FinshMySelf("003");
						return;
					}
				}
				// The guide box spans columns 210 to 300 and rows 150 to 500 of the 480x640 frame,
				// and qualityCheckForGuide compares the detected face with it.
				if (mIsGuaderStart) {
					if (mVerticalTv.isShown()) {
						mVerticalTv.setVisibility(View.GONE);
					}
					FaceDetect.FaceRect guideRect = new FaceDetect.FaceRect();
					guideRect.left = 210;
					guideRect.top = 150;
					guideRect.right = 300;
					guideRect.bottom = 500;
					qualityCheckForGuide(guideRect, data);
				}
			}
		}
	}

	// Opens the front camera, or the back camera on one specific device model, and attaches the
	// preview surface; on an IOException the camera is released and false is returned.
	@SuppressLint("InlinedApi")
	@TargetApi(Build.VERSION_CODES.GINGERBREAD)
	public boolean openCameranew(Context activity, SurfaceHolder sh) {
		if (Build.MODEL.equalsIgnoreCase("ATH-UL00")) {
			mCamera = FileUtils.openCameraFacing(Camera.CameraInfo.CAMERA_FACING_BACK);
		} else {
			mCamera = FileUtils.openCameraFacing(Camera.CameraInfo.CAMERA_FACING_FRONT);
		}
		if (mCamera != null) {
			try {
				mCamera.setPreviewDisplay(sh);
				if (Build.MODEL.equalsIgnoreCase("ATH-UL00")) {
					setCameraDisplayOrientationnew(activity, Camera.CameraInfo.CAMERA_FACING_BACK, mCamera);
				} else {
					setCameraDisplayOrientationnew(activity, Camera.CameraInfo.CAMERA_FACING_FRONT, mCamera);
				}
			} catch (IOException e) {
				e.printStackTrace();
				stopCameranew();
				return false;
			}
			return true;
		}
		return false;
	}

	/** 人脸质量验证(初始条件验证) */
	public void qualityCheckForGuide(FaceDetect.FaceRect guideRect, byte[] frame) {

		// Converts the frame to grey, detects faces over the whole frame and scores the first one.
		// With exactly one face covering the guide box, the frame counts toward passing the guide
		// and may be kept among the three best-scoring frames.
		byte[] bgr = null;
		// The colour buffer is filled only when UvcInputAPI.uvcEnabled is set.
		if (UvcInputAPI.uvcEnabled) {
			bgr = AppUtils.newRgbBuffer();
			UvcInputAPI.UVCYuvtoRgb(480, 640, frame, bgr);
		}

		byte[] image = new byte[480 * 640];
		faceDetectSDK.argbToGray(bgr, image, 480, 640);
		Rect guideRangRect = new Rect();
		guideRangRect.left = 0;
		guideRangRect.top = 0;
		guideRangRect.right = 480;
		guideRangRect.bottom = 640;
		// On input iResult[0] is the capacity of rect (20); detectFacesByMode replaces it with the
		// number of faces found.
		int[] iResult = { 20 };
		rect = new FaceDetect.FaceRect[iResult[0]];
		for (int i = 0; i < iResult[0]; i++) {
			rect[i] = new FaceDetect.FaceRect();
		}
		faceDetectSDK.detectFacesByMode(1, image, 480, 640, guideRangRect, 40, 480, rect, iResult);
		FaceDetect.FaceQuality qua = new FaceDetect.FaceQuality();
		// Quality is taken for the first rectangle before the face count is looked at.
		int[] px = { rect[0].left, rect[0].top, rect[0].right, rect[0].bottom };

		faceDetectSDK.getFaceQualityNormalized(image, px, qua, 480, 640);
		if (iResult[0] == 1) {
			if (mIsNeedShowText) {
				txtMessage.setText("请将脸部置于提示框中");
			}
			mSurfaceRect.setVisibility(View.GONE);
			// The face must span the box horizontally (left edge at or before 210, right edge at
			// or after 300) and lie within it vertically (top at or below 150, bottom at or above
			// 500); a face at 180, 200, 320, 420 passes.
			if (guideRect.left >= rect[0].left && guideRect.top <= rect[0].top && guideRect.right <= rect[0].right
					&& guideRect.bottom >= rect[0].bottom) {
				// Brightness above 50 passes. Otherwise, while isLightPass is set, the first four
				// dark frames still count, and from the fifth on "光照太暗" is shown and the frame is
				// dropped.
				if (qua.brightness > 50.0F) {
					mLightv.setVisibility(View.GONE);
				} else if (isLightPass) {
					if (mLightDarkTime > 3) {
						mLightv.setVisibility(View.VISIBLE);
						mLightv.setText("光照太暗");
						return;
					}
					mLightDarkTime++;
				}
				mtype++;//引导图片通过参数
				// The fifth accepted frame passes the guide: the tilt gate lifts, the overall
				// timer starts, continuity checking begins and message 1 starts the countdown.
				// Later accepted frames keep updating the stored frames until message 4 ends the
				// guide phase.
				if (mtype == 5) {
					isPhoneVerticalCheck = false;
					mMyTimeCount.resume();
					mIsNeedContinuousCheck = true;
					mIsNeedShowText = false;
					Log.d(TAG70, "通过");
					mHandlerGuide.sendEmptyMessage(1);
					mLightv.setVisibility(View.GONE);
					if (mVerticalTv.isShown()) {
						mVerticalTv.setVisibility(View.GONE);
					}
				}
				// Example: with scores 60, 40 and 70, a new frame scoring 50 replaces slot 1,
				// while one scoring 30 is not kept.
				if (mSaveBitmapIndex >= 3) {// 已存满3张时替换得分最低的一张
					float miniumScore = mfloatScore[0];
					int index = 0;
					for (int i = 1; i < 3; i++) {
						if (miniumScore > mfloatScore[i]) {
							miniumScore = mfloatScore[i];
							index = i;
						}
					}
					if (qua.qualityScore > miniumScore) {
						mfloatScore[index] = qua.qualityScore;
						mByteLastPass.remove(index);
						mByteLastPass.add(index, frame);
					}
					return;
				}
				// The first three accepted frames fill slots 0 to 2 in order; storing one also
				// ends the darkness check through isLightPass.
				mLightv.setVisibility(View.GONE);
				isLightPass = false;// 灯光
				mByteLastPass.add(frame);
				mfloatScore[mSaveBitmapIndex] = qua.qualityScore;
				mSaveBitmapIndex++;
			}
		} else if (iResult[0] > 1) {
			// Several faces reset the accepted-frame count and draw each detected box over the
			// preview, scaled from the 480-pixel frame width to the overlay width (1080 pixels
			// gives 2.25).
			txtMessage.setText("请保持屏幕中只有一张人脸");
			mSurfaceRect.setVisibility(View.VISIBLE);
			float scale = (float) mSurfaceRect.getWidth() / 480;
			mSurfaceRect.drawSurfaceView(this.rect, iResult[0], facePointDist, 480, 640, scale, "ddddd", 0, 0, 0,
					GREEN_COLOR, (int) (40 * scale), (int) (40 * scale), widthPixels);
			mtype = 0;
		}
	}

	// Sets the preview display rotation from the screen rotation and the camera's mounting angle,
	// and records whether frames need the vertical flip; it returns true only for ROTATION_180.
	@SuppressLint("NewApi")
	public boolean setCameraDisplayOrientationnew(Context context, int cameraId, Camera camera) {
		Camera.CameraInfo info = new Camera.CameraInfo();
		Camera.getCameraInfo(cameraId, info);
		int degrees;
		boolean isReversePortrait;
		switch (((Activity) context).getWindowManager().getDefaultDisplay().getRotation()) {
		case Surface.ROTATION_0:
			Log.d(TAG39, "degrees0==" + 0);
			degrees = 0;
			isReversePortrait = false;
			break;
		case Surface.ROTATION_90:
			Log.d(TAG39, "degrees1==" + 90);
			degrees = 90;
			isReversePortrait = false;
			break;
		case Surface.ROTATION_180:
			degrees = 180;
			Log.d(TAG39, "degrees2==" + 180);
			isReversePortrait = true;
			break;
		case Surface.ROTATION_270:
			Log.d(TAG39, "degrees3==" + 270);
			degrees = 270;
			isReversePortrait = false;
			break;
		default:
			degrees = 0;
			isReversePortrait = false;
			break;
		}
		int facing = Build.MODEL.equalsIgnoreCase("ATH-UL00") ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT;
		int result;
		// For the expected facing, a mount of 270 with screen rotation 0 gives (360 - 270) % 360 =
		// 90; the other branch turns a mount of 90 at rotation 0 into 90.
		if (info.facing == facing) {
			result = (360 - (degrees + info.orientation) % 360) % 360;
		} else {
			result = (info.orientation - degrees + 360) % 360;
		}
		camera.setDisplayOrientation(result);
		// On that one model the display rotation is forced to 90 after the computed value, while
		// mIsNeedUpsideDown still follows the computed result.
		if (Build.MODEL.equalsIgnoreCase("ATH-UL00")) {
			camera.setDisplayOrientation(90);
		}
		// A computed 270 marks frames for the vertical flip in onPreviewFrame.
		if (result == 270) {
			mIsNeedUpsideDown = true;
		}
		return isReversePortrait;
	}

	// Fixes preview and picture size at 640x480, the size that mirroring, detection and cropping
	// assume.
	public void setCameraParametersnew(int size) {
		if (mCamera != null) {
			Camera.Parameters parameters = mCamera.getParameters();
			String previewSizes = parameters.get("preview-size-values");
			if (StringChecker.isNotEmpty(previewSizes)) {
				FileUtils.findClosestSize(previewSizes, size);
			}
			parameters.setPreviewSize(640, 480);
			String pictureSizes = parameters.get("picture-size-values");
			if (StringChecker.isNotEmpty(pictureSizes)) {
				FileUtils.findClosestSize(pictureSizes, size);
			}
			parameters.setPictureSize(640, 480);
			mCamera.setParameters(parameters);
		}
	}

	// Without an open camera the session ends. Otherwise parameters are set before the callback is
	// registered and the preview started, and autofocus is requested after startPreview because
	// the camera accepts it only while previewing.
	public void startPreViewnew(Camera.PreviewCallback previewCallback, Camera.AutoFocusCallback autoFocusCallback) {
		if (mCamera == null) {
			finishActivity();
		} else {
			setCameraParametersnew(480);
			Log.e("info", "setCameraParametersnew");
			mCamera.setPreviewCallback(previewCallback);
			mCamera.startPreview();
			Log.e("info", "mCamera.startPreview()");
			mCamera.autoFocus(autoFocusCallback);
		}
	}

	// The frame callback is removed before stopping and releasing, and mCamera is nulled so a
	// second call does nothing.
	public void stopCameranew() {
		if (mCamera != null) {
			mCamera.setPreviewCallback(null);
			mCamera.stopPreview();
			mCamera.release();
			mCamera = null;
		}
	}

	// Each call restores the mirror flag, resets the FileUtils frame count, plays the face-in-box
	// prompt and starts the preview with this activity as frame and focus callback.
	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		setDefaultValue();
		isLiveDetectstart = true;
		try {
			startPreViewnew(this, this);
		} catch (Exception e) {
			Toast.makeText(getApplicationContext(), "相机无法打开", Toast.LENGTH_SHORT).show();
			finish();
		}
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		mSurfaceHolder.setKeepScreenOn(true);
		// The detector starts in Idle so no action is judged during the guide phase;
		// NodCompletionListener loads the first action later.
		int[] idle = { LiveDetect.THIDMovementType.Idle.ordinal() };
		mMovemen = LiveDetect.THIDMovementType.Idle.ordinal();
		liveDetProc.setMethod(idle);
		try {
			if (!openCameranew(this, mSurfaceHolder)) {
				Toast.makeText(getApplicationContext(), "相机无法打开", Toast.LENGTH_SHORT).show();
				finishActivity();
			}
		} catch (Exception e) {
			Toast.makeText(getApplicationContext(), "相机无法打开", Toast.LENGTH_SHORT).show();
			finish();
		}
	}

	// Releasing the camera here stops frames once the surface goes away.
	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		mSurfaceHolder.setKeepScreenOn(false);
		try {
			stopCameranew();
		} catch (Exception e) {
			Toast.makeText(getApplicationContext(), "相机无法打开", Toast.LENGTH_SHORT).show();
			finish();
		}
	}

	// Exit path for the session: stops the sensor and lets setExtraForIntent set the result. It
	// then calls finish() unless the success path has cleared mFinsh to wait for the pass sound;
	// any exception becomes a "004" failure.
	final void finishActivity() {
		try {
			isStop = false;
			sensorHelper.stop();

			setExtraForIntent();
			if (log != null) {
				log.close();
			}
			if (mFinsh) {
				if (mMyTimeCount != null) {
					mMyTimeCount.stop();
				}
				if (mMyTimeCounttm != null) {
					mMyTimeCounttm.stop();
				}

				finish();
			}
		} catch (Exception ex) {
			FinshMySelfUnusua("004");
		}

	}

	// Sends the failure result: both picture extras null, "check_pass" false and the reason as
	// "mBadReason", in the "result" bundle with RESULT_OK. Sound players are released and both
	// timers stopped before finish().
	private void FinshMySelfUnusua(String badReason) {
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		mBadReason = badReason;
		relseMediaPlayer();
		bundle.putByteArray("pic_result", null);
		bundle.putByteArray("pic_thumbnail", null);
		bundle.putBoolean("check_pass", false);
		bundle.putString("mBadReason", mBadReason);
		intent.putExtra("result", bundle);
		setResult(RESULT_OK, intent);
		if (mMyTimeCount != null) {
			mMyTimeCount.stop();
		}
		if (mMyTimeCounttm != null) {
			mMyTimeCounttm.stop();
		}
		finish();

	}

	/** 释放音效资源 */
	final void relseMediaPlayer() {
		// Each player is released when present; a released MediaPlayer cannot be started again, so
		// this runs only on the way out.
		if (mediaPlayershake != null) {
			mediaPlayershake.release();
		}
		if (mediaPlayerpass != null) {
			mediaPlayerpass.release();
		}
		if (mediaPlayerFaceInSides != null) {
			mediaPlayerFaceInSides.release();
		}
		if (mediaPlayernodJust != null) {
			mediaPlayernodJust.release();
		}
		if (mediaPlayernod != null) {
			mediaPlayernod.release();
		}
	}

	// Creates a new face-in-box prompt player on each call and starts it at once.
	private void setDefaultValue() {
		isNeedMirror = true;
		FileUtils.setFrameCount(0);
		Log.e("test", "5");
		mediaPlayerFaceInSides = MediaPlayer.create(getApplicationContext(),
				AppUtils.getResId(getApplicationContext(), "raw", "ctidfacein"));
		mediaPlayerFaceInSides.start();
	}

	/** 设置返回参数 */
	private void setExtraForIntent() throws IOException {

		// A null first entry in mBitmapList withdraws the pass. Otherwise the frame in slot
		// mSavePicBestIndexS is converted again, and detectAndDisplayResult must find a face in
		// item 0, or else in item 1, which also produces the crop and thumbnail.
		if (isLivePassed) {
			if (mBitmapList.size() > 0 && mBitmapList.get(0) == null) {
				isLivePassed = false;
			} else {
				try {

					if (mByteLastPass.size() >= mSavePicBestIndexS + 1) {
						if (mByteLastPass.get((mSavePicBestIndexS)) != null) {
							FileUtils.convertFrame(mByteLastPass.get((mSavePicBestIndexS)), mFileCallback);
						}
					}
					// Item 1 is read only when item 0 has no face; if it is absent, the exception
					// is caught and the result is "004".
					if (detectAndDisplayResult(mBitmapList.get(0)) == 2016001
							&& detectAndDisplayResult(mBitmapList.get(1)) == 2016001) {
						FinshMySelfUnusua("004");
						return;

					}

				} catch (Exception ex) {
					FinshMySelfUnusua("004");
					return;
				}
			}
		}

		// Both the crop bytes and the compressed thumbnail must be present. Then the pass sound
		// plays and mFinsh is cleared, so PassCompletionListener sends the result when the sound
		// ends.
		if (isLivePassed) {
			byte[] binArr = AppUtils.toByteArray(mTailorBitmap);
			if (AppUtils.compressBitmap(mZoomBitmap) != null && binArr != null) {

				if (mMyTimeCount != null) {
					mMyTimeCount.stop();
				}
				if (mMyTimeCounttm != null) {
					mMyTimeCounttm.stop();
				}
				mediaPlayerpass.start();
				mFinsh = false;

			} else {
				// 导出失败（中断）
				FinshMySelfUnusua("004");
			}
		} else {
			// When isLivePassed is false, the stored reason code is returned.
			FinshMySelfUnusua(mBadReason);
		}
	}

	// Copies the pixels at 4 bytes each, converts them to grey and detects faces over the whole
	// picture. An all-zero first rectangle gives 2016001; otherwise the face is cropped and saved
	// by getFaceCutImage, the input bitmap is recycled and the face count is returned.
	public int detectAndDisplayResult(Bitmap bmpCapturedFace) {
		int result;
		ByteBuffer buf = ByteBuffer.allocate(bmpCapturedFace.getWidth() * bmpCapturedFace.getHeight() * 4);
		bmpCapturedFace.copyPixelsToBuffer(buf);
		byte[] pixel = buf.array();
		byte[] image = new byte[bmpCapturedFace.getWidth() * bmpCapturedFace.getHeight()];
		faceDetectSDK.argbToGray(pixel, image, bmpCapturedFace.getWidth(), bmpCapturedFace.getHeight());
		Rect guideRangRect = new Rect();
		guideRangRect.left = 0;
		guideRangRect.top = 0;
		guideRangRect.right = bmpCapturedFace.getWidth();
		guideRangRect.bottom = bmpCapturedFace.getHeight();
		// The bitmap width goes where qualityCheckForGuide passes 480.
		int eyedis = bmpCapturedFace.getWidth();
		int[] iResult = new int[1];
		eyePointf = new EyeLocate.EyePoints[1];
		iResult[0] = 20;
		FaceRect = new FaceDetect.FaceRect[20];
		for (int i = 0; i < 20; i++) {
			FaceRect[i] = new FaceDetect.FaceRect();
		}

		faceDetectSDK.detectFacesByMode(1, image, bmpCapturedFace.getWidth(),
				bmpCapturedFace.getHeight(), guideRangRect, 40, eyedis, FaceRect, iResult);
		int left = FaceRect[0].left;
		int top = FaceRect[0].top;
		int right = FaceRect[0].right;
		int buttom = FaceRect[0].bottom;
		Log.i(TAG30, "left=" + left + "right=" + right);
		if (left == 0 && top == 0 && right == 0 && buttom == 0) {
			result = 2016001;// 未检测到人脸
		} else {
			// The input bitmap is recycled after cropping, so callers must not draw it again.
			getFaceCutImage(bmpCapturedFace, FaceRect[0]);
			bmpCapturedFace.recycle();
			System.gc();
			result = iResult[0];
		}
		return result;
	}

	// Callback for mHandler; returning false leaves each message to the Handler's own handling.
	@Override
	public boolean handleMessage(Message msg) {
		return false;
	}

	/** 引导活检计时器 */
	class CountdownTimer {
		/**
		 * Placeholder values that the constructor replaces.
		 */
		private int totalTime = 10000;
		int interval = 1000;
		public int remainingSeconds = 0;
		private Timer timer = null;
		private TimerTask task = null;

		public CountdownTimer(int totalTime, int interval) {
			this.totalTime = totalTime;
			this.interval = interval;
			// totalTime / 1000 is integer division before Math.floor, so 20000 gives 20 and 2500
			// gives 2.
			remainingSeconds = (int) Math.floor(totalTime / 1000);
		}

		/**
		 * Each start cancels the previous Timer and schedules a new one, since a cancelled
		 * java.util.Timer cannot be scheduled again; the first tick comes one interval after
		 * start.
		 */
		public void start() {
			stop();
			if (timer == null) {
				timer = new Timer();
			}
			if (task == null) {
				task = new CountdownTask(this);
			}
			if (timer != null && task != null) {
				Log.i(TAG69, "time=" + interval);
				timer.schedule(task, interval, interval);
			}
		}

		public void stop() {
			if (timer != null) {
				timer.cancel();
				timer = null;
			}
			if (task != null) {
				task.cancel();
				task = null;
			}
		}

		/**
		 * pause and resume are stop and start, and remainingSeconds is kept, so a resumed
		 * countdown continues where it stopped.
		 */
		public void pause() {
			stop();
		}

		public void resume() {
			start();
		}
	}

	/** 动作检测计时器 */
	class CountdownTimerTm {
		private int totalTime = 10000;
		int interval = 1000;
		public int remainingSeconds = 0;
		private Timer timer = null;
		private TimerTask task = null;

		/**
		 * Counts the same way as CountdownTimer; restarting from the full time needs a new
		 * instance, as onPreviewFrame creates after the first success.
		 */
		public CountdownTimerTm(int totalTime, int interval) {
			this.totalTime = totalTime;
			this.interval = interval;
			remainingSeconds = (int) Math.floor(totalTime / 1000);
		}

		public void start() {
			stop();
			if (timer == null) {
				timer = new Timer();
			}
			if (task == null) {
				task = new CountdownTmTask(this);
			}
			if (timer != null && task != null) {
				timer.schedule(task, interval, interval);
			}
		}

		public void stop() {
			if (timer != null) {
				timer.cancel();
				timer = null;
			}
			if (task != null) {
				task.cancel();
				task = null;
			}
		}

		public void pause() {
			stop();
		}

		public void resume() {
			start();
		}
	}

	/** 引导计时器的每秒任务：显示剩余秒数，到 0 时以超时("008")结束 */
	class CountdownTask extends TimerTask {
		private final CountdownTimer countdownTimer;

		CountdownTask(CountdownTimer countdownTimer) {
			this.countdownTimer = countdownTimer;
		}

		/**
		 * Runs on the Timer thread: decrements the count, stops the timer at zero, and posts the
		 * digit update and the possible "008" finish to the UI thread.
		 */
		@Override
		public void run() {
			countdownTimer.remainingSeconds--;
			final int remaining = countdownTimer.remainingSeconds;
			if (remaining <= 0) {
				countdownTimer.stop();
			}
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					// A tick posted after the activity began finishing is ignored.
					if (isFinishing()) {
						return;
					}
					mCountDownShow(Math.max(remaining, 0));
					if (remaining <= 0) {
						FinshMySelf("008");
					}
				}
			});
		}
	}

	/** 动作计时器的每秒任务：只计剩余秒数，到 0 时停止 */
	class CountdownTmTask extends TimerTask {
		private final CountdownTimerTm countdownTimer;

		CountdownTmTask(CountdownTimerTm countdownTimer) {
			this.countdownTimer = countdownTimer;
		}

		/**
		 * Only decrements; onPreviewFrame polls remainingSeconds.
		 */
		@Override
		public void run() {
			countdownTimer.remainingSeconds--;
			if (countdownTimer.remainingSeconds <= 0) {
				countdownTimer.stop();
			}
		}
	}

	/** 收集 FileUtils.convertFrame 转出的图片，供 setExtraForIntent 检测 */
	static class FileSaveCallback implements FileUtils.FileCallback {
		private final CTIDLiveDetectActivity activity;

		FileSaveCallback(CTIDLiveDetectActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onResult(Bitmap bitmap) {
			// Null conversions are dropped, so only real bitmaps reach mBitmapList.
			if (bitmap != null) {
				activity.mBitmapList.add(bitmap);
			}
		}
	}

	/**
	 * 引导通过后的 3 2 1 倒计时（消息 1 到 3，每秒一个），消息 4 开始第一个动作（点头）。
	 */
	static class GuideHandler extends Handler {
		private final CTIDLiveDetectActivity activity;

		GuideHandler(CTIDLiveDetectActivity activity) {
			// Bound to the main looper so the countdown steps can touch views.
			super(Looper.getMainLooper());
			this.activity = activity;
		}

		@Override
		public void handleMessage(Message msg) {
			CTIDLiveDetectActivity a = activity;
			// A step arriving after the activity began finishing is ignored, which also ends the
			// chain of delayed messages.
			if (a.isFinishing()) {
				return;
			}
			switch (msg.what) {
			// Message 1 shows the first digit and the overall timer; each step schedules the next
			// one second later.
			case 1:
				a.img_wait.clearAnimation();
				a.img_wait.setVisibility(View.GONE);
				a.mCountdownRelativeLayout.setVisibility(View.VISIBLE);
				showCount(a.img_count, a);
				a.mCountDownShow(a.mMyTimeCount.remainingSeconds);
				sendEmptyMessageDelayed(2, 1000);
				break;
			case 2:
				a.img_count.setVisibility(View.GONE);
				showCount(a.img_count1, a);
				sendEmptyMessageDelayed(3, 1000);
				break;
			case 3:
				a.img_count1.setVisibility(View.GONE);
				showCount(a.img_count2, a);
				sendEmptyMessageDelayed(4, 1000);
				break;
			// Last step: hides the countdown, sets isGuidePassed so onPreviewFrame enters the
			// action phase, and shows the nod hint.
			case 4:
				a.img_count2.setVisibility(View.GONE);
				a.mCountdownRelativeLayout.setVisibility(View.GONE);
				a.isGuidePassed = true;
				a.llNod.setVisibility(View.VISIBLE);
				a.llNod.startAnimation(a.mShowAnim);
				a.adNod.start();
				a.txtMessage.setText("请点头");
				// 语音提示结束后才开始检测第一个动作
				if (a.mediaPlayernod != null) {
					a.mediaPlayernod.start();
				} else {
					// Without a player the listener runs directly, so the first action is still
					// loaded.
					new NodCompletionListener(a).onCompletion(null);
				}
				break;
			default:
				break;
			}
		}

		/**
		 * Shows one countdown digit with the shared scale animation.
		 */
		private static void showCount(ImageView view, CTIDLiveDetectActivity a) {
			view.setVisibility(View.VISIBLE);
			view.startAnimation(a.animationScale);
		}
	}

	/** 点头语音结束：检测器切换到第一个动作 */
	static class NodCompletionListener implements MediaPlayer.OnCompletionListener {
		private final CTIDLiveDetectActivity activity;

		NodCompletionListener(CTIDLiveDetectActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onCompletion(MediaPlayer mp) {
			// Loads positionstwo[0] only while no action has succeeded, so later completions of
			// the nod sound change nothing.
			if (activity.ntimes == 0 && !activity.isFinishing()) {
				int[] method = { activity.positionstwo[0], 60, 80, 100, 120, 3, 1 };
				activity.mMovemen = activity.positionstwo[0];
				liveDetProc.setMethod(method);
			}
		}
	}

	/** 点头提示移出动画结束：隐藏点头提示 */
	static class NodOutAnimListener implements Animation.AnimationListener {
		private final CTIDLiveDetectActivity activity;

		NodOutAnimListener(CTIDLiveDetectActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onAnimationStart(Animation animation) {
		}

		@Override
		public void onAnimationEnd(Animation animation) {
			// Stops the nod frame animation and hides its layout once the slide-out animation
			// ends.
			activity.adNod.stop();
			activity.llNod.setVisibility(View.GONE);
		}

		@Override
		public void onAnimationRepeat(Animation animation) {
		}
	}

	/**
	 * 采集成功语音结束：返回通过结果（人像图、缩略图、人脸框 "left,top,right,bottom"）并结束。
	 */
	static class PassCompletionListener implements MediaPlayer.OnCompletionListener {
		private final CTIDLiveDetectActivity activity;

		PassCompletionListener(CTIDLiveDetectActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onCompletion(MediaPlayer mp) {
			CTIDLiveDetectActivity a = activity;
			Intent intent = new Intent();
			Bundle bundle = new Bundle();
			// "pic_result" holds the crop and "pic_thumbnail" the compressed thumbnail;
			// "rect_face" is added only after detectAndDisplayResult has set FaceRect, for example
			// "180,200,300,360".
			bundle.putByteArray("pic_result", AppUtils.toByteArray(a.mTailorBitmap));
			bundle.putByteArray("pic_thumbnail", AppUtils.compressBitmap(a.mZoomBitmap));
			bundle.putBoolean("check_pass", true);
			if (a.FaceRect != null && a.FaceRect.length > 0) {
				FaceDetect.FaceRect face = a.FaceRect[0];
				bundle.putString("rect_face", face.left + "," + face.top + "," + face.right + "," + face.bottom);
			}
			intent.putExtra("result", bundle);
			// The result is set before the players are released and the activity finishes.
			a.setResult(RESULT_OK, intent);
			a.relseMediaPlayer();
			a.finish();
		}
	}

	/** 手机姿态：y 轴加速度判断是否竖直，x 轴加速度记入 sensorValues 计算摇头幅度 */
	static class PostureCallback implements SensorManagerHelper.OnPostureListener {
		private final CTIDLiveDetectActivity activity;

		PostureCallback(CTIDLiveDetectActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onPostureChanged(float x, float y, float z) {
			// Called on each posture change: y drives the upright gate in onPreviewFrame, and each
			// x is appended for getLiminalValue.
			activity.mSignAcceleration = y;
			activity.sensorValues.add(Double.valueOf(x));
		}
	}

}
