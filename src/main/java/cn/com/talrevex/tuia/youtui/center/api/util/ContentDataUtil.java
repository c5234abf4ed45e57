/*
 * Raises a shared count to a random floor whenever the count is lower.
 */
package cn.com.talrevex.tuia.youtui.center.api.util;

import org.apache.commons.lang3.RandomUtils;

/**
 * @Description: 对内容中部分数字添加初始值
 */
public class ContentDataUtil {
    private ContentDataUtil(){}

    //获取被分享次数
    public static Long getSharedMenNumber(Long num){
        // nextLong excludes 500, so the floor ranges from 500 to 999.
        Long init = 500L + RandomUtils.nextLong(0,500);
        if(num < init){
            return init;
        }
        return num;
    }
}
