/*
 * Maps integer source codes 1 to 5 to a display message and a custom sort order. The static method
 * of turns a stored code back into its constant. isCpd groups two of the codes into one category.
 */
package cn.com.talrevex.tuia.ecb.center.api.enums;

public enum AppSourceEnum {

    /**
     * 字典表type字段值及对应的名称
     */
    TUIACPC(1, "推啊CPC", 1),
    TUIAZHIKE(2, "推啊直客", 2),
    XIAOZI(3, "小子科技", 3),
    MIDONG(4, "幂动小程序", 4),
    YOUMI(5, "有米", 5);

    /**
     * 字典表type字段
     */
    private Integer type;
    /**
     * 字典表message字段
     */
    private String message;
    /**
     * 本枚举类中自定义排序
     */
    private Integer sort;

    AppSourceEnum(Integer type, String message, Integer sort) {
        this.type = type;
        this.message = message;
        this.sort = sort;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    /**
     * Scans values() in declaration order and compares with equals, so an unknown code or null
     * falls through to null; for example of(3) gives XIAOZI and of(9) gives null.
     */
    public static AppSourceEnum of(Integer type) {
        for (AppSourceEnum e : values()) {
            if (e.getType().equals(type)) {
                return e;
            }
        }
        return null;
    }

    /**
     * True only for codes 3 (XIAOZI) and 1 (TUIACPC), and false for null or any other code, so the
     * boxed result is never null.
     */
    public static Boolean isCpd(Integer type) {
        if (XIAOZI.getType().equals(type) || TUIACPC.getType().equals(type)) {
            return true;
        }
        return false;
    }

}
