/*
 * Defines Redis key names; each constant prints as a fixed application tag, an underscore and its
 * own name.
 */
package cn.com.talrevex.tuia.core.api.constant;

/**
 * 全局redis key 定义
 * 
 *
 */
public enum RedisKeys {

    K03,

    K04,

    K05,

    K06,

    K07,

    K08,

    K09,

    K10,

    K11, //4天控制多个资金池限制激活抽中此项

    K12,

    K13,

    K14, //广告级别权重更新

    K62;

    private static final String APPNAME = "TC";

    @Override
    public String toString() {
        // For example, K14 prints as TC_K14.
        return APPNAME + "_" + super.toString();
    }
}
