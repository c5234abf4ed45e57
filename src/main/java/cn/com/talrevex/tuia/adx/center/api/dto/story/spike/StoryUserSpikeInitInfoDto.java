/*
 * Serializable data holder for the state a user sees when a community story spike opens: the next,
 * current and preview spike times, the coin name and cost, the exchange amount, the status, the
 * item, the stock and the current time. Lombok @Data generates its accessors, equals, hashCode and
 * toString.
 */
package cn.com.talrevex.tuia.adx.center.api.dto.story.spike;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

//社区故事秒杀专用dto
@Data
public class StoryUserSpikeInitInfoDto implements Serializable{

    private static final long serialVersionUID = -6218573381435279842L;
    //下次抽奖时间
    private Date nextSpikeTime;
    //当前时间在秒杀中的时间值
    private Date inSpikeTime;
    //秒杀预热的时间
    private Date trailerSpikeTime;

    private String coinName;
    //抽奖限制金币
    private Integer costCoin;
    //兑换货币单位
    private String exchangeCurrencyUnit;
    //兑换货币数
    private Integer exchangeCurrency;
    //当前秒杀时段状态
    private Integer status;

    private Long spikeItemId;

    private Integer stock;

    private Date nowTime;
}
