/*
 * Creates a new RSA key pair the first time the object is used, and turns text into Base64 cipher
 * text and back. Callers put the two Base64 key strings into request bodies. encryptRSAToString
 * and decryptRSAToString take keys in the same Base64 form, so any key text can be passed in, not
 * only this process's pair.
 */
package com.zentalix.videomegaanabadle.utils

import android.util.Base64
import java.security.KeyFactory
import java.security.KeyPairGenerator
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

/**
 * RSA (2048 bit, PKCS#1 padding) for the server requests. The key pair is made once per process;
 * a request carries the text encrypted with the public key and the private key that opens it.
 * Keys are Base64 X.509 (public) and PKCS#8 (private), cipher text is Base64. A 2048 bit key
 * encrypts at most 245 bytes of text.
 */
object CipherClient {
    private const val TRANSFORMATION = "RSA/ECB/PKCS1Padding"

    val publicKeyBytesBase64init: String
    val privateKeyBytesBase64init: String

    init {
        val generator = KeyPairGenerator.getInstance("RSA")
        generator.initialize(2048)
        val keyPair = generator.generateKeyPair()
        publicKeyBytesBase64init = Base64.encodeToString(keyPair.public.encoded, Base64.NO_WRAP)
        privateKeyBytesBase64init = Base64.encodeToString(keyPair.private.encoded, Base64.NO_WRAP)
    }

    fun encryptRSAToString(text: String, publicKeyBase64: String): String {
        val publicKey = KeyFactory.getInstance("RSA")
            .generatePublic(X509EncodedKeySpec(Base64.decode(publicKeyBase64, Base64.DEFAULT)))
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, publicKey)
        // Text is counted in UTF-8 bytes, so each non-ASCII character uses two to four bytes of
        // the 245-byte limit. Longer text throws here, because encryption has no catch. The output
        // is always 256 bytes, which is 344 Base64 characters.
        return Base64.encodeToString(cipher.doFinal(text.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }

    /** Returns "" when the data can't be opened with the key (wrong key, bad Base64, no key). */
    fun decryptRSAToString(data: String, privateKeyBase64: String): String {
        return try {
            val privateKey = KeyFactory.getInstance("RSA")
                .generatePrivate(PKCS8EncodedKeySpec(Base64.decode(privateKeyBase64, Base64.DEFAULT)))
            val cipher = Cipher.getInstance(TRANSFORMATION)
            cipher.init(Cipher.DECRYPT_MODE, privateKey)
            // DEFAULT decoding also accepts the NO_WRAP strings that this object produces.
            String(cipher.doFinal(Base64.decode(data, Base64.DEFAULT)), Charsets.UTF_8)
        } catch (e: Exception) {
            ""
        }
    }
}
