/*
 * Constant marker strings standing for an invite code, an inviter name and an invitee name.
 */
package cn.com.talrevex.tuia.news.center.constants;

/**
 * 消息模版占位符
 */
public class MessagePlaceholder {

    public static final String INVITE_CODE = "xxxxxx";
    public static final String INVITER_NAME = "***";
    public static final String INVITEE_NAME = "###";
}
