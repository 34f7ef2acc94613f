/*
 * Runs one of four background jobs, chosen by the integer given with the Context. Type 0 gathers
 * three maps from a collector and puts the non-empty ones under short keys in one JSON object. It
 * posts that object through a shared ReportUploader, created once, with at most one key header.
 * Type 1 posts queued open-analysis files while holding the Logger2 class lock, and type 2 passes
 * the context to MessageHandleService. Any other value runs ManifestChecker against the app's own
 * PackageInfo and only logs what it throws.
 */
package app.sync;

import app.chat.payload.Logger2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.util.Base64;
import android.util.Log;

import com.meizu.cloud.pushinternal.DebugLogger;
import com.xiaomi.mipush.sdk.MessageHandleService;
import com.xiaomi.mipush.sdk.r_2;
import com.xiaomi.push.D_2;
import com.xiaomi.push.m2_2;

import java.io.File;
import java.io.FileInputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Scanner;

import org.json.JSONArray;
import org.json.JSONObject;

import manifest.ManifestChecker;
import reporting.PushKeys;
import reporting.ReportUploader;

public final class UploadTask implements Runnable {
    /**
     * Picks the branch in run: 0, 1 and 2 have their own jobs, and every other value, negative
     * ones included, runs the manifest check.
     */
    public final int taskType;
    public final Context context;

    public UploadTask(Context context, int taskType) {
        this.taskType = taskType;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0: // Report data
                Context ctx = this.context;
                // A key goes in only when its map has entries, so if the collector returns three
                // empty maps the body sent is "{}".
                HashMap<String, Object> hashMap = new HashMap();
                D_2 deviceInfo = new D_2();
                deviceInfo.a = ctx;
                m2_2 collector = new m2_2(deviceInfo);
                HashMap diMap = (HashMap) collector.b;
                HashMap aiMap = (HashMap) collector.c;
                HashMap liMap = (HashMap) collector.d;
                if (diMap.size() > 0) {
                    hashMap.put("di", diMap);
                }
                if (aiMap.size() > 0) {
                    hashMap.put("ai", aiMap);
                }
                if (liMap.size() > 0) {
                    hashMap.put("li", liMap);
                }
                // Create the uploader once
                if (ReportUploader.instance == null) {
                    // The second null check inside the lock means two threads that both saw null
                    // still build only one uploader.
                    synchronized (ReportUploader.lock) {
                        if (ReportUploader.instance == null) {
                            ReportUploader.instance = new ReportUploader(this.context);
                        }
                    }
                }
                String jsonString = new JSONObject(hashMap).toString();
                // At most one header is ever added: the S key takes priority, and the A key is
                // read only when the S key is null or empty.
                HashMap<String, String> reportedData = new HashMap<>(2);
                byte[] bytes = PushKeys.getInstance().sKey;
                if (bytes != null && bytes.length > 0) {
                    // new String(bytes) decodes the key with the platform default charset.
                    String str = new String(bytes);
                    DebugLogger.d("b", "attach x_s_key");
                    reportedData.put("X-S-Key", str);
                } else {
                    bytes = PushKeys.getInstance().aKey;
                    if (bytes != null && bytes.length > 0) {
                        String str2 = new String(PushKeys.getInstance().aKey);
                        DebugLogger.d("b", "attach x_a_key");
                        reportedData.put("X-A-Key", str2);
                    }
                }

                // Upload failures are printed and swallowed, so run still returns normally.
                try {
                    ReportUploader.upload(jsonString, reportedData);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;

            case 1: // Open analysis
                uploadOpenAnalysis();
                return;

            case 2: // Message handling
                MessageHandleService.a(this.context);
                return;

            default: // Manifest check
                Context ctx2 = this.context;
                try {
                    // The flags argument goes to getPackageInfo unchanged, and the same
                    // PackageInfo object feeds both package checks.
                    PackageInfo packageInfo = ctx2.getPackageManager().getPackageInfo(ctx2.getPackageName(), 4612);
                    ManifestChecker.checkContext(ctx2);
                    ManifestChecker.checkPackage(ctx2, packageInfo);
                    ManifestChecker.checkPackageDetails(ctx2, packageInfo);
                } catch (Throwable th) {
                    Log.e("ManifestChecker", "", th);
                }
                return;
        }
    }

    /**
     * Uploads queued open-analysis records (at most eleven files per run) and deletes each file once posted.
     */
    private void uploadOpenAnalysis() {
        // Holding the Logger2 class lock means two runs of this method never read or delete the
        // same files at the same time.
        synchronized (Logger2.class) {
            try {
                File baseDir = new File(context.getFilesDir(), "open-analysis");
                // mkdirs creates the directory on first use; the check after it skips the job when
                // the path exists as a plain file.
                baseDir.mkdirs();
                if (baseDir.exists() && baseDir.isDirectory()) {
                    File[] files = baseDir.listFiles();
                    // listFiles returns null on an I/O error, and then nothing is sent.
                    if (files == null) {
                        return;
                    }

                    // With 15 files, indexes 0 to 10 are posted and the other 4 wait for a later
                    // run; listFiles gives no order guarantee, so which files go first can vary.
                    for (int i = 0; i < files.length && i <= 10; i++) {
                        File file = files[i];
                        Scanner scanner = null;
                        try {
                            // nextLine stops at the first line break whatever the delimiter is, so
                            // each file must hold its JSON record on its first line; an empty file
                            // throws and is kept.
                            scanner = new Scanner(new FileInputStream(file)).useDelimiter("\\A");

                            String line = scanner.nextLine();
                            JSONObject record = new JSONObject(line);
                            // getInt throws when app_id is missing or not a number; the catch
                            // below then keeps the file, so it is retried on every run.
                            String appId = "" + record.getInt("app_id");
                            
                            String encoded = null;
                            // The record is wrapped as {"recog_results":[record]} before r_2.s
                            // turns the text into bytes.
                            byte[] payload = r_2.s(new JSONObject()
                                    .put("recog_results", new JSONArray().put(record))
                                    .toString());
                            // The first two bytes are replaced only when the payload has at least
                            // two, so shorter payloads are sent as they are.
                            if (payload.length >= 2) {
                                payload[0] = (byte) 117;
                                payload[1] = (byte) 123;
                            }
                            // An empty payload leaves encoded null.
                            if (payload.length != 0) {
                                try {
                                    // Flag 0 is Base64.DEFAULT, which can add line breaks; the URL
                                    // encoding below escapes them in the form body.
                                    encoded = new String(Base64.encode(payload, 0, payload.length, 0), "utf-8");
                                } catch (UnsupportedEncodingException e) {
                                    e.printStackTrace();
                                }
                            }
                            // If encoded is still null, URLEncoder.encode throws and the catch
                            // below keeps the file.
                            String body = "records=" + URLEncoder.encode(encoded, "utf-8");
                            byte[] bodyBytes = body.getBytes("utf-8");
                            String url = Logger2.getReportUrl(context, appId);

                            HashMap headers = new HashMap();
                            headers.put("Content-Type", "application/x-www-form-urlencoded");
                            String response = Logger2.post(url, headers, bodyBytes);

                            // Delete file immediately after success
                            file.delete();

                            // Level 3 is Log.DEBUG: the full request body and response are logged
                            // only when debug logging is on for the "Analysis" tag.
                            if (Log.isLoggable("Analysis", 3)) {
                                Log.i("Analysis",
                                        "POST " + url + "\n\t\trequest data:" + body
                                                + "\n\t\tresponse data:\n" + response);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (Log.isLoggable("Analysis", 3)) {
                                Log.i("Analysis", "", e);
                            }
                        } finally {
                            // Closing the Scanner also closes its FileInputStream, including when
                            // parsing failed.
                            if (scanner != null)
                                scanner.close();
                        }
                    }
                }

            } catch (NullPointerException e2) {
                e2.printStackTrace();
            }
        }
    }
}
