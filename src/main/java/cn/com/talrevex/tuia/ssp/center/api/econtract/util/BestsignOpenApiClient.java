/*
 * Static helpers that sign and send requests to a remote HTTP API. postBestRequest POSTs a JSON
 * body and copies the reply's errno, errmsg and data into a BestsignRequestResult; downloadByGet
 * streams a GET response into a stream the caller supplies. Both build the URL from serverHost,
 * the path, developerId, a millisecond rtick and a signature from sign, which appends the MD5 hex
 * of the body or query string and signs the text with the PKCS8 RSA key using SHA1withRSA. Each
 * call opens and closes its own HTTP client, and every failure, signing and URL encoding included,
 * surfaces as BestsignResultErrorException.
 */
package cn.com.talrevex.tuia.ssp.center.api.econtract.util;

import cn.com.talrevex.tuia.ssp.center.api.econtract.dto.bestsign.BestsignRequestResult;
import cn.com.talrevex.tuia.ssp.center.api.econtract.exception.BestsignResultErrorException;

import com.alibaba.fastjson.JSONObject;

import org.apache.commons.codec.digest.DigestUtils;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.util.EntityUtils;

import java.io.OutputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;
import java.util.Map;

/**
 * 上上签开放接口的 HTTP 客户端：请求体为 JSON，用开发者私钥签名后 POST 到 serverHost + path
 */
public class BestsignOpenApiClient {

    /**
     * Private constructor, because the class offers only static methods.
     */
    private BestsignOpenApiClient() {
    }

    public static <T> BestsignRequestResult<T> postBestRequest(BestsignPropertie propertie, String path,
                                                               String sendData, Class<T> resultType) {
        // The same rtick string has to go into both the query and the signed text, so it is
        // captured once here.
        String rtick = String.valueOf(System.currentTimeMillis());
        // The Base64 signature can contain '+', '/' and '=', so it is URL-encoded before being
        // appended.
        String url = propertie.getServerHost() + path
                + "?developerId=" + propertie.getDeveloperId()
                + "&rtick=" + rtick
                + "&signType=rsa"
                + "&sign=" + urlEncode(sign(propertie, path, rtick, sendData));
        HttpPost post = new HttpPost(url);
        post.setEntity(new StringEntity(sendData, ContentType.APPLICATION_JSON));
        try (CloseableHttpClient client = HttpClients.createDefault();
             CloseableHttpResponse response = client.execute(post)) {
            String body = EntityUtils.toString(response.getEntity(), StandardCharsets.UTF_8);
            // A null parse result, as for an empty body, becomes an error rather than an empty
            // result object.
            JSONObject json = JSONObject.parseObject(body);
            if (json == null) {
                throw new BestsignResultErrorException("empty response from " + path);
            }
            BestsignRequestResult<T> result = new BestsignRequestResult<>();
            result.setErrno(json.getInteger("errno"));
            result.setErrmsg(json.getString("errmsg"));
            // data is converted to resultType only when present, so it stays null otherwise; errno
            // is not checked here, and callers must inspect it.
            if (json.get("data") != null) {
                result.setData(json.getObject("data", resultType));
            }
            return result;
        } catch (BestsignResultErrorException e) {
            throw e;
        } catch (Exception e) {
            throw new BestsignResultErrorException("request " + path + " failed", e);
        }
    }

    /**
     * GET 请求，把返回的文件内容写入 outputStream（不关闭它）
     */
    public static void downloadByGet(BestsignPropertie propertie, String path, Map<String, String> params,
                                     OutputStream outputStream) {
        String rtick = String.valueOf(System.currentTimeMillis());
        StringBuilder query = new StringBuilder();
        // Each entry becomes key=value& with the value encoded and null as empty; keys are not
        // encoded. For {a=1} the query is "a=1&", and the trailing '&' lets developerId follow
        // directly.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            query.append(entry.getKey()).append('=').append(entry.getValue() == null ? "" : urlEncode(entry.getValue())).append('&');
        }
        String url = propertie.getServerHost() + path + "?" + query
                + "developerId=" + propertie.getDeveloperId()
                + "&rtick=" + rtick
                + "&signType=rsa"
                + "&sign=" + urlEncode(sign(propertie, path, rtick, query.toString()));
        try (CloseableHttpClient client = HttpClients.createDefault();
             CloseableHttpResponse response = client.execute(new HttpGet(url))) {
            int status = response.getStatusLine().getStatusCode();
            // On a non-2xx status the body is read into the message instead of being written out;
            // the catch below then wraps this exception once more.
            if (status < 200 || status >= 300) {
                throw new BestsignResultErrorException("download " + path + " returned status " + status + ": "
                        + EntityUtils.toString(response.getEntity(), StandardCharsets.UTF_8));
            }
            // Bytes go into the caller's stream as they arrive, so a failure mid-transfer can
            // leave part of the file already written.
            response.getEntity().writeTo(outputStream);
        } catch (Exception e) {
            throw new BestsignResultErrorException("download " + path + " failed", e);
        }
    }

    private static String sign(BestsignPropertie propertie, String path, String rtick, String sendData) {
        // Pairs are joined with no separators, then the path and the MD5 hex of the data:
        // developerId 12, rtick 1700 and path /x give "developerId=12rtick=1700signType=rsa/x"
        // followed by 32 hex characters.
        String content = "developerId=" + propertie.getDeveloperId() + "rtick=" + rtick
                + "signType=rsa" + path + DigestUtils.md5Hex(sendData);
        try {
            // The key is decoded and parsed on every call; malformed Base64 or a non-PKCS8 key
            // fails here and is wrapped with the path.
            byte[] keyBytes = Base64.getDecoder().decode(propertie.getPrivateKey());
            PrivateKey privateKey = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(keyBytes));
            Signature signature = Signature.getInstance("SHA1withRSA");
            signature.initSign(privateKey);
            signature.update(content.getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(signature.sign());
        } catch (Exception e) {
            throw new BestsignResultErrorException("sign request " + path + " failed", e);
        }
    }

    private static String urlEncode(String value) {
        try {
            // UTF-8 is always available, so the catch exists because encode declares a checked
            // exception; a null value also lands here.
            return URLEncoder.encode(value, "UTF-8");
        } catch (Exception e) {
            throw new BestsignResultErrorException(e);
        }
    }
}
