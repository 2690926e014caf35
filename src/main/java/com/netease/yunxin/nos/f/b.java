/*
 * Uploads one local file as a Runnable and keeps enough state in SharedPreferences to resume it
 * later. run() looks for a session ID stored under "fc/" plus the path and, if there is one, swaps
 * in the token saved under "bo/" plus the path. It then builds a request from that token, adds a
 * MIME type taken from the file extension, and passes it to c.a along with a listener of the
 * nested class. That listener writes both keys when a session ID arrives and relays progress,
 * success, failure and cancel to the UploadCallback.
 */
package com.netease.yunxin.nos.f;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.netease.yunxin.nos.a.f;
import com.netease.yunxin.nos.d.e;
import com.netease.yunxin.nos.sdk.NosFacade;
import com.netease.yunxin.nos.sdk.NosToken;
import com.netease.yunxin.nos.sdk.UploadCallback;

import java.io.File;

public final class b implements Runnable {
    /**
     * The caller must set this before run() unless a saved token exists for the path, because
     * run() reads it unconditionally and only replaces it when a saved one parses.
     */
    public NosToken a_4;
    private final f b;
    private String c_3;
    private Object d;
    private UploadCallback e;
    private c f_3;

    public b(f storage, String filePath, Object tag, UploadCallback callback) {
        this.b = storage;
        this.c_3 = filePath;
        this.d = tag;
        this.e = callback;
    }

    @Override
    public final void run() {
        String path = this.c_3;
        SharedPreferences sharedPreferences = f.a();
        // "fc/" holds the upload session of a file, "bo/" the token it was started with
        String sessionPath = "fc/" + path;
        String sessionID = sharedPreferences.getString(sessionPath, null);
        // The saved token is read only when a session ID exists, so a resumed session always uses
        // the token it was started with, never a newer a_4.
        if (!TextUtils.isEmpty(sessionID)) {
            String filePath = this.c_3;
            String tokenString = f.a().getString("bo/" + filePath, null);
            NosToken savedToken = tokenString == null ? null : NosToken.parseTokenFromString(tokenString);
            if (savedToken != null) {
                this.a_4 = savedToken;
            }
        }
        String token = this.a_4.getToken();
        String bucket = this.a_4.getBucket();
        String object = this.a_4.getObjectName();
        e uploadRequest = new e(token, bucket, object);
        String filePath2 = this.c_3;
        String mimeType = "";
        if (!TextUtils.isEmpty(filePath2)) {
            String lowerCaseFileName = filePath2.toLowerCase();
            String fileType = "";
            int lastIndex = lowerCaseFileName.lastIndexOf(46);
            // With no match, fileType stays empty and no MIME lookup happens.
            if (lastIndex != -1) {
                // only a purely alphanumeric extension is used
                boolean validExtension = true;
                for (int i = lastIndex + 1; i < lowerCaseFileName.length(); i++) {
                    char ch = lowerCaseFileName.charAt(i);
                    if (ch < 'a' || ch > 'z') {
                        if (ch < 'A' || ch > 'Z') {
                            if (ch < '0' || ch > '9') {
                                validExtension = false;
                                break;
                            }
                        }
                    }
                }
                // An extension such as "jpg" is kept, one such as "tar-gz" fails on '-', and an
                // empty tail gives an empty fileType; the last two leave mimeType as "".
                if (validExtension) {
                    fileType = lowerCaseFileName.substring(lastIndex + 1, lowerCaseFileName.length());
                }
            }
            if (!TextUtils.isEmpty(fileType)) {
                // MimeTypeMap returns null for an extension it does not know, so e can end up null
                // rather than empty.
                mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileType);
            }
        }
        uploadRequest.e = mimeType;

        try {
            // The listener gets a_4 after any swap, so a resumed session writes its original token
            // back. sessionID is null when nothing was stored.
            this.f_3 = c.a(NosFacade.getNosComponent().getContext(), new File(this.c_3), this.d,
                    sessionID, uploadRequest, new a(this.b, this.c_3, this.a_4, this.e));
            // This runs on the calling thread, and any exception from creating or running the
            // upload becomes onFailure with code 400 and the message prefixed by "exception: ".
            this.f_3.run();
        } catch (Exception ex) {
            if (this.e != null) {
                this.e.onFailure(this.d, 400, "exception: " + ex.getMessage());
            }
        }
    }

    static final class a implements com.netease.yunxin.nos.d.b {
        private final f a_4;
        private String b;
        private NosToken d;
        private UploadCallback c;

        a(f storage, String filePath, NosToken token, UploadCallback callback) {
            this.a_4 = storage;
            this.b = filePath;
            this.d = token;
            this.c = callback;
        }

        /**
         * Stores the session ID and the serialized token under the same two keys that run() reads,
         * so a later run() for this path can resume. apply() writes asynchronously.
         */
        @Override
        public final void a(String sessionID) {
            SharedPreferences.Editor sessionEditor = f.a().edit();
            sessionEditor.putString("fc/" + this.b, sessionID);
            sessionEditor.apply();
            SharedPreferences.Editor tokenEditor = f.a().edit();
            tokenEditor.putString("bo/" + this.b, NosToken.saveTokenToString(this.d));
            tokenEditor.apply();
        }

        @Override
        public final void a(Object tag, long progress, long total) {
            if (this.c != null) {
                this.c.onProgress(tag, progress, total);
            }
        }

        @Override
        public final void a(com.netease.yunxin.nos.d.a result) {
            // The path goes to f.a and f.b before the callback, and the reported object name comes
            // from the token this upload actually used.
            f.a(this.b);
            f.b(this.b);
            if (this.c != null) {
                this.c.onSuccess(result.a, this.d.getObjectName());
            }
        }

        @Override
        public final void b(com.netease.yunxin.nos.d.a result) {
            if (this.c != null) {
                this.c.onFailure(result.a, result.b, result.c);
            }
            // The callback always fires first. A 403 code then gets the same f.a and f.b calls as
            // success, while every other code skips them and calls the helper in package a
            // instead.
            if (result.b == 403) {
                f.a(this.b);
                f.b(this.b);
            } else {
                com.netease.yunxin.nos.a.a.a(NosFacade.getNosComponent().getContext(), "netease_pomelo_nos_lbs", null);
            }
        }

        @Override
        public final void c(com.netease.yunxin.nos.d.a result) {
            if (this.c != null) {
                this.c.onCanceled(result.a);
            }
        }
    }
}
