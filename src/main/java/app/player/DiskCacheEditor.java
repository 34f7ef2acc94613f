/*
 * Bundles several unrelated roles in one class. The constructor picks the role and records it in
 * type, and the shared fields owner, target, state and closed mean different things in each role.
 * Types 1 to 4 edit one entry of a disk cache: they keep written flags per value and hand out
 * files, paths or output streams under the cache's lock until commit or complete ends the edit.
 * Type 0 finds or builds the shared video proxy server and checks whether a URL has enough bytes
 * on disk. Type 5 reads format and version information from a QR bit matrix and caches both. Type
 * 6 finds a cheapest split of a string into numeric, alphanumeric, Kanji and byte segments by
 * filling a node table one position at a time.
 */
package app.player;

import P3.q_2;

import android.content.Context;
import android.os.Environment;

import androidx.camera.camera2.internal.C_2;
import androidx.camera.camera2.internal.y_2;

import app.cache.ProxyHolder;
import app.disklru.CacheEntry;
import app.enums.EnumValues;
import app.media.MediaHelper;
import app.proxy.ProxyCacheServer;
import app.util.LogUtil;

import com.amap.api.col._3sl.h0;
import com.amap.api.col._3sl.l3_2;
import com.amap.api.col._3sl.m3_2;
import com.danikula.videocache.file.FileNameGenerator;
import com.xiaomi.push.service.G_2;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Array;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import m8.v_2;

public final class DiskCacheEditor {

    public static DiskCacheEditor instance;
    // Selects which role this instance plays; each constructor sets its own value
    public final int type;
    /**
     * Per role: the cache for types 1 to 4, the proxy server for type 0, the decoded format
     * information for type 5 once it has been read, and the k4.b_2 argument for type 6; type 7
     * keeps a list here.
     */
    public Object owner;
    /**
     * Per role: the cache entry for types 1 to 4, the bit matrix for type 5, the input string for
     * type 6, a single-thread executor for type 0 and a private lock object for type 7.
     */
    public final Object target;
    /**
     * Per role: written flags per value index for types 1 to 4 (null for types 1, 2 and 4 when the
     * entry is already readable), the decoded version for type 5, the encoder set for type 6, a
     * LinkedHashMap for type 0 and a list for type 7.
     */
    public Object state;
    /**
     * Type 3 sets this once complete runs, type 5 reads it in appendBit to swap the coordinates,
     * type 6 stores its constructor argument, and types 0 and 7 start with it true.
     */
    public boolean closed;

    /**
     * Type 7 starts with two empty lists, the closed flag set and a fresh lock object that
     * isClosed synchronizes on.
     */
    public DiskCacheEditor() {
        this.type = 7;
        this.target = new Object();
        this.state = new ArrayList();
        this.owner = new ArrayList();
        this.closed = true;
    }

    /**
     * Type 0 reuses the process-wide proxy server held in ProxyHolder and builds it only when none
     * exists yet, so later instances pick up the same server.
     */
    public DiskCacheEditor(Context context) {
        this.type = 0;
        ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor();
        this.target = newSingleThreadExecutor;
        this.state = new LinkedHashMap();
        this.closed = true;
        ProxyCacheServer proxyCacheServer = ProxyHolder.proxyServer;
        if (proxyCacheServer == null) {
            f3.a dbManager = new f3.a(context, "AndroidVideoCache.db", null, 1);
            File cacheFile = null;
            // The external cache directory is used only while external storage is mounted.
            // Otherwise, or when that directory is null, the internal cache directory is tried,
            // and after that a path built from the package name.
            String externalStorageState = Environment.getExternalStorageState();
            if ("mounted".equals(externalStorageState)) {
                cacheFile = context.getExternalCacheDir();
            }
            if (cacheFile == null) {
                cacheFile = context.getCacheDir();
            }
            if (cacheFile == null) {
                String packageName = context.getPackageName();
                String cacheFilePath = "/data/data/" + packageName + "/cache/";
                cacheFile = new File(cacheFilePath);
            }
            // Cached videos go in a video-cache subfolder of whichever directory was chosen.
            File videoCacheDir = new File(cacheFile, "video-cache");
            Executors.newSingleThreadExecutor();
            h0 cacheFileNameGenerator = new h0();
            v6.a cacheEvictor = new v6.a();
            y_2 httpUrlSourceFactory = new y_2(5);
            MediaHelper mediaHelper = new MediaHelper(videoCacheDir, cacheFileNameGenerator, httpUrlSourceFactory, dbManager, cacheEvictor, 5);
            proxyCacheServer = new ProxyCacheServer(mediaHelper);
            ProxyHolder.proxyServer = proxyCacheServer;
        }
        this.owner = proxyCacheServer;
    }

    /**
     * Type 5 keeps the matrix for readFormatInfo and readVersion and rejects sizes that cannot
     * belong to a QR symbol.
     */
    public DiskCacheEditor(T3.b_2 bitMatrix) {
        try {
            this.type = 5;
            int dimension = bitMatrix.b;
            // Only sizes of 21 + 4k modules are accepted
            if (dimension < 21 || (dimension & 3) != 1) {
                // For example, 25 passes (25 & 3 == 1), 23 fails (23 & 3 == 3) and 17 fails the
                // minimum; the exception escapes through rethrow without being declared.
                throw P3.f.a();
            }
            this.target = bitMatrix;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * For type 6, the state built from the input and charset supplies the encoders that addEdges
     * tries for byte segments; the flag and the k4.b_2 argument are only stored here.
     */
    public DiskCacheEditor(String input, Charset charset, boolean closed, k4.b_2 owner) {
        this.type = 6;
        this.target = input;
        this.closed = closed;
        this.state = new T3.f(input, charset);
        this.owner = owner;
    }

    /**
     * Type 3 always gets two written flags, which getEntry fills in, and closed stays false until
     * complete runs.
     */
    public DiskCacheEditor(Z0.f cache, Z0.b_2 entry) {
        this.type = 3;
        this.owner = cache;
        this.target = entry;
        this.state = new boolean[2];
    }

    /**
     * An entry that is not yet readable needs written flags; a readable entry gets null, so every
     * method checks the entry before indexing the flags.
     */
    public DiskCacheEditor(M4.f cache, M4.d_2 entry) {
        this.type = 1;
        this.owner = cache;
        this.target = entry;
        this.state = entry.c ? null : new boolean[cache.g];
    }

    /**
     * Same rule as type 1, with one flag for each of the cache's g values.
     */
    public DiskCacheEditor(R1.c_2 cache, CacheEntry cacheEntry) {
        this.type = 2;
        this.owner = cache;
        this.target = cacheEntry;
        this.state = cacheEntry.readable ? null : new boolean[cache.g];
    }

    /**
     * Same rule as type 1; newOutputStream uses this role.
     */
    public DiskCacheEditor(m3_2 cache, l3_2 entry) {
        this.type = 4;
        this.owner = cache;
        this.target = entry;
        this.state = entry.c ? null : new boolean[cache.g];
    }

    /**
     * Chooses one of three fixed k4.f values by the ordinal from EnumValues: ordinal 0 gives
     * k4.f.c(9), ordinal 1 gives k4.f.c(26) and every other ordinal gives k4.f.c(40).
     */
    public static k4.f getCharCountVersion(int versionSize) {
        switch (EnumValues.ordinal(versionSize)) {
            case 0:
                return k4.f.c(9);
            case 1:
                return k4.f.c(26);
            default:
                return k4.f.c(40);
        }
    }

    /**
     * Tells whether a character may belong to a segment of the given mode; any mode other than the
     * four listed returns false.
     */
    public static boolean isValidForMode(k4.d_2 mode, char c) {
        switch (mode) {
            case NUMERIC: {
                return c >= '0' && c <= '9';
            }
            case KANJI: {
                return m4.b_2.b(String.valueOf(c));
            }
            case ALPHANUMERIC: {
                // Alphanumeric looks the character up in a table in which -1 marks characters
                // outside the set. Anything at or above '`' (96), including lowercase letters, is
                // rejected without touching the table.
                return c < '`' ? m4.b_2.a[c] != -1 : false;
            }
            case BYTE: {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores a candidate in the cell at row position plus the node's d and column its c, in the
     * slot for its mode: Kanji or no mode 0, alphanumeric 1, numeric 2, byte 3.
     */
    public static void relaxNode(m4.d_2[][][] nodesTo, int position, m4.d_2 newNode) {
        int index;
        m4.d_2[] versions = nodesTo[position + newNode.d][newNode.c];
        k4.d_2 mode = newNode.a;
        if (mode == null) {
            index = 0;
        } else {
            switch (mode) {
                case NUMERIC: {
                    index = 2;
                    break;
                }
                case KANJI: {
                    index = 0;
                    break;
                }
                case ALPHANUMERIC: {
                    index = 1;
                    break;
                }
                case BYTE: {
                    index = 3;
                    break;
                }
                default: {
                    throw new IllegalStateException("Illegal mode " + mode);
                }
            }
        }
        // Keeps the cheaper node for each encoder and mode slot
        if (!(versions[index] != null && versions[index].f <= newNode.f)) {
            // On a tie the stored node stays, so the first candidate to reach a slot wins; a lower
            // f counts as cheaper.
            versions[index] = newNode;
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * Shifts bits left by one and sets the new low bit when the matrix bit is set, reading b(i,
     * j), or b(j, i) when closed is true. Fifteen calls build a 15-bit word with the high bit
     * first.
     */
    public final int appendBit(int i, int j, int bits) {
        return (this.closed ? ((T3.b_2) this.target).b(j, i) : ((T3.b_2) this.target).b(i, j)) ? (bits << 1) | 1 : bits << 1;
    }

    /**
     * Extends previousNode (null at position 0) with every segment that can start at position and
     * offers each to relaxNode. That means one byte node for each usable encoder, a one-character
     * Kanji node, and alphanumeric or numeric nodes covering as many following characters as that
     * mode groups.
     */
    public final void addEdges(k4.f version, m4.d_2[][][] nodesTo, int position, m4.d_2 previousNode) {
        T3.f toEncode = (T3.f) this.state;
        int encoderCount = toEncode.a.length;
        CharsetEncoder[] encoders = toEncode.a;
        int requiredEncoder = toEncode.b;
        String input = (String) this.target;
        // When the preferred encoder can encode the character, only that one is tried
        if (requiredEncoder >= 0) {
            if (encoders[requiredEncoder].canEncode("" + input.charAt(position))) {
                encoderCount = requiredEncoder + 1;
            } else {
                // If the preferred encoder cannot encode this character, or no encoder is
                // preferred, every encoder from index 0 is tried.
                requiredEncoder = 0;
            }
        } else {
            requiredEncoder = 0;
        }
        for (; requiredEncoder < encoderCount; requiredEncoder++) {
            if (encoders[requiredEncoder].canEncode("" + input.charAt(position))) {
                relaxNode(nodesTo, position, new m4.d_2(this, k4.d_2.BYTE, position, requiredEncoder, 1, previousNode, version));
            }
        }
        if (isValidForMode(k4.d_2.KANJI, input.charAt(position))) {
            relaxNode(nodesTo, position, new m4.d_2(this, k4.d_2.KANJI, position, 0, 1, previousNode, version));
        }
        int length = input.length();
        if (isValidForMode(k4.d_2.ALPHANUMERIC, input.charAt(position))) {
            int next = position + 1;
            // Alphanumeric takes two characters when the next one also qualifies: "AB" at 0 gives
            // a two-character node, while a trailing "A" gives a one-character node.
            int charCount = next < length && isValidForMode(k4.d_2.ALPHANUMERIC, input.charAt(next)) ? 2 : 1;
            relaxNode(nodesTo, position, new m4.d_2(this, k4.d_2.ALPHANUMERIC, position, 0, charCount, previousNode, version));
        }
        if (isValidForMode(k4.d_2.NUMERIC, input.charAt(position))) {
            int next = position + 1;
            int charCount;
            // Numeric takes up to three digits: "1234" at 0 gives a three-digit node, at 2 ("34")
            // a two-digit node, and a digit followed by a letter a one-digit node.
            if (next < length && isValidForMode(k4.d_2.NUMERIC, input.charAt(next))) {
                int afterNext = position + 2;
                charCount = afterNext < length && isValidForMode(k4.d_2.NUMERIC, input.charAt(afterNext)) ? 3 : 2;
            } else {
                charCount = 1;
            }
            relaxNode(nodesTo, position, new m4.d_2(this, k4.d_2.NUMERIC, position, 0, charCount, previousNode, version));
        }
    }

    /**
     * Type 5 does nothing until readFormatInfo has stored the format information in owner. After
     * that it passes each (i, j) for which LogUtil.isMasked holds, under the value looked up
     * through that information's b field, to the matrix's a method with the coordinates swapped.
     */
    public final void applyMask() {
        if (this.owner == null) {
            return;
        }
        int dataMask = EnumValues.values(8)[((k4.c_2) this.owner).b];
        T3.b_2 bitMatrix = (T3.b_2) this.target;
        int dimension = bitMatrix.b;
        for (int i = 0; i < dimension; i++) {
            for (int j = 0; j < dimension; j++) {
                if (LogUtil.isMasked(dataMask, i, j)) {
                    bitMatrix.a(j, i);
                }
            }
        }
    }

    /**
     * Type 3 ends the edit under the cache's lock. The cache's finishing routine runs only while
     * the entry still names this editor in g, but the editor is marked closed either way, so a
     * second call throws.
     */
    public final void complete(boolean success) {
        Z0.f cache = (Z0.f) this.owner;
        synchronized (cache) {
            if (this.closed) {
                throw new IllegalStateException("editor is closed");
            }
            if (Objects.equals(((Z0.b_2) this.target).g, this)) {
                Z0.f.b(cache, this, success);
            }
            this.closed = true;
        }
    }

    /**
     * Ends a type 1 or type 2 edit by passing this editor and false to its cache. Only those two
     * types may call it, because every type other than 1 takes the R1.c_2 path.
     */
    public final void commit() throws IOException {
        switch (this.type) {
            case 1:
                M4.f.b((M4.f) this.owner, this, false);
                return;
            default:
                R1.c_2.b((R1.c_2) this.owner, this, false);
                return;
        }
    }

    /**
     * Type 6 finds the cheapest encoding of the whole input at the given version. Rows are
     * processed in increasing position, and addEdges extends each surviving node of a row, so a
     * row's nodes are extended only after earlier rows have relaxed into it.
     */
    public final G_2 encodeData(k4.f version) throws q_2 {
        String input = (String) this.target;
        int inputLength = input.length();
        T3.f encoders = (T3.f) this.state;
        // The table has one row per input position plus a final row, one column per encoder and
        // four mode slots; each cell holds the cheapest node relaxNode has kept there.
        m4.d_2[][][] nodes = (m4.d_2[][][]) Array.newInstance(m4.d_2.class, inputLength + 1, encoders.a.length, 4);
        addEdges(version, nodes, 0, null);
        for (int position = 1; position <= inputLength; position++) {
            for (int j = 0; j < encoders.a.length; j++) {
                for (int k = 0; k < 4; k++) {
                    m4.d_2 minimalNode = nodes[position][j][k];
                    // Nodes in the final row already cover the whole input and are not extended.
                    if (minimalNode != null && position < inputLength) {
                        addEdges(version, nodes, position, minimalNode);
                    }
                }
            }
        }
        int minimalEncodingIndex = -1;
        int minimalModeIndex = -1;
        int minimalVersionCount = Integer.MAX_VALUE;
        // Picks the cheapest node in the final row; because the comparison is strict, on equal f
        // the lowest encoder index and then the lowest mode slot win.
        for (int i = 0; i < encoders.a.length; i++) {
            for (int k = 0; k < 4; k++) {
                m4.d_2 minimalNode = nodes[inputLength][i][k];
                if (minimalNode != null && minimalNode.f < minimalVersionCount) {
                    minimalEncodingIndex = i;
                    minimalModeIndex = k;
                    minimalVersionCount = minimalNode.f;
                }
            }
        }
        // An empty final row means no chain of segments reached the end of the input.
        if (minimalEncodingIndex < 0) {
            throw new q_2(C_2.N("Internal error: failed to encode \"", input, "\""));
        }
        return new G_2(this, version, nodes[inputLength][minimalEncodingIndex][minimalModeIndex]);
    }

    /**
     * Type 3, under the cache's lock and only while the editor is open. Marks value index as
     * written, and index must be 0 or 1 since there are two flags. Takes the path from the entry's
     * d list and calls j1.f.a on fileSystem.k(path) when fileSystem.f reports false, then returns
     * the path.
     */
    public final v_2 getEntry(int index) {
        Z0.f cache = (Z0.f) this.owner;
        synchronized (cache) {
            if (this.closed) {
                throw new IllegalStateException("editor is closed");
            }
            ((boolean[]) this.state)[index] = true;
            Object entryFile = ((Z0.b_2) this.target).d.get(index);
            Z0.d_2 fileSystem = cache.p;
            v_2 path = (v_2) entryFile;
            if (!fileSystem.f(path)) {
                j1.f.a(fileSystem.k(path));
            }
            return path;
        }
    }

    /**
     * Type 2 returns the file for value 0 and requires the entry to still name this editor as
     * current. The written flag is set only for an entry that is not yet readable, because
     * readable entries have no flags array.
     */
    public final File getFile() {
        File file;
        synchronized ((R1.c_2) this.owner) {
            CacheEntry cacheEntry = (CacheEntry) this.target;
            if (cacheEntry.currentEditor != this) {
                throw new IllegalStateException();
            }
            if (!cacheEntry.readable) {
                ((boolean[]) this.state)[0] = true;
            }
            file = cacheEntry.files[0];
            ((R1.c_2) this.owner).a.mkdirs();
        }
        return file;
    }

    /**
     * Reads closed under the target's lock, which for type 7 is the private lock object from the
     * no-argument constructor.
     */
    public final boolean isClosed() {
        Object object = this.target;
        synchronized (object) {
            return this.closed;
        }
    }

    /**
     * Type 0 builds the file name the generator gives the URL and looks it up in the cache root. A
     * finished file counts only at 1048576 bytes or more. A partial file with the .download suffix
     * counts once it reaches that size and is never deleted here.
     */
    public final boolean isCached(String url) {
        ProxyCacheServer proxyCacheServer = (ProxyCacheServer) this.owner;
        MediaHelper mediaHelper = (MediaHelper) proxyCacheServer.config;
        File cacheRoot = (File) mediaHelper.primary;
        String fileName = ((FileNameGenerator) mediaHelper.secondary).generate(url);
        File file = new File(cacheRoot, fileName);
        // At least 1 MiB (1048576 bytes) on disk counts as cached
        if (file.exists()) {
            if (file.length() >= 1048576L) {
                return true;
            }
            // For example, a finished 700000-byte file is removed here and reported as not cached.
            file.delete();
            return false;
        }
        File downloadRoot = (File) mediaHelper.primary;
        String downloadName = ((FileNameGenerator) mediaHelper.secondary).generate(url) + ".download";
        File downloadFile = new File(downloadRoot, downloadName);
        if (downloadFile.exists()) {
            return downloadFile.length() >= 1048576;
        }
        return false;
    }

    /**
     * Type 1 opens an output stream for value 0 of the entry, which must still name this editor in
     * d; the written flag is set only when the entry is not yet readable.
     */
    public final OutputStream newDefaultOutputStream() {
        M4.c_2 outputStream;
        synchronized ((M4.f) this.owner) {
            M4.d_2 entry = (M4.d_2) this.target;
            if (entry.d != this) {
                throw new IllegalStateException();
            }
            if (!entry.c) {
                ((boolean[]) this.state)[0] = true;
            }
            File file = entry.b(0);
            FileOutputStream fileOutputStream;
            try {
                fileOutputStream = new FileOutputStream(file);
            } catch (FileNotFoundException notFound) {
                ((M4.f) this.owner).a.mkdirs();
                // If the first open fails, mkdirs runs on the cache's a and the open is tried once
                // more; a second failure returns the static M4.f.p stream instead of throwing.
                try {
                    fileOutputStream = new FileOutputStream(file);
                } catch (FileNotFoundException retryFailed) {
                    return M4.f.p;
                }
            }
            // The wrapper gets this editor and 0 as its third argument; newOutputStream passes 1.
            outputStream = new M4.c_2(this, fileOutputStream, 0);
        }
        return outputStream;
    }

    /**
     * Type 4 follows the same steps as newDefaultOutputStream on an m3_2 cache. Before taking the
     * lock, it rejects a cache whose value count g is zero or less.
     */
    public final OutputStream newOutputStream() {
        m3_2 cache = (m3_2) this.owner;
        if (cache.g <= 0) {
            throw new IllegalArgumentException("Expected index 0 to be greater than 0 and less than the maximum value count of "
                    + ((m3_2) this.owner).g);
        }
        M4.c_2 outputStream;
        synchronized (cache) {
            l3_2 entry = (l3_2) this.target;
            if (entry.d != this) {
                throw new IllegalStateException();
            }
            if (!entry.c) {
                ((boolean[]) this.state)[0] = true;
            }
            File file = entry.d(0);
            FileOutputStream fileOutputStream;
            try {
                fileOutputStream = new FileOutputStream(file);
            } catch (FileNotFoundException notFound) {
                ((m3_2) this.owner).a.mkdirs();
                try {
                    fileOutputStream = new FileOutputStream(file);
                } catch (FileNotFoundException retryFailed) {
                    // On the second failure the static m3_2.s stream is returned.
                    return m3_2.s;
                }
            }
            outputStream = new M4.c_2(this, fileOutputStream, 1);
        }
        return outputStream;
    }

    /**
     * Type 5 reads both 15-bit copies of the format information and caches the decoded result in
     * owner, so later calls and applyMask reuse it.
     */
    public final k4.c_2 readFormatInfo() {
        try {
            k4.c_2 parsedFormatInfo = (k4.c_2) this.owner;
            if (parsedFormatInfo != null) {
                return parsedFormatInfo;
            }
            int secondCopyBits = 0;
            int firstCopyBits = 0;
            // The first copy reads (0..5, 8), then (7, 8), (8, 8) and (8, 7), then (8, 5..0): 15
            // bits in all.
            for (int i = 0; i < 6; i++) {
                firstCopyBits = appendBit(i, 8, firstCopyBits);
            }
            firstCopyBits = appendBit(8, 7, appendBit(8, 8, appendBit(7, 8, firstCopyBits)));
            for (int j = 5; j >= 0; j--) {
                firstCopyBits = appendBit(8, j, firstCopyBits);
            }
            // The second copy reads (8, dimension-1 down to dimension-7) and then (dimension-8 up
            // to dimension-1, 8), 7 plus 8 bits. For dimension 21 that is (8, 20..14) and (13..20,
            // 8).
            int dimension = ((T3.b_2) this.target).b;
            int jMin = dimension - 7;
            for (int j = dimension - 1; j >= jMin; j--) {
                secondCopyBits = appendBit(8, j, secondCopyBits);
            }
            for (int i = dimension - 8; i < dimension; i++) {
                secondCopyBits = appendBit(i, 8, secondCopyBits);
            }
            k4.c_2 formatInfo = k4.c_2.a(firstCopyBits, secondCopyBits);
            if (formatInfo == null) {
                // Second attempt with both copies XOR-ed by 0x5412
                formatInfo = k4.c_2.a(firstCopyBits ^ 0x5412, secondCopyBits ^ 0x5412);
            }
            // A failed decode stores null too, so the next call reads the matrix again.
            this.owner = formatInfo;
            if (formatInfo == null) {
                throw P3.f.a();
            }
            return formatInfo;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Type 5 works out the version from the matrix size and, for larger symbols, from 18 version
     * bits, caching a decoded version in state.
     */
    public final k4.f readVersion() {
        try {
            k4.f parsedVersion = (k4.f) this.state;
            if (parsedVersion != null) {
                return parsedVersion;
            }
            int dimension = ((T3.b_2) this.target).b;
            // For example, dimension 41 gives (41 - 17) / 4 = 6, which is returned directly
            // without reading bits or caching, while dimension 45 gives 7 and needs the version
            // bits.
            int provisionalVersion = (dimension - 17) / 4;
            if (provisionalVersion <= 6) {
                return k4.f.c(provisionalVersion);
            }
            // Reads a 6 by 3 block, j from 5 down to 0 and i from dimension-9 down to
            // dimension-11: 18 bits, high bit first.
            int ijMin = dimension - 11;
            int topRightBits = 0;
            for (int j = 5; j >= 0; j--) {
                for (int i = dimension - 9; i >= ijMin; i--) {
                    topRightBits = appendBit(i, j, topRightBits);
                }
            }
            k4.f version = k4.f.b(topRightBits);
            // A decoded version is accepted only when it matches the size, for example version 7
            // for 4 * 7 + 17 = 45.
            if (version != null && version.a * 4 + 17 == dimension) {
                this.state = version;
                return version;
            }
            // Tries the second block with i and j swapped; if it also fails to decode or match,
            // the exception escapes through rethrow.
            int bottomLeftBits = 0;
            for (int i = 5; i >= 0; i--) {
                for (int j = dimension - 9; j >= ijMin; j--) {
                    bottomLeftBits = appendBit(i, j, bottomLeftBits);
                }
            }
            k4.f otherVersion = k4.f.b(bottomLeftBits);
            if (otherVersion == null || otherVersion.a * 4 + 17 != dimension) {
                throw P3.f.a();
            }
            this.state = otherVersion;
            return otherVersion;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
}
