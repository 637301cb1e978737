/*
 * Holds the state of a chained block cipher that applies 16 TEA rounds per 8-byte block. The
 * caller sets block, prevBlock, output, key and the offsets directly, stages bytes into block, and
 * calls encryptBlock each time eight are staged. Each call writes eight bytes to output at
 * outOffset and advances it. The shared static random supplies the padding bytes that callers
 * stage.
 */
package deeplink.crypto.tea;

import java.io.ByteArrayOutputStream;
import java.util.Random;

public final class TeaCipher {
    /**
     * Chooses the chaining source: prevBlock for the first block, previous ciphertext in output
     * afterwards.
     */
    public boolean firstBlock = true;
    public int outOffset;
    public byte[] prevBlock;
    public int prevOffset;
    public static Random random = new Random();
    public int blockPos;
    public byte[] output;
    public byte[] block;
    public int phase;
    public ByteArrayOutputStream scratch = new ByteArrayOutputStream(8);
    public byte[] key;

    /**
     * Packs input[startPos..startPos+3] big-endian into an unsigned 32-bit value held in a long;
     * for example, bytes 01 02 03 04 give 0x01020304.
     */
    public static long readBigEndianLong(byte[] input, int startPos) {
        long result = 0;
        for (int i = startPos; i < startPos + 4; i++) {
            result <<= 8;
            result |= input[i] & 0xff;
        }
        long mask = 0xffffffffL;
        return result & mask | result >>> 32;
    }

    // Encrypts one 8-byte block, optionally XOR-ing with the previous ciphertext block.
    public final void encryptBlock() {
        // Before encryption, the staged block is XORed with the previous ciphertext block.
        for (blockPos = 0; blockPos < 8; blockPos++) {
            if (firstBlock) {
                block[blockPos] ^= prevBlock[blockPos];
            } else {
                block[blockPos] ^= output[prevOffset + blockPos];
            }
        }
        long blockVal1, blockVal2;
        blockVal1 = readBigEndianLong(this.block, 0);
        blockVal2 = readBigEndianLong(this.block, 4);
        long sum = 0;
        // The standard TEA delta; sum and both halves are masked to 32 bits after every step.
        long magic = 2654435769L;
        long k0 = readBigEndianLong(this.key, 0);
        long k1 = readBigEndianLong(this.key, 4);
        long k2 = readBigEndianLong(this.key, 8);
        long k3 = readBigEndianLong(this.key, 12);
        int round;
        for (round = 16; round > 0; round--) {
            long mask = 0xffffffffL;
            sum += magic;
            sum &= mask;
            long left = (blockVal2 << 4) + k0 ^ blockVal2 + sum ^ (blockVal2 >>> 5) + k1;
            left &= mask;
            blockVal1 += left;
            blockVal1 &= mask;
            left = (blockVal1 << 4) + k2 ^ blockVal1 + sum ^ (blockVal1 >>> 5) + k3;
            left &= mask;
            blockVal2 += left;
            blockVal2 &= mask;
        }
        scratch.reset();
        writeBigEndianInt((int) blockVal1);
        writeBigEndianInt((int) blockVal2);
        System.arraycopy(scratch.toByteArray(), 0, this.output, this.outOffset, 8);
        blockPos = 0;
        // After encryption, the output is XORed with the previous staged block held in prevBlock.
        do {
            if (blockPos >= 8) {
                break;
            }
            this.output[this.outOffset + blockPos] = (byte) (this.output[this.outOffset + blockPos] ^ this.prevBlock[blockPos]);
            blockPos++;
        } while (true);
        // Saves this call's pre-encryption block, so the next call's output XOR can use it.
        System.arraycopy(this.block, 0, this.prevBlock, 0, 8);
        this.prevOffset = this.outOffset;
        this.outOffset += 8;
        this.blockPos = 0;
        this.firstBlock = false;
    }

    /**
     * ByteArrayOutputStream.write keeps only the low eight bits, so the four shifts emit val
     * big-endian.
     */
    public final void writeBigEndianInt(int val) {
        scratch.write(val >>> 24);
        scratch.write(val >>> 16);
        scratch.write(val >>> 8);
        scratch.write(val);
    }
}
