package cn.uc.gamesdk.info;

/** Stand-in for the UC game SDK's extra information for its user centre. */
public class ExInfo {
	private String cpServiceContact;

	public void setCpServiceContact(String cpServiceContact) {
		this.cpServiceContact = cpServiceContact;
	}
}
