/*
 * Reads a dex or compact-dex image from a DexInput, starting at the reader's current position, and
 * parses its header. It can then write the image back out as a byte array with a fresh SHA-1
 * signature and Adler-32 checksum. The constructor records where the image starts and how long it
 * is. buildBytes seeks back to that start, copies the bytes, and signs them before computing the
 * checksum, because the checksum range covers the signature bytes. writeTo hands the built bytes
 * to a file-writing helper.
 */
package app.core;

import java.io.File;
import java.io.IOException;
import java.security.MessageDigest;
import java.util.zip.Adler32;

/**
 * 重打包DexFile
 *
 * 魔数	4 byte	d e x \n(dex 10进制 100 101 120 10),后面4个字符是版本号
 */
public class DexFile {
    public final DexInput reader;
    public final DexHeader header;
    /**
     * Number of bytes readDexBytes copies. For standard dex this is fileSize. For compact dex it
     * is dataOff + dataSize; for example, data at 0x2000 holding 0x500 bytes gives 0x2500.
     */
    public final int checksum;
    /**
     * Reader offset where the image starts. It is captured before the header is consumed, so
     * readDexBytes can seek back to it.
     */
    public final int dataSize;

    public DexFile(DexInput in) throws IOException {
        dataSize = in.position();
        reader = in;
        header = new DexHeader(in);
        if (header.compactDex) {
            checksum = header.dataOff + header.dataSize;
        } else {
            checksum = header.fileSize;
        }
    }


    private void updateSignature(byte[] data) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-1");
            md.reset();
            // Hashes everything after the first 32 bytes (magic, checksum and signature), then
            // writes the 20-byte digest in place at offsets 12 to 31. Any exception is printed and
            // leaves the signature bytes unchanged.
            md.update(data, 32, data.length - 32);
            md.digest(data, 12, 20);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 计算校验和
     */
    private void updateChecksum(byte[] data) {
        Adler32 adler = new Adler32();
        // Covers bytes 12 onward, which includes the signature just written, so this must run
        // after updateSignature.
        adler.update(data, 12, data.length - 12);
        int sum = (int) adler.getValue();
        // Stores the sum little-endian at offsets 8 to 11; for example, 0x12345678 becomes 78 56
        // 34 12. The bytes are rewritten only when the sum differs from the checksum read from the
        // header.
        if (header.checksum != sum) {
            data[8] = (byte) sum;
            data[9] = (byte) (sum >> 8);
            data[10] = (byte) (sum >> 16);
            data[11] = (byte) (sum >> 24);
        }
    }

    public byte[] buildBytes() {
        byte[] data = readDexBytes();
        updateSignature(data);
        updateChecksum(data);
        return data;
    }

    public byte[] readDexBytes(){
        byte[]dex = new byte[checksum];
        // Seeks back because constructing the header has already moved the reader past the image
        // start.
        reader.seek(dataSize);
        reader.readFully(dex);
        return dex;
    }

    public void writeTo(File dest) throws IOException {
        vuVuvVvuuVVv.writeFile(buildBytes(), dest);
    }


    public static class DexHeader {
        public static final String MAGIC_DEX = "dex";
        public static final String MAGIC_CDEX = "cdex";

        /**
         * 魔数
         */
        public final char[] magic = new char[4];

        /**
         * 版本号 dex 35
         */
        public final char[] version = new char[4];
        /**
         * dex内容sha1值
         */
        public final byte[] signature = new byte[20];
        /**
         * dex-header + dex-body文件大小
         */
        public final int fileSize;

        /**
         * dex-header 大小
         */
        public final int headerSize;
        /**
         * 字节序标识
         */
        public final int endianTag;
        /**
         * 链接段大小和偏移
         */
        public final int linkSize;
        public final int linkOff;
        /**
         * map 偏移
         */
        public final int mapOff;

        /**
         * 字符串池（大小和偏移)
         */
        public final int stringIdsSize;
        public final int stringIdsOff;
        /**
         * 类型数量
         */
        public final int typeIdsSize;
        public final int typeIdsOff;

        /**
         * 原型数量
         */
        public final int protoIdsSize;
        public final int protoIdsOff;

        /**
         * 域信息 个数 偏移
         */
        public final int fieldIdsSize;
        public final int fieldIdsOff;
        /**
         * method个数 偏移
         */
        public final int methodIdsSize;
        public final int methodIdsOff;
        /**
         * class个数（不是class文件个数）
         */
        public final int classDefsSize;
        public final int classDefsOff;

        /**
         * Adler-32 value read from the file, which updateChecksum compares against the recomputed
         * sum.
         */
        public final int checksum;

        /**
         * 数据段大小 偏移
         */
        public final int dataOff;
        public final int dataSize;

        public final String magicString;
        public final String versionString;
        public final boolean compactDex;

        public DexHeader(DexInput in) throws IOException {
            in.readChars(magic);
            // trim drops trailing control characters such as a newline, so a four-character magic
            // of "dex" plus terminator compares equal to MAGIC_DEX.
            magicString = new String(magic).trim();
            compactDex = magicString.equals(MAGIC_CDEX);
            if (!magicString.equals(MAGIC_DEX) && !compactDex) {
                throw new IOException(String.format("Invalid dex magic '%s'", magicString));
            }

            in.readChars(version);
            versionString = new String(version).trim();
            // Compares version strings lexically, so "035" and "039" pass and "013" fails. Compact
            // dex skips this check.
            if (!compactDex && versionString.compareTo("035") < 0) {
                throw new IOException(String.format("Invalid dex version '%s'", versionString));
            }

            // Each field is read in on-disk header order, and dataSize comes before dataOff.
            // Reordering these reads would shift every later value.
            checksum = in.readInt();
            in.readFully(signature);
            fileSize = in.readInt();
            headerSize = in.readInt();
            endianTag = in.readInt();
            linkSize = in.readInt();
            linkOff = in.readInt();
            mapOff = in.readInt();
            stringIdsSize = in.readInt();
            stringIdsOff = in.readInt();
            typeIdsSize = in.readInt();
            typeIdsOff = in.readInt();
            protoIdsSize = in.readInt();
            protoIdsOff = in.readInt();
            fieldIdsSize = in.readInt();
            fieldIdsOff = in.readInt();
            methodIdsSize = in.readInt();
            methodIdsOff = in.readInt();
            classDefsSize = in.readInt();
            classDefsOff = in.readInt();
            dataSize = in.readInt();
            dataOff = in.readInt();
        }
    }
}
