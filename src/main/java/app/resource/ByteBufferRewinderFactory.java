/*
 * A Glide rewinder factory for ByteBuffer data: each build wraps the given buffer in a new
 * ByteBufferRewinder.
 */
package app.resource;

import com.bumptech.glide.load.data.DataRewinder;
import com.bumptech.glide.load.resource.bytes.ByteBufferRewinder;

import java.nio.ByteBuffer;

public final class ByteBufferRewinderFactory implements DataRewinder.Factory {

    @Override // com.bumptech.glide.load.data.DataRewinder.Factory
    public DataRewinder build(Object data) {
        // Data that is not a ByteBuffer throws ClassCastException.
        ByteBuffer byteBuffer = (ByteBuffer) data;
        return new ByteBufferRewinder(byteBuffer);
    }

    @Override // com.bumptech.glide.load.data.DataRewinder.Factory
    public Class getDataClass() {
        // Glide compares this class with the data type to decide whether this factory applies.
        return ByteBuffer.class;
    }
}
