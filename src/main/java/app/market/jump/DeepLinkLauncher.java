package app.market.jump;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import debug.DebugLog;
import app.params.ParamMap;
import app.params.TopicParams;
import app.util.DeviceUtils;
import com.oppo.common.exception.ParamException;
import deeplink.LinkParams;
import deeplink.crypto.base64.Base64Tables;
import deeplink.crypto.tea.TeaCipher;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds no fields, so every call builds its own parameter wrappers and cipher state.
 */
public final class DeepLinkLauncher implements LinkLauncher {
    /**
     * Returns true only when an activity was started. It returns false when no resolved activity
     * is eligible or when anything in resolving or starting throws.
     */
    @Override
    public final boolean launch(Context context, Map<String, Object> paramMap) {
        // The host read through this first wrapper later decides which package may handle the
        // link.
        LinkParams linkParams = new LinkParams(paramMap);
        boolean result;
        // Compute verification token for OAPS scheme.
        if ("oaps".equals(linkParams.getScheme())) {
            // Milliseconds since the epoch as a decimal string, later stored under ts and fed into
            // the signature.
            String timestamp = String.valueOf(System.currentTimeMillis());
            HashMap<String, Object> topicMap = new HashMap<String, Object>();
            ParamMap tParams = new TopicParams(topicMap);
            tParams.put("src", context.getPackageName());
            tParams.put("ts", String.valueOf(timestamp));

            WeakReference<Map<String, Object>> targetRef = new WeakReference<Map<String, Object>>(paramMap);
            String src = "";
            // ParamMap.get can throw ParamException; on failure src stays an empty string, and the
            // same holds for ts below.
            try {
                src =
                        (String) tParams.get("src");
            } catch (ParamException e) {
            }
            String ts = "";
            try {
                ts =
                        (String) tParams.get("ts");
            } catch (ParamException e) {
            }
            // A null signature skips encryption and Base64 entirely, so ck is later stored as
            // null.
            String signature = DebugLog.buildSignature(src, ts);
            String cipherText = null;
            if (signature == null) {
                result = true;
            } else {

                byte[] clear;
                try {
                    clear = signature.getBytes("UTF-8");
                } catch (UnsupportedEncodingException e) {
                    try {
                        ByteArrayOutputStream bout = new ByteArrayOutputStream();
                        DataOutputStream out = new DataOutputStream(bout);
                        out.writeUTF(signature);
                        byte[] tmp = bout.toByteArray();
                        bout.close();
                        out.close();

                        // writeUTF prefixes a two-byte length, which is dropped here so only the
                        // encoded characters remain.
                        clear = new byte[tmp.length - 2];
                        System.arraycopy(tmp, 2, clear, 0, clear.length);
                    } catch (IOException ex) {
                        clear = new byte[0];
                    }

                }
                TeaCipher teaCipher = new TeaCipher();
                // encryptBlock reads four 32-bit key words from the first 16 bytes of this key. A
                // null key skips encryption, and the plain bytes go straight to Base64.
                byte[] key = DeviceUtils.md5Digest(DeviceUtils.md5Digest("TEA_KEY_PLACEHOLDER".getBytes()));
                int ml = clear.length;
                int k = 0;
                if (key != null) {
                    // Resets every piece of cipher state inline, because the cipher object exposes
                    // its fields rather than an init method.
                    teaCipher.block = new byte[8];
                    teaCipher.prevBlock = new byte[8];
                    teaCipher.blockPos = 1;
                    teaCipher.phase = 0;
                    teaCipher.prevOffset = 0;
                    teaCipher.outOffset = 0;
                    teaCipher.key = key;
                    teaCipher.firstBlock = true;
                    // Output is 1 header byte, pad random bytes, 2 salt bytes, the data and 7 zero
                    // bytes, rounded up to a multiple of 8. For example, 20 data bytes give
                    // (30)%8=6, so pad=2 and the output is 32 bytes.
                    teaCipher.blockPos = (ml + 10) % 8;
                    if (teaCipher.blockPos != 0) {
                        teaCipher.blockPos = 8 - teaCipher.blockPos;
                    }
                    teaCipher.output = new byte[(ml + 10) + teaCipher.blockPos];
                    // Random upper five bits; the low three bits record the pad count (0–7) so the
                    // receiver can locate the data.
                    teaCipher.block[0] = (byte) ((TeaCipher.random.nextInt() & 248) | teaCipher.blockPos);
                    // Fills block[1..pad] with random bytes; a pad of at most 7 keeps this inside
                    // the 8-byte block.
                    int i = 1;
                    int padLen;
                    while (true) {
                        padLen = teaCipher.blockPos;
                        if (i > padLen) {
                            break;
                        }
                        teaCipher.block[i] = (byte) (TeaCipher.random.nextInt() & 255);
                        i++;
                    }
                    teaCipher.blockPos = padLen + 1;
                    // A zeroed prevBlock makes the first block's chaining XOR a no-op.
                    for (int ix = 0; ix < 8; ix++) {
                        teaCipher.prevBlock[ix] = 0;
                    }
                    // Adds two random salt bytes, counted by phase 1..2. If the header and padding
                    // already filled the block (pad=7), the full block is flushed first.
                    teaCipher.phase = 1;
                    while (teaCipher.phase <= 2) {
                        int pos = teaCipher.blockPos;
                        if (pos < 8) {
                            teaCipher.blockPos = pos + 1;
                            teaCipher.block[pos] = (byte) (TeaCipher.random.nextInt() & 255);
                            teaCipher.phase++;
                        }
                        if (teaCipher.blockPos == 8) {
                            teaCipher.encryptBlock();
                        }
                    }
                    // Streams the data bytes into the block, encrypting each time eight bytes are
                    // staged.
                    while (ml > 0) {
                        int pos = teaCipher.blockPos;
                        if (pos < 8) {
                            teaCipher.blockPos = pos + 1;
                            teaCipher.block[pos] = clear[k];
                            ml--;
                            k++;
                        }
                        if (teaCipher.blockPos == 8) {
                            teaCipher.encryptBlock();
                        }
                    }
                    // Appends seven zero bytes, counted by phase 1..7. Because the total length is
                    // a multiple of 8, the last block is flushed inside this loop.
                    teaCipher.phase = 1;
                    while (true) {
                        int phase = teaCipher.phase;
                        if (phase > 7) {
                            break;
                        }
                        int pos = teaCipher.blockPos;
                        if (pos < 8) {
                            teaCipher.blockPos = pos + 1;
                            teaCipher.block[pos] = 0;
                            teaCipher.phase++;
                        }
                        if (teaCipher.blockPos == 8) {
                            teaCipher.encryptBlock();
                        }
                    }
                    // Replaces the plain bytes with the ciphertext for the Base64 step.
                    clear = teaCipher.output.clone();
                }
                // Base64 sizing: full 3-byte groups plus one padded group for any remainder. For
                // example, 32 bytes give 256 bits, 10 groups and 16 tail bits, so 44 characters.
                int len = clear.length;
                int len_8 = len * 8;
                int tailBits = len_8 % 24;
                int groups = len_8 / 24;
                int lineLen = tailBits != 0 ? (groups + 1) * 4 : groups * 4;
                byte[] ret = new byte[lineLen];
                int in_idx = 0;
                int out_idx = 0;
                while (in_idx < groups) {
                    int base_idx = in_idx * 3;
                    byte b0 = clear[base_idx];
                    byte b1 = clear[base_idx + 1];
                    byte b2 = clear[base_idx + 2];
                    byte base4 = (byte) (b1 & 0xf);
                    byte base2 = (byte) (b0 & 3);
                    // Java's >> on a negative byte copies the sign bit. XOR with 192 clears the
                    // two copied bits, so b0=0xFF gives 0x3F=63, a valid table index.
                    byte high6 = (byte) (b0 >> 2);
                    if ((b0 & 128) != 0) {
                        high6 = (byte) (high6 ^ 192);
                    }
                    // Same sign-bit cleanup for the top four bits of b1, keeping the value in
                    // 0–15.
                    byte high4 = (byte) (b1 >> 4);
                    if ((b1 & 128) != 0) {
                        high4 = (byte) (high4 ^ 240);
                    }
                    // Same cleanup for the top two bits of b2, keeping the value in 0–3.
                    byte high2 = (byte) (b2 >> 6);
                    if ((b2 & 128) != 0) {
                        high2 = (byte) (high2 ^ 252);
                    }
                    ret[out_idx] = Base64Tables.encodeTable[high6];
                    ret[out_idx + 1] = Base64Tables.encodeTable[base2 << 4 | high4];
                    ret[out_idx + 2] = Base64Tables.encodeTable[base4 << 2 | high2];
                    int out_idx1 = out_idx + 4;
                    ret[out_idx + 3] = Base64Tables.encodeTable[b2 & 0x3f];
                    in_idx++;
                    out_idx = out_idx1;
                }
                int tailIdx = in_idx * 3;
                // One leftover byte gives two characters plus two '=' signs (byte 61).
                if (tailBits == 8) {
                    byte b0 = clear[tailIdx];
                    byte base2 = (byte) (b0 & 3);
                    byte high6 = (byte) (b0 >> 2);
                    if ((b0 & 128) != 0) {
                        high6 = (byte) (high6 ^ 192);
                    }
                    ret[out_idx] = Base64Tables.encodeTable[high6];
                    ret[out_idx + 1] = Base64Tables.encodeTable[base2 << 4];
                    ret[out_idx + 2] = 61;
                    ret[out_idx + 3] = 61;
                } else if (tailBits == 16) {
                    byte b0 = clear[tailIdx];
                    byte b1 = clear[tailIdx + 1];
                    byte base4 = (byte) (b1 & 0xf);
                    byte base2 = (byte) (b0 & 3);
                    byte high6 = (byte) (b0 >> 2);
                    if ((b0 & 128) != 0) {
                        high6 = (byte) (high6 ^ 192);
                    }
                    byte high4 = (byte) (b1 >> 4);
                    if ((b1 & 128) != 0) {
                        high4 = (byte) (high4 ^ 240);
                    }
                    ret[out_idx] = Base64Tables.encodeTable[high6];
                    ret[out_idx + 1] = Base64Tables.encodeTable[base2 << 4 | high4];
                    ret[out_idx + 2] = Base64Tables.encodeTable[base4 << 2];
                    ret[out_idx + 3] = 61;
                }
                result = true;
                try {
                    cipherText = new String(ret, 0, lineLen, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    cipherText = "";
                }
            }
            // Stored even when null, which happens when no signature was produced.
            tParams.put("ck", cipherText);
            HashMap<String, Object> tfCopy = (HashMap<String, Object>) tParams.filteredCopy();
            for (Map.Entry<String, Object> entry : tfCopy.entrySet()) {
                String param = entry.getKey();
                Object value = entry.getValue();
                // The weak reference is checked per entry; the paramMap parameter keeps the map
                // reachable for this call.
                Map m = (Map) targetRef.get();
                if (m != null) {
                    m.put(param, value);
                }
            }
        } else {
            // Non-oaps links skip the token, so launching alone decides the return value.
            result = true;
        }

        // Build target URI from the parameters.
        LinkParams builtParams = new LinkParams(paramMap);
        String uriString = "";
        // If scheme, host or path is empty or null, uriString stays empty and resolution runs with
        // an empty URI.
        if (!TextUtils.isEmpty(builtParams.getScheme()) && !TextUtils.isEmpty(builtParams.getHost()) && !TextUtils.isEmpty(builtParams.getPath())) {
            StringBuilder builder = new StringBuilder();
            builder.append(builtParams.getScheme()).append("://");
            builder.append(builtParams.getHost()).append(builtParams.getPath());

            HashMap<String, Object> tfCopy = (HashMap<String, Object>) builtParams.filteredCopy();
            if (tfCopy.size() > 0) {
                builder.append("?");
                for (Map.Entry<String, Object> entry : tfCopy.entrySet()) {
                    // A trailing '?' marks the first pair; every later pair gets an '&' before it.
                    if (builder.charAt(builder.length() - 1) != '?') {
                        builder.append("&");
                    }
                    StringBuilder sb = builder.append(entry.getKey()).append("=");
                    // A null value, or one whose encoding fails, is sent as key= with nothing
                    // after it.
                    String encodedValue = "";
                    if (entry.getValue() != null) {
                        try {
                            encodedValue = URLEncoder.encode(entry.getValue().toString(), "utf-8");
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    }
                    sb.append(encodedValue);
                }
            }
            uriString = builder.toString();
        }

        // Choose a package based on the target host.
        String targetPackage = null;
        Uri uri = Uri.parse(uriString);
        String linkHost = linkParams.getHost();
        // Hosts gc, mk and mk_op each pin one package name; any other host leaves targetPackage
        // null.
        if ("gc".equals(linkHost)) {
            targetPackage = "com.nearme.gamecenter";
        } else if ("mk".equals(linkHost)) {
            targetPackage = "com.oppo.market";
        } else if ("mk_op".equals(linkHost)) {
            targetPackage = "com.oneplus.market";
        }
        try {
            Intent launchIntent = new Intent();
            launchIntent.setAction("com.oppo.main.ACTION_LAUNCH");
            launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Both the URI and a custom MIME type are set, so only activities whose filters match
            // both are resolved.
            launchIntent.setDataAndType(uri, "oppo/launch");
            PackageManager packageManager = context.getPackageManager();
            List<ResolveInfo> matches = packageManager.queryIntentActivities(launchIntent, PackageManager.GET_INTENT_FILTERS);
            if (matches != null && matches.size() > 0) {
                for (ResolveInfo resolveInfo : matches) {
                    String eachPackageName = resolveInfo.activityInfo.packageName;
                    boolean eligible;
                    // With a pinned package, only that package qualifies. Otherwise any package
                    // except the ones pinned for gc and mk qualifies.
                    if (!TextUtils.isEmpty(targetPackage)) {
                        eligible = targetPackage.equals(eachPackageName);
                    } else {
                        eligible = !("com.nearme.gamecenter".equals(eachPackageName) || "com.oppo.market".equals(eachPackageName));
                    }
                    if (eligible) {
                        String activityName = resolveInfo.activityInfo.name;
                        ComponentName componentName = new ComponentName(eachPackageName, activityName);
                        // Copies the launch intent and makes it explicit, so the chosen activity
                        // receives it directly.
                        Intent intent = new Intent(launchIntent);
                        intent.setComponent(componentName);
                        context.startActivity(intent);
                        // Stops at the first eligible match in the order the package manager
                        // returned.
                        return result;
                    }

                }
            }
        } catch (Throwable th) {
            // Any throwable during lookup or start is printed, and the method falls through to
            // false.
            th.printStackTrace();
        }
        return false;
    }
}
