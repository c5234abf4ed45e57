/*
 * Parses URL query strings into key/value maps and builds a host URL with an http or https prefix.
 * uRLRequest takes the text after the first "?", and explainURLParams splits that on "&" and on
 * the first "=" of each pair. Nothing is URL-decoded.
 */
package cn.com.talrevex.tuia.utils;

import com.google.common.collect.Maps;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * URL 请求地址工具类
 *
 */
public class UrlUtils {


    /**
     * 解析出url参数中的键值对
     * 如 "index.jsp?Action=del&id=123"，解析出Action:del,id:123存入map中
     *
     * @param url url地址
     * @return url请求参数键值对
     */
    public static Map<String, String> uRLRequest(String url) {
        // A URL with no "?", or with nothing after it, yields an empty map. A null url throws from
        // trim.
        String strUrlParam = truncateUrlPage(url);
        if (StringUtils.isBlank(strUrlParam)) {
            return Maps.newHashMap();
        }

        return explainURLParams(strUrlParam);
    }

    /**
     * 去掉url中的路径，留下请求参数部分
     *
     * @param strURL url地址
     * @return url请求参数部分
     */
    private static String truncateUrlPage(String strURL) {
        String strAllParam = null;
        // Only the segment between the first and second "?" is kept, so "a?x=1?y=2" yields "x=1".
        // With "a?" the trailing empty piece is dropped and null is returned.
        String[] arrSplit = strURL.trim().split("[?]");
        if (arrSplit.length > 1) {
            strAllParam = arrSplit[1];
        }
        return strAllParam;
    }

    /**
     * 解析出url请求参数中的键值对
     * 如 "Action=del&id=123"，解析出Action:del,id:123存入map中
     *
     * @param params url请求参数部分
     * @return 参数键值对
     */
    public static Map<String, String> explainURLParams(String params) {
        Map<String, String> mapRequest = new HashMap<>();

        String[] arrSplit;

        //按 & 切割参数 如 percent=0.05&admin_dpm_media=1002&admin_dpm_ad=3318&dpm=100_1002_3318_3894
        arrSplit = params.split("[&]");
        for (String strSplit : arrSplit) {
            if (StringUtils.isBlank(strSplit)) {
                continue;
            }

            //解析出键值对
            int firstLoc = strSplit.indexOf("=");
            // Pairs without "=" are skipped. Only the first "=" splits, so "k=a=b" maps k to
            // "a=b".
            if (firstLoc <= -1) {
                continue;
            }

            String key = strSplit.substring(0, firstLoc);
            String value = "";
            if (strSplit.length() - firstLoc != 1) {
                value = strSplit.substring(firstLoc + 1);
            }
            // Blank keys are skipped and blank values are stored as "". A repeated key keeps its
            // last value.
            if (StringUtils.isNotBlank(key)) {
                mapRequest.put(key, StringUtils.isBlank(value) ? "" : value);
            }
        }
        return mapRequest;
    }

    /***
     * 获取参数指定的工具host 为空 就取默认参数engineUrlPrefix 配置
     * @param engUrl
     * @param isHttp false 取 https 协议  true取http 协议
     * @param activityEngineUrlPrefix
     * @return
     */
    public static String getHostUrl(String engUrl, boolean isHttp, String activityEngineUrlPrefix) {
        StringBuffer sb = new StringBuffer();
        String protocolHeader = "https://";
        if (isHttp) {
            protocolHeader = "http://";
        }
        if (org.apache.commons.lang3.StringUtils.isNotBlank(engUrl)) {
            sb.append(protocolHeader).append(engUrl);
        } else {
            sb.append(protocolHeader).append(activityEngineUrlPrefix);
        }
        return sb.toString();
    }


}
