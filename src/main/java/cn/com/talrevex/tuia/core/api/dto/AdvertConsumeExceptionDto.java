/*
 * Describes an advert by id, name and targeting package id, with a validation status, a list of
 * DiagnoseInfo entries, and create and modify times.
 */
package cn.com.talrevex.tuia.core.api.dto;

import java.util.Date;
import java.io.Serializable;
import java.util.List;
import lombok.Data;

@Data
public class AdvertConsumeExceptionDto implements Serializable {

    private static final long serialVersionUID = 1610926934331553516L;

    private Integer validateStatus;

    private String advertName;

    /**
     * The capital N is kept in the field name, so Lombok generates getDiagNoseDetailInfos and
     * setDiagNoseDetailInfos, and serializers keyed on accessors expect that spelling.
     */
    private List<DiagnoseInfo> diagNoseDetailInfos;

    private Long advertId;

    private Date gmtCreate;

    private Date gmtModified;

    private Long orientPkgId;
}
