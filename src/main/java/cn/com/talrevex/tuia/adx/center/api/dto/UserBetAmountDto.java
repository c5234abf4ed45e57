/*
 * Serializable pair of fastjson JSONObject maps, one of per-user bet values and one of totals. The
 * getters return the stored objects themselves, so changes made through them alter this DTO.
 */
package cn.com.talrevex.tuia.adx.center.api.dto;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

public class UserBetAmountDto  implements Serializable {

    private static final long serialVersionUID = -7500645330706677556L;

    /**
     * 用户头下注值
     */
    private JSONObject userBetMap;

    /**
     * 总下注值
     */
    private JSONObject totalBetMap;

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
