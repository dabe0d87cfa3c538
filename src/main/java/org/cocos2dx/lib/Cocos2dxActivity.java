package org.cocos2dx.lib;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * The engine's activity: it holds the GL view and hands handler messages and GL frames to the
 * game's hooks, myhandleMessage and myGlThread.
 */
public class Cocos2dxActivity extends Activity {
	/** The running activity; null once it is destroyed. */
	public static Cocos2dxActivity g_context;

	/** Takes messages from the native game's threads to myhandleMessage on the main thread. */
	public static Handler handler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			if (g_context != null)
				g_context.myhandleMessage(msg);
		}
	};

	protected Cocos2dxGLSurfaceView mGLView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		g_context = this;
		mGLView = new Cocos2dxGLSurfaceView(this);
		setContentView(mGLView);
	}

	@Override
	protected void onDestroy() {
		myDestroy();
		super.onDestroy();
	}

	protected void myhandleMessage(Message msg) {
	}

	/** Called on the GL thread once a frame. */
	public void myGlThread() {
	}

	protected void myDestroy() {
		g_context = null;
	}

	/** Shows msg; its one button ends the game. */
	public void quitWindow(String title, String msg) {
		new AlertDialog.Builder(this).setTitle(title).setMessage(msg).setCancelable(false)
				.setPositiveButton("退出", (dialog, which) -> finish()).show();
	}

	public void showDialog(String title, String msg) {
		new AlertDialog.Builder(this).setTitle(title).setMessage(msg).setPositiveButton("确定", null).show();
	}
}
