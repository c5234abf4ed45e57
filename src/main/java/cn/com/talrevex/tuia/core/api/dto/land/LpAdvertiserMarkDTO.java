/*
 * Links a landing page, by its numeric id and by its encoded id, to the mark carried by an
 * advertiser's collected page, together with a type flag and free-form JSON extras. Lombok
 * generates the accessors, equals and hashCode.
 */
package cn.com.talrevex.tuia.core.api.dto.land;

import java.io.Serializable;

import lombok.Data;

@Data
public class LpAdvertiserMarkDTO implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * 主键
     */
    private Long id;
    /**
     * LandPage的EncodeId，TE前缀，表示自采集落地页
     */
    private String landEncodId;
    /**
     * LandPage的Id
     */
    private Long landId;
    /**
     * 广告主采集落地页标识，tuia_LandPage开头+存在tuia_landPage中的自增id
     */
    private String advertiserMark;
    /**
     * 落地页类型:0单推落地页，1通投落地页
     */
    private String lpType;
    /**
     * 扩展字段，用于保存额外内容，JSON格式
     */
    private String extParam;
}
