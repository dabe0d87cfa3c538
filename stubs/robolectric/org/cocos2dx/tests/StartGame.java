package org.cocos2dx.tests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: Android (Robolectric) launches TestsDemo as a phone does, and this prints what the
 * game printed and the UC SDK's init state once the SDK has answered. Run by
 * {@code mvn -q test -Dtest=StartGame}.
 */
@RunWith(RobolectricTestRunner.class)
public class StartGame {
	@Test
	public void start() throws InterruptedException {
		Robolectric.buildActivity(TestsDemo.class).setup();
		for (int i = 0; i < 50 && TestsDemo.isUCSDKinitSucess == TestsDemo.UCSDK_INIT_ING; i++)
			Thread.sleep(100);
		System.out.println("UC SDK init state: " + TestsDemo.isUCSDKinitSucess
				+ (TestsDemo.isUCSDKinitSucess == TestsDemo.UCSDK_INIT_OK ? " (initialised)" : ""));
	}
}
