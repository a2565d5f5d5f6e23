package unnamed;

/**
 * Taken by the public constructors of BitslicedCipher and BlockRound; it carries nothing.
 */
public final class CipherParams {
}
