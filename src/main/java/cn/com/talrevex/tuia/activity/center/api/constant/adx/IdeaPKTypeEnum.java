package cn.com.talrevex.tuia.activity.center.api.constant.adx;

/**
 * 创意PK类型
 */
public enum IdeaPKTypeEnum {
}
