/*
 * Serializable request for creating a qualification record, carrying the selected advertiser names
 * and advert IDs, the trade, the qualification name and filter, a consume amount, AE and sales
 * names, watermark text and URL, and the operator, alongside the query fields inherited from
 * BaseQueryReq.
 */
package cn.com.talrevex.tuia.core.api.dto.req.qualification;

import cn.com.talrevex.tuia.core.api.statistics.domain.BaseQueryReq;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 添加资质表对象
 */
@Data
public class ReqQualificationCreateDto extends BaseQueryReq implements Serializable {

    private static final long serialVersionUID = -8390306984172894308L;

    /**
     * 选中的广告依赖公司
     */
    private List<String> advertiserNameList;
    /**
     * 选中的广告ID
     */
    private List<Long> advertIdList;

    /**
     * 行业ID
     */
    private Long tradeId;

    /**
     * 行业名称
     */
    private String tradeName;

    /**
     * 资质名称
     */
    private String qualificationName;

    /**
     * 资质过滤介质
     */
    private String qualificationFilter;

    /**
     * 消耗金额
     */
    private BigDecimal consumeAmount;

    /**
     * AE名称
     */
    private String aeName;

    /**
     * 销售名称
     */
    private String sellName;

    /**
     * 水印文案
     */
    private String watermarkText;

    /**
     * 水印URL
     */
    private String watermarkUrl;

    /**
     * 操作人
     */
    private String operator;

}
