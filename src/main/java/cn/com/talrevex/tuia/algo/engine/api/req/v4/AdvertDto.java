/*
 * Lombok @Data holder for an advertiser's target CPA, account, operating entity and industry
 * label; each field is boxed or a String, so each may be null.
 */
package cn.com.talrevex.tuia.algo.engine.api.req.v4;

import lombok.Data;

@Data
public class AdvertDto {

    /**
     * 目标cpa/可接受最大cpa
     */
    private Long cpa;

    /**
     * 广告账户
     */
    private String advertAccount;

    /**
     * 新经营主体
     */
    private String operatingNewTrade;

    /**
     * 标装行业
     */
    private String advertIndustryLabel;

}
