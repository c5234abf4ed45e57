/*
 * Bundles an ad slot's context and its candidate Meituan adverts into the single argument the
 * remote bid service takes when pricing Meituan direct bids.
 */
package cn.com.talrevex.tuia.algo.engine.api.req;

import cn.com.talrevex.tuia.algo.engine.api.adx.MeituanAdvertDto;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class MeiTuanBidPriceReq implements Serializable{


	private static final long serialVersionUID = 2080517338720772972L;

	private Long slotId;

	private Long mediaId;

	private Double slotShareRate;

	private Integer advertCount;

	private Double floorPrice;

	private List<MeituanAdvertDto> meituanAdvertList;

}
