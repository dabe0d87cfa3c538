package org.cocos2dx.lib;

import android.view.View;

/**
 * Stand-in for the engine's GL view, whose renderer is not rebuilt: it draws nothing. From
 * onResume to onPause it calls the activity's myGlThread() about once a frame on a thread of its
 * own, as the engine's GL thread does after drawing a frame.
 */
public class Cocos2dxGLSurfaceView extends View {
	private final Cocos2dxActivity activity;
	private volatile Thread glThread;

	public Cocos2dxGLSurfaceView(Cocos2dxActivity activity) {
		super(activity);
		this.activity = activity;
	}

	public void onResume() {
		glThread = new Thread(() -> {
			while (glThread == Thread.currentThread()) {
				activity.myGlThread();
				try {
					Thread.sleep(16);
				} catch (InterruptedException e) {
					return;
				}
			}
		}, "GLThread");
		glThread.start();
	}

	public void onPause() {
		Thread thread = glThread;
		glThread = null;
		if (thread != null) {
			thread.interrupt();
			try {
				thread.join();
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		}
	}
}
