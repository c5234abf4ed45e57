/*
 * Links an advertId to a tag string, a defaultOrientId and an orientId, plus an orientPeopleType
 * code; all nullable.
 */
package cn.com.talrevex.tuia.core.api.dto.rsp.orientPkg;

import lombok.Data;

import java.io.Serializable;

@Data
public class OrientPkgExpandDto implements Serializable {

    private static final long serialVersionUID = 874196133229514688L;

    private String tag;

    private Long advertId;

    private Long defaultOrientId;

    private Long orientId;

    private Integer orientPeopleType;
}
