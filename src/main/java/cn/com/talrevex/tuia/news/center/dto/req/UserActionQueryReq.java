/*
 * Query request pairing a user id with a UserActionEnum value. Both are nullable and pass through
 * the accessors unchanged.
 */
package cn.com.talrevex.tuia.news.center.dto.req;

import cn.com.talrevex.tuia.news.center.enums.UserActionEnum;

import java.io.Serializable;

public class UserActionQueryReq implements Serializable{
    private Long userId;
    /**
     * Null until set; a caller that switches on this value throws NullPointerException when it is
     * null.
     */
    private UserActionEnum userActionEnum;
    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public UserActionEnum getUserActionEnum() {
        return userActionEnum;
    }

    public void setUserActionEnum(UserActionEnum userActionEnum) {
        this.userActionEnum = userActionEnum;
    }
}
