/*
 * Field-less serializable class with serialVersionUID 1.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.commercial.mission.config;

import java.io.Serializable;

public class RspMissionDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
