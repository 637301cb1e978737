package deeplink.crypto.base64;

public final class Base64Tables {
    public static byte[] decodeTable = new byte[0xff];
    public static byte[] encodeTable = new byte[64];

    static {
        int i;
        for (int index = 0; index < 0xff; index++) {
            decodeTable[index] = (byte) 0xff;
        }
        // Map A-Z to 0-25
        for (i = 90; i >= 65; i--) {
            decodeTable[i] = (byte) (i - 65);
        }
        // Map a-z to 26-51
        for (i = 122; i >= 97; i--) {
            decodeTable[i] = (byte) (i - 97 + 26);
        }
        // Map 0-9 to 52-61
        for (i = 57; i >= 48; i--) {
            decodeTable[i] = (byte) (i - 48 + 52);
        }
        // Map + to 62
        decodeTable[43] = (byte) 62;
        // Map / to 63
        decodeTable[47] = (byte) 63;
        // Map 0-25 to the set A-Z
        for (i = 0; i <= 25; i++) {
            encodeTable[i] = (byte) (65 + i);
        }
        // Map 26-51 to the set a-z
        for (i = 26; i <= 51; i++) {
            encodeTable[i] = (byte) (i + 97 - 26);
        }
        // Map 52-61 to the set 0-9
        for (i = 52; i <= 61; i++) {
            encodeTable[i] = (byte) (i + 48 - 52);
        }
        // Map 62 to +
        encodeTable[62] = (byte) 43;
        // Map 63 to /
        encodeTable[63] = (byte) 47;
    }
}
