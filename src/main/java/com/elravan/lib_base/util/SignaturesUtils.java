/*
 * Computes hex fingerprints of the app's own signing certificate. getSignBytes reads the first
 * signature of the package through PackageManager. Each public method digests those bytes with
 * MD5, SHA-1 or SHA-256, logs the result and returns it as lowercase hex. Each returns null when
 * the digest algorithm is unavailable.
 */
package com.elravan.lib_base.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 *  获取签名参数md5/sha1/sha-256
 */
public class SignaturesUtils {
    private static final String TAG = SignaturesUtils.class.getSimpleName();

    /**
     * Each byte becomes two lowercase hex digits. %02x formats a byte by its unsigned value, so -1
     * becomes "ff" and 10 becomes "0a". A 16-byte MD5 digest therefore yields 32 characters.
     */
    private static String bytesToHex(byte[] bytes) {
        StringBuilder md5StrBuff = new StringBuilder();
        for (byte aByte : bytes) {
            md5StrBuff.append(String.format("%02x", aByte));
        }
        return md5StrBuff.toString();
    }

    /**
     * 返回应用的签名.
     */
    public static String getMD5(Context context) {
        try {
            byte[] bytes = getSignBytes(context);
            //获得MessageDigest对象
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] digests = digest.digest(bytes);
            String md5 = bytesToHex(digests);
            Log.i(TAG, "getMD5=" + md5);
            return md5;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 返回应用的签名
     */
    public static String getSHA1(Context context) {
        // Here the signature bytes are read before the try, which catches only
        // NoSuchAlgorithmException.
        byte[] bytes = getSignBytes(context);
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            byte[] digests = digest.digest(bytes);
            String sha1 = bytesToHex(digests);
            Log.i(TAG, "getSHA1=" + sha1);
            return sha1;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 返回应用的签名
     */
    public static String getSHA256(Context context) {
        byte[] bytes = getSignBytes(context);
        try {
            // A SHA-256 digest is 32 bytes, giving a 64-character hex string.
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] digests = digest.digest(bytes);
            String sha256 = bytesToHex(digests);
            Log.i(TAG, "getSHA256=" + sha256);
            return sha256;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }

    private static byte[] getSignBytes(Context context) {
        PackageManager packageManager = context.getPackageManager();
        String pkgNa = context.getPackageName();
        PackageInfo packageInfo = null;
        try {
            // Only the first signature, at index 0, is used. If the app's own package name is not
            // found, the exception is printed and null is returned.
            packageInfo = packageManager.getPackageInfo(pkgNa, PackageManager.GET_SIGNATURES);
            return packageInfo.signatures[0].toByteArray();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

}
