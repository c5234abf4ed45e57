package cn.com.talrevex.tuia.core.biz.enums;

/**
 * Description: 落地页标签的枚举类
 */
public enum LandPageTagEnum {
    /**
     * 新增
     */
    ADD,
    /**
     * 修改
     */
    CHANGE;

}
