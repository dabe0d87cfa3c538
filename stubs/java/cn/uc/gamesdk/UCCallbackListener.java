package cn.uc.gamesdk;

/** Stand-in for the UC game SDK's listener: the SDK answers each call through one. */
public interface UCCallbackListener<T> {
	void callback(int code, T data);
}
