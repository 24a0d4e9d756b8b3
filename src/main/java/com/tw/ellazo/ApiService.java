/*
 * Declares Retrofit HTTP calls whose relative paths resolve against the base URL of the Retrofit
 * instance that creates the service. License and vehicle lookups send query parameters,
 * authentication posts a map body, and the RC, challan and OTP calls add an Authorization header
 * to a map body. Calls typed ResponseBody return the raw body, so the caller parses it.
 */
package com.tw.ellazo;

import com.tw.ui.model.AuthResponse;
import com.tw.ui.model.ChallanResponse;
import com.tw.ui.model.DynamicURLResponse;
import com.tw.ui.model.LkChallanResponse;
import com.tw.ui.model.LkRcDetailResponse;
import com.tw.ui.model.OTPResponse;

import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiService {
    /**
     * A relative prefix with no leading slash, so it appends to the base URL's path.
     */
    String API_VERSION_1 = "kptoken/rto/";
    /**
     * With a leading slash, Retrofit resolves it against the host root and drops any path in the
     * base URL.
     */
    String API_VERSION_2 = "/api/v2";
    String API_LEGAL_KART = "application-service/";
    String API_VERSION_3 = "https://www.rto-api.example/apps/api/RTO/";


    @GET("getlicensedetails.php")
    Call<DynamicURLResponse> getURLData();

    /**
     * Differs from authorizeUser only by the "lk-" path prefix. Both send the same map as the
     * body.
     */
    @POST("lk-application-service/authenticate-user")
    Call<AuthResponse> authenticateUser(@Body HashMap<String, String> params);

    @POST("application-service/authenticate-user")
    Call<AuthResponse> authorizeUser(@Body HashMap<String, String> params);

    /**
     * Each argument becomes a URL-encoded query parameter, and Retrofit omits a parameter whose
     * value is null.
     */
    @GET("getlicense.php")
    Call<ResponseBody> getLicenceData(@Query("uuid") String uuid, @Query("captcha") String captcha, @Query("number") String number, @Query("dob") String dob);

    @POST("lk-application-service/vahan-get-rc-details")
    Call<LkRcDetailResponse> getRCDetails(
            @Header("Authorization") String authorization,
            @Body HashMap<String, String> params);

    @POST("lk-application-service/vahan-get-challan-details")
    Call<LkChallanResponse> getVehicleDetailsByRC(
            @Header("Authorization") String authorization,
            @Body HashMap<String, String> params);


    @GET(API_VERSION_1 + "getvehicle.php")
    Call<ResponseBody> getVehicleData(@Query("uuid") String uuid, @Query("captcha") String captcha);

    /**
     * API_VERSION_3 is an absolute URL, so Retrofit ignores the base URL for this call.
     */
    @GET(API_VERSION_3 + "rtoEchallan.php")
    Call<ResponseBody> getAllChallanData();

    /**
     * Posts to the challan-search send path; validateChallanOTP posts to the validate path and
     * returns a ChallanResponse instead.
     */
    @POST(API_LEGAL_KART + "challan-search/send-otp")
    Call<OTPResponse> sendChallanOTP(
            @Header("Authorization") String authorization,
            @Body HashMap<String, String> params);

    @POST(API_LEGAL_KART + "challan-search/validate-otp")
    Call<ChallanResponse> validateChallanOTP(
            @Header("Authorization") String authorization,
            @Body HashMap<String, String> params);
}
