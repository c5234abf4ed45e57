/*
 * Serializable class whose only member is serialVersionUID.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.commercial.dig;

import java.io.Serializable;

public class NodePrizeConfigDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
