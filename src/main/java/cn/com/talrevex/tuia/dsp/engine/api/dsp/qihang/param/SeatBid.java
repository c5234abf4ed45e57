/*
 * Holds a Bid list as one entry of QiHangResp's seat_bid list; Lombok adds accessors, equality and
 * toString.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.qihang.param;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@EqualsAndHashCode
@Getter
@Setter
public class SeatBid {

    /**
     * 出价列表
     */
    private List<Bid> bid;
}
