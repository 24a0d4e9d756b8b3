/*
 * Acts as the process-wide entry point: sharedInstance lazily creates one ShakeBug, and the
 * initiate calls build a separate ShakeBugSDK object kept in a static field. Most setters only
 * forward to static ShakeBugApp methods or to the ShakebugCustomize singleton, so they work before
 * initiation. showTutorialScreenFirstTime, addEventKey and addCustomUSer act on the stored SDK
 * object and so rely on an initiate call having run.
 */
package com.alnomex.shakebuglibrary;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import com.alnomex.shakebuglibrary.shakeBugCustomUtils.ShakebugCustomize;
import com.alnomex.shakebuglibrary.shakeBugCustomUtils.ShakebugLanguage;
import com.alnomex.shakebuglibrary.shakeBugUtils.ShakeBugApp;

public  class ShakeBug extends ShakeBugSDK
{
    private static ShakeBug shakeBug = null;
    private static ShakeBugSDK shakeBugSDK;


    /**
     * Synchronized so that two threads calling at once cannot both see null and each create an
     * instance.
     */
    public static synchronized ShakeBug sharedInstance() {
        if (shakeBug == null) {
            shakeBug = new ShakeBug();

        }
        return shakeBug;
    }

    public  void initiateWithKey (Context context,String licenseKey) {

        // A second call of either initiate variant is ignored, so the first context, license key
        // and plugin flag stay in force.
        if (shakeBugSDK == null){

            ShakebugCustomize.getInstance().setIsFlutterPlugin(false);
            shakeBugSDK = new ShakeBugSDK(context, licenseKey);
        }


    }


    public  void initiateWithFlutterKey (Context context,String licenseKey) {

        if (shakeBugSDK == null){

            ShakebugCustomize.getInstance().setIsFlutterPlugin(true);
            shakeBugSDK = new ShakeBugSDK(context, licenseKey);

        }


    }

    public void showTutorialScreenFirstTime (boolean isReqOrFalse){
        // Writes to the object an initiate call built, so it must come after initiateWithKey or
        // initiateWithFlutterKey.
        shakeBugSDK.isShowSplashScreen = isReqOrFalse;

    }

    public void setShakebugLanguage(ShakebugLanguage shakebugLanguage, Context context){

        ShakeBugApp.setLocale(context,shakebugLanguage);

    }

    public void setShakebugThemeColor(int red,int green,int blue){

        ShakeBugApp.setLocaleColor(red,green,blue);
    }

    public void changeSDKScreenTitle(String sdkScreenTitle, String issueDescriptionTitle){

        ShakeBugApp.setLocaleTitleText(sdkScreenTitle,issueDescriptionTitle);
    }



    public void setShakebugSDKEndPointURL(String endPointURL,String headerKey, String sslPublicKey){


        ShakeBugApp.setEndPointURL(endPointURL,headerKey,sslPublicKey);

    }

    public void changeSDKErrorAlertMessage(String errorMsg){

        ShakeBugApp.changeSDKErrorAlertMessage(errorMsg);
    }

    public void allowToReportBugByShakingMobile(boolean isReqOrFalse){
        ShakeBugApp.allowToReportBugByShakingMobile(isReqOrFalse);

    }

    public void allowToReportBugByScreenCapture(boolean isReqOrFalse){

        ShakeBugApp.allowToReportBugByScreenCapture(isReqOrFalse);
    }


    public void isFlutterPlugin(boolean isFlutterPlugin){

        ShakebugCustomize.getInstance().setIsFlutterPlugin(isFlutterPlugin);

    }

    public boolean shakeActivate(){

        return ShakebugCustomize.getInstance().getShakeEvent();
    }





    /**
     * The bitmap is stored even when null, and plugin mode is forced on. Only a non-null bitmap
     * reaches the inherited handler, which runs on this singleton rather than on the initiated SDK
     * object.
     */
    public void flutterScreenshot(Bitmap bitmap,Activity activity){
        ShakebugCustomize.getInstance().setIsFlutterScreenshot(bitmap);
        ShakebugCustomize.getInstance().setIsFlutterPlugin(true);

       if (bitmap != null ){

            ShakeBugFlutterScreenshot(bitmap,activity);
        }



    }


    public void triggerBugReporting(){
        if (shakeBugSDK != null){


            ShakebugCustomize.getInstance().getIsLicenseValid().booleanValue();
        }


    }


    public void addEventKey(String eventName, String eventDetail) {

        // Before initiation the event is dropped silently. The SDK's own stored context is passed,
        // not one from the caller.
        if (shakeBugSDK != null){
            shakeBugSDK.ShakeBugLogEvent(shakeBugSDK.shakeBugContext,eventName, eventDetail);

        }
    }




    public void addCustomUSer(String userId, String name, String emailId, String mobileNo, String customFields) {

        if (shakeBugSDK != null){

            shakeBugSDK.ShakeBugAddCustomUser(shakeBugSDK.shakeBugContext,userId,name, emailId, mobileNo, customFields);

        }
    }





}
