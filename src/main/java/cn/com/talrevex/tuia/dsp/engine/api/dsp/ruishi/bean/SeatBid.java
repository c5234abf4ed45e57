/*
 * Holds a list of Bid objects that stays null until set.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.ruishi.bean;

import lombok.Data;

import java.util.List;

@Data
public class SeatBid {

    private List<Bid> bid;
}
