package cn.com.talrevex.tuia.ssp.center.api.constant;

/**
 * 域名访问场景
 */
public enum DomainSceneType {
}
