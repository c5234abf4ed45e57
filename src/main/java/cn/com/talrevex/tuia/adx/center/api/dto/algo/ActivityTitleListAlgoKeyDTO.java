/*
 * Four string fields with value-based equals and hashCode from Lombok @Data, so equal field values
 * give equal keys.
 */
package cn.com.talrevex.tuia.adx.center.api.dto.algo;

import lombok.Data;

import java.io.Serializable;

@Data
public class ActivityTitleListAlgoKeyDTO implements Serializable {

    private static final long serialVersionUID = -599050093897488702L;

    private String templateType;

    private String mediaTagId;

    private String titleFirstLength;

    private String titleSecondLength;
}
