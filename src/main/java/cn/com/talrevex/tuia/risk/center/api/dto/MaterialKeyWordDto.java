/*
 * Lombok bean pairing a keyword string with the boxed tagId of its tag.
 */
package cn.com.talrevex.tuia.risk.center.api.dto;

import lombok.Data;

import java.io.Serializable;

/**
 * 风控素材关键词，tagId 为其所属标签
 */
@Data
public class MaterialKeyWordDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long tagId;

    private String wordName;
}
