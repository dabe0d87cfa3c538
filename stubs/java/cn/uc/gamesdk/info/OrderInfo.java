package cn.uc.gamesdk.info;

/** Stand-in for the UC game SDK's order, given for a payment that went through. */
public class OrderInfo {
	private final String payWayName;

	public OrderInfo(String payWayName) {
		this.payWayName = payWayName;
	}

	public String getPayWayName() {
		return payWayName;
	}
}
