package app.core;

import java.nio.ByteBuffer;

public class ByteBufferDecoder implements ResourceDecoder<Source, byte[]> {

    @Override
    public @Nullable2
    Resource<byte[]> decode(@NonNull2 Resource<Source> source, @NonNull2 DecodeOptions options) {
        // options are not used; the result wraps whatever DexParser.toBytes returns for the source
        // buffer.
        ByteBuffer byteBuffer = source.get().getBuffer();
        byte[] bytes = DexParser.toBytes(byteBuffer);
        return new ByteBufferResource(bytes);
    }
}
