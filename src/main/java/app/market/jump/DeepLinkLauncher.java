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

public final class DeepLinkLauncher implements LinkLauncher {
    @Override
    public final boolean launch(Context context, Map<String, Object> paramMap) {
        LinkParams linkParams = new LinkParams(paramMap);
        boolean result;
        // Compute verification token for OAPS scheme.
        if ("oaps".equals(linkParams.getScheme())) {
            String timestamp = String.valueOf(System.currentTimeMillis());
            HashMap<String, Object> topicMap = new HashMap<String, Object>();
            ParamMap tParams = new TopicParams(topicMap);
            tParams.put("src", context.getPackageName());
            tParams.put("ts", String.valueOf(timestamp));

            WeakReference<Map<String, Object>> targetRef = new WeakReference<Map<String, Object>>(paramMap);
            String src = "";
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
            String tim = DebugLog.buildSignature(src, ts);
            String cyt = null;
            if (tim == null) {
                result = true;
            } else {

                byte[] clear;
                try {
                    clear = tim.getBytes("UTF-8");
                } catch (UnsupportedEncodingException e) {
                    try {
                        ByteArrayOutputStream bout = new ByteArrayOutputStream();
                        DataOutputStream out = new DataOutputStream(bout);
                        out.writeUTF(tim);
                        byte[] tmp = bout.toByteArray();
                        bout.close();
                        out.close();

                        clear = new byte[tmp.length - 2];
                        System.arraycopy(tmp, 2, clear, 0, clear.length);
                    } catch (IOException ex) {
                        clear = new byte[0];
                    }

                }
                TeaCipher teaCipher = new TeaCipher();
                byte[] key = DeviceUtils.md5Digest(DeviceUtils.md5Digest("TEA_KEY_PLACEHOLDER".getBytes()));
                int ml = clear.length;
                int k = 0;
                if (key != null) {
                    teaCipher.block = new byte[8];
                    teaCipher.prevBlock = new byte[8];
                    teaCipher.blockPos = 1;
                    teaCipher.phase = 0;
                    teaCipher.prevOffset = 0;
                    teaCipher.outOffset = 0;
                    teaCipher.key = key;
                    teaCipher.firstBlock = true;
                    teaCipher.blockPos = (ml + 10) % 8;
                    if (teaCipher.blockPos != 0) {
                        teaCipher.blockPos = 8 - teaCipher.blockPos;
                    }
                    teaCipher.output = new byte[(ml + 10) + teaCipher.blockPos];
                    teaCipher.block[0] = (byte) ((TeaCipher.random.nextInt() & 248) | teaCipher.blockPos);
                    int i = 1;
                    int i2;
                    while (true) {
                        i2 = teaCipher.blockPos;
                        if (i > i2) {
                            break;
                        }
                        teaCipher.block[i] = (byte) (TeaCipher.random.nextInt() & 255);
                        i++;
                    }
                    teaCipher.blockPos = i2 + 1;
                    for (int ix = 0; ix < 8; ix++) {
                        teaCipher.prevBlock[ix] = 0;
                    }
                    teaCipher.phase = 1;
                    while (teaCipher.phase <= 2) {
                        int i3 = teaCipher.blockPos;
                        if (i3 < 8) {
                            byte[] bArr2 = teaCipher.block;
                            teaCipher.blockPos = i3 + 1;
                            bArr2[i3] = (byte) (TeaCipher.random.nextInt() & 255);
                            teaCipher.phase++;
                        }
                        if (teaCipher.blockPos == 8) {
                            teaCipher.encryptBlock();
                        }
                    }
                    while (ml > 0) {
                        int i4 = teaCipher.blockPos;
                        if (i4 < 8) {
                            byte[] bArr3 = teaCipher.block;
                            teaCipher.blockPos = i4 + 1;
                            bArr3[i4] = clear[k];
                            ml--;
                            k++;
                        }
                        if (teaCipher.blockPos == 8) {
                            teaCipher.encryptBlock();
                        }
                    }
                    teaCipher.phase = 1;
                    while (true) {
                        int mp = teaCipher.phase;
                        if (mp > 7) {
                            break;
                        }
                        int i5 = teaCipher.blockPos;
                        if (i5 < 8) {
                            byte[] bArr4 = teaCipher.block;
                            teaCipher.blockPos = i5 + 1;
                            bArr4[i5] = 0;
                            teaCipher.phase++;
                        }
                        if (teaCipher.blockPos == 8) {
                            teaCipher.encryptBlock();
                        }
                    }
                    clear = teaCipher.output.clone();
                }
                byte[] in = Base64Tables.decodeTable;
                int len = clear.length;
                int len_8 = len * 8;
                int l2 = len_8 % 24;
                int rem = len_8 / 24;
                int lineLen = l2 != 0 ? (rem + 1) * 4 : rem * 4;
                byte[] ret = new byte[lineLen];
                int in_idx = 0;
                int out_idx = 0;
                while (in_idx < rem) {
                    int base_idx = in_idx * 3;
                    byte b0 = clear[base_idx];
                    byte b1 = clear[base_idx + 1];
                    byte b2 = clear[base_idx + 2];
                    byte base4 = (byte) (b1 & 0xf);
                    byte base2 = (byte) (b0 & 3);
                    byte i7 = (byte) (b0 >> 2);
                    if ((b0 & 128) != 0) {
                        i7 = (byte) (i7 ^ 192);
                    }
                    byte i8 = (byte) (b1 >> 4);
                    if ((b1 & 128) != 0) {
                        i8 = (byte) (i8 ^ 240);
                    }
                    byte i9 = (byte) (b2 >> 6);
                    if ((b2 & 128) != 0) {
                        i9 = (byte) (i9 ^ 252);
                    }
                    ret[out_idx] = Base64Tables.encodeTable[i7];
                    ret[out_idx + 1] = Base64Tables.encodeTable[base2 << 4 | i8];
                    ret[out_idx + 2] = Base64Tables.encodeTable[base4 << 2 | i9];
                    int out_idx1 = out_idx + 4;
                    ret[out_idx + 3] = Base64Tables.encodeTable[b2 & 0x3f];
                    in_idx++;
                    out_idx = out_idx1;
                }
                int i6 = in_idx * 3;
                int in_idx1 = i6;
                if (l2 == 8) {
                    byte b0 = clear[i6];
                    byte base2 = (byte) (b0 & 3);
                    byte i10 = (byte) (b0 >> 2);
                    if ((b0 & 128) != 0) {
                        i10 = (byte) (i10 ^ 192);
                    }
                    ret[out_idx] = Base64Tables.encodeTable[i10];
                    ret[out_idx + 1] = Base64Tables.encodeTable[base2 << 4];
                    ret[out_idx + 2] = 61;
                    ret[out_idx + 3] = 61;
                } else if (l2 == 16) {
                    byte b02 = clear[in_idx1];
                    byte b12 = clear[i6 + 1];
                    byte base4 = (byte) (b12 & 0xf);
                    byte base22 = (byte) (b02 & 3);
                    byte i11 = (byte) (b02 >> 2);
                    if ((b02 & 128) != 0) {
                        i11 = (byte) (i11 ^ 192);
                    }
                    byte i12 = (byte) (b12 >> 4);
                    if ((b12 & 128) != 0) {
                        i12 = (byte) (i12 ^ 240);
                    }
                    ret[out_idx] = Base64Tables.encodeTable[i11];
                    ret[out_idx + 1] = Base64Tables.encodeTable[base22 << 4 | i12];
                    ret[out_idx + 2] = Base64Tables.encodeTable[base4 << 2];
                    ret[out_idx + 3] = 61;
                }
                result = true;
                try {
                    cyt = new String(ret, 0, lineLen, "UTF-8");
                } catch (UnsupportedEncodingException e14) {
                    cyt = "";
                }
            }
            tParams.put("ck", cyt);
            HashMap<String, Object> tfCopy = (HashMap<String, Object>) tParams.filteredCopy();
            for (Map.Entry<String, Object> entry : tfCopy.entrySet()) {
                String param = entry.getKey();
                Object value = entry.getValue();
                Map m = (Map) targetRef.get();
                if (m != null) {
                    m.put(param, value);
                }
            }
        } else {
            result = true;
        }

        // Build target URI from the parameters.
        LinkParams builtParams = new LinkParams(paramMap);
        String str = "";
        if (!TextUtils.isEmpty(builtParams.getScheme()) && !TextUtils.isEmpty(builtParams.getHost()) && !TextUtils.isEmpty(builtParams.getPath())) {
            StringBuilder builder = new StringBuilder();
            builder.append(builtParams.getScheme()).append("://");
            builder.append(builtParams.getHost()).append(builtParams.getPath());

            HashMap<String, Object> tfCopy = (HashMap<String, Object>) builtParams.filteredCopy();
            if (tfCopy.size() > 0) {
                builder.append("?");
                for (Map.Entry<String, Object> entry : tfCopy.entrySet()) {
                    if (builder.charAt(builder.length() - 1) != '?') {
                        builder.append("&");
                    }
                    StringBuilder sb = builder.append(entry.getKey()).append("=");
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
            str = builder.toString();
        }

        // Choose a package based on the target host.
        String targetHost = null;
        Uri parse = Uri.parse(str);
        String str2 = linkParams.getHost();
        if ("gc".equals(str2)) {
            targetHost = "com.nearme.gamecenter";
        } else if ("mk".equals(str2)) {
            targetHost = "com.oppo.market";
        } else if ("mk_op".equals(str2)) {
            targetHost = "com.oneplus.market";
        }
        try {
            Intent hostMatch = new Intent();
            hostMatch.setAction("com.oppo.main.ACTION_LAUNCH");
            hostMatch.setFlags(268435456);
            hostMatch.setDataAndType(parse, "oppo/launch");
            PackageManager exactMatches = context.getPackageManager();
            List<ResolveInfo> exactMatchesList = exactMatches.queryIntentActivities(hostMatch, 32);
            if (exactMatchesList != null && exactMatchesList.size() > 0) {
                for (ResolveInfo resolveInfo : exactMatchesList) {
                    String eachPackageName = resolveInfo.activityInfo.packageName;
                    boolean eligible;
                    if (!TextUtils.isEmpty(targetHost)) {
                        eligible = targetHost.equals(eachPackageName);
                    } else {
                        eligible = !("com.nearme.gamecenter".equals(eachPackageName) || "com.oppo.market".equals(eachPackageName));
                    }
                    if (eligible) {
                        String pkgName = resolveInfo.activityInfo.name;
                        ComponentName componentName = new ComponentName(eachPackageName, pkgName);
                        Intent ni = new Intent(hostMatch);
                        ni.setComponent(componentName);
                        context.startActivity(ni);
                        return result;
                    }

                }
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
        return false;
    }
}
