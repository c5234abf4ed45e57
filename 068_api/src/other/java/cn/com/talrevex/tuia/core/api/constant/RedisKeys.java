package cn.com.talrevex.tuia.core.api.constant;

/**
 * Redis Key值枚举
 * 命名规则：
 * APPNAME + _ + K + 2位数字
 * 示例 ： APPNAME_K01
 *
 */
public enum RedisKeys {

    K03,K04,K05,K06,K07,K08,K09,K10,K11,K62;
    
    /**
     * 项目名称
     */
    private final static String APPNAME = "TC";
    
    /**
     * Prefixes the app name, so the constant K03 renders as the key TC_K03.
     */
    @Override
    public String toString(){
        return APPNAME + "_" + super.toString();
    }
}
