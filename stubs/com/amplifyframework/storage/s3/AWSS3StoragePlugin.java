// Stand-in for Amplify's S3 storage plugin (aws-storage-s3, which no registry serves; S3 can't be
// had here), written from the app's one call: uploadFile puts the file's bytes under its key into
// the bucket over HTTPS (https://<bucket>/<access level>/<key>, the bucket's host given as
// "bucket" in amplifyconfiguration.json), reporting progress. Every other method throws that it
// is not supported.
package com.amplifyframework.storage.s3;

import android.content.Context;

import com.amplifyframework.core.Consumer;
import com.amplifyframework.storage.StorageException;
import com.amplifyframework.storage.StoragePlugin;
import com.amplifyframework.storage.operation.StorageDownloadFileOperation;
import com.amplifyframework.storage.operation.StorageGetUrlOperation;
import com.amplifyframework.storage.operation.StorageListOperation;
import com.amplifyframework.storage.operation.StorageRemoveOperation;
import com.amplifyframework.storage.operation.StorageUploadFileOperation;
import com.amplifyframework.storage.operation.StorageUploadInputStreamOperation;
import com.amplifyframework.storage.options.StorageDownloadFileOptions;
import com.amplifyframework.storage.options.StorageGetUrlOptions;
import com.amplifyframework.storage.options.StorageListOptions;
import com.amplifyframework.storage.options.StorageRemoveOptions;
import com.amplifyframework.storage.options.StorageUploadFileOptions;
import com.amplifyframework.storage.options.StorageUploadInputStreamOptions;
import com.amplifyframework.storage.result.StorageDownloadFileResult;
import com.amplifyframework.storage.result.StorageGetUrlResult;
import com.amplifyframework.storage.result.StorageListResult;
import com.amplifyframework.storage.result.StorageRemoveResult;
import com.amplifyframework.storage.result.StorageTransferProgress;
import com.amplifyframework.storage.result.StorageUploadFileResult;
import com.amplifyframework.storage.result.StorageUploadInputStreamResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;

import org.json.JSONObject;

/**
 * Unlike Amplify's S3 plugin, which uploads through the AWS SDK with requests signed by the
 * signed-in user's credentials, uploadFile here sends one plain HTTPS PUT with no signature, on a
 * new thread for each call. Only the overload that takes both options and a progress callback
 * works; the shorter uploadFile forms throw UnsupportedOperationException.
 */
public final class AWSS3StoragePlugin extends StoragePlugin<Void> {
    private String bucket;

    @Override
    public String getPluginKey() {
        return "awsS3StoragePlugin";
    }

    @Override
    public void configure(JSONObject pluginConfiguration, Context context) {
        bucket = pluginConfiguration.optString("bucket");
    }

    @Override
    public Void getEscapeHatch() {
        return null;
    }

    @Override
    public String getVersion() {
        return "1.35.1";
    }

    @Override
    public StorageUploadFileOperation<?> uploadFile(String key, File local, StorageUploadFileOptions options,
                                                    Consumer<StorageTransferProgress> onProgress,
                                                    Consumer<StorageUploadFileResult> onSuccess,
                                                    Consumer<StorageException> onError) {
        // Amplify's plugin puts protected and private files under protected/<identity id>/ and
        // private/<identity id>/; this path holds only the lowercased access level, so key
        // photo.jpg at PUBLIC gives /public/photo.jpg, and no identity id is added at any level.
        String path = "/" + options.getAccessLevel().name().toLowerCase(Locale.ROOT) + "/" + key;
        StorageUploadFileOperation<String> operation = new StorageUploadFileOperation<String>(key) {
            @Override
            public void start() {
                new Thread(() -> {
                    try (InputStream in = new FileInputStream(local)) {
                        HttpURLConnection put = (HttpURLConnection) new URL("https://" + bucket + path).openConnection();
                        put.setRequestMethod("PUT");
                        put.setDoOutput(true);
                        // Only the file's bytes are sent, with the length fixed to the file's
                        // size; the content type and metadata in options are not sent, unlike
                        // Amplify's plugin, which passes them to S3.
                        put.setFixedLengthStreamingMode(local.length());
                        try (OutputStream out = put.getOutputStream()) {
                            byte[] buffer = new byte[8192];
                            long sent = 0;
                            for (int read; (read = in.read(buffer)) > 0; ) {
                                out.write(buffer, 0, read);
                                sent += read;
                                onProgress.accept(new StorageTransferProgress(sent, local.length()));
                            }
                        }
                        if (put.getResponseCode() / 100 != 2) {
                            throw new IOException("HTTP " + put.getResponseCode());
                        }
                    } catch (IOException error) {
                        onError.accept(new StorageException("Upload failed.", error, "Check the file and retry."));
                        return;
                    }
                    onSuccess.accept(StorageUploadFileResult.fromKey(key));
                }).start();
            }

            // The upload runs to its end once started: nothing can be paused or cancelled.
            @Override
            public void pause() {
            }

            @Override
            public void resume() {
            }

            @Override
            public void cancel() {
            }
        };
        operation.start();
        return operation;
    }

    private static UnsupportedOperationException unsupported() {
        return new UnsupportedOperationException("Not supported by the S3 stand-in");
    }

    @Override
    public StorageGetUrlOperation<?> getUrl(String key,
                                            Consumer<StorageGetUrlResult> onSuccess, Consumer<StorageException> onError) {
        throw unsupported();
    }

    @Override
    public StorageGetUrlOperation<?> getUrl(String key, StorageGetUrlOptions options,
                                            Consumer<StorageGetUrlResult> onSuccess, Consumer<StorageException> onError) {
        throw unsupported();
    }

    @Override
    public StorageDownloadFileOperation<?> downloadFile(String key, File local,
                                                        Consumer<StorageDownloadFileResult> onSuccess,
                                                        Consumer<StorageException> onError) {
        throw unsupported();
    }

    @Override
    public StorageDownloadFileOperation<?> downloadFile(String key, File local, StorageDownloadFileOptions options,
                                                        Consumer<StorageDownloadFileResult> onSuccess,
                                                        Consumer<StorageException> onError) {
        throw unsupported();
    }

    @Override
    public StorageDownloadFileOperation<?> downloadFile(String key, File local, StorageDownloadFileOptions options,
                                                        Consumer<StorageTransferProgress> onProgress,
                                                        Consumer<StorageDownloadFileResult> onSuccess,
                                                        Consumer<StorageException> onError) {
        throw unsupported();
    }

    @Override
    public StorageUploadFileOperation<?> uploadFile(String key, File local,
                                                    Consumer<StorageUploadFileResult> onSuccess,
                                                    Consumer<StorageException> onError) {
        throw unsupported();
    }

    @Override
    public StorageUploadFileOperation<?> uploadFile(String key, File local, StorageUploadFileOptions options,
                                                    Consumer<StorageUploadFileResult> onSuccess,
                                                    Consumer<StorageException> onError) {
        throw unsupported();
    }

    @Override
    public StorageUploadInputStreamOperation<?> uploadInputStream(String key, InputStream local,
                                                                  Consumer<StorageUploadInputStreamResult> onSuccess,
                                                                  Consumer<StorageException> onError) {
        throw unsupported();
    }

    @Override
    public StorageUploadInputStreamOperation<?> uploadInputStream(String key, InputStream local,
                                                                  StorageUploadInputStreamOptions options,
                                                                  Consumer<StorageUploadInputStreamResult> onSuccess,
                                                                  Consumer<StorageException> onError) {
        throw unsupported();
    }

    @Override
    public StorageUploadInputStreamOperation<?> uploadInputStream(String key, InputStream local,
                                                                  StorageUploadInputStreamOptions options,
                                                                  Consumer<StorageTransferProgress> onProgress,
                                                                  Consumer<StorageUploadInputStreamResult> onSuccess,
                                                                  Consumer<StorageException> onError) {
        throw unsupported();
    }

    @Override
    public StorageRemoveOperation<?> remove(String key,
                                            Consumer<StorageRemoveResult> onSuccess, Consumer<StorageException> onError) {
        throw unsupported();
    }

    @Override
    public StorageRemoveOperation<?> remove(String key, StorageRemoveOptions options,
                                            Consumer<StorageRemoveResult> onSuccess, Consumer<StorageException> onError) {
        throw unsupported();
    }

    @Override
    public StorageListOperation<?> list(String path,
                                        Consumer<StorageListResult> onSuccess, Consumer<StorageException> onError) {
        throw unsupported();
    }

    @Override
    public StorageListOperation<?> list(String path, StorageListOptions options,
                                        Consumer<StorageListResult> onSuccess, Consumer<StorageException> onError) {
        throw unsupported();
    }
}
