package cn.uc.gamesdk.info;

/** Stand-in for the UC game SDK's payment request. */
public class PaymentInfo {
	public String customInfo;
	public boolean allowContinuousPay;
	public float amount;

	public void setCustomInfo(String customInfo) {
		this.customInfo = customInfo;
	}

	public void setAllowContinuousPay(boolean allowContinuousPay) {
		this.allowContinuousPay = allowContinuousPay;
	}

	public void setAmount(float amount) {
		this.amount = amount;
	}
}
