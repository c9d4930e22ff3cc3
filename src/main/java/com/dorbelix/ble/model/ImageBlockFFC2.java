/*
 * Pairs a block number with an optional payload; the one-argument constructor leaves imageBlock
 * null.
 */
package com.dorbelix.ble.model;

public class ImageBlockFFC2 {

    public int blockNumber;
    public byte[] imageBlock;

    public ImageBlockFFC2(int blockNumber) {
        this.blockNumber = blockNumber;
    }

    public ImageBlockFFC2(int blockNumber, byte[] imageBlock) {
        this(blockNumber);
        this.imageBlock = imageBlock;
    }
}
