// Stand-in for the maker's recommend-engine client: activity scenes.
package cn.com.talrevex.nezha.engine.api.enums;

public enum ActivitySceneEnum {
    ACTIVITY_CUSTOMIZED_ADVERT(1);

    private final Integer code;

    ActivitySceneEnum(Integer code) {
        this.code = code;
    }

    public Integer getCode() {
        return code;
    }
}
