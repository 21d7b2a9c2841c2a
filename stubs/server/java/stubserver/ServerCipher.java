/*
 * Part of the replacement of the app's server (see LocalServer): the request/answer encryption,
 * RSA/ECB/PKCS1Padding with Base64 X.509 public and PKCS#8 private keys and Base64 cipher text,
 * the same scheme as the app's CipherClient.
 */
package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import javax.crypto.Cipher;

final class ServerCipher {
    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    static final class Keys {
        final String publicKey;
        final String privateKey;

        Keys(String publicKey, String privateKey) {
            this.publicKey = publicKey;
            this.privateKey = privateKey;
        }
    }

    static final class BadRequest extends RuntimeException {
        BadRequest(String message) {
            super(message);
        }
    }

    static Keys newKeys() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            KeyPair pair = generator.generateKeyPair();
            Base64.Encoder base64 = Base64.getEncoder();
            return new Keys(base64.encodeToString(pair.getPublic().getEncoded()),
                    base64.encodeToString(pair.getPrivate().getEncoded()));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    static String encrypt(String text, String publicKey) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.getMimeDecoder().decode(publicKey))));
            return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The request JSON inside {"data": cipher, "key": private key}. */
    static JsonObject openRequest(String body) {
        String data;
        String key;
        try {
            JsonObject envelope = JsonParser.parseString(body).getAsJsonObject();
            data = envelope.get("data").getAsString();
            key = envelope.get("key").getAsString();
        } catch (RuntimeException e) {
            throw new BadRequest("the body must be {\"data\": cipher text, \"key\": private key}");
        }
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, KeyFactory.getInstance("RSA")
                    .generatePrivate(new PKCS8EncodedKeySpec(Base64.getMimeDecoder().decode(key))));
            String text = new String(cipher.doFinal(Base64.getMimeDecoder().decode(data)), StandardCharsets.UTF_8);
            return JsonParser.parseString(text).getAsJsonObject();
        } catch (GeneralSecurityException | RuntimeException e) {
            throw new BadRequest("data can't be decrypted with the key: " + e);
        }
    }
}
