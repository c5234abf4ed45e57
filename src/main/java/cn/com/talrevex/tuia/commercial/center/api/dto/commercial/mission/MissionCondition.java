/*
 * Holds no data; only serialVersionUID is set.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.commercial.mission;

import java.io.Serializable;

public class MissionCondition implements Serializable {

    private static final long serialVersionUID = 1L;
}
