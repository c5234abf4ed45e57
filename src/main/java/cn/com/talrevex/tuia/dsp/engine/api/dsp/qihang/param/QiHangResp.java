package cn.com.talrevex.tuia.dsp.engine.api.dsp.qihang.param;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Primitive defaults matter here. An unset nbr reads as 0 (NO_ERROR), and an unset cold_end_time
 * reads as 0, meaning no cooldown.
 */
@ToString
@EqualsAndHashCode
@Getter
@Setter
public class QiHangResp {

    /**
     * 与bidRequest的id一致
     * minLength=1 , maxLength=32
     */
    private String id;

    /**
     * 竞价凭证
     * minLength=1 , maxLength=32
     */
    private String bid_id;

    /**
     * 否决竞价的原因：
     * NO_ERROR = 0;
     * PARAMETER_NULL = 1;
     * ILLEGAL_PARAMETER = 2;
     * INTERNAL_ERROR = 3;
     * NO_ELIGIBLE_BIDS =4;  无合适出价
     * enum= 0 1 2 3 4
     */
    private int nbr;

    /**
     * 出价列表，可以有多条
     */
    private List<SeatBid> seat_bid;

    /**
     * 请求流程 发送本次请求一段时间内不再继续发送，0没有冷却时间,即时生效，单位：毫秒， 填写未来绝对时间，比如：当前时间戳+3000ms后的时间戳*1000
     * minimum= 0 , maxLength=64
     */
    private long cold_end_time;

    /**
     * dsp投标时间
     */
    private long bid_time;
}
