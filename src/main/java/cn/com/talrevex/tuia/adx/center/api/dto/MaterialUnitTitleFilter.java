/*
 * Holds the minimum and maximum title length bounds that transfer fills by copying them from the
 * style detail DTO.
 */
package cn.com.talrevex.tuia.adx.center.api.dto;

import lombok.Data;

import java.io.Serializable;

/**
 * 素材单元标题过滤
 **/
@Data
public class MaterialUnitTitleFilter implements Serializable {

    private static final long serialVersionUID = 9200323207859521406L;
    /**
     * 最小标题字数
     */
    private Integer titleMinNum;
    /**
     * 最大标题字数
     */
    private Integer titleMaxNum;

}
