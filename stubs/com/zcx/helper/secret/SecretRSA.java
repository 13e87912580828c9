// Stand-in for the zcx helper library's SecretRSA (the real SDK is not served): RSA decryption with
// a PKCS#8 PEM private key read from the app's assets.
package com.zcx.helper.secret;

import android.util.Base64;

import com.zcx.helper.app.AppApplication;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.interfaces.RSAKey;
import java.security.spec.PKCS8EncodedKeySpec;

import javax.crypto.Cipher;

public class SecretRSA {
    private final String privateKeyAsset;

    /** Only decrypt is used, so the public key file is not read. */
    public SecretRSA(String publicKeyAsset, String privateKeyAsset) {
        this.privateKeyAsset = privateKeyAsset;
    }

    /** Decrypts base64 ciphertext (one or more key-sized blocks, RSA/ECB/PKCS1Padding) to UTF-8 text. */
    public String decrypt(String base64) throws Exception {
        InputStream in = AppApplication.INSTANCE.getAssets().open(privateKeyAsset);
        ByteArrayOutputStream pem = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            pem.write(buffer, 0, n);
        }
        in.close();
        String body = pem.toString("UTF-8").replaceAll("-----[^-]+-----|\\s", "");
        PrivateKey key = KeyFactory.getInstance("RSA")
                .generatePrivate(new PKCS8EncodedKeySpec(Base64.decode(body, Base64.DEFAULT)));
        int block = (((RSAKey) key).getModulus().bitLength() + 7) / 8;
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, key);
        byte[] data = Base64.decode(base64, Base64.DEFAULT);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < data.length; i += block) {
            out.write(cipher.doFinal(data, i, Math.min(block, data.length - i)));
        }
        return out.toString("UTF-8");
    }
}
