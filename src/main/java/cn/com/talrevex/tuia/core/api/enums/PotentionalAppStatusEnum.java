/*
 * Lists the test states of a potential media app, each a Chinese description with an integer code
 * from 0 to 3, passed description first.
 */
package cn.com.talrevex.tuia.core.api.enums;

public enum PotentionalAppStatusEnum {

    NO_EVER_POTENTIONAL_TEST("没有测试过或者下次再测试的媒体",0),
    POTENTIONAL_TESTING("媒体正在测试",1),
    POTENTIONAL_TEST_OK("测试完成",2),
    POTENTIONAL_TEST_GIVE_UP("测试未足量但是放弃不再测试",3),;

    private String desc;
    private Integer code;

    PotentionalAppStatusEnum(String desc, Integer code) {
        this.desc = desc;
        this.code = code;
    }

    public String getDesc(){
        return desc;
    }

    public Integer getCode() {
        return code;
    }
}
