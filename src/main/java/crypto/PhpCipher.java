/*
 * Decrypts server responses that arrive as a URL-safe Base64 JSON wrapper holding a Base64 IV, a
 * Base64 ciphertext and a hex HMAC-SHA256 tag. decrypt parses the wrapper into a Payload, checks
 * the tag with isValid, and only then runs crypt in decrypt mode with the instance key and that
 * IV. The key is decoded from keyText when an instance is built and serves both the HMAC check and
 * the cipher. JSON, MAC and checked cipher failures yield null rather than an exception.
 */
package crypto;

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

public class PhpCipher {
    /**
     * Static forwarders that let Payload reach the outer instance's key and helpers through
     * PhpCipher.this.
     */
    public static byte[] getKey(PhpCipher phpCipher){
        return phpCipher.key;
    }
    public static byte[] computeHmac(PhpCipher phpCipher,byte[] data,byte[] key){
       return phpCipher.hmac(data,key);
    }
    public static String hexOf(PhpCipher phpCipher,byte[] bytes){
        return phpCipher.toHex(bytes);
    }
    public static byte[] randomIv(PhpCipher phpCipher){
        return phpCipher.randomBytes();
    }
    public static String keyText="";
    /**
     * Raw key bytes decoded from keyText, used as both the HMAC key and the cipher key.
     */
    public byte[] key;
    /**
     * Parsed wrapper: prefix is the Base64 IV, value the Base64 ciphertext, and mac the hex tag
     * over prefix followed by value.
     */
    public class Payload {
        public String prefix;
        public String value;
        public String mac;

        public Payload(String prefix,String value,String mac){
            this.prefix=prefix;
            this.value=value;
            this.mac=mac;
        }

        /**
         * Recomputes HMAC-SHA256 over the IV text followed by the ciphertext text and hex-encodes
         * it in lowercase, so a tag sent in uppercase hex never matches.
         */
        public boolean isValid(){
            // Both MACs are hashed again under a fresh random key before the constant-time comparison
            byte[] iv=randomIv(PhpCipher.this);
            byte[] hmac = hmac((prefix+value).getBytes(),getKey(PhpCipher.this));
            byte[] computed= computeHmac(PhpCipher.this,hexOf(PhpCipher.this,hmac).getBytes(),iv);
            byte[] mabeq= computeHmac(PhpCipher.this,mac.getBytes(),iv);
            // isEqual takes the same time wherever the two 32-byte arrays first differ.
            return MessageDigest.isEqual(computed,mabeq);
        }
    }

    /**
     * Runs one init and doFinal pass in the given mode; a wrong key length, bad padding or other
     * checked crypto failure is printed and returns null.
     */
    public final byte[] crypt(int mode,byte[] data,byte[] key,byte[] iv){
        try {
            Cipher cip= Cipher.getInstance("");
            cip.init(mode,new SecretKeySpec(key, cip.getAlgorithm()),new IvParameterSpec(iv));
            return cip.doFinal(data);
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
        return null;
    }
    public final byte[] decodeBase64(String base64){
        // NO_WRAP expects no line breaks; it decodes the key, IV and ciphertext, while the outer
        // wrapper uses URL_SAFE.
        return Base64.decode(base64,Base64.NO_WRAP);
    }
    public PhpCipher(){
        // Each instance decodes the key once, and ResponseConverter builds a new instance for each
        // encrypted response.
        this.key=decodeBase64(keyText);
    }
    public byte[] decrypt(String wrapper){
        try {
            // The wrapper text is decoded with the platform charset before JSON parsing.
            String s=new String(Base64.decode(wrapper,Base64.URL_SAFE));
            JSONObject obj=new JSONObject(s);
            // A missing field makes getString throw JSONException, which ends in the null return
            // below.
            Payload payload =new Payload(obj.getString(""),
                    obj.getString("value"),
                    obj.getString("mac"));
            // The MAC is checked before any decryption, so altered ciphertext never reaches the
            // cipher.
            if(payload.isValid()){
                return crypt(Cipher.DECRYPT_MODE,
                        decodeBase64(payload.value),
                        key,decodeBase64(payload.prefix));
            }else {
                Log.d("FH_CipherUtilWithPHP", "decrypt: validMac false");
                return null;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }
    public final byte[] hmac(byte[] data, byte[] key){
        try {
            // Returns the 32-byte HMAC-SHA256 of data, or null if the key is rejected.
            Mac hmac_sha256 = Mac.getInstance("HmacSHA256");
            hmac_sha256.init(new SecretKeySpec(key, hmac_sha256.getAlgorithm()));
            return hmac_sha256.doFinal(data);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        }
        return null;
    }
    public final byte[] randomBytes() {
        SecureRandom secureRandom=new SecureRandom();
        // A fresh 16-byte key on each call, used only to hash the two tags again in isValid.
        byte[] bytes=new byte[16];
        secureRandom.nextBytes(bytes);
        return bytes;
    }
    public final String toHex(byte[] bytes){
        // A null array, as from a failed hmac, becomes an empty string.
        if (bytes==null)
            return "";
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte aByte : bytes) {
            // & 0xff maps a negative byte into 0..255, e.g. (byte) -1 becomes 255 and prints as
            // ff.
            int v = aByte & 0xff;
            // Pads single digits, e.g. 10 becomes 0a, so every byte yields exactly two characters.
            if (v < 16) {
                sb.append('0');
            }
            sb.append(Integer.toHexString(v));
        }
        return  sb.toString();
    }


}
