package unnamed;

/**
 * Taken by the public constructor of BitslicedBlockAdapter; it carries nothing.
 */
public final class AccessMarker {
}
