package cn.uc.gamesdk;

import android.app.Activity;
import android.content.Context;

import cn.uc.gamesdk.info.GameParamInfo;
import cn.uc.gamesdk.info.OrderInfo;
import cn.uc.gamesdk.info.PaymentInfo;

import org.json.JSONObject;

/**
 * Stand-in for the UC game SDK, a sign-in and billing service that is not served. It keeps each
 * listener in a field named for its call, so that a test answers as the SDK's own screens would.
 * Billing answers unpaid unless a test's own call sets {@link #pays}.
 */
public class UCGameSDK {
	private static final UCGameSDK SDK = new UCGameSDK();

	public volatile UCCallbackListener<String> initListener, loginListener, userCenterListener, exitListener;
	public volatile UCCallbackListener<OrderInfo> payListener;
	public volatile IGameUserLogin gameUserLogin;
	public volatile PaymentInfo paymentInfo;
	/** Set only by a test's own call: then billing answers paid. */
	public volatile boolean pays;
	/** The sid of the login in force. */
	public volatile String sid = "";
	public volatile boolean floatButtonCreated, floatButtonShown, closed;
	public volatile String extendDataType;
	public volatile JSONObject extendData;
	public volatile UCOrientation orientation;
	public volatile UCLoginFaceType loginFaceType;

	public static UCGameSDK defaultSDK() {
		return SDK;
	}

	private static <T> T notNull(T listener) throws UCCallbackListenerNullException {
		if (listener == null)
			throw new UCCallbackListenerNullException("listener is null");
		return listener;
	}

	private static void answerLater(Runnable answer) {
		new Thread(() -> {
			try {
				// The SDK answers once the call that started the work has returned.
				Thread.sleep(100);
			} catch (InterruptedException e) {
				return;
			}
			answer.run();
		}, "UCGameSDK").start();
	}

	public void initSDK(Context context, UCLogLevel level, boolean debug, GameParamInfo params,
			UCCallbackListener<String> listener) throws UCCallbackListenerNullException {
		initListener = notNull(listener);
		closed = false;
		answerLater(() -> listener.callback(0, "init ok"));
	}

	public void setOrientation(UCOrientation orientation) {
		this.orientation = orientation;
	}

	public void setLoginUISwitch(UCLoginFaceType loginFaceType) {
		this.loginFaceType = loginFaceType;
	}

	public void login(Activity activity, UCCallbackListener<String> listener, IGameUserLogin gameUserLogin,
			String title) throws UCCallbackListenerNullException {
		loginListener = notNull(listener);
		this.gameUserLogin = gameUserLogin;
	}

	/** The login screen's own-account login: the game checks the account, and its sid ends the login. */
	public GameUserLoginResult loginWithGameAccount(String userName, String passWord) {
		GameUserLoginResult result = gameUserLogin.process(userName, passWord);
		if (result.getLoginResult() == 0) {
			sid = result.getSid();
			loginListener.callback(0, "login ok");
		}
		return result;
	}

	public String getSid() {
		return sid;
	}

	public void pay(Context context, PaymentInfo paymentInfo, UCCallbackListener<OrderInfo> listener)
			throws UCCallbackListenerNullException {
		payListener = notNull(listener);
		this.paymentInfo = paymentInfo;
		boolean paid = pays;
		answerLater(() -> listener.callback(paid ? 0 : -1, paid ? new OrderInfo("stand-in") : null));
	}

	public void enterUserCenter(Context context, UCCallbackListener<String> listener)
			throws UCCallbackListenerNullException {
		userCenterListener = notNull(listener);
	}

	public void exitSDK(Activity activity, UCCallbackListener<String> listener) {
		exitListener = listener;
	}

	public void exitSDK() {
		closed = true;
	}

	public void createFloatButton(Activity activity, UCCallbackListener<String> listener)
			throws UCCallbackListenerNullException, UCFloatButtonCreateException {
		notNull(listener);
		floatButtonCreated = true;
	}

	public void showFloatButton(Activity activity, double x, double y, boolean visible)
			throws UCCallbackListenerNullException {
		if (!floatButtonCreated)
			throw new UCCallbackListenerNullException("no float button");
		floatButtonShown = visible;
	}

	public void destoryFloatButton(Activity activity) {
		floatButtonCreated = false;
		floatButtonShown = false;
	}

	public void submitExtendData(String type, JSONObject data) {
		extendDataType = type;
		extendData = data;
	}
}
