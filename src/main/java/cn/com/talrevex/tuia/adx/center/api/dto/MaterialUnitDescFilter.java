/*
 * Holds the minimum and maximum description length bounds that transfer fills by copying them from
 * the style detail DTO.
 */
package cn.com.talrevex.tuia.adx.center.api.dto;

import lombok.Data;

import java.io.Serializable;

/**
 * 素材单元描述过滤
 **/
@Data
public class MaterialUnitDescFilter implements Serializable {

    private static final long serialVersionUID = 6722070554023028262L;
    /**
     * 最小描述数字数
     */
    private Integer descriptionMinNum;
    /**
     * 最大描述数字数
     */
    private Integer descriptionMaxNum;
}
