/*
 * Plain mutable record pairing a string key and value with a byte-array slice and a completion
 * flag.
 */
package app.speech2;

public final class Chunk {
    public String key;
    public String value;
    public byte[] data;
    public int offset;
    public int length;
    public boolean done;
}
