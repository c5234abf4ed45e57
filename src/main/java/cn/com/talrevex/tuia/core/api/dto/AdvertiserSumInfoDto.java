/*
 * Advertiser summary pairing an id with an operator name, serializable with Lombok accessors.
 */
package cn.com.talrevex.tuia.core.api.dto;

import java.io.Serializable;
import lombok.Data;

@Data
public class AdvertiserSumInfoDto implements Serializable {

    private static final long serialVersionUID = 926620750757616835L;

    private Long id;

    private String operatorName;
}
