/*
 * Drives TestsDemo under Robolectric while playing the parts of the native game and the UC SDK:
 * each test calls TestsDemo's static entry points as the game would, answers through the listeners
 * the SDK object keeps, and checks NativeGame.calls and the fields the SDK records. launch resets
 * the shared statics and waits for init to report OK; close destroys the activity unless the test
 * already did. Answers come both as main-looper messages and from other threads, so waitFor both
 * idles the looper and sleeps.
 */
package org.cocos2dx.tests;

import static android.os.Looper.getMainLooper;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;

import cn.uc.gamesdk.GameUserLoginResult;
import cn.uc.gamesdk.UCGameSDK;

import com.calrania.football.uc.wxapi.WXEntryActivity;
import com.tencent.mm.sdk.openapi.BaseResp;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.time.Duration;
import java.util.concurrent.CompletableFuture;
import java.util.function.BooleanSupplier;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** The jobs of ../shared/JOBS.md, with TestsDemo launched by Robolectric and the native game's calls made as it makes them. */
@RunWith(RobolectricTestRunner.class)
public class TestsDemoTest {
	/**
	 * defaultSDK returns one shared instance, so its fields carry over from test to test unless
	 * launch resets them.
	 */
	private final UCGameSDK sdk = UCGameSDK.defaultSDK();
	private ActivityController<TestsDemo> game;

	@Before
	public void launch() throws InterruptedException {
		// TestsDemo's and the SDK's statics outlive one test.
		NativeGame.calls.clear();
		TestsDemo.isLoginSucess = false;
		sdk.pays = false;
		sdk.sid = "";
		sdk.payListener = null;
		sdk.paymentInfo = null;
		// initListener and loginListener are left as they are; a test that waits for one of them
		// to be set nulls it first.
		sdk.userCenterListener = sdk.exitListener = null;
		game = Robolectric.buildActivity(TestsDemo.class).setup();
		// setup runs create, start and resume, but init answers later, so no test starts before
		// the state reads OK.
		waitFor(() -> TestsDemo.isUCSDKinitSucess == TestsDemo.UCSDK_INIT_OK);
	}

	@After
	public void close() {
		// pauseResumeAndClose destroys the activity itself, and teardown then skips it.
		if (!game.get().isDestroyed())
			game.pause().stop().destroy();
	}

	/** Runs the main looper until the condition holds, for at most 5 s. */
	private static void waitFor(BooleanSupplier condition) throws InterruptedException {
		// 250 rounds of 20 ms give the 5 s bound; each round moves the looper clock on and lets
		// real time pass for answers from other threads, such as the SDK's after its 100 ms sleep.
		for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
			shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
			Thread.sleep(20);
		}
		// Checking once more makes a timeout fail the test instead of passing it silently.
		assertTrue(condition.getAsBoolean());
	}

	private static void waitForNative(String call) throws InterruptedException {
		waitFor(() -> NativeGame.calls.contains(call));
	}

	/** Lets the GL thread run some frames, then counts that call. */
	private static long countAfterFrames(String call) throws InterruptedException {
		// Runs the main messages first; the 200 ms sleep then leaves the frame thread, at about 16
		// ms a frame, some twelve frames. A count of 1 shows a notice is not repeated each frame,
		// and 0 shows it was never sent.
		shadowOf(getMainLooper()).idle();
		Thread.sleep(200);
		return NativeGame.calls.stream().filter(call::equals).count();
	}

	private static String dialogMessage() {
		// Throws a NullPointerException if no dialog has been shown yet.
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	/** The SDK's login answers 0 with a sid; the game gets its notice. */
	private void logIn() throws InterruptedException {
		openLogin();
		sdk.sid = "sid-1";
		sdk.loginListener.callback(0, "");
		// The game gets the SDK's sid, with empty uid and nick.
		waitForNative("qudaoSdkLoginSuccess(sid-1,,)");
	}

	private void openLogin() throws InterruptedException {
		// Clearing it first means the wait below sees a new login call and not the one from a
		// previous login.
		sdk.loginListener = null;
		TestsDemo.openQudaoLoginWindow();
		waitFor(() -> sdk.loginListener != null);
	}

	private void initRunsAgain() throws InterruptedException {
		// Callers null initListener first, so a value here means init was called again.
		waitFor(() -> sdk.initListener != null && TestsDemo.isUCSDKinitSucess == TestsDemo.UCSDK_INIT_OK);
	}

	@Test
	public void startInitialisesTheSdkOrShowsItsFailure() {
		assertEquals(TestsDemo.UCSDK_INIT_OK, TestsDemo.isUCSDKinitSucess);
		sdk.initListener.callback(-100, "");
		shadowOf(getMainLooper()).idle();
		assertEquals(TestsDemo.UCSDK_INIT_FAILED, TestsDemo.isUCSDKinitSucess);
		// Init answering -100 marks it FAILED and shows this dialog.
		assertEquals("初始化失败！！", dialogMessage());
	}

	@Test
	public void loginWaitsForInitThenNotifiesTheGameOnce() throws InterruptedException {
		// While init is under way, login waits without holding the main thread, where init's answer comes.
		TestsDemo.isUCSDKinitSucess = TestsDemo.UCSDK_INIT_ING;
		sdk.loginListener = null;
		TestsDemo.openQudaoLoginWindow();
		shadowOf(getMainLooper()).idle();
		// No login is opened while the state is ING.
		assertNull(sdk.loginListener);
		sdk.initListener.callback(0, "");
		waitFor(() -> sdk.loginListener != null);
		logIn();
		assertTrue(sdk.floatButtonShown);
		assertEquals(1, countAfterFrames("qudaoSdkLoginSuccess(sid-1,,)"));
	}

	@Test
	public void loginErrors() throws InterruptedException {
		openLogin();
		sdk.loginListener.callback(-600, "");
		// -600 and -200 each reach the game as enterMieshiLogin, with a different text for each.
		assertTrue(NativeGame.calls.contains("enterMieshiLogin(登陆退出)"));
		sdk.loginListener.callback(-200, "");
		assertTrue(NativeGame.calls.contains("enterMieshiLogin(登陆失败，请检查网络)"));

		sdk.initListener = null;
		// -10 makes the game initialise the SDK again.
		sdk.loginListener.callback(-10, "");
		initRunsAgain();

		TestsDemo.isUCSDKinitSucess = TestsDemo.UCSDK_INIT_FAILED;
		TestsDemo.openQudaoLoginWindow();
		shadowOf(getMainLooper()).idle();
		// Once init has failed, a login request shows this dialog and opens no login.
		assertEquals("登陆异常，请关闭游戏后重新登陆", dialogMessage());

		TestsDemo.isUCSDKinitSucess = TestsDemo.UCSDK_INIT_ING;
		TestsDemo.openQudaoLoginWindow();
		// If init never answers, 30 s on the looper clock is enough for the state to turn FAILED.
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(30));
		assertEquals(TestsDemo.UCSDK_INIT_FAILED, TestsDemo.isUCSDKinitSucess);
	}

	@Test
	public void gameAccountLogin() throws Exception {
		openLogin();
		// loginWithGameAccount blocks until the game answers with a sid, so it runs on another
		// thread while the test plays the game.
		CompletableFuture<GameUserLoginResult> login = CompletableFuture.supplyAsync(() -> sdk.loginWithGameAccount("user", "pw"));
		// The game gets the password in the sid slot and the user name as uid.
		waitForNative("qudaoSdkLoginSuccess(pw,user,)");
		assertFalse(login.isDone());
		// Result 0 with these bytes gives the SDK result 0 and sid "sid-7".
		TestsDemo.qudaoLoginSucessSetSid("sid-7".getBytes(UTF_8), 0);
		GameUserLoginResult result = login.get();
		assertEquals(0, result.getLoginResult());
		assertEquals("sid-7", result.getSid());
		// The SDK's own success callback that follows must not notify the game a second time.
		Thread.sleep(200);
		assertEquals(1, NativeGame.calls.stream().filter(call -> call.startsWith("qudaoSdkLoginSuccess")).count());

		openLogin();
		login = CompletableFuture.supplyAsync(() -> sdk.loginWithGameAccount("user", "bad"));
		waitForNative("qudaoSdkLoginSuccess(bad,user,)");
		// A nonzero result with an empty sid turns into -201.
		TestsDemo.qudaoLoginSucessSetSid(new byte[0], 1);
		assertEquals(-201, login.get().getLoginResult());
	}

	@Test
	public void logoutOpensLoginAgain() throws InterruptedException {
		logIn();
		sdk.loginListener = null;
		TestsDemo.openQudaoLogout();
		// The flag is cleared before logout returns, and login opens again later.
		assertFalse(TestsDemo.isLoginSucess);
		waitFor(() -> sdk.loginListener != null);
	}

	@Test
	public void pay() throws InterruptedException {
		TestsDemo.openQudaoChongzhi("name".getBytes(UTF_8), "42".getBytes(UTF_8), "order-9".getBytes(UTF_8), 600);
		waitFor(() -> sdk.paymentInfo != null && "order-9".equals(sdk.paymentInfo.customInfo));
		// 600 reaches the SDK as the amount and the order id as customInfo; unpaid, the SDK
		// answers -1 and the game gets no finish.
		assertEquals(600, sdk.paymentInfo.amount, 0);
		assertEquals(0, countAfterFrames("qudaoSdkQudaoChongzhiFinish()"));

		sdk.pays = true;
		TestsDemo.openQudaoChongzhi("name".getBytes(UTF_8), "42".getBytes(UTF_8), "order-10".getBytes(UTF_8), 600);
		waitForNative("qudaoSdkQudaoChongzhiFinish()");
		// A paid order yields only the finish call, with no state call.
		assertEquals(1, NativeGame.calls.size());
	}

	@Test
	public void payErrors() throws InterruptedException {
		TestsDemo.openQudaoChongzhi("name".getBytes(UTF_8), "42".getBytes(UTF_8), "order-9".getBytes(UTF_8), 600);
		waitFor(() -> sdk.payListener != null);
		sdk.payListener.callback(0, null);
		// Code 0 with a null order is reported as an error with code 2, followed by the finish
		// call.
		assertTrue(NativeGame.calls.contains("qudaoSdkQudaoChongzhiState(0,UC订单充值异常,2)"));
		waitForNative("qudaoSdkQudaoChongzhiFinish()");

		sdk.initListener = null;
		sdk.payListener.callback(-10, null);
		initRunsAgain();
	}

	@Test
	public void roleDataIsSubmitted() {
		TestsDemo.qudaoTongJi("{\"id\":\"7\",\"name\":\"n\",\"lv\":\"3\",\"zid\":\"1\",\"zname\":\"z\"}".getBytes(UTF_8), 0);
		assertEquals("loginGameRole", sdk.extendDataType);
		// The game's keys id, name, lv, zid and zname are renamed, and the data is submitted as
		// loginGameRole.
		assertEquals("{\"roleId\":\"7\",\"roleName\":\"n\",\"roleLevel\":\"3\",\"zoneId\":\"1\",\"zoneName\":\"z\"}",
				sdk.extendData.toString());

		sdk.extendData = null;
		TestsDemo.qudaoTongJi("{\"id\":\"7\"".getBytes(UTF_8), 0);
		TestsDemo.qudaoTongJi("{\"id\":\"7\",\"name\":\"n\",\"lv\":\"3\",\"zid\":\"1\"}".getBytes(UTF_8), 0);
		// Broken JSON and a missing zname both submit nothing; extendData was cleared so that any
		// new submit would show.
		assertNull(sdk.extendData);
	}

	@Test
	public void userCenter() throws InterruptedException {
		TestsDemo.openPlatForm();
		waitFor(() -> sdk.userCenterListener != null);
		sdk.userCenterListener.callback(0, "");
		// 0 from the user centre returns to the game; -11 opens login again; -10 initialises
		// again.
		assertTrue(NativeGame.calls.contains("leaveThirdPlatform()"));

		sdk.loginListener = null;
		sdk.userCenterListener.callback(-11, "");
		waitFor(() -> sdk.loginListener != null);

		sdk.initListener = null;
		sdk.userCenterListener.callback(-10, "");
		initRunsAgain();
	}

	@Test
	public void exitAnsweredOtherThanQuitLeavesTheGameRunning() throws InterruptedException {
		TestsDemo.destoryUCSDK();
		waitFor(() -> sdk.exitListener != null);
		sdk.exitListener.callback(0, "");
		assertFalse(game.get().isFinishing());
		// An exit answer of 0 keeps the activity running and g_context set.
		assertSame(game.get(), Cocos2dxActivity.g_context);
	}

	@Test
	public void clientVersionCheckEndsInTheGame() throws InterruptedException {
		TestsDemo.qudaoSdkCheckClientVersion();
		waitForNative("qudaoSdkCheckClientVersionFinish()");
	}

	@Test
	public void rotationKeepsTheActivityAndShowsTheFloatButton() throws InterruptedException {
		logIn();
		// Cleared so the assertion below proves the rotation showed the button again.
		sdk.floatButtonShown = false;
		TestsDemo before = game.get();
		Configuration rotated = new Configuration(before.getResources().getConfiguration());
		rotated.orientation = rotated.orientation == Configuration.ORIENTATION_PORTRAIT
				? Configuration.ORIENTATION_LANDSCAPE : Configuration.ORIENTATION_PORTRAIT;
		game.configurationChange(rotated);
		// The same instance means the change was handled without recreating the activity.
		assertSame(before, game.get());
		assertTrue(sdk.floatButtonShown);
	}

	@Test
	public void pauseResumeAndClose() throws InterruptedException {
		game.pause();
		TestsDemo.qudaoSdkCheckClientVersion();
		// While paused, the finish does not arrive; after resume it does.
		assertEquals(0, countAfterFrames("qudaoSdkCheckClientVersionFinish()"));
		game.resume();
		waitForNative("qudaoSdkCheckClientVersionFinish()");

		logIn();
		game.pause().stop().destroy();
		// Destroy closes the SDK, removes the float button, resets the init state and clears
		// g_context, after which a login request opens nothing.
		assertTrue(sdk.closed);
		assertFalse(sdk.floatButtonCreated);
		assertEquals(TestsDemo.UCSDK_NOT_INIT, TestsDemo.isUCSDKinitSucess);
		assertNull(Cocos2dxActivity.g_context);
		sdk.loginListener = null;
		TestsDemo.openQudaoLoginWindow();
		shadowOf(getMainLooper()).idle();
		assertNull(sdk.loginListener);
	}

	@Test
	public void weChatAnswerReachesTheGame() throws Exception {
		ActivityInfo info = game.get().getPackageManager().getActivityInfo(new ComponentName(game.get(), TestsDemo.class), 0);
		// singleTask lets WeChat's return intent reach the running game through newIntent.
		assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, info.launchMode);
		for (int code : new int[] { BaseResp.ErrCode.ERR_OK, BaseResp.ErrCode.ERR_USER_CANCEL }) {
			WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class,
					new Intent().putExtra(WXAPIFactory.EXTRA_RESP_ERR_CODE, code)).setup().get();
			Intent started = shadowOf(entry).getNextStartedActivity();
			assertEquals(TestsDemo.class.getName(), started.getComponent().getClassName());
			assertEquals("ok", started.getStringExtra("WXCallback"));
			assertTrue(entry.isFinishing());
			game.newIntent(started);
		}
		// OK and cancel both come back tagged "ok"; the game gets true for OK and false for
		// cancel.
		assertEquals("[wxCallbackResult(true), wxCallbackResult(false)]", NativeGame.calls.toString());
	}
}
