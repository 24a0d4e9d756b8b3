/*
 * Looks up petrol, diesel and CNG prices for a city by downloading three HTML pages and scraping a
 * price from each. fetchFuelPricesSync builds the three URLs, runs one download per fuel on a
 * shared three-thread pool and waits on a latch for up to 20 seconds. Each task calls
 * fetchFuelPriceInternal, which parses the page with Jsoup and passes candidate text to
 * extractPriceFromText, falling back to tryAlternativeSelectors when the main element is missing.
 * Each handled failure is logged and becomes null, which FuelPrices turns into N/A. The static
 * pool is shared across calls until cleanup shuts it down for good.
 */
package com.tw.ui.model;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class FetchFuelInfo {
    private static final String TAG = "FetchFuelInfo";
    private static final int CONNECTION_TIMEOUT = 10000; // 10 seconds
    private static final int READ_TIMEOUT = 15000; // 15 seconds
    /**
     * Three threads let the three downloads of one call run at once, while concurrent calls queue
     * behind one another on the same pool. The pool is never recreated, so after cleanup every
     * later submit is rejected.
     */
    private static final ExecutorService executorService = Executors.newFixedThreadPool(3);
    private static boolean isShutdown = false;

    /**
     * Stops the pool from taking new work without interrupting running tasks, and the flag makes
     * repeat calls do nothing. After this, the first submit in fetchFuelPricesSync throws
     * RejectedExecutionException, which its outer catch turns into all-N/A prices.
     */
    public static void cleanup() {
        if (!isShutdown) {
            executorService.shutdown();
            isShutdown = true;
        }
    }

    /**
     * Blocks the caller until all three tasks finish or 20 seconds pass, and returns a FuelPrices
     * on every handled path, with each price that could not be obtained set to N/A.
     */
    public static FuelPrices fetchFuelPricesSync(String city) {
        // A null or empty city gives all-N/A prices without doing any network work.
        if (city == null || city.isEmpty()) {
            Log.e(TAG, "City name is null or empty");
            return new FuelPrices(null, null, null);
        }

        String formattedCity;
        try {
            // Spaces become hyphens and letters are lower-cased, so New Delhi becomes new-delhi
            // and the petrol URL ends in petrol-price-in-new-delhi.html; no other character is
            // encoded.
            formattedCity = city.replace(" ", "-").toLowerCase();
        } catch (Exception e) {
            Log.e(TAG, "Error formatting city name: " + e.getMessage());
            return new FuelPrices(null, null, null);
        }

        // The fuel.site.base system property replaces the default base. The page names are
        // appended directly, so a replacement base must end with a slash.
        String base = System.getProperty("fuel.site.base", "https://www.goodreturns.in/");
        String dieselUrl = base + "diesel-price-in-" + formattedCity + ".html";
        String petrolUrl = base + "petrol-price-in-" + formattedCity + ".html";
        String cngUrl = base + "cng-price-in-" + formattedCity + ".html";

        try {
            // Each task counts the latch down once in its finally block, so a failed download
            // still releases the wait.
            CountDownLatch latch = new CountDownLatch(3);
            // AtomicReferences let the waiting thread see values written on the pool threads; a
            // reference that is never set reads as null.
            AtomicReference<String> dieselPrice = new AtomicReference<>();
            AtomicReference<String> petrolPrice = new AtomicReference<>();
            AtomicReference<String> cngPrice = new AtomicReference<>();

            executorService.submit(() -> {
                try {
                    dieselPrice.set(fetchFuelPriceInternal(dieselUrl));
                } catch (Exception e) {
                    Log.e(TAG, "Error fetching diesel price: " + e.getMessage());
                } finally {
                    latch.countDown();
                }
            });

            executorService.submit(() -> {
                try {
                    petrolPrice.set(fetchFuelPriceInternal(petrolUrl));
                } catch (Exception e) {
                    Log.e(TAG, "Error fetching petrol price: " + e.getMessage());
                } finally {
                    latch.countDown();
                }
            });

            executorService.submit(() -> {
                try {
                    cngPrice.set(fetchFuelPriceInternal(cngUrl));
                } catch (Exception e) {
                    Log.e(TAG, "Error fetching CNG price: " + e.getMessage());
                } finally {
                    latch.countDown();
                }
            });

            // Wait for all tasks to complete with timeout
            boolean completed = latch.await(20, TimeUnit.SECONDS);
            // On timeout the method still returns: fuels that finished keep their price, the rest
            // become N/A, and unfinished tasks keep running in the pool. A single request can take
            // 10 seconds to connect plus up to 15 seconds for each blocking read, so it can
            // outlast this wait.
            if (!completed) {
                Log.w(TAG, "Timeout waiting for fuel prices");
            }

            // Arguments go petrol, diesel, CNG to match the FuelPrices constructor, not the order
            // in which the tasks were submitted.
            return new FuelPrices(petrolPrice.get(), dieselPrice.get(), cngPrice.get());
        } catch (Exception e) {
            Log.e(TAG, "Error in fetchFuelPricesSync: " + e.getMessage());
            return new FuelPrices(null, null, null);
        }
    }

    /**
     * Returns the scraped price text, or null on a non-200 status, on any exception, or when the
     * main element exists but yields no price. In that last case the alternative selectors are not
     * tried.
     */
    private static String fetchFuelPriceInternal(String urlString) {
        BufferedReader reader = null;
        HttpURLConnection connection = null;
        try {
            URL url = new URL(urlString);
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("GET");
            connection.setConnectTimeout(CONNECTION_TIMEOUT);
            connection.setReadTimeout(READ_TIMEOUT);
            connection.setRequestProperty("User-Agent", "Mozilla/5.0");

            int responseCode = connection.getResponseCode();
            if (responseCode != HttpURLConnection.HTTP_OK) {
                Log.w(TAG, "Failed to fetch data from: " + urlString + ", response code: " + responseCode);
                return null;
            }

            // InputStreamReader is given no charset here, so it decodes the body with the default
            // charset.
            reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
            StringBuilder response = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine drops line breaks, so text at the end of one line runs straight into
                // the start of the next.
                response.append(line);
            }

            Document doc = Jsoup.parse(response.toString());
            Element priceElement = doc.selectFirst("div.gd-fuel-price");

            if (priceElement != null) {
                String priceText = priceElement.text();
                String cleanedPrice = extractPriceFromText(priceText);
                if (cleanedPrice != null && !cleanedPrice.isEmpty()) {
                    return cleanedPrice;
                } else {
                    Log.w(TAG, "Could not extract price from text: " + priceText);
                }
            } else {
                // Try alternative selectors if the main one fails
                return tryAlternativeSelectors(doc);
            }
        } catch (SocketTimeoutException e) {
            Log.e(TAG, "Timeout fetching data from " + urlString + ": " + e.getMessage());
        } catch (IOException e) {
            Log.e(TAG, "IO error fetching data from " + urlString + ": " + e.getMessage());
        } catch (Exception e) {
            Log.e(TAG, "Error fetching data from " + urlString + ": " + e.getMessage());
        } finally {
            // The reader is closed and the connection disconnected on every path, including early
            // returns and exceptions.
            try {
                if (reader != null) reader.close();
            } catch (IOException e) {
                // Ignored: closing failures do not affect the result
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
        return null;
    }

    /**
     * Tries six class selectors in order and returns the first that yields a non-empty price; if
     * none does, it scans every element for text that contains a number with two decimals. Returns
     * null when nothing matches or an exception occurs.
     */
    private static String tryAlternativeSelectors(Document doc) {
        try {
            // Try different possible selectors
            String[] selectors = {
                "div.fuel-price",
                "span.fuel-price",
                "div.price-value",
                "span.price-value",
                "div.price",
                "span.price"
            };

            // First try the main selectors
            for (String selector : selectors) {
                Element element = doc.selectFirst(selector);
                if (element != null) {
                    String priceText = extractPriceFromText(element.text());
                    if (priceText != null && !priceText.isEmpty()) {
                        return priceText;
                    }
                }
            }

            // If main selectors fail, try to find any element containing price-like text
            Elements allElements = doc.getAllElements();
            // getAllElements begins with the document itself, whose text is the whole page. The
            // first element checked therefore already matches if any two-decimal number appears
            // anywhere, and the result is the first such number in page-text order.
            for (Element element : allElements) {
                String text = element.text();
                if (text.matches(".*\\d+\\.\\d{2}.*")) { // Look for decimal numbers
                    String priceText = extractPriceFromText(text);
                    if (priceText != null && !priceText.isEmpty()) {
                        return priceText;
                    }
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "Error trying alternative selectors: " + e.getMessage());
        }
        return null;
    }

    /**
     * Returns the first number with exactly two digits after a dot, so Rs 102.63 per litre gives
     * 102.63 and 1234.567 gives 1234.56. Without such a number, the text is cut after the first
     * run of digits, dots and commas, so Price 95,40 today becomes Price 95,40. Text with none of
     * those characters comes back unchanged apart from trimming.
     */
    private static String extractPriceFromText(String text) {
        try {
            if (text == null || text.isEmpty()) {
                return null;
            }

            // First try to find a price pattern (e.g., 123.45)
            Pattern pattern = Pattern.compile("(\\d+\\.\\d{2})");
            Matcher matcher = pattern.matcher(text);
            if (matcher.find()) {
                return matcher.group(1);
            }

            // If no pattern found, try to clean the text
            return text.replaceAll("([\\d.,]+).*", "$1").trim();
        } catch (Exception e) {
            Log.e(TAG, "Error extracting price: " + e.getMessage());
            return null;
        }
    }

    /**
     * Immutable result whose getters never return null: a null argument is stored as the string
     * N/A, so a failure on any fetch path reaches the caller as N/A.
     */
    public static class FuelPrices {
        private final String petrolPrice;
        private final String dieselPrice;
        private final String cngPrice;

        public FuelPrices(String petrolPrice, String dieselPrice, String cngPrice) {
            this.petrolPrice = petrolPrice != null ? petrolPrice : "N/A";
            this.dieselPrice = dieselPrice != null ? dieselPrice : "N/A";
            this.cngPrice = cngPrice != null ? cngPrice : "N/A";
        }

        public String getCngPrice() {
            return cngPrice;
        }

        public String getDieselPrice() {
            return dieselPrice;
        }

        public String getPetrolPrice() {
            return petrolPrice;
        }
    }
}
