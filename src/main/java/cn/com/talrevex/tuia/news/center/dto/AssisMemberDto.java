/*
 * Holds only a helper's WeChat nickname and avatar, a subset of the fields in AssisDoubleDto, with
 * no ids attached.
 */
package cn.com.talrevex.tuia.news.center.dto;

import java.io.Serializable;

public class AssisMemberDto implements Serializable {

    private static final long serialVersionUID = -877926121567933577L;

    //助力人微信昵称
    private String weChatName;

    //助力人微信头像
    private String weChatHead;

    public String getWeChatName() {
        return weChatName;
    }

    public void setWeChatName(String weChatName) {
        this.weChatName = weChatName;
    }

    /**
     * Returns the avatar string as stored; null when never set.
     */
    public String getWeChatHead() {
        return weChatHead;
    }

    public void setWeChatHead(String weChatHead) {
        this.weChatHead = weChatHead;
    }
}
