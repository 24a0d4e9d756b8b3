/*
 * Scrapes vehicle pages by registration number. Each method builds a URL, sends an asynchronous
 * OkHttp request, parses the HTML with Jsoup CSS selectors and passes the extracted text to a
 * callback. Callbacks run on OkHttp's background thread, not the UI thread. Network failures,
 * non-2xx responses and parse errors report empty lists. Some successful parses report null for a
 * list in which nothing matched, so callers must handle both cases.
 */
package com.tw.beldelix;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class CarInfoFetcher {


    /**
     * Puts every h6.hint-dtl text first and every h4.rc-dtl-opt2 text after them in one list. With
     * n of each, the value for title i sits at index n + i, but only if the page yields equal
     * counts.
     */
    public static void fetchPucAndOwner(String registration, FetchCompletion completion) {
        String urlString = "https://www.carinfo.app/challan-details/" + registration;

        // A new OkHttpClient is built per call, so requests share no connection pool or cache.
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().url(urlString).build();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, java.io.IOException e) {
                System.out.println("Error fetching data: " + e.getMessage());
                // The completion gets an empty list on network failure, the same as a page where
                // nothing matched.
                completion.onCompletion(new ArrayList<>());
            }

            @Override
            public void onResponse(Call call, Response response) throws java.io.IOException {
                if (!response.isSuccessful()) {
                    System.out.println("Unexpected code " + response);
                    completion.onCompletion(new ArrayList<>());
                    // On this path the body is never read, so it is closed explicitly to release
                    // the connection.
                    response.close();
                    return;
                }

                // string() buffers the whole body and closes it, so this path needs no separate
                // close.
                String html = response.body().string();
                try {
                    Document document = Jsoup.parse(html);
                    Elements titleElements = document.select("h6.hint-dtl");
                    Elements dateElements = document.select("h4.rc-dtl-opt2");

                    List<String> arr = new ArrayList<>();

                    for (Element element : titleElements) {
                        arr.add(element.text());
                    }

                    for (Element element : dateElements) {
                        arr.add(element.text());
                    }

                    completion.onCompletion(arr);
                } catch (Exception e) {
                    System.out.println("Error parsing HTML: " + e.getMessage());
                    completion.onCompletion(new ArrayList<>());
                }
            }
        });
    }


    /**
     * Returns up to two strings: the insurance expiry text and the insurance detail text.
     */
    public static void fetchInsuranceDetails(String registration, FetchCompletion completion) {

        String urlString = "https://www.carinfo.app/car-insurance/" + registration;

        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().url(urlString).build();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                String errorMessage = "Error fetching data: " + e.getMessage();
                System.out.println(errorMessage);
                completion.onCompletion(new ArrayList<>());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (!response.isSuccessful()) {
                    System.out.println("Unexpected response code: " + response);
                    completion.onCompletion(new ArrayList<>());
                    response.close();
                    return;
                }

                String html = response.body().string();
                try {
                    Document document = Jsoup.parse(html);
                    Elements insuranceExpElements = document.select("div.insurance_expText__K0Ahx > p.insurance_subtitle__s_v4X");
                    Elements insuranceDetailsElements = document.select("div.insurance_insuranceDetials__hGZnM > p.insurance_subtitle__s_v4X");

                    List<String> arr = new ArrayList<>();

                    // Elements.text() joins the text of all matched elements with spaces, so
                    // several matches become one string.
                    String insuranceExp = insuranceExpElements.text();
                    String insuranceDetails = insuranceDetailsElements.text();

                    // Each string is added only if non-empty. If only the details matched, they
                    // land at index 0 where the expiry would normally be.
                    if (!insuranceExp.isEmpty()) {
                        arr.add(insuranceExp);
                    }
                    if (!insuranceDetails.isEmpty()) {
                        arr.add(insuranceDetails);
                    }

                    // A page with neither match yields null, unlike the failure paths, which pass
                    // an empty list.
                    completion.onCompletion(arr.isEmpty() ? null : arr);
                } catch (Exception e) {
                    System.out.println("Error parsing HTML: " + e.getMessage());
                    completion.onCompletion(new ArrayList<>());
                }
            }
        });
    }



    /**
     * Produces four results: owner name and vehicle model, each detail item's subtitle, every
     * matching typography paragraph, and the vehicle image source.
     */
    public static void fetchOwnerAndRTODetails(String registration, InfoCallback callback) {
        String urlString = "https://www.carinfo.app/rc-details/" + registration;

        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().url(urlString).build();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On failure all three lists are empty and the image source is an empty string.
                callback.onResult(new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), "");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (!response.isSuccessful()) {
                    callback.onResult(new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), "");
                    response.close();
                    return;
                }

                String html = response.body().string();
                try {
                    Document document = Jsoup.parse(html);

                    // Fetch owner and RTO details
                    Elements detailItemElements = document.select("div.expand_component_detailItem__V43eh");
                    List<String> paras = new ArrayList<>();
                    for (Element element : detailItemElements) {
                        // Only the first subtitle in each item is taken and empty ones are
                        // skipped. As a result, positions in paras stop matching item positions
                        // once a subtitle is missing.
                        Element subtitleElement = element.select("p.expand_component_itemSubTitle__ElsYf").first();
                        if (subtitleElement != null && !subtitleElement.text().isEmpty()) {
                            paras.add(subtitleElement.text());
                        }
                    }

                    // Fetch additional owner details
                    List<String> ownerDetails = new ArrayList<>();
                    // ownerDetails ends up with zero, one or two entries. If the name is absent,
                    // the model shifts to index 0.
                    Element ownerNameElement = document.selectFirst("p.input_vehical_layout_ownerName__NHkpi");
                    if (ownerNameElement != null) {
                        ownerDetails.add(ownerNameElement.text());
                    }
                    Element ownerModelElement = document.selectFirst("p.input_vehical_layout_vehicalModel__1ABTF");
                    if (ownerModelElement != null) {
                        ownerDetails.add(ownerModelElement.text());
                    }

                    // Fetch additional details
                    Elements otherElements = document.select("p.MuiTypography-root.MuiTypography-body1.css-1ddwyf7");
                    List<String> otherDetails = new ArrayList<>();
                    for (Element element : otherElements) {
                        otherDetails.add(element.text());
                    }

                    // Fetch image source (if needed)
                    String imgSrc = "";
                    Element imgElement = document.selectFirst("div.input_vehical_layout_rightSection__TJriH img");
                    if (imgElement != null) {
                        // attr returns an empty string when src is absent, and a relative path is
                        // left unresolved.
                        imgSrc = imgElement.attr("src");
                    }

                    // The owner and detail lists become null when empty. otherDetails is passed as
                    // is, so it may be empty but is never null here.
                    callback.onResult(
                            ownerDetails.isEmpty() ? null : ownerDetails,
                            paras.isEmpty() ? null : paras,
                            otherDetails,
                            imgSrc
                    );
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onResult(new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), "");
                }
            }
        });
    }


    /**
     * Receives the owner details, the detail subtitles and the other paragraphs, in that order,
     * followed by the image source.
     */
    public interface InfoCallback {
        void onResult(List<String> owners, List<String> paras, List<String> other, String url);
    }

    /**
     * Receives one list of scraped strings. It may be empty, or null when it comes from
     * fetchInsuranceDetails.
     */
    public interface FetchCompletion {
        void onCompletion(List<String> arr);
    }
}
