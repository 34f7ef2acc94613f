/*
 * Serves two roles over the same four untyped fields. As a protobuf-style encoder, buffer holds a
 * byte array, output an OutputStream, and position and limit track how full the buffer is; compute
 * methods predict encoded sizes, and write methods emit tags, varints and length-prefixed
 * payloads, flushing to the stream when the buffer fills. As a record, newInstance, fromJson and
 * toJson keep two strings in buffer and output and an int in limit, so one instance cannot serve
 * both roles without failing casts.
 */
package app.push.codec;

import android.text.TextUtils;

import com.xiaomi.push.n0_2;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class CodedWriter {
    public Object buffer;
    public Object output;
    public int position;
    public int limit;

    public CodedWriter() {
        // limit 2 becomes the record's default int when newInstance builds an instance.
        limit = 2;
        position = 0;
    }

    public static int computeInt32Size(int i, int value) {
        int tagSize = tagSize(i);
        // A negative value is sign-extended to 64 bits and always takes 10 varint bytes; field 1
        // with value -1 gives 1 + 10 = 11.
        return tagSize + (value >= 0 ? varint32Size(value) : 10);
    }

    public static int computeBytesSize(int i, com.xiaomi.push.a value) {
        int tagSize = tagSize(i);
        // Tag, varint length prefix and payload; field 3 with a 5-byte payload gives 1 + 1 + 5 =
        // 7.
        return varint32Size(value.a.length) + value.a.length + tagSize;
    }

    public static int computeMessageSize(int i, n0_2 message) {
        int tagSize = tagSize(i);
        // The int taken from the message counts both as the prefix value and as the payload byte
        // count.
        int size = message.v();
        return varint32Size(size) + size + tagSize;
    }

    public static int computeStringSize(int i, String str) {
        // utf8Size already includes the length prefix; field 1 with "é" gives 1 + 1 + 2 = 4.
        return tagSize(i) + utf8Size(str);
    }

    public static int utf8Size(String str) {
        int varint32Size;
        int length;
        try {
            byte[] bytes = str.getBytes("UTF-8");
            varint32Size = varint32Size(bytes.length);
            length = bytes.length;
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("UTF-8 not supported.");
        }
        return varint32Size + length;
    }

    // Uses the fields as a plain record: buffer and output hold strings, position the second string's length.
    public static CodedWriter newInstance(String first, String second) {
        CodedWriter codedWriter = null;
        if (!TextUtils.isEmpty(first)) {
            codedWriter = new CodedWriter();
            codedWriter.buffer = first;
            int i = 0;
            if (!TextUtils.isEmpty(second)) {
                // The length is recorded even when the string itself is later dropped.
                i = second.length();
            }
            codedWriter.position = i;
            // The second string is kept only below 14 characters, an empty one becoming "0"; "abc"
            // gives position 3 and output "abc", while a 14-character string leaves output null
            // with position 14.
            if (i < 14) {
                if (TextUtils.isEmpty(second)) {
                    second = "0";
                }
                codedWriter.output = second;
            }
        }
        return codedWriter;
    }

    public static int tagSize(int i) {
        // The low three bits are left for the wire type, so field 15 (120) needs 1 byte and field
        // 16 (128) needs 2.
        return varint32Size(i << 3);
    }

    public static int varint64Size(long j) {
        // Each test checks whether every bit above the next 7-bit group is clear; 300 fails the
        // first test and passes the second, giving 2.
        if ((j & (-128)) == 0) {
            return 1;
        }
        if ((j & (-16384)) == 0) {
            return 2;
        }
        if ((j & (-2097152)) == 0) {
            return 3;
        }
        if ((j & (-268435456)) == 0) {
            return 4;
        }
        if ((j & (-34359738368L)) == 0) {
            return 5;
        }
        if ((j & (-4398046511104L)) == 0) {
            return 6;
        }
        if ((j & (-562949953421312L)) == 0) {
            return 7;
        }
        if ((j & (-72057594037927936L)) == 0) {
            return 8;
        }
        // Nine groups cover 63 bits; only a set sign bit needs the tenth byte.
        return (Long.MIN_VALUE & j) == 0 ? 9 : 10;
    }

    // Parses the record form written by toJson; any key other than the two known ones supplies the second string.
    public static CodedWriter fromJson(String str) {
        CodedWriter codedWriter;
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(str);
            Iterator<String> keys = json.keys();
            String fallback = "0";
            String extra = fallback;
            // If several unknown keys exist, the last one in iteration order supplies the second
            // string.
            while (keys.hasNext()) {
                String next = keys.next();
                String key = NotSetFlag.decode("ZGV2aWNlaWQ=");
                if (!key.equals(next)) {
                    if (!NotSetFlag.decode("dmVy").equals(next)) {
                        extra = json.optString(next, "0");
                    }
                }
            }
            // getString and getInt throw JSONException when either known key is missing or
            // unconvertible, and the catch turns that into null.
            String string = json.getString(NotSetFlag.decode("ZGV2aWNlaWQ="));
            int i = json.getInt(NotSetFlag.decode("dmVy"));
            int length = TextUtils.isEmpty(extra) ? 0 : extra.length();
            if (TextUtils.isEmpty(string)) {
                return null;
            }
            codedWriter = new CodedWriter();
            codedWriter.buffer = string;
            codedWriter.limit = i;
            codedWriter.position = length;
            // Same 14-character rule as newInstance, with an empty value becoming "0".
            if (length < 14) {
                if (!TextUtils.isEmpty(extra)) {
                    fallback = extra;
                }
                codedWriter.output = fallback;
            }
            return codedWriter;
        } catch (JSONException e) {
            String tag = NotSetFlag.TAG;
            return null;
        }
    }

    public static int varint32Size(int i) {
        // Any negative int has its top bits set and gets 5 here, unlike computeInt32Size, which
        // counts 10 for negatives.
        if ((i & (-128)) == 0) {
            return 1;
        }
        if ((i & (-16384)) == 0) {
            return 2;
        }
        if ((i & (-2097152)) == 0) {
            return 3;
        }
        return (i & (-268435456)) == 0 ? 4 : 5;
    }

    public void writeInt32(int i, int value) throws IOException {
        writeTag(i, 0);
        // Negative values go through the 64-bit path so the written length matches the 10 bytes
        // computeInt32Size counts.
        if (value >= 0) {
            writeRawVarint32(value);
        } else {
            writeRawVarint64(value);
        }
    }

    public void writeBytes(int i, com.xiaomi.push.a value) throws IOException {
        writeTag(i, 2);
        byte[] data = value.a;
        int length = data.length;
        byte[] copy = new byte[length];
        System.arraycopy(data, 0, copy, 0, length);
        writeRawVarint32(length);
        writeRawBytes(copy);
    }

    public void writeMessage(int i, n0_2 message) throws IOException {
        writeTag(i, 2);
        // The prefix must equal the byte count the message then writes, or every field after it is
        // misread.
        writeRawVarint32(message.y());
        message.l(this);
    }

    public void writeString(int i, String str) throws IOException {
        writeTag(i, 2);
        // The prefix is the UTF-8 byte count, not the character count: "é" is one char but two
        // bytes.
        byte[] bytes = str.getBytes("UTF-8");
        writeRawVarint32(bytes.length);
        writeRawBytes(bytes);
    }

    public void writeRawBytes(byte[] data) throws IOException {
        int length = data.length;
        int pos = this.position;
        int lim = this.limit;
        int available = lim - pos;
        byte[] buf = (byte[]) this.buffer;
        if (available >= length) {
            System.arraycopy(data, 0, buf, pos, length);
            this.position += length;
            return;
        }
        // Overflow path: fill the buffer, flush it, then copy a remainder that fits to the
        // buffer's start, or send a larger one straight to the stream. With limit 8, position 6
        // and 5 bytes, 2 bytes fill the buffer, 8 are flushed and 3 land at the start with
        // position 3.
        System.arraycopy(data, 0, buf, pos, available);
        int remaining = length - available;
        this.position = lim;
        flushBuffer();
        if (remaining <= lim) {
            System.arraycopy(data, available, buf, 0, remaining);
            this.position = remaining;
        } else {
            ((OutputStream) this.output).write(data, available, remaining);
        }
    }

    public void flushBuffer() throws IOException {
        // Without a stream the buffer is a fixed array, so running out of room throws instead of
        // flushing.
        if (this.output != null) {
            ((OutputStream) this.output).write((byte[]) this.buffer, 0, this.position);
            this.position = 0;
            return;
        }
        throw new com.airbnb.lottie.parser.moshi.a("CodedOutputStream was writing to a flat byte array and ran out of space.");
    }

    public void writeRawByte(int i) throws IOException {
        byte b = (byte) i;
        // The buffer is flushed only when completely full, just before the next byte is stored.
        if (this.position == this.limit) {
            flushBuffer();
        }
        byte[] buf = (byte[]) this.buffer;
        int pos = this.position;
        this.position = pos + 1;
        buf[pos] = b;
    }

    public void writeTag(int i, int wireType) throws IOException {
        // The callers use wire type 0 for varints and 2 for length-delimited data.
        writeRawVarint32((i << 3) | wireType);
    }

    public void writeRawVarint64(long j) throws IOException {
        // Emits 7-bit groups low first, setting bit 7 on every byte but the last; 300 becomes 0xAC
        // then 0x02. The unsigned shift lets negative values end after 10 bytes.
        while ((j & (-128)) != 0) {
            writeRawByte((((int) j) & 127) | 128);
            j >>>= 7;
        }
        writeRawByte((int) j);
    }

    public void writeRawVarint32(int i) throws IOException {
        // Same scheme for 32 bits; a negative int always takes 5 bytes.
        while ((i & (-128)) != 0) {
            writeRawByte((i & 127) | 128);
            i >>>= 7;
        }
        writeRawByte(i);
    }

    public String toJson() {
        try {
            // Android's JSONObject.put drops the key when the value is null, so a record whose
            // second string was too long is written without it and fromJson later falls back to
            // "0".
            return new JSONObject().put(NotSetFlag.decode("ZGV2aWNlaWQ="), (String) this.buffer).put(NotSetFlag.decode("aW1laQ=="), (String) this.output).put(NotSetFlag.decode("dmVy"), this.limit).toString();
        } catch (JSONException e) {
            String tag = NotSetFlag.TAG;
            return null;
        }
    }

    /**
     * Unlike the no-argument constructor, this one leaves limit at 0 and the argument unused.
     */
    public CodedWriter(int i) {
    }
}
