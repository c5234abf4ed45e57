package cn.com.talrevex.tuia.activity.center.api.constant;

/**
 * 域名映射场景
 */
public enum DomainMappingSceneEnum {
}
