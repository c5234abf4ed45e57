/*
 * Returns the site base URL for the current Spring environment, with the www address for anything
 * not test or pre.
 */
package cn.com.talrevex.tuia.news.center.util;

import cn.com.talrevex.boot.utils.SpringEnvironmentUtils;

public class DataUtil {



    public static String getDomian(){

        // Test is checked first, so it wins if both checks report true.
        if(SpringEnvironmentUtils.isTestEnv()){
            return "http://test.site.example";
        }else if(SpringEnvironmentUtils.isPreEnv()){
            return "http://pre.site.example";
        }else{
            return "http://www.site.example";
        }
    }
}
