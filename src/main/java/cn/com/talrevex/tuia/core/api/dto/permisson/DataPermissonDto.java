/*
 * Serializable carrier of one data-permission row: a sourceId and sourceType together with an aeId
 * and aeName, all nullable.
 */
package cn.com.talrevex.tuia.core.api.dto.permisson;

import lombok.Data;

import java.io.Serializable;

@Data
public class DataPermissonDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long sourceId;

    private String sourceType;

    private Long aeId;

    private String aeName;
}
