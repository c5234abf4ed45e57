/*
 * Returns the device model parsed from a user-agent string through UAUtils, or null when the
 * string is blank.
 */
package cn.com.talrevex.tuia.utils;

import org.apache.commons.lang.StringUtils;

public abstract class UaModelUtils {


    /**
     *
     * @param ua
     * @return 成功返回机型，失败返回 null
     */
    public static String getModel(String ua){
        if(StringUtils.isNotBlank(ua)){
            UAData uaData = UAUtils.parseUA(ua);
            return uaData.getModel();
        }
        return null;
    }
}
