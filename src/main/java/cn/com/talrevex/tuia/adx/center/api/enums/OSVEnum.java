/*
 * Operating-system version targeting options held as string codes with Chinese descriptions. The
 * 1xx codes cover Android and the 2xx codes cover iOS, with 100 and 200 meaning no version limit
 * and the top code of each range open-ended (18+). The code 000 stands for all other systems.
 */
package cn.com.talrevex.tuia.adx.center.api.enums;

/**
 *  操作系统版本定向相关枚举值
 */
public enum OSVEnum {

    A_ALL("100", "安卓不限"),
    A_101("101", "安卓5"),
    A_102("102", "安卓6"),
    A_103("103", "安卓7"),
    A_104("104", "安卓8"),
    A_105("105", "安卓9"),
    A_106("106", "安卓10"),
    A_107("107", "安卓11"),
    A_108("108", "安卓12"),
    A_109("109", "安卓13"),
    A_110("110", "安卓14"),
    A_111("111", "安卓15"),
    A_112("112", "安卓16"),
    A_113("113", "安卓17"),
    A_114("114", "安卓18+"),

    I_ALL("200","ios不限"),
    I_201("201","ios12-"),
    I_202("202","ios13"),
    I_203("203","ios14"),
    I_204("204","ios15"),
    I_205("205","ios16"),
    I_206("206","ios17"),
    I_207("207","ios18+"),

    O_ALL("000", "其他系统")
    ;


    private String code;

    private String desc;

    OSVEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    /**
     * Enum constants are single shared instances, so calling either setter changes the code or
     * description for every user in the JVM.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
