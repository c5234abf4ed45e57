/*
 * Prize configuration type with Lombok @Data, serializable with its version id pinned at 1.
 */
package cn.com.talrevex.tuia.adx.center.api.constant.commercial.plant;

import lombok.Data;

import java.io.Serializable;

@Data
public class PrizeConfig implements Serializable {

    private static final long serialVersionUID = 1L;
}
