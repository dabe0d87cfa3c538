/*
 * Links the game's native code to the UC game SDK inside a Cocos2d-x activity. Static request
 * methods such as openQudaoLoginWindow, openQudaoChongzhi and openPlatForm only post a HANDLE_
 * message id, and myhandleMessage turns each id into an SDK call. The callbacks of those calls
 * store results in static fields and set flags. myGlThread later consumes those flags and reports
 * to native code, while some callbacks call native methods directly. The init state in
 * isUCSDKinitSucess gates login, and every callback that reports -10 resets it and retries the
 * init.
 */
package org.cocos2dx.tests;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;

import cn.uc.gamesdk.GameUserLoginResult;
import cn.uc.gamesdk.IGameUserLogin;
import cn.uc.gamesdk.UCCallbackListener;
import cn.uc.gamesdk.UCCallbackListenerNullException;
import cn.uc.gamesdk.UCFloatButtonCreateException;
import cn.uc.gamesdk.UCGameSDK;
import cn.uc.gamesdk.UCLogLevel;
import cn.uc.gamesdk.UCLoginFaceType;
import cn.uc.gamesdk.UCOrientation;
import cn.uc.gamesdk.info.ExInfo;
import cn.uc.gamesdk.info.FeatureSwitch;
import cn.uc.gamesdk.info.GameParamInfo;
import cn.uc.gamesdk.info.OrderInfo;
import cn.uc.gamesdk.info.PaymentInfo;

import java.io.UnsupportedEncodingException;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.json.JSONObject;

public class TestsDemo extends Cocos2dxActivity{

    static{
    	System.out.println("==========find library===============");
    	System.loadLibrary("cocos2d");
    	System.out.println("==========find cocos2d===============");
    	System.loadLibrary("cocosdenshion");
    	System.out.println("==========find cocosdenshion===============");
    	System.loadLibrary("tests");
    	System.out.println("==========find test===============");
    }

    /**
     * Set in onCreate; the exit callback in myhandleMessage uses it as the activity for
     * destoryFloatButton.
     */
    public  static TestsDemo mDemo;
    
    /**
     * Resetting to UCSDK_NOT_INIT lets a later initUCSdk call pass its state check again.
     */
    protected  void myDestroy(){
    	isUCSDKinitSucess = UCSDK_NOT_INIT;
    	System.out.println("================TestsDemo::myDestroy() =============");
    	super.myDestroy();
    }

    @Override  
    protected void onDestroy() {  
    	System.out.println("================TestsDemo::onDestroy() =============");
    	// Shuts the SDK down and removes the float button before the activity itself is torn down.
    	UCGameSDK.defaultSDK().exitSDK();
    	UCGameSDK.defaultSDK().destoryFloatButton(this);
		super.onDestroy();  
    }
	    
	    static int g_appId =536206;

	    /**
	     * g_sid holds the session id from the SDK or from qudaoLoginSucessSetSid; an empty string
	     * means there is no session.
	     */
	    static String g_sid = "";
	    static String g_uid = "";
	    static String g_nick = "";
	    
	    /**
	     * Raw UTF-8 bytes of the pending payment, stored by openQudaoChongzhi and decoded in the
	     * HANDLE_openQudaoChongzhi branch. g_Serial becomes the payment's custom info and is also
	     * logged as the order number.
	     */
	    static byte[] g_playerName = null;
	    static byte[] g_playerId = null;
	    static byte[] g_Serial = null;
	  
	    static int g_money = 0;
	    
	    /**
	     * Credentials handed over by the SDK's old-account hook; process passes the password and
	     * name to qudaoSdkLoginSuccess as its first two arguments.
	     */
	    static String realOldName = "";
	    static String realOldPaswd = "";
	    
	    /**
	     * Holds one of the four UCSDK_ constants below. It is set to UCSDK_INIT_ING after initSDK
	     * returns, and the init callback sets UCSDK_INIT_OK on code 0 or UCSDK_INIT_FAILED on
	     * -100.
	     */
	    static int isUCSDKinitSucess = -1;
	    static final int  UCSDK_NOT_INIT = -1;  //未初始化
	    static final int  UCSDK_INIT_OK = 0;    //初始化成功
	    static final int  UCSDK_INIT_FAILED = 1; //初始化失败
	    static final int  UCSDK_INIT_ING = 2; //初始化ing
	    
	    private static final int  HANDLE_CHECK_CLIENT_VRSION= -1; //检查版本更新
	    
        /**
         * Message ids that the static methods post through handler and that myhandleMessage
         * switches on; HANDLE_openQudaoLogout shares the login-window branch.
         */
        private static final int  HANDLE_openQudaoLoginWindow = -2;
        private static final int  HANDLE_openQudaoChongzhi = -3;
        private static final int  HANDLE_openQudaoError = -4;
        private static final int  HANDLE_openQudaoLogout = -5;
        private static final int  HANDLE_openQudaoPlatForm = -6;
        private static final int  HANDLE_closeQudaoSDK = -7;
        
	    /**
	     * Each flag is set by an SDK callback or by myhandleMessage and cleared by myGlThread when
	     * it forwards the event to native code.
	     */
	    private static boolean isNeedqudaoSdkCheckClientVersionFinish = false;
	    private static boolean isNeedqudaoSdkLoginSuccess = false;
	    /**
	     * Set by qudaoLoginSucessSetSid; the old-account hook spins until it is true and then
	     * clears it.
	     */
	    private static boolean isQudaoLoginSucessResponse = false;
	    private static boolean  isNeedqudaoOldUserSdkLoginSuccess = false;
	    private static boolean isNeedqudaoSdkQudaoChongzhiFinish = false;
	    /**
	     * True once the old-account hook has run, which stops the login callback from also raising
	     * isNeedqudaoSdkLoginSuccess; login and logout requests reset it.
	     */
	    private static boolean  isOldCount = false;

	    public static boolean  isLoginSucess = false;
	    
	    /**
	     * Built in initUCSdk and passed, together with gameUserLogin, to the SDK login call in the
	     * HANDLE_openQudaoLoginWindow branch.
	     */
	    UCCallbackListener<String> ucLoginCallbackListener ;
	    //登录回调
	    IGameUserLogin gameUserLogin=null;
	    
	    /**
	     * State code from qudaoLoginSucessSetSid; 0 together with a non-empty g_sid means the
	     * old-account login succeeded.
	     */
	    static int loginState = 0;
	    /**
	     * Static state outlives an activity instance, so the init state is forced back to
	     * UCSDK_NOT_INIT before initUCSdk runs.
	     */
	    protected void onCreate(Bundle savedInstanceState) {
	       super.onCreate(savedInstanceState);
	       mDemo = this;
	       System.out.println("================TestsDemo::onCreate() =============");
	       isUCSDKinitSucess = UCSDK_NOT_INIT;
	       initUCSdk();
	    }

	    
	    /**
	     * Acts only when the SDK has not been started or has failed, so calls made while init is
	     * running or after it succeeded do nothing. It sets the game parameters, landscape
	     * orientation and the widget login UI, starts initSDK, and then builds the two login
	     * listeners.
	     */
	    void initUCSdk(){
	    	if(isUCSDKinitSucess == UCSDK_NOT_INIT || isUCSDKinitSucess == UCSDK_INIT_FAILED){
		        GameParamInfo gpi = new GameParamInfo();
		        gpi.setCpId(149);
		        gpi.setGameId(g_appId); //此处的数字要修改为你在UC开放平台上配置的值为游戏分配的数字
		        gpi.setServerId(2732);//服务器ID
		        
		        gpi.setFeatureSwitch(new FeatureSwitch(false, false));
		        
		        try {
					UCGameSDK.defaultSDK().setOrientation(UCOrientation.LANDSCAPE);
					 UCGameSDK.defaultSDK().setLoginUISwitch(UCLoginFaceType.USE_WIDGET);
					
		        	UCGameSDK.defaultSDK().initSDK(g_context, UCLogLevel.DEBUG,false,gpi,
		                new UCCallbackListener<String>() {

		                    @Override
		                    public void callback(int code, String data) {
		                    // Only -100 and 0 change the state; any other code is just logged and
		                    // leaves the state as it is.
		                    switch (code) {
		                    case -100:
		                    {
		                    	System.out.println("--------------UCSDK初始化失败-----------");
		                    	isUCSDKinitSucess = UCSDK_INIT_FAILED;
		                    	// The failure text goes through handler as a HANDLE_openQudaoError
		                    	// message and is shown as a dialog.
		                    	Message msg = new Message();
		                    	msg.what = HANDLE_openQudaoError;
		            			msg.obj = "初始化失败！！";
		            			handler.sendMessage(msg);
		            			break;
		                    }
		                    case 0:
		                    	System.out.println("--------------UCSDK初始化成功-----------");
		                    	isUCSDKinitSucess = UCSDK_INIT_OK;
		                    	break;
		                    default:
		                		System.out.println("--------------UCSDK初始化未知----------"+code);
		                		break;
		                    }

		                    }
		                });
		        	isUCSDKinitSucess = UCSDK_INIT_ING;
		        	
		        	
		        	// The SDK calls process for an existing game account. It hands the credentials
		        	// to native code and blocks until qudaoLoginSucessSetSid sets
		        	// isQudaoLoginSucessResponse.
		        	gameUserLogin = new IGameUserLogin() {
						
						@Override
						public GameUserLoginResult process(String userName, String passWord) {
							realOldName = userName;
				            realOldPaswd = passWord;

				            isOldCount = true;
				            

							System.out.println("GameUserLoginResult process userName"+ userName);
							
							qudaoSdkLoginSuccess(realOldPaswd,realOldName,g_nick);
							System.out.println("[myGlThread]realOldName:"+realOldName+" nick="+g_nick);
							
							
							GameUserLoginResult galr=new GameUserLoginResult();
							
							// wait until the native side reports the login result
							while(!isQudaoLoginSucessResponse)
							{
									System.out.println("----IGameUserLogin process----");

									try {
										// Each pass asks native code to check for the response and
										// then sleeps 100 ms; an interrupt is only printed, so the
										// loop keeps going.
										nativeCheckQudaoLoginRespone();
										Thread.sleep(100);
									} catch (InterruptedException e) {
										e.printStackTrace();
									}
							}

							// For example, state 0 with sid bytes that decode to a non-empty g_sid
							// gives result 0 with that sid. Any other state clears g_sid in
							// qudaoLoginSucessSetSid and gives -201.
							if(loginState==0&&g_sid.length()>0)
							{
								isLoginSucess = true;
							   galr.setLoginResult(0);
	                   		   galr.setSid(g_sid);
							}
							else
							{
								isLoginSucess = false;
								galr.setLoginResult(-201);
							}
							// Cleared so the next process call waits for a fresh response instead
							// of returning at once.
							isQudaoLoginSucessResponse = false;
							System.out.println("----IGameUserLogin process----g_sid"+ g_sid );
							return galr;
						}
					};
					
					// Code 0 fetches the sid and, when it is non-empty, marks the login and shows
					// the float button. -600 and -200 pass a message to enterMieshiLogin, and -10
					// retries the init.
					ucLoginCallbackListener = new UCCallbackListener<String>() {
	                    @Override
	                    public void callback(int code, String msg) {
	                        System.out.println("UCCallbackListener callback code"+ code + ",msg" + msg);
	                        
	                        if(code == 0){
	                        	g_sid = UCGameSDK.defaultSDK().getSid();
	                        	if(g_sid != null && !g_sid.equals("")){
	                        		isLoginSucess = true;
	                        		// When the old-account hook has already reported this login,
	                        		// myGlThread is not asked to report it again.
	                        		if(isOldCount == false)
	                        			isNeedqudaoSdkLoginSuccess = true;
	                        		ucSdkFloatButton();
	                        	}
	                        }
	                        else if(code == -600){
	                        	// A -600 that arrives after a successful login is ignored.
	                        	if(!isLoginSucess)
	                        		enterMieshiLogin("登陆退出");
	                        }
	                       else  if(code == -200){
	                    	   isLoginSucess = false;
	                    	   enterMieshiLogin("登陆失败，请检查网络");
	                       }else  if(code == -10){
	                    		// Forcing UCSDK_INIT_FAILED lets initUCSdk pass its guard. While
	                    		// init is still running the state is left alone, so that call does
	                    		// nothing.
	                    		if(isUCSDKinitSucess != UCSDK_INIT_ING)
	                    			isUCSDKinitSucess = UCSDK_INIT_FAILED;
		                           initUCSdk();
		                    }
	                    }
	                };
		        	
		        }
				catch (UCCallbackListenerNullException e) {
					// The state is left failed, so the next login request shows the quit window
					// instead of calling login.
					e.printStackTrace();
					isUCSDKinitSucess = UCSDK_INIT_FAILED;
				}
	       }
	    }
	    
	    /**
	     * Creates the float button with an empty callback and shows it at 100, 50; both SDK
	     * exceptions are only printed.
	     */
	    private void ucSdkFloatButton()
	    {
	    	 try{
				 UCGameSDK.defaultSDK().createFloatButton(this,new UCCallbackListener<String>() {
						@Override
						public void callback(int statuscode, String data) {
						}
					
					} );
				 UCGameSDK.defaultSDK().showFloatButton(this, 100.0, 50.0, true);
							}
								catch (UCCallbackListenerNullException e) {
									e.printStackTrace();
								}catch (UCFloatButtonCreateException e) {
									e.printStackTrace();
								}
	    }
	    
        /**
         * Shows the float button again at the same position after each configuration change.
         */
        public void onConfigurationChanged(Configuration newConfig) {
                super.onConfigurationChanged(newConfig);
                try {
                              UCGameSDK.defaultSDK().showFloatButton(this,100.0, 50.0, true);
                } 
                catch (UCCallbackListenerNullException e) {
                              e.printStackTrace();
                }
        }

	    
	    
	    @Override
	    protected void onPause() {
	        super.onPause();
	        mGLView.onPause();
	        System.out.println("================TestsDemo::onPause() =============");
	    }
	    
	    @Override
	    protected void onResume() {
	        super.onResume();
	        mGLView.onResume();
	        System.out.println("================TestsDemo::onResume() =============");
	    }
	    

	    @Override
	    protected void onNewIntent(Intent intent) {
	        super.onNewIntent(intent);
	        // WXEntryActivity brings WeChat's answer under "WXCallback" and "WXResult".
	        if("ok".equals(intent.getStringExtra("WXCallback")))
	        	wxCallbackResult(intent.getBooleanExtra("WXResult", false));
	    }

	    @Override
	    protected void onRestart() {
	        super.onRestart();
	        System.out.println("================TestsDemo::onRestart() =============");
	    }
	    

	    @Override
	    protected void onStart() {
	        super.onStart();
	        System.out.println("================TestsDemo::onStart() =============");
	    }
	    

	    @Override
	    protected void onStop() {
	        super.onStop();
	        System.out.println("================TestsDemo::onStop() =============");
	    }
	    
	    /**
	     * Each pending flag is cleared before its native method is called, so every event is
	     * forwarded once and a flag set again later causes a new call.
	     */
	    @Override
	    public   void  myGlThread(){
	    	if(isNeedqudaoSdkCheckClientVersionFinish == true){
	    		isNeedqudaoSdkCheckClientVersionFinish = false;
	    		qudaoSdkCheckClientVersionFinish();    	//返回客户进程版本   
	    	}
	    	
		       if(isNeedqudaoSdkLoginSuccess == true){
		    	   isNeedqudaoSdkLoginSuccess = false;
						qudaoSdkLoginSuccess(g_sid,g_uid,g_nick);
						System.out.println("[myGlThread]g_sid:"+g_sid+"  g_uid="+g_uid+" nick="+g_nick);
		       }
		       
		       	if(isNeedqudaoSdkQudaoChongzhiFinish == true ){
		       	 isNeedqudaoSdkQudaoChongzhiFinish = false;
		       	 qudaoSdkQudaoChongzhiFinish();  
		       	}
	    }
		    
	    /**
	     * Branches on the HANDLE_ ids that the static methods send; any other id falls to default
	     * and is ignored.
	     */
	    protected void myhandleMessage(Message msg){
	    	
	        switch (msg.what) {
	        
			case HANDLE_CHECK_CLIENT_VRSION:
				// Only sets a flag here; myGlThread makes the native call.
				isNeedqudaoSdkCheckClientVersionFinish = true;
				break;

			case HANDLE_openQudaoError:
				showDialog("",(String)msg.obj);
				break;

			case HANDLE_closeQudaoSDK:
				System.out.println("--------------HANDLE_closeQudaoSDK-----------");
				UCGameSDK.defaultSDK().exitSDK(mDemo,new UCCallbackListener<String>() {
					@Override
					public void callback(int statuscode, String Msg) {
				            // Only status -702 removes the float button and exits the process; any
				            // other status leaves the game running.
				            if(-702 == statuscode)
				            {
				                 Log.e("UCGameSDK", "退出SDK");
				                 UCGameSDK.defaultSDK().destoryFloatButton(mDemo);
				                 System.exit(0);
				            }
					}
					});
				break;

		case HANDLE_openQudaoPlatForm:
                try {
                	ExInfo exinfo = new ExInfo();
                	exinfo.setCpServiceContact("客服电话：010-00000000-0000");
                	
                  UCGameSDK.defaultSDK().enterUserCenter(g_context,new UCCallbackListener<String>() {

                         @Override
                         public void callback(int statucode, String dumpdata) {
							  System.out.println("用户管理界面正常关闭，返回游戏的界面逻辑");
                        	  // -10 retries the init, -11 reopens the login window, and 0 tells
                        	  // native code that the user left the platform screen.
                        	  if(statucode == -10){
                        			if(isUCSDKinitSucess != UCSDK_INIT_ING)
                        				isUCSDKinitSucess = UCSDK_INIT_FAILED;
                       			    initUCSdk();
                                  	}
                        	  else  if(statucode == -11)
                        		 openQudaoLoginWindow();
                        	  else if(statucode == 0)
                        	  {
									System.out.println("用户管理界面正常关闭，返回游戏的界面逻辑");
									leaveThirdPlatform();
                        	  }
                         }
                  });
                } catch (UCCallbackListenerNullException e3) {
                }
			break;

			case HANDLE_openQudaoLogout:
			case HANDLE_openQudaoLoginWindow:
				System.out.println("================TestsDemo::HANDLE_openQudaoLoginWindow =============");
				try{
					
				// The first message carries no obj, so the current time becomes the start time;
				// each re-posted message carries that start time as a Long.
				long startTime  = msg.obj == null ? System.currentTimeMillis() : (Long)msg.obj;   
				   // while the SDK initialization runs, look again in 100 ms, for up to 30 seconds
				   if((startTime+30000)>System.currentTimeMillis()&&isUCSDKinitSucess == UCSDK_INIT_ING)
				   {
					   // For example, a request made at t=0 while init is running is re-posted
					   // every 100 ms. From t=30000 the time test fails and the state check below
					   // decides.
					   handler.sendMessageDelayed(handler.obtainMessage(msg.what, startTime), 100);
					   break;
				   }
				  
				   // Login runs only in UCSDK_NOT_INIT or UCSDK_INIT_OK. A timeout while still
				   // initialising, or a failed init, is marked failed and shows the quit window.
				   if(isUCSDKinitSucess != UCSDK_INIT_ING&&isUCSDKinitSucess != UCSDK_INIT_FAILED)
				   {
					   UCGameSDK.defaultSDK().login(g_context, ucLoginCallbackListener, gameUserLogin,"游戏官方账号");
				   }
				   else
				   {
					   isUCSDKinitSucess = UCSDK_INIT_FAILED;
					   g_context.quitWindow("","登陆异常，请关闭游戏后重新登陆");
				   }
				}catch (UCCallbackListenerNullException e) {
					g_context.quitWindow("","登陆异常，请关闭游戏后重新登陆");
				}
				break;
				
											
		    case HANDLE_openQudaoChongzhi:	
		    {
				   // Decodes the stored payment bytes; if decoding throws, the strings not yet
				   // assigned stay empty.
				   String RealAccountNumber = "";
					String tmpchongzhiname="",tmpchongzhicharid="";
					try {
						RealAccountNumber = new String(g_playerName,"UTF-8");
						tmpchongzhicharid = new String(g_playerId,"UTF-8");
						tmpchongzhiname = new String(g_Serial,"UTF-8");
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
					}

					try{
					    PaymentInfo pInfo = new PaymentInfo();
					    pInfo.setCustomInfo(tmpchongzhiname);
						pInfo.setAllowContinuousPay(false);
						pInfo.setAmount(g_money);
						
						UCGameSDK.defaultSDK().pay(g_context, pInfo, new UCCallbackListener<OrderInfo>() {
	                        @Override
	                        public void callback(int statudcode, OrderInfo orderInfo) {
	                        	
	                        	// -10 retries the init. 0 marks the payment finished for
	                        	// myGlThread, first reporting an error state to native code when
	                        	// no order info came back.
	                        	if (statudcode == -10) {
	                        		if(isUCSDKinitSucess != UCSDK_INIT_ING)
						    			isUCSDKinitSucess = UCSDK_INIT_FAILED;
						    		initUCSdk();
								}
	                            if (statudcode == 0) {
	                            	if(orderInfo!=null)   //充值
	                            	{
	                            		String order = "";

											try {
												order = new String(g_Serial,"UTF-8");
											} catch (UnsupportedEncodingException e) {
												e.printStackTrace();
											}
	                            		String payTypeName = orderInfo.getPayWayName();
	                            		
	                            		System.out.println("充值成功订单号：" + order + "订单金额：" + g_money+"充值类型:"+payTypeName);
	                            	}                         	
	                            	else                                //异常
	                            		qudaoSdkQudaoChongzhiState("0","UC订单充值异常",2);
	                            	isNeedqudaoSdkQudaoChongzhiFinish = true;
	                            }   
	                        }
	                        });
				} catch (UCCallbackListenerNullException e) {
					// Reports code -1 to native code and shows an error dialog when the SDK
					// rejects the listener.
					qudaoSdkQudaoChongzhiState("0","UC订单充值异常UCCallbackListenerNullException",-1);
					 showDialog("充值错误","充值出现错误");
				}
		    }
			break;

	           default:
	            break;
	        }
	    	
	    }
	
	   /**
	    * Posts only when g_context is set, so a request made before then is dropped without
	    * notice.
	    */
	   static  void qudaoSdkCheckClientVersion(){
			if(g_context != null){
				   Message msg =  new Message();
				   msg.what = HANDLE_CHECK_CLIENT_VRSION;
				   handler.sendMessage(msg);	
			}
		}	
		
		//登陆
		 static  void   openQudaoLoginWindow(){
				if(g_context != null){
					   Message msg =  new Message();
					   msg.what = HANDLE_openQudaoLoginWindow;
					   handler.sendMessage(msg);	
					   // Resets the old-account flags so the next login callback is treated as a
					   // fresh SDK login.
					   isQudaoLoginSucessResponse = false;
					   isOldCount = false;
				}
			}
			
			 /**
			  * Parses a UTF-8 JSON role record with the keys id, name, lv, zid and zname. It
			  * renames them to the SDK's role fields and submits them as loginGameRole extend
			  * data. Any parse or SDK error is only logged.
			  */
			 static  void  qudaoTongJi(byte[] name,int size){
			    	 try {
							String result = new String(name,"UTF-8");
							Log.i("qudaostat", "tongji android = " + result);
						    JSONObject json = new JSONObject(result);
						    Log.i("qudaostat", "tongji22222 id = " + json.getString("id") + " name = " + json.getString("name") + " lv = " + json.getString("lv") + " zid = " + json.getString("zid") + " zname = " + json.getString("zname"));
						    
						    JSONObject jsonExData = new JSONObject();  
						    jsonExData.put("roleId", json.getString("id")); 
						    jsonExData.put("roleName", json.getString("name"));
						    jsonExData.put("roleLevel", json.getString("lv"));
						    jsonExData.put("zoneId", json.getString("zid"));
						    jsonExData.put("zoneName", json.getString("zname"));
						      
						    UCGameSDK.defaultSDK().submitExtendData("loginGameRole", jsonExData); 
			    	 } catch (Exception e) {  
			    		    e.printStackTrace(); 
			    		    Log.i("qudaostat", "error = " + e.toString());
			    		  }  
			    }
			    //充值
			 static  void  openQudaoChongzhi(byte[] name, byte[] playerId,byte[] order, int money){
					if(g_context != null){
						   g_playerName = name;
						   g_playerId = playerId;
						   g_Serial = order;
						   g_money = money;
						   
						   Message msg =  new Message();
						   msg.what = HANDLE_openQudaoChongzhi;
						   handler.sendMessage(msg);	    
					}

				}
				
				 /**
				  * The logout id is handled like a login-window request, so the SDK login UI opens
				  * again.
				  */
				 static  void  openQudaoLogout(){
					if(g_context != null){
						isLoginSucess = false;
						   Message msg =  new Message();
						   msg.what = HANDLE_openQudaoLogout;
						   handler.sendMessage(msg);	
						   //登出返回登录界面
						   isQudaoLoginSucessResponse = false;
						   isOldCount = false;
					}
				}
				
			 /**
			  * Records the native login answer and releases the wait in the old-account hook.
			  * State 0 with an empty sid array keeps the previous g_sid, and any other state
			  * clears it.
			  */
			 static void qudaoLoginSucessSetSid(byte[] sid,int state)
			    {
				 	loginState = state;
				    isQudaoLoginSucessResponse = true;
				  
		   		   if(state==0)
		   		   {
		   			   if(sid.length>0){
		   				   try {
								g_sid =new String(sid,"UTF-8");
							} catch (UnsupportedEncodingException e) {
								e.printStackTrace();
							}
		   			   }
	   			}
				 else
				 {
					 g_sid = "";
				 }
				 System.out.println("------qudaoLoginSucessSetSid------"+"state=" + state);
			}
				 
				 static  void  openPlatForm(){
						if(g_context != null){
							   Message msg =  new Message();
							   msg.what = HANDLE_openQudaoPlatForm;
							   handler.sendMessage(msg);	 
						}
					}
				 
				 /**
				  * Unlike the other request methods it posts without checking g_context.
				  */
				 public static  void  destoryUCSDK(){
					 System.out.println("---------destoryUCSDK--------");
					 Message msg =  new Message();
					   msg.what = HANDLE_closeQudaoSDK;
					   handler.sendMessage(msg);	 
					   return ;
				 }
		    /**
		     * Implemented in the native libraries loaded above; the Java side calls them from SDK
		     * callbacks, myGlThread and onNewIntent.
		     */
		    private static native void qudaoSdkCheckClientVersionFinish();  //返回客户进程版本
		    private static native void qudaoSdkLoginSuccess(String sid,String uid,String nick);
		    private static native void qudaoSdkQudaoChongzhiFinish();
		    private static native void nativeCheckQudaoLoginRespone();
		    private static native void leaveThirdPlatform();
		    private static native void enterMieshiLogin(String sUcSdkStringInfo);
		    private static native void qudaoSdkQudaoChongzhiState(String msg, String errdetail, int errcode);
		    private static native void wxCallbackResult(boolean result);
				
	


}
