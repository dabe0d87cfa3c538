package cn.uc.gamesdk;

/** Stand-in for the UC game SDK's answer to a login with the game's own account. */
public class GameUserLoginResult {
	private int loginResult;
	private String sid;

	public int getLoginResult() {
		return loginResult;
	}

	public void setLoginResult(int loginResult) {
		this.loginResult = loginResult;
	}

	public String getSid() {
		return sid;
	}

	public void setSid(String sid) {
		this.sid = sid;
	}
}
