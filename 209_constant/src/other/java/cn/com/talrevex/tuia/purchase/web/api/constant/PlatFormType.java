/*
 * Each constant pairs a fixed integer code with a Chinese display label, both read through
 * getters; codes run from 2 to 7.
 */
package cn.com.talrevex.tuia.purchase.web.api.constant;

public enum PlatFormType {

    KUAISHOU(2,"快手"),GUANGDIANTONG(3,"广点通"),QUTOUTIAO(4,"趣头条"),
    IQIYI(5,"爱奇艺"),DOMOB(6,"多盟"),OCEAN_ENGINE(7,"巨量");


    Integer code;

    String desc;



    PlatFormType(Integer code,String desc ){
        this.code=code;
        this.desc=desc;
    }


    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
