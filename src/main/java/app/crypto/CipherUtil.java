/*
 * Encrypts bytes into a text token and decrypts such tokens, using AES-CBC with a fresh random
 * 16-byte IV and an HMAC-SHA256 tag, both keyed by the one shared key field. encrypt draws an IV,
 * runs aesCrypt, and wraps the IV and ciphertext in a CipherPayload; its constructor
 * Base64-encodes both and computes a hex MAC over their joined text. toJson then packs the three
 * strings into JSON and URL-safe Base64. decryptPayload reverses this: it unpacks the JSON, checks
 * the MAC with verifyMac, and decrypts only if the check passes. Failures in the cipher, MAC or
 * JSON steps are printed and come back as null.
 */
package app.crypto;

import android.util.Base64;
import android.util.Log;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

public class CipherUtil {

    /**
     * Used by both AES and HMAC. For aesCrypt its decoded length must be 16, 24 or 32 bytes, or
     * Cipher.init throws InvalidKeyException and the result is null.
     */
    public byte[] key = base64Decode("BASE64_AES_KEY_PLACEHOLDER");

    /**
     * 加密
     */
    public String encrypt(byte[] content) {
        //生成IV
        byte[] newIv = randomIv();
        //使用生成的IV AES-CBC 加密
        byte[] outputBytes = aesCrypt(Cipher.ENCRYPT_MODE, content, key, newIv);
        //组合 hash-hmac + iv{b64} + value{b64}
        CipherPayload cipherPayload = new CipherPayload(newIv, outputBytes);
        return cipherPayload.toJson();
    }

    /**
     * Runs one AES-CBC pass with PKCS5 padding in the given Cipher mode, and iv must be 16 bytes.
     * Encryption pads to whole 16-byte blocks, so 20 input bytes give 32 output bytes. Any caught
     * exception, such as a wrong key or IV length or bad padding on decrypt, leaves outputBytes
     * null, and callers receive that null.
     */
    public final byte[] aesCrypt(int mode, byte[] inputBytes, byte[] keyBytes, byte[] iv) {
        byte[] outputBytes = null;
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, cipher.getAlgorithm());
            cipher.init(mode, keySpec, new IvParameterSpec(iv));
            // 加密或解密
            outputBytes = cipher.doFinal(inputBytes);
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidAlgorithmParameterException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        }
        return outputBytes;
    }

    /**
     * 由 iv、value、mac 组成的加密数据
     */
    public class CipherPayload {
        public String iv;
        public String value;
        public String mac;

        /**
         * The MAC covers the Base64 text of iv followed by the Base64 text of value, not the raw
         * bytes. A receiver must therefore hash the same strings in the same order.
         */
        public CipherPayload(byte[] rai, byte[] encryptedData) {
            this.iv = encodeBase64(rai);
            this.value = encodeBase64(encryptedData);
            //iv + value 的 hmac-sha256，转十六进制
            this.mac = toHex(hmacSha256((iv + value).getBytes(), key));
        }

        /**
         * Holds fields read back from a token without checking them, so verifyMac must pass before
         * value is decrypted.
         */
        public CipherPayload(String iv, String value, String mac) {
            this.iv = iv;
            this.value = value;
            this.mac = mac;
        }

        public String toJson() {
            JSONObject json = new JSONObject();
            try {
                json.put("iv", this.iv);
                json.put("value", this.value);
                json.put("mac", this.mac);
                // The JSON text is Base64-encoded in URL-safe form without line breaks, so
                // decryptPayload must decode it with the URL_SAFE flag.
                return Base64.encodeToString(json.toString().getBytes(), Base64.NO_WRAP | Base64.URL_SAFE);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }

        /**
         * Recomputes the hex MAC from iv and value. It then HMACs both that MAC and the received
         * mac under a new random 16-byte key and compares the two digests with
         * MessageDigest.isEqual. A match needs the hex strings to be equal byte for byte, so an
         * upper-case mac fails against the lower-case output of toHex.
         */
        public boolean verifyMac() {
            // 两侧都用随机密钥再做一次 hmac 后比较
            byte[] newIv = randomIv();
            return MessageDigest.isEqual(
                    hmacSha256(
                            toHex(
                                    hmacSha256(
                                            (iv + value).getBytes(),
                                            key
                                    )
                            ).getBytes(),
                            newIv
                    ),
                    hmacSha256(
                            mac.getBytes(),
                            newIv
                    )
            );
        }
    }

    public byte[] decryptPayload(String encoded) {
        // Input must be the URL-safe Base64 of the JSON written by toJson. If the iv, value or mac
        // key is missing, getString throws JSONException and the method returns null.
        String raw = new String(Base64.decode(encoded, Base64.URL_SAFE));
        try {
            JSONObject json = new JSONObject(raw);
            CipherPayload payload = new CipherPayload(json.getString("iv"), json.getString("value"), json.getString("mac"));
            boolean valid = payload.verifyMac();
            if (valid) {
                // Reached only after the MAC matches. The result is still null if AES fails, for
                // example on bad padding.
                return aesCrypt(Cipher.DECRYPT_MODE,
                        base64Decode(payload.value),
                        key,
                        base64Decode(payload.iv));
            } else {
                Log.d("UpCipherUtilWithPHP", "decrypt: validMac false");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public final byte[] base64Decode(String str) {
        return Base64.decode(str, Base64.NO_WRAP);
    }

    public final String encodeBase64(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    /**
     * Returns the 32-byte HMAC-SHA256 of data, or null if the algorithm is missing or the key is
     * rejected. The key parameter shadows the field.
     */
    public final byte[] hmacSha256(byte[] data, byte[] key) {
        byte[] outputBytes = null;
        try {
            Mac sha256_HMAC = Mac.getInstance("HmacSHA256");
            sha256_HMAC.init(new SecretKeySpec(key, sha256_HMAC.getAlgorithm()));
            outputBytes = sha256_HMAC.doFinal(data);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        }
        return outputBytes;
    }

    /**
     * Draws 16 bytes, one AES block, from a new SecureRandom. The bytes serve as the CBC IV in
     * encrypt and as the one-off HMAC key in verifyMac.
     */
    public final byte[] randomIv() {
        SecureRandom random = new SecureRandom();
        byte[] iv = new byte[16];
        random.nextBytes(iv);
        return iv;
    }

    /**
     * Writes two lower-case hex digits per byte, so 32 bytes become 64 characters, and null gives
     * an empty string. Masking with 0xFF turns byte -1 into 255, giving "ff". Values below 0x10
     * get a leading zero, so 10 becomes "0a" rather than "a".
     */
    public final String toHex(byte[] bytes) {
        if (null == bytes) {
            return "";
        }
        // 用来存储字节数组转换成16进制字符串的字符串变量
        StringBuilder sb = new StringBuilder(2 * bytes.length);
        // 遍历字节数组中的每个元素
        for (byte b : bytes) {
            int unsignedValue = b & 0xFF;
            if (unsignedValue < 0x10) {
                sb.append("0");
            }
            sb.append(Integer.toHexString(unsignedValue));
        }
        return sb.toString();
    }

}
