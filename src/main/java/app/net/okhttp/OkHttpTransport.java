/*
 * Wraps an OkHttp client builder with connect, read and write timeouts, and offers get and post
 * calls. Failures while building a request or doing network I/O come back as the SDK's checked
 * exception. A client is built from the shared builder on each call, so interceptors added later
 * apply to the next request.
 */
package app.net.okhttp;

import android.util.Log;

import com.mc.cpyr.txapi.common.exception.TencentCloudSDKException;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import app.core.util.text.codec.TextDecoder;
import common.text.StringDecoder;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class OkHttpTransport {

    public OkHttpClient.Builder clientBuilder;

    public void addInterceptor(Interceptor interceptor) {
        // Changes the builder's interceptor list in place; a request already running keeps the
        // client it was built with.
        this.clientBuilder.interceptors().add(interceptor);
    }

    public Response execute(Request request) throws TencentCloudSDKException {
        try {
            // A fresh client is built on every call; the caller owns the returned Response and
            // must close it.
            return this.clientBuilder.build().newCall(request).execute();
        } catch (IOException e) {
            // I/O failures come back as the checked exception, with the original class name and
            // message joined by a decoded separator.
            throw new TencentCloudSDKException(e.getClass().getName() + TextDecoder.decode(new byte[]{}, 20) + e.getMessage());
        }
    }

    public OkHttpTransport(Integer connectionTimeout, Integer readTimeout, Integer writeTimeout) {
        this.clientBuilder = new OkHttpClient().newBuilder();
        // Each Integer is unboxed, so a null argument throws NullPointerException here; all three
        // values are in seconds.
        this.clientBuilder.connectTimeout((long) connectionTimeout.intValue(), TimeUnit.SECONDS);
        this.clientBuilder.readTimeout((long) readTimeout.intValue(), TimeUnit.SECONDS);
        this.clientBuilder.writeTimeout((long) writeTimeout.intValue(), TimeUnit.SECONDS);
    }

    public Response post(String url, byte[] requestBody, Headers headers) throws TencentCloudSDKException {
        // The body's media type comes from one of the passed headers, looked up by a decoded name.
        MediaType mediaType = MediaType.parse(headers.get(TextDecoder.decode(new byte[]{}, 216)));
        Request request;
        try {
            Log.d(TextDecoder.decode(new byte[]{}, 225), StringDecoder.decode(new byte[]{}, 206) + url);
            request = new Request.Builder().url(url).post(RequestBody.create(mediaType, requestBody)).headers(headers).build();
        } catch (IllegalArgumentException e) {
            // Request.Builder rejects a malformed URL with IllegalArgumentException, which is
            // rethrown as the checked exception.
            throw new TencentCloudSDKException(e.getClass().getName() + StringDecoder.decode(new byte[]{}, 149) + e.getMessage());
        }
        return execute(request);
    }

    public Response get(String url, Headers headers) throws TencentCloudSDKException {
        Request request;
        try {
            request = new Request.Builder().url(url).headers(headers).get().build();
        } catch (IllegalArgumentException e) {
            throw new TencentCloudSDKException(e.getClass().getName() + StringDecoder.decode(new byte[]{}, 100) + e.getMessage());
        }
        return execute(request);
    }
}
