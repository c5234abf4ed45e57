/*
 * Maps each scene-config node kind to the lowercase string stored in SceneConfig.type; there is no
 * lookup from string to constant.
 */
package cn.com.talrevex.tuia.pangea.center.api.enums;

/**
 * 大禹场景配置节点的类型
 */
public enum ConfigTypeEnum {

    DOMAIN("domain"),
    EXPERIMENT("experiment");

    private String type;

    ConfigTypeEnum(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
