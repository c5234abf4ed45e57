/*
 * Two function modules, each carrying a fixed Integer type code that getType returns.
 */
package cn.com.talrevex.tuia.core.api.enums.permisson;

/**
 * @Description 功能模块枚举
 **/
public enum PermissionTypeEnum {

    TUIA_ADVERT_WEB(0),
    TUIA_ADVERT_MANAGER(1);

    private Integer type;

    PermissionTypeEnum(Integer type) {
        this.type =type;
    }

    public Integer getType() {
        return type;
    }


}
