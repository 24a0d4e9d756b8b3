/*
 * Holds one process-wide set of bug-reporter settings behind a lazily created singleton: UI colour
 * and texts, the error message, endpoint and header values, the SSL public key, license data and
 * capture toggles. Callers read and write them through plain getters and setters, and
 * ShakeBugAES.decryptWithBase64 also writes the license flag. setInstance can replace or clear the
 * shared object.
 */
package com.alnomex.shakebuglibrary.shakeBugCustomUtils;

import android.graphics.Bitmap;
import android.graphics.Color;

public class ShakebugCustomize {

    /**
     * The shared instance is null until the first getInstance call, and again after
     * setInstance(null).
     */
    private static ShakebugCustomize shakebugCustomize;
    private int navigationColor;
    private String annotateYourBugText;
    private String addDetailsText;
    private String errorMessage;
    private String endPointURL;
    private String headerKey;
    private String sslPublicKey;
    private String licenseKey;
    private Boolean isCustomURL;
    private Boolean isBlankPublicKey;
    private Boolean isLicenseValid;
    private Boolean isBugByScreenCapture;
    private Boolean isBugByShakeMobile;
    private Bitmap isFlutterScreenshot;
    private Boolean isFlutterPlugin;
    /**
     * The constructor does not set this field, unlike the other Boolean fields. getShakeEvent
     * therefore returns null until setShakeEvent is called, and unboxing that null to boolean
     * throws NullPointerException.
     */
    private Boolean shakeEvent;

    /**
     * Private, so other classes obtain the object only through getInstance. Every field except
     * shakeEvent gets a default here.
     */
    private ShakebugCustomize() {

        this.navigationColor = Color.rgb(29, 211, 227);
        this.annotateYourBugText = "Annotate your bug";
        this.addDetailsText = "Add Details";
        this.errorMessage = "Something went wrong! Please try again later! If problem still persist, please drop mail at support@bugreport.example";
        // The shakebug.endpoint system property overrides the default endpoint. It is read only
        // once, when the singleton is built, so changing the property later has no effect on an
        // existing instance.
        this.endPointURL = System.getProperty("shakebug.endpoint", "https://www.bugreport.example/api/v1.4/webservice.php");
        this.headerKey = "YOUR_HEADER_KEY";
        this.sslPublicKey = "fHNH8zOdKWRY14J5RWAsVcw/Srn74klJVymwBSEtOKk=";
        this.isCustomURL = false;
        this.isBlankPublicKey = false;
        this.licenseKey = "";
        // The license counts as valid by default. It stays valid until decryptWithBase64 parses an
        // expiry date and overwrites this flag.
        this.isLicenseValid = true;
        this.isBugByScreenCapture = true;
        this.isBugByShakeMobile = true;
        this.isFlutterScreenshot = null;
        this.isFlutterPlugin = false;
    }

    /**
     * Builds the instance on the first call and returns that same object on later calls, until
     * setInstance replaces it.
     */
    public static ShakebugCustomize getInstance() {

        if (shakebugCustomize == null){
            shakebugCustomize = new ShakebugCustomize();
        }

        return shakebugCustomize;
    }

    /**
     * Replaces the shared object for all later getInstance callers. Passing null makes the next
     * getInstance build a fresh object with default values, which drops every setting made so far.
     */
    public static void setInstance(ShakebugCustomize shakebugCustomize) {
        ShakebugCustomize.shakebugCustomize = shakebugCustomize;
    }

    public int getNavigationColor() {
        return navigationColor;
    }

    public String getAnnotateYourBugText() {
        return annotateYourBugText;
    }

    public String getAddDetailsText() {
        return addDetailsText;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getEndPointURL() {
        return endPointURL;
    }

    public String getHeaderKey() {
        return headerKey;
    }

    public String getSslPublicKey() {
        return sslPublicKey;
    }

    public Boolean getCustomURL() {
        return isCustomURL;
    }

    public Boolean getBlankPublicKey() {
        return isBlankPublicKey;
    }

    public String getLicenseKey() {
        return licenseKey;
    }

    public Boolean getIsLicenseValid() {
        return isLicenseValid;
    }

    public Boolean getBugByScreenCapture() {
        return isBugByScreenCapture;
    }

    public Boolean getBugByShakeMobile() {
        return isBugByShakeMobile;
    }

    public Bitmap getIsFlutterScreenshot() {
        return isFlutterScreenshot;
    }

    public Boolean getIsFlutterPlugin() {
        return isFlutterPlugin;
    }

    public Boolean getShakeEvent() {
        return shakeEvent;
    }

    public void setNavigationColor(int navigationColor) {
        this.navigationColor = navigationColor;
    }

    public void setAnnotateYourBugText(String annotateYourBugText) {
        this.annotateYourBugText = annotateYourBugText;
    }

    public void setAddDetailsText(String addDetailsText) {
        this.addDetailsText = addDetailsText;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setEndPointURL(String endPointURL) {
        this.endPointURL = endPointURL;
    }

    public void setHeaderKey(String headerKey) {
        this.headerKey = headerKey;
    }

    public void setSslPublicKey(String sslPublicKey) {
        this.sslPublicKey = sslPublicKey;
    }

    public void setCustomURL(Boolean customURL) {
        isCustomURL = customURL;
    }

    public void setBlankPublicKey(Boolean blankPublicKey) {
        isBlankPublicKey = blankPublicKey;
    }

    public void setLicenseKey(String licenseKey) {
        this.licenseKey = licenseKey;
    }

    /**
     * Takes a Boolean wrapper, so a null argument is stored, and getIsLicenseValid then returns
     * null.
     */
    public void setIsLicenseValid(Boolean isLicenseValid) {
        this.isLicenseValid = isLicenseValid;
    }

    public void setBugByScreenCapture(Boolean bugByScreenCapture) {
        isBugByScreenCapture = bugByScreenCapture;
    }

    public void setBugByShakeMobile(Boolean bugByShakeMobile) {
        isBugByShakeMobile = bugByShakeMobile;
    }

    /**
     * Stores the given Bitmap reference as it is passed in. The default set by the constructor is
     * null.
     */
    public void setIsFlutterScreenshot(Bitmap isFlutterScreenshot) {
        this.isFlutterScreenshot = isFlutterScreenshot;
    }

    public void setIsFlutterPlugin(Boolean isFlutterPlugin) {
        this.isFlutterPlugin = isFlutterPlugin;
    }

    public void setShakeEvent(Boolean shakeEvent) {
        this.shakeEvent = shakeEvent;
    }
}
