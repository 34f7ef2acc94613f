package app.resource;

import com.bumptech.glide.load.data.DataRewinder;
import com.xiaomi.push.g0_2;

import java.nio.ByteBuffer;

public final class ByteBufferRewinderFactory implements DataRewinder.Factory {

    @Override // com.bumptech.glide.load.data.DataRewinder.Factory
    public DataRewinder build(Object data) {
        // Any data that is not a ByteBuffer throws ClassCastException, matching getDataClass.
        ByteBuffer byteBuffer = (ByteBuffer) data;
        return new g0_2(4, byteBuffer);
    }

    @Override // com.bumptech.glide.load.data.DataRewinder.Factory
    public Class getDataClass() {
        return ByteBuffer.class;
    }
}
