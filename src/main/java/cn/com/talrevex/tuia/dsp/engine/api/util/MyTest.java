/*
 * Sends one HTTP GET per integer in a fixed array to a console endpoint whose query asks to delete
 * the business entry with that key, printing each key before and after its request. All requests
 * go through one client and carry the same cookie header.
 */
package cn.com.talrevex.tuia.dsp.engine.api.util;

import java.io.IOException;

import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClientBuilder;

public class MyTest {


    public static void main(String[] args) throws IOException, InterruptedException {

        // Marking the connection manager as shared means closing this client would leave its
        // connection pool running.
        CloseableHttpClient closeableHttpClient = HttpClientBuilder.create()
                .setConnectionManagerShared(true)
                .build();

        int[] data = {801000,801047,801049,803000,817000,818000,818019,818049,826000,826047,828000,835000,835049,848000,852000,852019,852047,852049,854000,854019,854049,857019,859000,861019,862000,862049};

        // The %s slot takes the key in decimal, so the first element gives key=801000.
        String url = "https://console.example/cat/s/business?op=delete&key=%s&domain=tuia-adx-web";
        for (int i = 0; i < data.length; i++) {
            int key = data[i];
            System.out.println("-------- "+ key);
            HttpGet get = new HttpGet(String.format(url, key));
            get.setHeader("Cookie", "JSESSIONID=<JSESSIONID>; _ga=<GA_ID>; _ga_7MJH7JFL7N=<GA_ID>; device_no=<DEVICE_NO>; _ga_T11SF3WXX2=<GA_ID>; _ga_N1XS2K7DEJ=<GA_ID>; _ga_K2SPJK2C73=<GA_ID>; _ga_7WCNBZNB6M=<GA_ID>; sso_ticket=<SSO_TICKET>; csrf_token=<CSRF_TOKEN>; app=tuia-adx-web; ct=admin|admin|<TIMESTAMP>|203.0.113.1|<CT_TOKEN>");
            // The response is closed at once without reading its status or body, so the "ok" line
            // only means no IOException was thrown, not that the delete succeeded.
            CloseableHttpResponse execute = closeableHttpClient.execute(get);
            execute.close();
            System.out.println(key + " ok");
        }
    }

}
