/*
 * One threshold for plugin stock warnings, holding the stock level below which it applies and a
 * counter for the threshold. It is used as a list entry inside ActivityPluginWarnDto.
 */
package cn.com.talrevex.tuia.adx.center.api.dto;

import java.io.Serializable;

public class ActivityPluginWarnValveDto implements Serializable {
    private static final long serialVersionUID = -9064935729376306614L;

    /**
     * 库存低于此值
     */
    private Long stock;
    /**
     * 闸门启用计数
     */
    private Integer times;

    public Long getStock() {
        return stock;
    }

    public void setStock(Long stock) {
        this.stock = stock;
    }

    public Integer getTimes() {
        return times;
    }

    public void setTimes(Integer times) {
        this.times = times;
    }
}
