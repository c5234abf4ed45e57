/*
 * Carries two fastjson JSONObjects of bet data by region together in one serializable object: one
 * for the user and one for all users.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

public class UserBetAmountDto  implements Serializable {
    /**
     * 用户地域投注情况
     */
    private JSONObject userBetMap;
    /**
     * 总地域投注情况
     */
    private JSONObject totalBetMap;

    /**
     * A fixed id keeps this class's Java serialization form stable when it is recompiled.
     */
    private static final long serialVersionUID = -7500645330706677556L;

    public JSONObject getUserBetMap() {
        return userBetMap;
    }

    public void setUserBetMap(JSONObject userBetMap) {
        this.userBetMap = userBetMap;
    }

    public JSONObject getTotalBetMap() {
        return totalBetMap;
    }

    public void setTotalBetMap(JSONObject totalBetMap) {
        this.totalBetMap = totalBetMap;
    }

}
