/*
 * Serializable ranking entry pairing a head image string with an Integer count. The count is
 * boxed, so it is null if never set.
 */
package cn.com.talrevex.tuia.news.center.dto.pointpacket;

import java.io.Serializable;

public class PushPointRsp implements Serializable {
    /**
     * 微信头像
     */
    private String wechatHead;

    /**
     * 几次
     */
    private Integer times;

    public String getWechatHead() {
        return wechatHead;
    }

    public void setWechatHead(String wechatHead) {
        this.wechatHead = wechatHead;
    }

    public Integer getTimes() {
        return times;
    }

    public void setTimes(Integer times) {
        this.times = times;
    }
}
