package org.cocos2dx.tests;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

/**
 * Stand-in for the native game, the C++ game and engine behind System.loadLibrary, which is not
 * here: a Robolectric shadow of TestsDemo that takes each of its native calls, prints it and keeps
 * it. It answers nothing itself; where the game would answer, a test calls TestsDemo as it would.
 */
@Implements(value = TestsDemo.class, isInAndroidSdk = false)
public class NativeGame extends ShadowActivity {
	/** The native calls made, in order. */
	public static final List<String> calls = new CopyOnWriteArrayList<>();

	private static void call(String call) {
		System.out.println("[native game] " + call);
		calls.add(call);
	}

	@Implementation
	protected static void qudaoSdkCheckClientVersionFinish() {
		call("qudaoSdkCheckClientVersionFinish()");
	}

	@Implementation
	protected static void qudaoSdkLoginSuccess(String sid, String uid, String nick) {
		call("qudaoSdkLoginSuccess(" + sid + "," + uid + "," + nick + ")");
	}

	@Implementation
	protected static void qudaoSdkQudaoChongzhiFinish() {
		call("qudaoSdkQudaoChongzhiFinish()");
	}

	@Implementation
	protected static void nativeCheckQudaoLoginRespone() {
		call("nativeCheckQudaoLoginRespone()");
	}

	@Implementation
	protected static void leaveThirdPlatform() {
		call("leaveThirdPlatform()");
	}

	@Implementation
	protected static void enterMieshiLogin(String sUcSdkStringInfo) {
		call("enterMieshiLogin(" + sUcSdkStringInfo + ")");
	}

	@Implementation
	protected static void qudaoSdkQudaoChongzhiState(String msg, String errdetail, int errcode) {
		call("qudaoSdkQudaoChongzhiState(" + msg + "," + errdetail + "," + errcode + ")");
	}

	@Implementation
	protected static void wxCallbackResult(boolean result) {
		call("wxCallbackResult(" + result + ")");
	}
}
