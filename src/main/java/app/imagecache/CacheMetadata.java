/*
 * Subtype of SourceMetadata that adds no fields or behavior.
 */
package app.imagecache;

import app.imagesource.SourceMetadata;

public final class CacheMetadata extends SourceMetadata {}
