/*
 * Cache key for a decoded, possibly transformed resource, built from source key, signature, target
 * size, transformation, decoded class and options. equals and hashCode compare these fields in
 * memory, while updateDiskCacheKey feeds them into a MessageDigest to form a disk key. The 8-byte
 * size buffer is taken from and returned to the ArrayBufferPool, and class-name bytes are memoized
 * in a static KeyValueCache created with limit 50.
 */
package o;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

final class ResourceCacheKey implements CacheKey {
    /**
     * Shared by all keys; maps a decoded class to its encoded name so the name is encoded again
     * only when it is not cached.
     */
    private static final KeyValueCache<Class<?>, byte[]> RESOURCE_CLASS_BYTES_CACHE = new KeyValueCache<>(50L);
    private final ArrayBufferPool arrayPool;
    private final CacheKey signature;
    private final CacheKey sourceKey;
    private final int width;
    private final int height;
    private final Class<?> decodedResourceClass;
    private final DecodeOptions options;
    private final ResourceTransformation<?> transformation;

    ResourceCacheKey(ArrayBufferPool arrayPool, CacheKey sourceKey, CacheKey signature, int width, int height, ResourceTransformation<?> transformation, Class<?> decodedResourceClass, DecodeOptions options) {
        this.arrayPool = arrayPool;
        this.sourceKey = sourceKey;
        this.signature = signature;
        this.width = width;
        this.height = height;
        this.transformation = transformation;
        this.decodedResourceClass = decodedResourceClass;
        this.options = options;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof ResourceCacheKey)) {
            return false;
        }
        ResourceCacheKey resourceCacheKey = (ResourceCacheKey)object;
        // Only transformation may be null, so it alone goes through bothNullOrEqual; the other
        // fields are dereferenced directly and must be non-null.
        return this.height == resourceCacheKey.height && this.width == resourceCacheKey.width && EqualityUtil.bothNullOrEqual(this.transformation, resourceCacheKey.transformation) && this.decodedResourceClass.equals(resourceCacheKey.decodedResourceClass) && this.sourceKey.equals(resourceCacheKey.sourceKey) && this.signature.equals(resourceCacheKey.signature) && this.options.equals(resourceCacheKey.options);
    }

    @Override
    public int hashCode() {
        int n = ((this.sourceKey.hashCode() * 31 + this.signature.hashCode()) * 31 + this.width) * 31 + this.height;
        // A null transformation contributes no term, matching equals, which treats two null
        // transformations as equal.
        if (this.transformation != null) {
            n = n * 31 + this.transformation.hashCode();
        }
        return (n * 31 + this.decodedResourceClass.hashCode()) * 31 + this.options.hashCode();
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // width and height are written into a pooled 8-byte buffer
        byte[] dimensions = this.arrayPool.obtain(8, byte[].class);
        // ByteBuffer writes big-endian: width 640 and height 480 fill the buffer as 00 00 02 80
        // then 00 00 01 E0.
        ByteBuffer.wrap(dimensions).putInt(this.width).putInt(this.height).array();
        // Digest order is signature, source key, dimensions, transformation, options, class name;
        // reordering these changes every disk key produced.
        this.signature.updateDiskCacheKey(messageDigest);
        this.sourceKey.updateDiskCacheKey(messageDigest);
        messageDigest.update(dimensions);
        if (this.transformation != null) {
            this.transformation.updateDiskCacheKey(messageDigest);
        }
        this.options.updateDiskCacheKey(messageDigest);
        messageDigest.update(this.getResourceClassBytes());
        // The buffer goes back to the pool only after the digest has consumed it.
        this.arrayPool.release(dimensions);
    }

    private byte[] getResourceClassBytes() {
        KeyValueCache<Class<?>, byte[]> animatable = RESOURCE_CLASS_BYTES_CACHE;
        byte[] bytes = animatable.get(this.decodedResourceClass);
        // On a miss the class name is encoded with CHARSET and stored for later keys of the same
        // class.
        if (bytes == null) {
            bytes = this.decodedResourceClass.getName().getBytes(CHARSET);
            animatable.put(this.decodedResourceClass, bytes);
        }
        return bytes;
    }

    public String toString() {
        return "ResourceCacheKey{sourceKey=" + this.sourceKey + ", signature=" + this.signature + ", width=" + this.width + ", height=" + this.height + ", decodedResourceClass=" + this.decodedResourceClass + ", transformation='" + this.transformation + '\'' + ", options=" + this.options + '}';
    }
}
