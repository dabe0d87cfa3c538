/*
 * Receives WeChat SDK callbacks. On creation it registers the app id and passes its launch intent
 * to the SDK, which then calls onReq or onResp on this handler. onResp reduces the response code
 * to a single success flag. It then starts TestsDemo with that flag and finishes itself.
 */
package com.calrania.football.uc.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.sdk.openapi.BaseReq;
import com.tencent.mm.sdk.openapi.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.cocos2dx.tests.TestsDemo;

public class WXEntryActivity   extends Activity implements IWXAPIEventHandler {
	private IWXAPI api;

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        System.out.println("-------------------IWXAPIEventHandler---------------");
        String WXAPP_ID = "YOUR_WX_APP_ID";
        api=WXAPIFactory.createWXAPI(this, WXAPP_ID,false);   
		api.registerApp(WXAPP_ID);
		api.handleIntent(getIntent(), this);
    }
 
	@Override
	public void onReq(BaseReq req) {
		System.out.println("-------------------onReq---------------");
	}

	@Override
	public void onResp(BaseResp resp) {
		System.out.println("-------------------onResp---------------");
		
		boolean result  = false;
		// Only ERR_OK counts as success; user cancel, auth denied and any other code all give
		// false.
		switch (resp.errCode) {
        case BaseResp.ErrCode.ERR_OK:
        	result = true;
            break;
        case BaseResp.ErrCode.ERR_USER_CANCEL:
        	result = false;
            break;
        case BaseResp.ErrCode.ERR_AUTH_DENIED:
        	result = false;
            break;
        default:
        	result = false;
            break;
		}
		System.out.println("---------BaseResp.-----------------"+(result?1:0));
		    Intent intent = new Intent(this,TestsDemo.class);
		    // TestsDemo checks for the constant "ok" under "WXCallback" in onNewIntent before it
		    // reads "WXResult", so both extras must keep these names.
		    intent.putExtra("WXCallback",  "ok");
		    intent.putExtra("WXResult",   result);
		    startActivity(intent);
		    this.finish();
		
	}


	
}
