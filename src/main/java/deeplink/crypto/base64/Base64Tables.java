package deeplink.crypto.base64;

public final class Base64Tables {
    public static byte[] decodeTable = new byte[0xff];
    public static byte[] encodeTable = new byte[64];

    static {
        "\r\n".getBytes();
        int bnVal;
        for (int nt = 0; nt < 0xff; nt++) {
            decodeTable[nt] = (byte) 0xff;
        }
        // Map A-Z to 0-25
        for (bnVal = 90; bnVal >= 65; bnVal--) {
            decodeTable[bnVal] = (byte) (bnVal - 65);
        }
        // Map a-z to 26-51
        for (bnVal = 122; bnVal >= 97; bnVal--) {
            decodeTable[bnVal] = (byte) (bnVal - 97 + 26);
        }
        // Map 0-9 to 52-61
        for (bnVal = 57; bnVal >= 48; bnVal--) {
            decodeTable[bnVal] = (byte) (bnVal - 48 + 52);
        }
        // Map + to 62
        decodeTable[43] = (byte) 62;
        // Map / to 63
        decodeTable[47] = (byte) 63;
        // Map 0-25 to the set A-Z
        for (bnVal = 0; bnVal <= 25; bnVal++) {
            encodeTable[bnVal] = (byte) (65 + bnVal);
        }
        // Map 26-51 to the set a-z
        for (bnVal = 26; bnVal <= 51; bnVal++) {
            encodeTable[bnVal] = (byte) (bnVal + 97 - 26);
        }
        // Map 52-61 to the set 0-9
        for (bnVal = 52; bnVal <= 61; bnVal++) {
            encodeTable[bnVal] = (byte) (bnVal + 48 - 52);
        }
        // Map 62 to +
        encodeTable[62] = (byte) 43;
        // Map 63 to /
        encodeTable[63] = (byte) 47;
    }
}
