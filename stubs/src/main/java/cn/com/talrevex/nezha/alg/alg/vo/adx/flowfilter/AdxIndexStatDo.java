// Stand-in for the maker's algorithm library: an ADX resource's bid and advert counts.
package cn.com.talrevex.nezha.alg.alg.vo.adx.flowfilter;

import lombok.Data;

import java.io.Serializable;

@Data
public class AdxIndexStatDo implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long bid;

    private Long bidSuc;

    private Long exp;

    private Long click;

    private Long adxConsume;

    private Long advertLaunch;

    private Long advertClick;

    private Long advertConsume;
}
