/*
 * Enum constants whose toString adds a TC_ prefix, so K03 prints as TC_K03 while name() stays K03.
 */
package cn.com.talrevex.tuia.core.api.constant;

public enum RedisKeys {
    K03,
    K04,
    K05,
    K06,
    K07,
    K08,
    K09,
    K10,
    K11,
    K12,
    K62;
    
    private static final String APPNAME = "TC";
    
    @Override
    public String toString() {
        return  APPNAME + "_" + super.toString() ;
    }
    
}
