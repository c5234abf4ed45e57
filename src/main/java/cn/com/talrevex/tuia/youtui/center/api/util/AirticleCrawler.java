/*
 * Logs in to a web account with Jsoup and prints the reply. main sends the email and password as
 * query parameters, together with a browser user-agent header and preset cookies. It then parses
 * the response as HTML and writes it to standard error.
 */
package cn.com.talrevex.tuia.youtui.center.api.util;

import com.google.common.collect.Maps;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import org.jsoup.Connection;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class AirticleCrawler {

    public List<Object> getAirticleList(String pageUrl) throws IOException {
        //模拟一个http客户端
        Jsoup.connect(pageUrl).execute();
        return null;
    }

    public static void main(String[] args) throws IOException{
        // Headers and cookies go into maps first, so each map can be passed whole to the
        // connection.
        HashMap<String,String> headers = Maps.newHashMap();
        headers.put("user-agent","Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/67.0.3396.62 Safari/537.36");
        HashMap<String,String> cookies = Maps.newHashMap();
        cookies.put("PHPSESSID","YOUR_SESSION_ID");
        cookies.put("Hm_lvt_5859c7e2fd49a1739a0b0f5a28532d91","1534150583");
        cookies.put("Hm_lpvt_5859c7e2fd49a1739a0b0f5a28532d91","1534151560");
        Connection.Response res2 = Jsoup.connect("https://account.wxb.com/login?from=https://data.wxb.com/rankArticle&email=13800000000&password=YOUR_PASSWORD").cookies(cookies).headers(headers).execute();
        // This parses the body that execute has already fetched.
        Document doc1 = res2.parse();
        System.err.println(doc1);
    }
}
