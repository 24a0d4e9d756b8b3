/*
 * Builds a multipart/form-data POST body by hand for Volley. Subclasses supply the text fields
 * through getParams() and the files through getByteData(). getBody() writes every text part first,
 * then every file part, and ends with the closing boundary. All parts are encoded with
 * getParamsEncoding(). parseNetworkResponse passes the raw NetworkResponse, with its status,
 * headers and bytes, to the listener without parsing it.
 */
package com.alnomex.shakebuglibrary.shakeBugNetworkUtils;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Map;

/**
 * A multipart/form-data POST: one text part per entry of {@link #getParams()} and one file part
 * per entry of {@link #getByteData()}. The raw response goes to the listener unparsed.
 */
public class ShakeBugImageMultipartRequest extends Request<NetworkResponse> {

    private static final String TWO_HYPHENS = "--";
    private static final String LINE_END = "\r\n";

    /**
     * Each request gets its own boundary from the clock at construction; getBodyContentType and
     * every part header use this same value.
     */
    private final String boundary = "ShakeBug-" + System.currentTimeMillis();
    private final Response.Listener<NetworkResponse> mListener;

    /**
     * The context is accepted for the callers' convenience; the request does not keep it.
     */
    public ShakeBugImageMultipartRequest(int method, String url, Response.Listener<NetworkResponse> listener,
                                         Response.ErrorListener errorListener, Context context) {
        // Failures go to errorListener through Volley; successes go to mListener in
        // deliverResponse.
        super(method, url, errorListener);
        this.mListener = listener;
    }

    /**
     * The file parts, keyed by form field name. None by default.
     */
    protected Map<String, DataPart> getByteData() throws AuthFailureError {
        // Returning null means the body has no file parts; subclasses override this to add files.
        return null;
    }

    @Override
    public String getBodyContentType() {
        return "multipart/form-data;boundary=" + boundary;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        // With params {"a": "1"} and no files the body is "--B\r\nContent-Disposition: form-data;
        // name=\"a\"\r\nContent-Type: text/plain; charset=UTF-8\r\n\r\n1\r\n--B--\r\n", where B is
        // the boundary and the charset is Volley's default.
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            Map<String, String> params = getParams();
            if (params != null) {
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    writeTextPart(bos, entry.getKey(), entry.getValue());
                }
            }
            Map<String, DataPart> data = getByteData();
            if (data != null) {
                for (Map.Entry<String, DataPart> entry : data.entrySet()) {
                    writeFilePart(bos, entry.getKey(), entry.getValue());
                }
            }
            // The closing delimiter is the boundary with "--" on both ends; it is written even
            // when there are no parts.
            write(bos, TWO_HYPHENS + boundary + TWO_HYPHENS + LINE_END);
            return bos.toByteArray();
        } catch (IOException e) {
            // getBody may throw only AuthFailureError, so an encoding failure is wrapped in it to
            // reach Volley's error path.
            throw new AuthFailureError("Could not build the multipart body", e);
        }
    }

    private void writeTextPart(ByteArrayOutputStream bos, String name, String value) throws IOException {
        write(bos, TWO_HYPHENS + boundary + LINE_END);
        write(bos, "Content-Disposition: form-data; name=\"" + name + "\"" + LINE_END);
        write(bos, "Content-Type: text/plain; charset=" + getParamsEncoding() + LINE_END);
        write(bos, LINE_END);
        // A null value is sent as an empty field, not left out.
        write(bos, value == null ? "" : value);
        write(bos, LINE_END);
    }

    /**
     * A part whose data is null (an unreadable file) is left out.
     */
    private void writeFilePart(ByteArrayOutputStream bos, String name, DataPart part) throws IOException {
        if (part == null || part.getContent() == null) {
            return;
        }
        write(bos, TWO_HYPHENS + boundary + LINE_END);
        write(bos, "Content-Disposition: form-data; name=\"" + name + "\"; filename=\""
                + part.getFileName() + "\"" + LINE_END);
        // With no MIME type the part has no Content-Type line.
        if (part.getType() != null && !part.getType().isEmpty()) {
            write(bos, "Content-Type: " + part.getType() + LINE_END);
        }
        write(bos, LINE_END);
        // The raw bytes go in as they are; only the header lines pass through the text encoding.
        bos.write(part.getContent());
        write(bos, LINE_END);
    }

    private void write(ByteArrayOutputStream bos, String text) throws UnsupportedEncodingException {
        byte[] bytes = text.getBytes(getParamsEncoding());
        bos.write(bytes, 0, bytes.length);
    }

    @Override
    protected Response<NetworkResponse> parseNetworkResponse(NetworkResponse response) {
        // Wraps the raw response as a success, with cache metadata taken from its headers.
        return Response.success(response, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(NetworkResponse response) {
        // With no listener the response is dropped silently.
        if (mListener != null) {
            mListener.onResponse(response);
        }
    }

    /**
     * One file of the upload: its name as sent, its bytes and its MIME type.
     */
    public static class DataPart {
        private final String fileName;
        private final byte[] content;
        private final String type;

        public DataPart(String fileName, byte[] content, String type) {
            this.fileName = fileName;
            this.content = content;
            this.type = type;
        }

        public String getFileName() {
            return fileName;
        }

        public byte[] getContent() {
            return content;
        }

        public String getType() {
            return type;
        }
    }
}
