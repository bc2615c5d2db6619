/*
 * Cocos2d-x activity that loads the native game library and connects it to billing and analytics.
 * onCreate sets the static activity references, starts the Umeng update check and analytics,
 * builds the BillInterface billing client and reads the device ID as uid, so it must run before
 * sendUid or doSdkPay. doSdkPay starts a purchase. Its callback object bcb reports the outcome
 * back to native code on the GL thread through nativePayResult, with 0 for success and 1 for
 * failure.
 */
package qwe.fgh.TunnelWar;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.bbox.api.BillCallBack;
import com.bbox.api.BillInterface;
import com.umeng.mobclickcpp.MobClickCppHelper;
import com.umeng.update.UmengUpdateAgent;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class TunnelWar extends Cocos2dxActivity {

    private static BillInterface bbox = null;
    /**
     * Set in onCreate. getJavaActivity returns it, and the billing callbacks use it to reach the
     * GL thread, so it is null before onCreate runs.
     */
    private static Cocos2dxActivity mActivity = null ;
    public static Context STATIC_REF = null;    

    private String uid =null;
    private String channel="2935";

	public TunnelWar(){}

    static {
        System.loadLibrary("cocos2dcpp");
    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		
		mActivity = this;
		STATIC_REF = this;       

        UmengUpdateAgent.update(this);
        MobClickCppHelper.init(this);	//启用友盟分析
        
        String appKey="1123";
        bbox = new BillInterface(this, appKey, channel, 0);

        TelephonyManager tm = (TelephonyManager)STATIC_REF.getSystemService(Context.TELEPHONY_SERVICE);
        uid = tm.getDeviceId();
	}

	
    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
    	// The EGL config asks for RGB565 colour, no alpha, a 16-bit depth buffer and an 8-bit
    	// stencil buffer.
    	Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
    	// TunnelWar should create stencil buffer
    	glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
    	
    	return glSurfaceView;
    }

    public  void sendUid(){
        nativeUid(uid, channel);
    }

    public static Object getJavaActivity(){
        return mActivity;
    }

   BillCallBack bcb=new BillCallBack(){

	@Override
	public void onBillingSuccess() {
		mActivity.runOnGLThread(new Runnable(){

         	@Override
     		public void run(){
        		Log.e("提示","支付成功");
            	TunnelWar.nativePayResult(0, uid, channel);
     		}
		});
	}


	@Override
	public void onBillingError(String error) {
		mActivity.runOnGLThread(new Runnable(){
	         @Override
			public void run(){
	        	 Log.e("提示","支付异常");
	         }
		});
	}

	@Override
	public void onBillingTimeOut() {
		
	}

	@Override
	public void onBillingFailed(String error) {
	    mActivity.runOnGLThread(new Runnable(){

	         @Override
		public void run(){
	        	 Log.e("提示","支付失败");
	            TunnelWar.nativePayResult(1, uid, channel);
	         }
	    });
		
		
	}
};
    public void doSdkPay(boolean ifSupportPauseResume, int way, int itemId, String user) {
        Log.e("doSdkPay", String.valueOf(way));
        Log.e("doSdkPay", String.valueOf(itemId));
        Log.e("doSdkPay", user);
        try {
            // Prepares a Looper only if this thread has none, since calling prepare a second time
            // throws.
            if (Looper.myLooper() == null) {
                Looper.prepare();
            }
            boolean ifDisplayProgress = false;
            // The price is way times 100; for example, way 6 gives 600.
            int money = way * 100;
            boolean ifRetry = false;
            int ifTestMode = 1;

            // Progress is shown only when pause/resume is supported, and then on about half of the
            // calls.
            if (ifSupportPauseResume && Math.random() > 0.5) {
                ifDisplayProgress = true;
            }

            bbox.billing(this, money, ifRetry, ifDisplayProgress, ifSupportPauseResume, ifTestMode, bcb);
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
            TunnelWar.nativePayResult(1, uid, channel);
        }
    }
   
    private static native void nativePayResult(int payResult, String uid, String channel);

    private static native void nativeUid(String uid, String channel);

}
