/*
 * Serializable Lombok data holder with the same style fields as AdStyleDto except the material
 * list, adding templateId and num; @Data supplies the accessors, equals and hashCode.
 */
package cn.com.talrevex.tuia.adx.center.api.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class AdvertStyleDto implements Serializable {
    private static final long serialVersionUID = 395257686283129240L;

    private Long id;
    private Long adTypeId;
    private String adStyleName;
    private Integer titleMinNum;
    private Integer titleMaxNum;
    private Integer descriptionMinNum;
    private Integer descriptionMaxNum;
    private String templateId;
    private Integer num;


}
