/*
 * Declares a buffered byte sink built on okio types that exposes its internal Buffer and offers
 * typed writes: raw bytes, ByteString, UTF-8 or other charsets, big- and little-endian integers,
 * and decimal or hexadecimal text. The write methods return the sink, so calls can be chained.
 */
package app.core;

import okio.Buffer;
import okio.ByteString;
import okio.Sink;
import okio.Source;

import java.io.EOFException;
import java.io.OutputStream;
import java.nio.channels.WritableByteChannel;
import java.nio.charset.Charset;

public interface BufferedSink extends Sink, WritableByteChannel {
  public Buffer buffer();

  public BufferedSink write(ByteString byteString);

  public BufferedSink write(byte[] source);

  public BufferedSink write(byte[] source, int offset, int byteCount);

  public long readAllFrom(Source source);

  /**
   * Only writeFrom declares a checked exception, EOFException, so its callers must handle a source
   * that ends before byteCount bytes are read.
   */
  public BufferedSink writeFrom(Source source, long byteCount) throws EOFException;

  public BufferedSink writeUtf8(String string);

  public BufferedSink writeUtf8(String string, int beginIndex, int endIndex);

  public BufferedSink writeUtf8CodePoint(int codePoint);

  public BufferedSink writeString(String string, Charset charset);

  public BufferedSink writeString(String string, int beginIndex, int endIndex, Charset charset);

  public BufferedSink emitCompleteSegments();

  @Override
  public void flush();

  public BufferedSink writeLongLe(long v);

  public BufferedSink writeIntLe(int i);

  public BufferedSink writeByte(int b);

  public BufferedSink writeShort(int s);

  public BufferedSink writeInt(int i);

  public BufferedSink writeDecimalLong(long v);

  OutputStream outputStream();
  public BufferedSink writeDecimalInt(int i);
  public BufferedSink emit();
  public BufferedSink writeHexadecimalUnsignedLong(long v);
  public BufferedSink writeLong(long v);
}
