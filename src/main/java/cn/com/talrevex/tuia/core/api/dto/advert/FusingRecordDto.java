/*
 * Ties an advert id and a package id to one Integer fusing type; all three fields may be null.
 */
package cn.com.talrevex.tuia.core.api.dto.advert;

import java.io.Serializable;
import lombok.Data;

@Data
public class FusingRecordDto implements Serializable {

    private static final long serialVersionUID = 4208023994867845548L;

    private Long advertId;

    private Long packageId;

    /** 熔断类型, 2 手动 */
    private Integer fusingType;
}
