/*
 * Maps the business source a user logged in through to an int code, with a static map keyed by
 * code for reverse lookup.
 */
package cn.com.talrevex.tuia.news.center.enums;

import com.google.common.collect.Maps;

import java.util.Arrays;
import java.util.Map;

/**
 * 用户业务来源
 *
 *
 */
public enum UserLoginType {

    WECHAT(1),//微信
    PHONE(2),
    FICTION(3);


    private int code;

    /**
     * Guava uniqueIndex throws while the enum loads if two constants share a code.
     */
    private static final Map<Integer, UserLoginType> CACHE = Maps.uniqueIndex(Arrays.asList(UserLoginType.values()), UserLoginType::getCode);

    UserLoginType(int code){
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * The parameter is named taskId but holds a login code; a code with no constant, such as 4,
     * gives null.
     */
    public static UserLoginType getByCode(Integer taskId) {
        UserLoginType userLoginType = CACHE.get(taskId);
        if (userLoginType != null) return userLoginType;
        return null;
    }

}
