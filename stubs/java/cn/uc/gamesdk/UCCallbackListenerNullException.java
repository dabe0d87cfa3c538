package cn.uc.gamesdk;

/** Stand-in for the UC game SDK's error for a call made without a listener. */
public class UCCallbackListenerNullException extends Exception {
	public UCCallbackListenerNullException(String message) {
		super(message);
	}
}
