package unnamed;

/**
 * One round over a shared state; the byte arrays are the block's input and output.
 */
public interface BlockTransform {
    void transform(byte[] input, byte[] output);
}
