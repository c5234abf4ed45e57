/*
 * Serializable request for the seek join call, adding to the user fields whether the click hit a
 * bomb area.
 */
package cn.com.talrevex.tuia.ecb.center.seek.req;

import cn.com.talrevex.tuia.ecb.center.common.BaseUserReq;

import java.io.Serializable;

/**
 * 寻宝操作请求
 *
 */
public class SeekJoinReq extends BaseUserReq implements Serializable {

    /**
     * 是否点击到炸弹区域
     */
    private Boolean isBomb;

    /**
     * Boxed Boolean, so this returns null when never set.
     */
    public Boolean getIsBomb() {
        return isBomb;
    }

    public void setIsBomb(Boolean bomb) {
        isBomb = bomb;
    }
}
