/*
 * Serializable Lombok @Data record carrying an advert id with its company, AE, sell and trade
 * names as plain strings; Lombok generates the accessors, equals, hashCode and toString.
 */
package cn.com.talrevex.tuia.core.api.dto.rsp.advert;

import lombok.Data;

import java.io.Serializable;

/**
 * 广告信息
 */
@Data
public class AdvertInfoDto implements Serializable{

    private static final long serialVersionUID = -3760635871573414959L;
    /**
     * 广告id
     */
    private Long advertId;
    /**
     * 公司名称
     */
    private String companyName;
    /**
     * aeName
     */
    private String aeName;
    /**
     * sellName
     */
    private String sellName;
    /**
     * 行业
     */
    private String newTrade;
}
