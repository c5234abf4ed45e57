/*
 * A Lombok @Data holder that does not extend BaseDO, so it carries its own id and has no create or
 * modify times.
 */
package cn.com.talrevex.tuia.domain.dataobject;

import java.io.Serializable;
import lombok.Data;

/**
 * A package's ADX orientation data of one ADX type.
 */
@Data
public class AdxOrientDataDTO implements Serializable {

    private static final long serialVersionUID = 266501214874184526L;

    private Long id;

    private Long orientId;

    private String adxType;

    private String orientInfo;
}
