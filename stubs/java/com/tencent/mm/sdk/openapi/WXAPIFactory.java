package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the WeChat SDK, a sign-in and sharing service that is not served. WeChat's answer
 * comes in the intent's extras under this stand-in's own keys.
 */
public class WXAPIFactory {
	/** The errCode of WeChat's response. */
	public static final String EXTRA_RESP_ERR_CODE = "wxapi_resp_err_code";
	/** Present when WeChat sends a request. */
	public static final String EXTRA_REQ = "wxapi_req";

	public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
		return new IWXAPI() {
			@Override
			public boolean registerApp(String appId) {
				return true;
			}

			@Override
			public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
				if (intent.hasExtra(EXTRA_RESP_ERR_CODE)) {
					BaseResp resp = new BaseResp();
					resp.errCode = intent.getIntExtra(EXTRA_RESP_ERR_CODE, 0);
					handler.onResp(resp);
					return true;
				}
				if (intent.hasExtra(EXTRA_REQ)) {
					handler.onReq(new BaseReq());
					return true;
				}
				return false;
			}
		};
	}
}
