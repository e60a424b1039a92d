/*
 * Parses a vdex container: a header with magic, version and size fields, then one DexFile entry
 * per dex file, each optionally preceded by a checksum. The constructor reads the header, then
 * loops dexFileCount times, seeking past each entry before reading the next. Fields that depend on
 * the version are read only when the version is within one of DEX_VERSION_FLAG.
 */
package app.core;

import java.io.IOException;

/**
 * vdex 文件解析类
 */
public class vVVVuuvuuu {

    public static final int MAX_DEPTH = 6;
    public static final int DEX_VERSION_FLAG = 18;
    public static final int MAX_CLASSES = 10;

    public final VdexHeader header;
    public final ClassEntry[] classes;
    public final int[] checksums;
    public final int classCount;

    public vVVVuuvuuu(DexInput vdex) throws IOException {

        header = new VdexHeader(vdex);

        // 记录头部之后的读取位置并定位到该处
        classCount = vdex.position();
        vdex.seek(classCount);
        // 校验和，仅在版本接近 DEX_VERSION_FLAG 时存在
        checksums = header.isVersionNear(DEX_VERSION_FLAG) ? new int[header.dexFileCount] : null;

        classes = new ClassEntry[header.dexFileCount];
        for (int i = 0; i < header.dexFileCount; ++i) {
            if (checksums != null) {
                checksums[i] = vdex.readInt();
            }
            classes[i] = new ClassEntry(vdex);
            // Seeks to the entry's dataSize plus its dex header fileSize before the next checksum
            // and entry are read.
            vdex.seek(classes[i].dataSize + classes[i].header.fileSize);
        }
    }

    /**
     * vdex header 解析
     */
    public static class VdexHeader {
        public final char[] magic = new char[4];
        public final char[] versionChars = new char[4];
        public final int version;
        public final int dexFileCount;
        public final int verifierDepsSize;
        public final int dexSectionVersion;
        public final int bootClasspathSize;
        public final int jarChecksumsSize;

        public final int[] dexChecksums;

        public VdexHeader(DexInput vdex) throws IOException {

            vdex.readChars(magic);
            String magicStr = new String(magic);
            // Any magic other than the four chars vdex aborts parsing with an IOException naming
            // what was read.
            if (!"vdex".equals(magicStr)) {
                throw new IOException(vvVVuvVvuVv.vuVvVuvvvuvuv(vvVVuvVvuVv.vuVvVuvvvuvuv("Invalid dex magic '"), magicStr, "'"));
            }

            vdex.readChars(versionChars);
            String versionStr = new String(versionChars);
            version = DexInput.parseVersion(versionStr);
            dexFileCount = vdex.readInt();
            verifierDepsSize = vdex.readInt();
            // Read only for versions 17 to 19; otherwise it is 0 and the next read goes straight
            // to bootClasspathSize.
            dexSectionVersion = isVersionNear(DEX_VERSION_FLAG) ? vdex.readInt() : 0;
            bootClasspathSize = vdex.readInt();
            jarChecksumsSize = vdex.readInt();

            dexChecksums = new int[dexFileCount];
            for (int i = 0; i < dexChecksums.length; ++i) {
                dexChecksums[i] = vdex.readInt();
            }
        }

        public boolean isVersionNear(int otherVersion) {
            // Example: version 19 gives |19 - 18| = 1, so true; version 20 gives 2, so false.
            return Math.abs(version - otherVersion) <= 1;
        }
    }

    public static class ClassEntry extends DexFile {
        public ClassEntry(DexInput vdex) throws IOException {
            super(vdex);
        }
    }
}
