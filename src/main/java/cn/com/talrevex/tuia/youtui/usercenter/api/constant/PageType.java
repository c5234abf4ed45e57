/*
 * Enumerates page kinds with Integer codes 0 through 5, a description and a key string; equalsCode
 * tests a code against a constant.
 */
package cn.com.talrevex.tuia.youtui.usercenter.api.constant;

/**
 * 类型:0.活动,1.主会场,2.活动中心,3.直投页,4.url,5:游戏
 */
public enum PageType {
    ACTIVITY(0,"活动","activity"),
    MAINMEET(1,"主会场","mainMeet"),
    ACTCENTER(2,"活动中心","actCenter"),
    DIRECT(3,"直投页","directPage"),
    URL(4,"URL","URL"),
    GAME(5,"游戏","game"),
    ;



    private Integer code;

    private String desc;

    private String key;

    PageType(Integer code, String desc, String key) {
        this.code = code;
        this.desc = desc;
        this.key = key;
    }

    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public String getKey() {
        return key;
    }

    /**
     * 判断code是否匹配
     */
    public boolean equalsCode(Integer code){
        // Uses Integer.equals, so ACTIVITY.equalsCode(0) is true, while equalsCode(null) returns
        // false rather than throwing.
        return this.code.equals(code);
    }
}
