/*
 * Turns JSON array text, or plain comma-separated text when parsing fails, into one comma-joined
 * string.
 */
package cn.com.talrevex.tuia.core.biz.util;

import com.alibaba.dubbo.common.json.JSON;

import java.util.Arrays;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JsonToStrTool {
    private static Logger logger = LoggerFactory.getLogger(JsonToStrTool.class);
    private JsonToStrTool() {}

    public static String jsonToStr(String json){
        List<String> tagList = null;
        try {
            tagList = (List<String>)JSON.parse(json,List.class);
        } catch (Exception e) {
            logger.info(" JsonToStrTool have error, the msg=[{}]",e);
            // Fallback: text such as a,b, fails to parse and is split on commas; split drops
            // trailing empty parts, so the result is a,b.
            tagList = Arrays.asList(json.split(","));
        }
        StringBuilder tags = new StringBuilder();

        int len = tagList.size();
        for(int i=0;i<len;i++){
            // A comma goes after every element except the last, so an empty list yields an empty
            // string.
            if(i !=len-1) {
                tags.append(tagList.get(i) + ",");
            }else{
                tags.append(tagList.get(i));
            }
        }
        return tags.toString();
    }
}
