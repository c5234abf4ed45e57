/*
 * Abstract base for login credentials; each subclass reports its UserLoginType for callers to
 * dispatch on.
 */
package cn.com.talrevex.tuia.news.center.dto;

import cn.com.talrevex.tuia.news.center.enums.UserLoginType;

import java.io.Serializable;

public abstract class LoginAuthDto implements Serializable {
    private static final long serialVersionUID = 7015719634942617936L;

    public abstract UserLoginType getLoginType();
}
