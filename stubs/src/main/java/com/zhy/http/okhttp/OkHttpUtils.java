/*
 * Stand-in for OkHttpUtils of hongyang's okhttputils (com.zhy.http.okhttp), which no package
 * registry serves: get().url(u).build().execute() makes a synchronous GET through one shared
 * okhttp OkHttpClient and returns its okhttp3.Response.
 */
package com.zhy.http.okhttp;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttpUtils {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public static GetBuilder get() {
        return new GetBuilder();
    }

    public static class GetBuilder {
        private String url;

        private GetBuilder() {
        }

        public GetBuilder url(String url) {
            this.url = url;
            return this;
        }

        public RequestCall build() {
            return new RequestCall(new Request.Builder().url(url).get().build());
        }
    }

    public static class RequestCall {
        private final Request request;

        private RequestCall(Request request) {
            this.request = request;
        }

        public Response execute() throws IOException {
            return CLIENT.newCall(request).execute();
        }
    }
}
