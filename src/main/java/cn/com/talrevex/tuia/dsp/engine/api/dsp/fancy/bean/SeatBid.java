/*
 * Mutable Lombok bean grouping a list of Bid entries under one seat string.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.fancy.bean;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

@Getter
@Setter
@EqualsAndHashCode(callSuper = false)
@ToString
public class SeatBid {

    private String          seat;                //必填 dsp方标识和item广告位标识，两者结合，识别对应dsp和广告位，限定长度：32字节  0为内部dsp
    /**
     * Starts null; the class never creates an empty list.
     */
    private List<Bid>       bid;                //必填
}
