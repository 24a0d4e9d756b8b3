/*
 * Runs a licence look-up that needs a captcha tied to this device. On view creation it reads the
 * device token into uuid and calls loadCaptcha, which asks getURLData once for the captcha
 * address, keeps it in captchaUrl, and after that only reloads the image. Submitting checks the
 * three inputs. search then sends the token, captcha, number and date to getLicenceData, clears
 * and refreshes the captcha, and either shows an error or opens the detail screen with the raw
 * answer. Each callback that touches the view first checks binding, which onDestroyView sets to
 * null.
 */
package com.tw.ui.fragment;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.tw.R;
import com.tw.beldelix.AdmobAdsUtils;
import com.tw.beldelix.DeviceTokenHelper;
import com.tw.ellazo.RestClient;
import com.tw.sellebex.Constant;
import com.tw.solrovan.FragmentLicenseBinding;
import com.tw.ui.BaseFragment;
import com.tw.ui.activity.LicenceDetailActivity;
import com.tw.ui.model.DynamicURLResponse;

import org.json.JSONObject;

import java.util.Calendar;
import java.util.Locale;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The driving-licence look-up (layout fragment_license): licence number, date of birth
 * (dd-MM-yyyy) and the captcha the RTO API shows for this device. A licence found opens
 * LicenceDetailActivity, which shows and stores it.
 */
public class LicenseFragment extends BaseFragment {

    private FragmentLicenseBinding binding;
    private final AdmobAdsUtils admobAdsUtils = new AdmobAdsUtils();
    /** The device id the captcha is issued to and checked against. */
    private String uuid;
    /** The captcha image URL named by getlicensedetails.php. */
    private String captchaUrl;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_license, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Read once here; both the captcha image request and search use this same value.
        uuid = DeviceTokenHelper.getDeviceToken(requireContext());
        binding.tvDob.setOnClickListener(v -> pickDateOfBirth());
        binding.imvCaptchaRefresh.setOnClickListener(v -> loadCaptcha());
        binding.btnCalculate.setOnClickListener(v -> {
            if (validateInputs()) {
                // The number is trimmed and upper-cased, so " ab12 " is sent as "AB12"; the date
                // goes exactly as the picker wrote it.
                search(binding.edtLicenseNumber.getText().toString().trim().toUpperCase(),
                        binding.tvDob.getText().toString(), binding.edtCaptcha.getText().toString().trim());
            }
        });
        admobAdsUtils.loadBannerAds(requireActivity(), binding.adView);
        loadCaptcha();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Callbacks that arrive later find no view and stop.
        binding = null;
    }

    private void pickDateOfBirth() {
        Calendar calendar = Calendar.getInstance();
        // DatePickerDialog months are zero-based, hence month + 1: picking 5 March 1990 gives day
        // 5, month 2, year 1990 and the text "05-03-1990". The dialog opens on today's date.
        new DatePickerDialog(requireContext(), (picker, year, month, day) ->
                binding.tvDob.setText(String.format(Locale.US, "%02d-%02d-%04d", day, month + 1, year)),
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /** Shows a fresh captcha; the first time, asks the API where the captcha is served. */
    private void loadCaptcha() {
        // Non-null only after a good getURLData answer, so the address is asked for once per
        // fragment instance. After that each call just reloads the image from the address plus
        // "?uuid=" and the token.
        if (captchaUrl != null) {
            // Every request draws a new code, so nothing may come from a cache.
            Glide.with(this).load(captchaUrl + "?uuid=" + uuid).skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE).into(binding.imvCaptchaView);
            return;
        }
        RestClient.getInstance().getApiService().getURLData().enqueue(new Callback<DynamicURLResponse>() {
            @Override
            public void onResponse(Call<DynamicURLResponse> call, Response<DynamicURLResponse> response) {
                if (binding == null) {
                    return;
                }
                // Any missing link in the chain shows the error and leaves captchaUrl null.
                if (response.isSuccessful() && response.body() != null && response.body().getUrlList() != null
                        && response.body().getUrlList().getLicenseCaptcha() != null) {
                    captchaUrl = response.body().getUrlList().getLicenseCaptcha();
                    // Called again now that captchaUrl is set, so this time it takes the image
                    // branch.
                    loadCaptcha();
                } else {
                    showSnackbarSuccess(getActivity(), "Captcha could not be loaded");
                }
            }

            @Override
            public void onFailure(Call<DynamicURLResponse> call, Throwable t) {
                // A failed request leaves captchaUrl null, so the refresh button asks for the
                // address again.
                showSnackbarSuccess(getActivity(), "Error: " + t.getMessage());
            }
        });
    }

    private boolean validateInputs() {
        // The checks run in order and stop at the first gap, so only one toast shows; an empty
        // number hides a missing date.
        if (binding.edtLicenseNumber.getText().toString().trim().isEmpty()) {
            Toast.makeText(requireActivity(), "Please enter licence number.", Toast.LENGTH_SHORT).show();
            return false;
        } else if (binding.tvDob.getText().toString().isEmpty()) {
            Toast.makeText(requireActivity(), "Please select date of birth.", Toast.LENGTH_SHORT).show();
            return false;
        } else if (binding.edtCaptcha.getText().toString().trim().isEmpty()) {
            Toast.makeText(requireActivity(), "Please enter captcha.", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * The answer is the licence JSON, or {"success":false,"code":...,"message":...}: code 400 is a
     * wrong captcha (its message is shown), anything else is no licence found.
     */
    private void search(String number, String dob, String captcha) {
        // The overlay stays up until one of the two callbacks hides it.
        binding.loadingOverlay.setVisibility(View.VISIBLE);
        RestClient.getInstance().getApiService().getLicenceData(uuid, captcha, number, dob).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (binding == null) {
                    return;
                }
                binding.loadingOverlay.setVisibility(View.GONE);
                // A captcha is good for one look-up: the next one needs a new code.
                binding.edtCaptcha.setText("");
                // Runs for every answer, good or bad; a network failure in onFailure keeps the
                // current captcha.
                loadCaptcha();
                String body = "";
                JSONObject answer = null;
                try {
                    // The body can be read only once, so it is kept as a string both for parsing
                    // and for the extra. On an HTTP error the body is null, nothing parses, and
                    // the answer counts as no licence.
                    body = response.body() != null ? response.body().string() : "";
                    answer = new JSONObject(body);
                } catch (Exception e) {
                    // Not JSON: no licence to show.
                }
                // A missing "success" counts as true, so plain licence JSON passes; only an
                // explicit false, or no JSON at all, stops here.
                if (answer == null || !answer.optBoolean("success", true)) {
                    // optInt gives 0 when "code" is absent, so only a literal 400 shows the
                    // server's message; code 404, for example, shows sorry_licence_message.
                    showSnackbarSuccess(getActivity(), answer != null && answer.optInt("code") == 400
                            ? answer.optString("message") : getString(R.string.sorry_licence_message));
                    return;
                }
                Intent intent = new Intent(getActivity(), LicenceDetailActivity.class);
                // The detail screen gets the raw JSON text together with the number and date used
                // to find it.
                intent.putExtra(Constant.LICENCE_DATA, body);
                intent.putExtra(Constant.LICENCE_NO, number);
                intent.putExtra(Constant.DOB, dob);
                startActivity(intent);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (binding == null) {
                    return;
                }
                // Unlike onResponse, a failure keeps both the typed captcha and the current image.
                binding.loadingOverlay.setVisibility(View.GONE);
                showSnackbarSuccess(getActivity(), "Error: " + t.getMessage());
            }
        });
    }
}
