package com.alnomex.shakebuglibrary.shakeBugNetworkUtils;

import android.net.Uri;
import android.util.Base64;

import com.android.volley.toolbox.HurlStack;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * A HurlStack that pins the public key of the endpoint's host: an HTTPS connection to that host
 * is accepted only if the system trusts its chain and one certificate of the chain has a
 * SubjectPublicKeyInfo whose SHA-256, in Base64, equals the pin. Other hosts and plain HTTP are
 * left to the system.
 */
public class ShakeBugCustomHurlStack extends HurlStack {

    private final String mPinnedHost;
    private final String mPin;
    /** Built on the first pinned connection, so that constructing the stack never fails. */
    private SSLSocketFactory mPinnedSocketFactory;

    /**
     * @param base64Sha256Pin the Base64 SHA-256 of the server's public key ("sha256/" prefix
     *                        allowed); null or empty turns pinning off
     * @param url             the endpoint whose host is pinned; null pins every HTTPS host
     */
    public ShakeBugCustomHurlStack(String base64Sha256Pin, String url) {
        super();
        mPinnedHost = url == null ? null : Uri.parse(url).getHost();
        String pin = base64Sha256Pin == null ? "" : base64Sha256Pin.trim();
        if (pin.startsWith("sha256/")) {
            pin = pin.substring("sha256/".length());
        }
        mPin = pin;
    }

    @Override
    protected HttpURLConnection createConnection(URL url) throws IOException {
        HttpURLConnection connection = super.createConnection(url);
        if (!mPin.isEmpty() && connection instanceof HttpsURLConnection
                && (mPinnedHost == null || mPinnedHost.equalsIgnoreCase(url.getHost()))) {
            ((HttpsURLConnection) connection).setSSLSocketFactory(getPinnedSocketFactory());
        }
        return connection;
    }

    private synchronized SSLSocketFactory getPinnedSocketFactory() throws IOException {
        if (mPinnedSocketFactory != null) {
            return mPinnedSocketFactory;
        }
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            X509TrustManager systemTrust = null;
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    systemTrust = (X509TrustManager) manager;
                    break;
                }
            }
            if (systemTrust == null) {
                throw new IOException("No X509TrustManager available for pinning");
            }
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[]{new PinningTrustManager(systemTrust, mPin)}, null);
            mPinnedSocketFactory = sslContext.getSocketFactory();
            return mPinnedSocketFactory;
        } catch (GeneralSecurityException e) {
            throw new IOException("Cannot set up public-key pinning", e);
        }
    }

    private static final class PinningTrustManager implements X509TrustManager {
        private final X509TrustManager mSystemTrust;
        private final String mPin;

        PinningTrustManager(X509TrustManager systemTrust, String pin) {
            mSystemTrust = systemTrust;
            mPin = pin;
        }

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            mSystemTrust.checkClientTrusted(chain, authType);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            mSystemTrust.checkServerTrusted(chain, authType);
            try {
                MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
                for (X509Certificate certificate : chain) {
                    byte[] digest = sha256.digest(certificate.getPublicKey().getEncoded());
                    if (mPin.equals(Base64.encodeToString(digest, Base64.NO_WRAP))) {
                        return;
                    }
                }
            } catch (GeneralSecurityException e) {
                throw new CertificateException(e);
            }
            throw new CertificateException("Public key of the server does not match the pin");
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return mSystemTrust.getAcceptedIssuers();
        }
    }
}
