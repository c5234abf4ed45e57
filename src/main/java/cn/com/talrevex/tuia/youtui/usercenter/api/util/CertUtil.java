/*
 * Builds an Apache HttpClient SSL socket factory that presents a client certificate. It loads a
 * PKCS12 keystore from the classpath resource named in WeixinConfigUtils and unlocks it with the
 * merchant number, then wraps the resulting SSLContext. getPath runs the same load as a check and
 * returns the resource's file-system path, or null if anything throws.
 */
package cn.com.talrevex.tuia.youtui.usercenter.api.util;

import java.io.File;
import java.io.FileInputStream;
import java.security.KeyStore;

import javax.net.ssl.SSLContext;

import org.apache.http.conn.ssl.SSLConnectionSocketFactory;
import org.apache.http.ssl.SSLContextBuilder;
import org.apache.http.ssl.SSLContexts;

public class CertUtil {

    private static WeixinConfigUtils config = new WeixinConfigUtils();
    /**
     * A missing resource makes getResource return null, so getPath() throws NullPointerException.
     * A wrong password makes load fail.
     */
    public static SSLConnectionSocketFactory initCert() throws Exception {
        FileInputStream instream = null;
        //证书文件路径
        String path ;
        KeyStore keyStore  = KeyStore.getInstance("PKCS12");
        path = Thread.currentThread().getContextClassLoader().getResource(config.CETIFICATE_PATH).getPath();
        instream = new FileInputStream(new File(path));
        // The merchant number string acts as the keystore password.
        keyStore.load(instream, config.MCHID.toCharArray());//这里写密码..默认是你的MCHID
        //关闭证书文件流
        if (null != instream) {
            instream.close();
        }
        SSLContextBuilder builder = SSLContexts.custom();
        // The merchant number also serves as the private key password for loadKeyMaterial.
        SSLContext sslcontext = builder
                .loadKeyMaterial(keyStore, config.MCHID.toCharArray())//这里也是写密码的
                .build();
        // Use the protocol versions enabled by default on the platform
        SSLConnectionSocketFactory sslsf = new SSLConnectionSocketFactory(
                sslcontext,
                null,
                null,
                SSLConnectionSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);
        return sslsf;
    }

    public static String getPath(){
        String path = null;
        try {
            // The returned factory is discarded. The call only matters because any failure skips
            // the next line and leaves path null.
            initCert();
            path = Thread.currentThread().getContextClassLoader().getResource(config.CETIFICATE_PATH).getPath();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return path;
    }
}
