/*
 * Serializable result that bundles an AdxFlowFilterResult with a recommendation result, an
 * algorithm type string and a Long timestamp; chained accessors make each setter return this, so
 * fields can be set in one expression.
 */
package cn.com.talrevex.tuia.algo.engine.api.adx;

import cn.com.talrevex.nezha.alg.alg.vo.adx.pd.AdxIdeaRcmdResultDo;
import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;

/**
 * 选择出的广告信息.
 */
@Data
@Accessors(chain = true)
public class AdxChoiceIdeaResult implements Serializable {

	/**
	 * Fixed stream id: Java serialization rejects a stream whose id differs, so keep it unless the
	 * serialized form must change.
	 */
	private static final long serialVersionUID = 8382507704085819829L;

	/**
	 * 流量筛选结果对象
	 */
	private AdxFlowFilterResult adxFlowFilterResult;

	/**
	 * 推荐结果
	 */
	private AdxIdeaRcmdResultDo adxIdeaRcmdResultDo;

	/**
	 * 算法类型
	 */
	private String algType;

	/**
	 * 当天用户bid的时间戳
	 */
	private Long imeiDayBidTime;

}
