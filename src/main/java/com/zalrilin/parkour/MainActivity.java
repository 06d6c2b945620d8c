/*
 * Hosts the Unity game and sends in-game purchases from Unity to one of several billing SDKs,
 * reporting each outcome back to the Unity object IAPController through onPayResult. onCreate
 * first classifies the SIM with judgeIMSI, which sets the static imsiType. It then builds two
 * tables keyed by product id: itemIndexes for the name and price arrays, and payCodes for the
 * billing code, whose format depends on imsiType. pay stores the product and order ids in static
 * fields that the asynchronous callbacks read later, so only one purchase should be in flight at a
 * time. Unity switches the SMS route and the one-time retry after a cancel through isSmsPay and
 * isDoublePay.
 */
package com.zalrilin.parkour;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import cn.cmgame.billing.api.GameInterface;
import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;
import cn.uc.gamesdk.sa.UCGameSdk;
import cn.uc.gamesdk.sa.iface.open.ActivityLifeCycle;
import cn.uc.gamesdk.sa.iface.open.UCCallbackListener;
import cn.uc.paysdk.SDKCore;
import cn.uc.paysdk.face.commons.Response;
import cn.uc.paysdk.face.commons.SDKCallbackListener;
import cn.uc.paysdk.face.commons.SDKError;

import com.opay.android.service.ServiceUtil;
import com.unicom.dcLoader.Utils;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends UnityPlayerActivity {
	
	/**
	 * Assigned at the start of onCreate, before judgeIMSI runs, because getSubscriberId and every
	 * SDK callback reach the system and the UI through this static reference.
	 */
	static MainActivity context;
	static int imsiType =  0;//0:未知 1:移动 2:联通 3:电信
	/**
	 * Maps product id to billing code. onCreate fills it with plain numbers such as "2" when
	 * imsiType is 3, and with zero-padded ones such as "002" otherwise.
	 */
	static HashMap<String,String> payCodes;
	/**
	 * Maps product id to an index into ITEM and MONEY; for example "10004" maps to 2, which
	 * selects ITEM[2] and MONEY[2].
	 */
	static HashMap<String,String> itemIndexes;
	/**
	 * These hold the product, name and order ids of the current purchase; pay writes them, and
	 * every result callback reads them when it builds the Unity message.
	 */
	static String pid;
	static String pname;
	static String cid;
	/**
	 * Set from Unity by isSms, where a value of 1 starts ServiceUtil again. The billing route is
	 * chosen by issmspay, not by this field.
	 */
	public static int isSms = 0;
	/**
	 * A value of 1 lets a cancelled purchase be retried once automatically; Unity sets it through
	 * isDoublePay.
	 */
	public static int isDoublePay = 0;
	/**
	 * Per-activity retry marker: 0 until a retry is issued, 1 after the automatic retry, and back
	 * to 0 when a cancel is finally reported as a failure.
	 */
	int doublepay;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		doublepay = 0;
		isShowMoreGame(false);
		isShowAbout(false);
        
        //初始化玩吧
		UCGameSdk.defaultSdk().lifeCycle(this,
                ActivityLifeCycle.LIFE_ON_CREATE);
        // Must run before the pay-code tables are built, because the branch on imsiType below
        // picks both the code format and which SDK gets initialized.
        judgeIMSI();
        init();
        itemIndexes = new HashMap<String,String>();
        itemIndexes.put("10003","1");
        itemIndexes.put("10004","2");
        itemIndexes.put("10002","3");
        itemIndexes.put("10005","4");
        itemIndexes.put("10001","5");
        itemIndexes.put("60001","6");
        itemIndexes.put("50001","7");
        itemIndexes.put("50002","8");
        itemIndexes.put("50003","9");
        itemIndexes.put("50004","10");
        payCodes = new HashMap<String,String>();
        //配置支付参数,在Activity的onCreate方法中配置。
        if(imsiType==3){//电信支付渠道
	        // These plain codes are prefixed with TOOL in pay, so product "10004" is billed as
	        // toolsAlias TOOL2.
	        payCodes.put("10003","1");
	        payCodes.put("10004","2");
	        payCodes.put("10002","3");
	        payCodes.put("10005","4");
	        payCodes.put("10001","5");
	        payCodes.put("60001","6");
	        payCodes.put("50001","7");
	        payCodes.put("50002","8");
	        payCodes.put("50003","9");
	        payCodes.put("50004","10");
	        
        	// Only this branch initializes EgamePay, which pay uses when imsiType is 3.
        	EgamePay.init(this);        	
        } else {
        	payCodes.put("10003","001");
	        payCodes.put("10004","002");
	        payCodes.put("10002","003");
	        payCodes.put("10005","004");
	        payCodes.put("10001","005");
	        payCodes.put("60001","006");
	        payCodes.put("50001","007");
	        payCodes.put("50002","008");
	        payCodes.put("50003","009");
	        payCodes.put("50004","010");
	        if(imsiType==1){//中国移动支付  		        	
	                // initializeApp runs only when imsiType is exactly 1. imsiType 0 and 2 keep
	                // the zero-padded codes without this call.
	                GameInterface.initializeApp(this);
	        }
        }     
        
        // Starts the ServiceUtil service on every launch; a later isSms(1) starts it again.
        ServiceUtil.startService(this);
	}
	
	/**
	 * Reads the UMENG_APPKEY meta-data entry from the manifest and returns an empty string when
	 * the package lookup fails.
	 */
	public String getUmengKey(){
		String msg="";
		try {
			ApplicationInfo appInfo = this.getPackageManager()
					.getApplicationInfo(getPackageName(),
							PackageManager.GET_META_DATA);
			msg = appInfo.metaData.getString("UMENG_APPKEY");
			Log.d("umengkey", " msg == " + msg);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return msg;
	}
	
	/**
	 * Same lookup as getUmengKey, but for the UMENG_CHANNEL entry.
	 */
	public String getUmengChannel(){
		String msg="";
		try {
			ApplicationInfo appInfo = this.getPackageManager()
					.getApplicationInfo(getPackageName(),
							PackageManager.GET_META_DATA);
			msg = appInfo.metaData.getString("UMENG_CHANNEL");
			Log.d("umengkey", " msg == " + msg);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return msg;
	}
	
	/**
	 * Classifies the SIM by IMSI prefix and stores the result in imsiType. It gives 0 when no IMSI
	 * is available and 1, 2 or 3 for the listed prefix groups. Any other prefix also gives 1, so
	 * an unrecognized SIM takes the GameInterface route. For example, an IMSI starting with 46001
	 * yields 2.
	 */
	public static int judgeIMSI(){
		int ret = 0;
		String imsi= getSubscriberId();
        if (imsi != null) {  
            if (imsi.startsWith("46000") || imsi.startsWith("46002")||imsi.startsWith("46007") || imsi.startsWith("46020")) {  
                // 中国移动  
            	ret = 1;
            } else if (imsi.startsWith("46001")||imsi.startsWith("46006")) {  
                //中国联通  
            	ret = 2;
            } else if (imsi.startsWith("46003")||imsi.startsWith("46005")||imsi.startsWith("46011")||imsi.startsWith("20404")) {  
                //中国电信  
            	ret = 3;
            } else {
            	ret = 1;
            }  
        }
        imsiType =  ret;
        return ret;
	}
	
    /**
	 * 根据当前商品编号查询计费码
	 * @param ctx  上下文
	 * @return　计费码 
	 */
	private static  String getPaycode(Context ctx){
		// The ctx argument is not used; the lookup reads the static pid, so pay must set pid
		// first. An unknown product id returns null.
		return payCodes.get(pid);
	}
	
    /**取手机IMSI */
	public static String getSubscriberId(){
		// Reads the static context, so calling this before onCreate has assigned it throws a
		// NullPointerException.
		TelephonyManager tm =(TelephonyManager) context.getSystemService(context.TELEPHONY_SERVICE);
		return tm.getSubscriberId();
	}
	
	static GameInterface.IPayCallback payCallback;
	 /**
	  * Prices at the indexes held in itemIndexes; pay only reaches indexes 1 to 10. The SMS route
	  * sends the price as order_amount.
	  */
	 public static final String[] MONEY = new String[] {"0", "2", "6", "18", "30", "25","0.1","1","15","29","18","2","9","15","2980","300"};
		/**
		 * Product names at the same indexes as MONEY, sent as product_name on the SMS route.
		 */
		public static final String[] ITEM = new String[] {"", "20能量瓶", "63能量瓶", "197能量瓶", "355能量瓶", "月度礼包","每日首次复活","1元每日超值礼包","15元超值材料礼包","29元英雄冲刺大礼包","喵女（英雄）"  ,""};

	/**
	 * Entry point called from Unity. It records the ids in static fields, then takes the SMS route
	 * when issmspay is 1, or otherwise the SDK that matches imsiType. Each outcome is sent to
	 * Unity as orderId&outOrderId&playerId&status&text, with status 1 for success and 0 for a
	 * failure or a final cancel.
	 */
	public void pay(final String productId,final String productName,final String cporderId){
		pid=productId;
		pname = productName;
		cid = cporderId;
		// The SMS route takes precedence over imsiType and returns early. For example,
		// pay("10004", …) looks up index 2 and sends ITEM[2] "63能量瓶", MONEY[2] "6", and pay code
		// "2" or "002" depending on imsiType. An id missing from itemIndexes makes Integer.valueOf
		// throw here, outside the try below.
		if(issmspay==1){
			Intent in = new Intent();
			in.putExtra("app_name", "动漫英雄大作战");
			in.putExtra("product_name", ITEM[Integer.valueOf(itemIndexes.get(pid))]);
			in.putExtra("order_amount", MONEY[Integer.valueOf(itemIndexes.get(pid))]);
			in.putExtra("pay_code", getPaycode(this.getApplicationContext()));
			try {
			      SDKCore.pay(this, in, new SDKCallbackListener() {
			            @Override
			            public void onSuccessful(int code, Response response) {
			                //支付成功（code－业务码，response－返回消息）
			                switch (response.getType()) {
			                    // Type 100 is ignored and only type 101 is reported as success;
			                    // any other type sends nothing to Unity.
			                    case 100:break;
			                    case 101:
			                        response.setMessage("00");
			                        String orderId = pid;
			    		        	// Every route sends this same fixed outOrderId.
			    		        	String outOrderId = "12312313";
			    		        	String playerId = cid;
			    		        	String orderStatus = "1";
			    		        	String orderGold = "支付成功";
			    		        	UnityPlayer.UnitySendMessage("IAPController", "onPayResult", orderId+"&"+outOrderId+"&"+playerId+"&"+orderStatus+"&"+orderGold);
			                        break;
			                }
			            }

			            @Override
			            public void onErrorResponse(SDKError error) {
			                //失败
			                String errorMsg = error.getMessage();
			                
			                // Any SDK error is reported as a failure; the error message is read
			                // but does not change the result.
			                String orderId = pid;
	    		        	String outOrderId = "12312313";
	    		        	String playerId = cid;
	    		        	String orderStatus = "0";
	    		        	String orderGold = "支付失败";
	    		        	UnityPlayer.UnitySendMessage("IAPController", "onPayResult", orderId+"&"+outOrderId+"&"+playerId+"&"+orderStatus+"&"+orderGold);
			                //游戏处理返回的错误信息
			                if (TextUtils.isEmpty(errorMsg)) {
			                }
			            }
			        });
			    } catch (Exception ex) {
			        // An exception thrown by SDKCore.pay itself is only printed, so Unity receives
			        // no result for that attempt.
			        ex.printStackTrace();
			    }
			return;
		}
		switch (imsiType) {
		// imsiType 0, meaning no IMSI was read, shares the GameInterface route with imsiType 1.
		case 0:
		case 1://移动支付 
        //调用支付接口
        GameInterface.doBilling(context, true, true, payCodes.get(productId), null,
                new GameInterface.IPayCallback() {

                    // resultCode 1 reports success and 2 reports failure; every other code is
                    // handled as a cancel. A toast with the result text follows every outcome,
                    // including an automatic retry.
                    public void onResult(int resultCode, String billingIndex,
                            Object obj) {
                        String result = "";
                        switch (resultCode) {
                        case 1:
                        	result = "购买道具：[" + billingIndex + "] 成功！";
        		        	String orderId = pid;
        		        	String outOrderId = "12312313";
        		        	String playerId = cid;
        		        	String orderStatus = "1";
        		        	String orderGold = "支付成功";
        		        	UnityPlayer.UnitySendMessage("IAPController", "onPayResult", orderId+"&"+outOrderId+"&"+playerId+"&"+orderStatus+"&"+orderGold);
                            break;
                        case 2:
                        	result = "购买道具：[" + billingIndex + "] 失败！";
        		        	orderId = pid;
        		        	outOrderId = "12312313";
        		        	playerId = cid;
        		        	orderStatus = "0";
        		        	orderGold = "支付失败";
        		        	UnityPlayer.UnitySendMessage("IAPController", "onPayResult", orderId+"&"+outOrderId+"&"+playerId+"&"+orderStatus+"&"+orderGold);
                            break;
                        default:  
                            result = "购买道具：[" + billingIndex + "] 取消！";
        		        	// When isDoublePay is on and no retry has run yet, this calls pay
        		        	// again with the same stored ids instead of reporting. The next cancel
        		        	// then reports failure and resets doublepay to 0, which allows at most
        		        	// one retry per cancel sequence.
        		        	if(doublepay==0 && isDoublePay==1){
        		        		pay(pid,pname,cid);
        		        		doublepay = 1;
        		        		break;
        		        	}
    		        		orderId = pid;
    		        		outOrderId = "12312313";
    		        		playerId = cid;
    		        		orderStatus = "0";
    		        		orderGold = "支付失败";
    		        		UnityPlayer.UnitySendMessage("IAPController", "onPayResult", orderId+"&"+outOrderId+"&"+playerId+"&"+orderStatus+"&"+orderGold);
    		        		doublepay = 0;
                        }
                        Toast.makeText(context, result, Toast.LENGTH_SHORT)
                                .show();
                        
                    }
                });
        	break;
		case 2://联通支付
			// Utils.pay is posted to the UI thread through runOnUiThread.
			context.runOnUiThread(new Runnable() {
				public void run() {
					Utils.getInstances().pay(context, payCodes.get(pid), new Utils.UnipayPayResultListener() {
						@Override
						public void PayResult(String paycode, int resultCode, int flag, String message) {
							String orderId;
			        		String outOrderId;
			        		String playerId;
			        		String orderStatus;
			        		String orderGold;
							// Code 1 means success and 2 failure; 3 is a cancel that follows the
							// same one-retry rule as the GameInterface route. Any other code sends
							// nothing to Unity.
							switch (resultCode) {
							case 1: 
								orderId = pid;
					        	outOrderId = "12312313";
					        	playerId = cid;
					        	orderStatus = "1";
					        	orderGold = "支付成功";
					        	UnityPlayer.UnitySendMessage("IAPController", "onPayResult", orderId+"&"+outOrderId+"&"+playerId+"&"+orderStatus+"&"+orderGold);
								break;
							case 2:
								orderId = pid;
				        		outOrderId = "12312313";
				        		playerId = cid;
				        		orderStatus = "0";
				        		orderGold = "支付失败";
				        		UnityPlayer.UnitySendMessage("IAPController", "onPayResult", orderId+"&"+outOrderId+"&"+playerId+"&"+orderStatus+"&"+orderGold);
								break;
							case 3:
								if(doublepay==0 && isDoublePay==1){
	                        		pay(pid,pname,cid);
	                        		doublepay = 1;
	                        		break;
	                        	}
	                    		orderId = pid;
	                    		outOrderId = "12312313";
	                    		playerId = cid;
	                    		orderStatus = "0";
	                    		orderGold = "支付失败";
	                    		UnityPlayer.UnitySendMessage("IAPController", "onPayResult", orderId+"&"+outOrderId+"&"+playerId+"&"+orderStatus+"&"+orderGold);
	                    		doublepay = 0;
							}
						}
					});
				}
			});
			break;
		case 3://电信支付
			context.runOnUiThread(new Runnable() {
				public void run() {
					// For example, pid "10004" maps to pay code "2" on this route, so toolsAlias
					// becomes TOOL2.
					HashMap<String, String> payParams = new HashMap<String, String>();
					payParams.put("toolsAlias","TOOL"+payCodes.get(pid));
					payParams.put("priority", "道具");
					EgamePay.pay(MainActivity.context, payParams, new EgamePayListener() {
						@Override
						public void payCancel(Map<String, String> params) {
							// The retry does not run inline. A daemon Timer scheduled for the
							// current time runs pay on its own thread, and pay then posts the
							// EgamePay call back to the UI thread.
							if(doublepay==0 && isDoublePay==1){
		                		Timer timer = new Timer(true);
		                		TimerTask task = new TimerTask() {
									
									@Override
									public void run() {
										pay(pid,pname,cid);
				                		doublepay = 1;
									}
								};
								Date time = new Date();
		                		timer.schedule(task, time);
		                	} else {
			            		String orderId = pid;
			            		String outOrderId = "12312313";
			            		String playerId = cid;
			            		String orderStatus = "0";
			            		String orderGold = "支付失败";
			            		UnityPlayer.UnitySendMessage("IAPController", "onPayResult", orderId+"&"+outOrderId+"&"+playerId+"&"+orderStatus+"&"+orderGold);
			            		doublepay = 0;
			            	}

						}
						@Override
						public void payFailed(Map<String, String> params, int errorCode) {
							// A failure reports status 0 and leaves doublepay unchanged.
							String orderId = pid;
			        		String outOrderId = "12312313";
			        		String playerId = cid;
			        		String orderStatus = "0";
			        		String orderGold = "支付失败";
			        		UnityPlayer.UnitySendMessage("IAPController", "onPayResult", orderId+"&"+outOrderId+"&"+playerId+"&"+orderStatus+"&"+orderGold);
						}
						@Override
						public void paySuccess(Map<String, String> params) {
							String orderId = pid;
			        		String outOrderId = "12312313";
			        		String playerId = cid;
			        		String orderStatus = "1";
			        		String orderGold = "支付成功";
			        		UnityPlayer.UnitySendMessage("IAPController", "onPayResult", orderId+"&"+outOrderId+"&"+playerId+"&"+orderStatus+"&"+orderGold);
						}
					});
					
				}
			});
			break;
        }
		}
	/**
	 * Posts the UCGameSdk exit flow to the UI thread. Only status 10 forwards "true" to Unity
	 * through onExitResult; other statuses send nothing.
	 */
	public void onExit(){
		context.runOnUiThread(new Runnable() {
			public void run() {
				UCGameSdk.defaultSdk().exit(context,
                        new UCCallbackListener<String>() {
                            @Override
                            public void callback(int statuscode, String data) {
                                if (10 == statuscode) {
                                    // 游戏在这里添加游戏实现的退出游戏的代码
                                	onExitResult("true");
                                }
                            }
                        });
			}
		});
	}
	public void onExitResult(final String s){
		UnityPlayer.UnitySendMessage("IAPController", "onExitResult", s);
	}
	/**
	 * Always delegates to GameInterface, whatever imsiType is.
	 */
	public void showMoreGames(){
		GameInterface.viewMoreGames(context);
	}
	public String getCompanyName(){
		return "咪咕游戏";
	}
	
	public void isSms(int issms){
		Log.e("isSms",""+issms);
		isSms = issms;
		// A value of 1 starts the ServiceUtil service again; any other value only records the
		// flag.
		if(isSms==1){
			 ServiceUtil.startService(this);
		}
	}
	public void isDoublePay(int isdoubelpay){
		Log.e("isDoublePay",""+isdoubelpay);
		isDoublePay = isdoubelpay;
	}
	
	/**
	 * Returns the manifest versionCode, which falls back to 1 when the package cannot be found.
	 */
	public int getBundleID(){
		return getVersionCode();
	}
	
	public int getVersionCode(){
		int versionCode = 1;
		PackageManager packageManager = getPackageManager();
		try {
			PackageInfo packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
			versionCode = packageInfo.versionCode;
		}catch (PackageManager.NameNotFoundException e){
			// 查不到包信息时沿用默认版本号
		}
		return versionCode;
	}
	
    /**
     * Both of these methods are empty; onCreate calls each of them with false.
     */
    public void isShowMoreGame(Boolean isshow) {
    }
    public void isShowAbout(Boolean isshow) {
    }
    
    
    /**
     * Each lifecycle override calls super first and then forwards the matching event to UCGameSdk.
     */
    @Override
    protected void onResume() {
        super.onResume();
        UCGameSdk.defaultSdk().lifeCycle(this,
                ActivityLifeCycle.LIFE_ON_RESUME);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        UCGameSdk.defaultSdk().lifeCycle(this,
                ActivityLifeCycle.LIFE_ON_RESTART);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        UCGameSdk.defaultSdk().lifeCycle(this,
                ActivityLifeCycle.LIFE_ON_DESTROY);
    }

    public boolean getIsExit() {
        // 确认游戏是否具有独立退出界面，如果具有第三方退出界面，则返回false，如果没有退出界面，则返回true
        return false;
    
    }
    @Override
    protected void onPause() {
        super.onPause();
        UCGameSdk.defaultSdk().lifeCycle(this,
                ActivityLifeCycle.LIFE_ON_PAUSE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        UCGameSdk.defaultSdk().lifeCycle(this,
                ActivityLifeCycle.LIFE_ON_STOP);
    }

	
	/**
	 * A value of 1 selects the SMS route in pay; any other value uses the imsiType route.
	 */
	public void isSmsPay(int is){
		issmspay = is;
	}
	/**是否短信支付 1:是 0:否,缺省不是*/
	static int issmspay = 0;
    /**
     * Called from onCreate after judgeIMSI. It registers the pay callback under key 1 and the
     * login/exit callback under key 0, then initializes UCGameSdk with a Bundle holding app_id and
     * app_key. An exception from init is caught and dropped.
     */
    private void init() {
        /**
         * 设置 支付Callback
         */
        UCGameSdk.defaultSdk().setCallback(
                1,
                new SDKCallbackListener() {
                    public void onSuccessful(int code, Response response) {

                        //支付成功（code－业务码，response－返回消息）
                        switch (response.getType()) {
                            case 100:break;
                            // For type 101 with non-empty data, the order fields are read from the
                            // JSON. getString throws JSONException when a required key is missing,
                            // which is caught and printed. optString returns an empty string when
                            // EXT_INFO or ATTACH_INFO is absent.
                            case 101:
                                response.setMessage("00");
                                try {
                                    if (!TextUtils.isEmpty(response.getData())) {
                                        JSONObject jsonData = new JSONObject(response.getData());
                                        final String CP_ORDER_ID = jsonData.getString("CP_ORDER_ID");
                                        final String TRADE_ID = jsonData.getString("TRADE_ID");
                                        final String PAY_MONEY = jsonData.getString("PAY_MONEY");
                                        final String PAY_TYPE = jsonData.getString("PAY_TYPE");
                                        final String ORDER_STATUS = jsonData.getString("ORDER_STATUS");
                                        final String ORDER_FINISH_TIME = jsonData.getString("ORDER_FINISH_TIME");
                                        final String PRO_NAME = jsonData.getString("PRO_NAME");
                                        final String EXT_INFO = jsonData.optString("EXT_INFO");
                                        final String ATTACH_INFO = jsonData.optString("ATTACH_INFO");
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                break;
                        }
                    }

                    public void onErrorResponse(SDKError error) {
                        //失败
                        String errorMsg = error.getMessage();
                        //游戏处理返回的错误信息
                        if (TextUtils.isEmpty(errorMsg)) {
                        	
                        }
                    }
                });

        /**
         * 设置 login退出 Callback
         */
        UCGameSdk.defaultSdk().setCallback(
                0,
                new UCCallbackListener<String>() {
                    // Every code returns without taking any action.
                    public void callback(int code, String msg) {
                        switch (code) {
                            default:
                           	return;
                        }
                    }
                });

        try {
			Bundle initBundle = new Bundle();
			initBundle.putString("app_id", "YOUR_APP_ID");
			initBundle.putString("app_key", "YOUR_APP_KEY");
			UCGameSdk.defaultSdk().init(this, initBundle);
		} catch (Exception e) {
		}
    }
}
