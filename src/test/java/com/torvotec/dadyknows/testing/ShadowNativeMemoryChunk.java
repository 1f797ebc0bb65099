/*
 * Robolectric shadow that keeps each Fresco NativeMemoryChunk as a Java byte array in a static
 * map, so the native calls become array copies. nativeAllocate returns the pointer to a chunk's
 * start. Every other method splits its pointer into the map key (pointer >>> 32) and an index
 * ((int) pointer). A pointer must therefore be an allocated pointer plus an offset inside that
 * chunk.
 */
package com.torvotec.dadyknows.testing;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stands in for Fresco's native memory (libmemchunk, Android-only) under Robolectric: each chunk is
 * a Java byte array; a pointer is the chunk's number in the high 32 bits plus an offset.
 */
@Implements(className = "com.facebook.imagepipeline.memory.NativeMemoryChunk", isInAndroidSdk = false)
public class ShadowNativeMemoryChunk {

    /**
     * Static, so chunks are shared across tests in the JVM and leave the map only through
     * nativeFree.
     */
    private static final Map<Long, byte[]> CHUNKS = new ConcurrentHashMap<>();
    /**
     * Starts at 1, so no pointer is 0: the first chunk's pointer is 1 << 32 = 4294967296.
     */
    private static final AtomicLong NEXT = new AtomicLong(1);

    /**
     * Replaces the class's static initializer with an empty body, so none of its static setup runs
     * under this shadow.
     */
    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected static long nativeAllocate(int size) {
        long id = NEXT.getAndIncrement();
        CHUNKS.put(id, new byte[size]);
        return id << 32;
    }

    @Implementation
    protected static void nativeFree(long pointer) {
        // Removing a key that is missing or already freed does nothing.
        CHUNKS.remove(pointer >>> 32);
    }

    @Implementation
    protected static void nativeCopyToByteArray(long pointer, byte[] target, int offset, int count) {
        // With pointer (1 << 32) + 10, this reads chunk 1 from index 10. A freed or unknown chunk
        // gives null, and System.arraycopy then throws NullPointerException; an out-of-range count
        // throws IndexOutOfBoundsException.
        System.arraycopy(CHUNKS.get(pointer >>> 32), (int) pointer, target, offset, count);
    }

    @Implementation
    protected static void nativeCopyFromByteArray(long pointer, byte[] source, int offset, int count) {
        System.arraycopy(source, offset, CHUNKS.get(pointer >>> 32), (int) pointer, count);
    }

    @Implementation
    protected static void nativeMemcpy(long target, long source, int count) {
        // Works between two chunks or within one, because System.arraycopy copies overlapping
        // ranges as if through a temporary array.
        System.arraycopy(CHUNKS.get(source >>> 32), (int) source, CHUNKS.get(target >>> 32), (int) target, count);
    }

    @Implementation
    protected static byte nativeReadByte(long pointer) {
        return CHUNKS.get(pointer >>> 32)[(int) pointer];
    }
}
