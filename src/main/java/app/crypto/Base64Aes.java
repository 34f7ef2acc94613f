/*
 * Provides static helpers that convert bytes to and from Base64 text and run AES in CBC mode with
 * PKCS5 padding. The encoder maps each 3-byte group to 4 characters through BASE64_ALPHABET and
 * pads the tail. The decoder maps characters back by value ranges without using the table. The AES
 * pair takes the key and IV from the bytes of the given strings, and the helpers share no state
 * beyond the constant table.
 */
package app.crypto;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public abstract class Base64Aes {
    // Standard Base64 alphabet: A-Z, a-z, 0-9, '+', '/'
    public static final byte[] BASE64_ALPHABET = {65, 66, 67, 68, 69, 70, 71, 72, 73, 74, 75, 76, 77, 78, 79, 80, 81, 82, 83, 84, 85, 86, 87, 88, 89, 90, 97, 98, 99, 100, 101, 102, 103, 104, 105, 106, 107, 108, 109, 110, 111, 112, 113, 114, 115, 116, 117, 118, 119, 120, 121, 122, 48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 43, 47};

    // Encodes to Base64 with '=' padding, inserting a line feed after every 76 output characters.
    public static String encodeBase64(byte[] input) throws UnsupportedEncodingException {
        // Capacity is four thirds of the input, plus one slot per 76-character line, plus 3; for
        // example, 57 bytes give 76 + 1 + 3 = 80 slots.
        byte[] output = new byte[((((input.length * 4) / 3) / 76) + 3 + (((input.length * 4) / 3) * 1))];
        int fullLength = input.length - (input.length % 3);
        int pos = 0;
        int outPos = 0;
        int lineBreaks = 0;
        while (pos < fullLength) {
            // The four indices take the top 6 bits of byte 0; its low 2 bits with the top 4 of
            // byte 1; the low 4 of byte 1 with the top 2 of byte 2; and the low 6 of byte 2. For
            // example, bytes 77, 97, 110 give indices 19, 22, 5, 46.
            output[outPos] = BASE64_ALPHABET[(input[pos] & 255) >> 2];
            int high = (input[pos] & 3) << 4;
            int second = pos + 1;
            output[outPos + 1] = BASE64_ALPHABET[(input[second] & 255) >> 4 | high];
            int middle = (input[second] & 15) << 2;
            int third = pos + 2;
            output[outPos + 2] = BASE64_ALPHABET[(input[third] & 255) >> 6 | middle];
            output[outPos + 3] = BASE64_ALPHABET[input[third] & 63];
            outPos += 4;
            // Subtracting lineBreaks counts only Base64 characters, so a line feed follows every
            // 19th group, including the last one when the input length is a multiple of 57.
            if ((outPos - lineBreaks) % 76 == 0 && outPos != 0) {
                output[outPos] = (byte) '\n';
                lineBreaks++;
                outPos++;
            }
            pos += 3;
        }
        int remainder = input.length % 3;
        // Example: a single leftover byte 77 gives indices 19 and 16, followed by two padding
        // characters.
        if (remainder == 1) {
            output[outPos] = BASE64_ALPHABET[(input[pos] & 255) >> 2];
            output[outPos + 1] = BASE64_ALPHABET[(input[pos] & 3) << 4];
            output[outPos + 2] = 61;
            output[outPos + 3] = 61;
            outPos += 4;
        } else if (remainder == 2) {
            output[outPos] = BASE64_ALPHABET[(input[pos] & 255) >> 2];
            int high = (input[pos] & 3) << 4;
            int second = pos + 1;
            output[outPos + 1] = BASE64_ALPHABET[high | ((input[second] & 255) >> 4)];
            output[outPos + 2] = BASE64_ALPHABET[(input[second] & 15) << 2];
            output[outPos + 3] = 61;
            outPos += 4;
        }
        return new String(output, 0, outPos, "utf-8");
    }

    public static byte[] encryptAes(String iv, String key, byte[] data) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(), "AES");
        Cipher instance = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // Mode 1 is Cipher.ENCRYPT_MODE. The key must be 16, 24 or 32 bytes and the IV 16 bytes,
        // or init throws one of the declared exceptions.
        instance.init(1, secretKeySpec, new IvParameterSpec(iv.getBytes()));
        return instance.doFinal(data);
    }

    public static byte[] decryptAes(String iv, String key, byte[] data) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(), "AES");
        Cipher instance = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // Mode 2 is Cipher.DECRYPT_MODE, and doFinal throws BadPaddingException when the trailing
        // PKCS5 padding is malformed.
        instance.init(2, secretKeySpec, new IvParameterSpec(iv.getBytes()));
        return instance.doFinal(data);
    }

    // Decodes Base64, skipping whitespace; returns null on a character outside the alphabet.
    public static byte[] decodeBase64(byte[] input) {
        int value;
        byte[] result;
        int length = input.length;
        int groups = length / 4;
        byte[] buffer = new byte[groups * 3];
        // Input shorter than four bytes yields an empty array without reading any character.
        if (groups == 0) {
            return new byte[0];
        }
        int end = length;
        int padding = 0;
        // Trim trailing whitespace and count the '=' padding characters.
        while (true) {
            byte last = input[end - 1];
            if (!(last == 10 || last == 13 || last == 32 || last == 9)) {
                if (last != 61) {
                    break;
                }
                padding++;
            }
            end--;
        }
        int bits = 0;
        int charIndex = 0;
        int outLength = 0;
        for (int pos = 0; pos < end; pos++) {
            byte current = input[pos];
            if (!(current == 10 || current == 13 || current == 32 || current == 9)) {
                // Value ranges replace a table lookup: T (84) gives 19, 'a' (97) - 71 gives 26,
                // and '0' (48) + 4 gives 52.
                if (current >= 65 && current <= 90) {
                    value = current - 65;
                } else if (current >= 97 && current <= 122) {
                    value = current - 71;
                } else if (current >= 48 && current <= 57) {
                    value = current + 4;
                } else if (current == 43) {
                    value = 62;
                } else if (current != 47) {
                    return null;
                } else {
                    value = 63;
                }
                // Each character adds 6 bits at the bottom; after every fourth character the low
                // 24 bits hold three bytes, and the masks ignore older bits above them.
                bits = (byte) value | (bits << 6);
                int slot = charIndex % 4;
                if (slot == 3) {
                    buffer[outLength] = (byte) ((16711680 & bits) >> 16);
                    int thirdIndex = outLength + 2;
                    buffer[outLength + 1] = (byte) ((65280 & bits) >> 8);
                    outLength += 3;
                    buffer[thirdIndex] = (byte) (bits & 255);
                }
                charIndex = slot + 1;
            }
        }
        // The trimmed '=' left the last group short, and shifting by 6 bits per '=' aligns it as
        // if zeros followed. For example, TQ== gives bits 19<<6|16 = 1232, shifted by 12 to
        // 0x4D0000, so one byte, 77, is written.
        if (padding > 0) {
            int shifted = bits << (padding * 6);
            int nextIndex = outLength + 1;
            buffer[outLength] = (byte) ((shifted & 16711680) >> 16);
            if (padding == 1) {
                outLength += 2;
                buffer[nextIndex] = (byte) ((shifted & 65280) >> 8);
            } else {
                outLength = nextIndex;
            }
        }
        if (outLength == buffer.length) {
            result = buffer;
        } else {
            result = new byte[outLength];
            System.arraycopy(buffer, 0, result, 0, outLength);
        }
        return result;
    }
}
