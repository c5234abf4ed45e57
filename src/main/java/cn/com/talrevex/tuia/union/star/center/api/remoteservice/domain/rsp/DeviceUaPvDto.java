/*
 * Serializable pair of a phone model and its pv count.
 */
package cn.com.talrevex.tuia.union.star.center.api.remoteservice.domain.rsp;

import java.io.Serializable;

public class DeviceUaPvDto implements Serializable {

    /**
     * 手机型号
     */
    private String phoneModel;

    /**
     * pv数
     */
    private Long curPv;

    public String getPhoneModel() {
        return phoneModel;
    }

    public void setPhoneModel(String phoneModel) {
        this.phoneModel = phoneModel;
    }

    public Long getCurPv() {
        return curPv;
    }

    public void setCurPv(Long curPv) {
        this.curPv = curPv;
    }

    /**
     * This is the only constructor, so there is no no-argument constructor; code that instantiates
     * through a default constructor cannot create this class.
     */
    public DeviceUaPvDto(String phoneModel, Long curPv) {
        this.phoneModel = phoneModel;
        this.curPv = curPv;
    }



}
