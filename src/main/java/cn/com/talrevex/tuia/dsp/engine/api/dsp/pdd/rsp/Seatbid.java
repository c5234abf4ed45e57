/*
 * Groups a list of Bid objects under one seat name, with accessors generated by Lombok's @Data.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.pdd.rsp;

import lombok.Data;

import java.util.List;

@Data
public class Seatbid {

    private String seat;
    private List<Bid>bid;


}
