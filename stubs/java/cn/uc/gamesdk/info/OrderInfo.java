package cn.uc.gamesdk.info;

/** Stand-in for the UC game SDK's order, given for a payment that went through. */
public class OrderInfo {
	private final int payWay;
	private final String payWayName;

	public OrderInfo(int payWay, String payWayName) {
		this.payWay = payWay;
		this.payWayName = payWayName;
	}

	public int getPayWay() {
		return payWay;
	}

	public String getPayWayName() {
		return payWayName;
	}
}
