/*
 * Serializable holder of an advert id list and an Integer directAdvertMode, with @Data accessors.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class ActvityAdevertInfoDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<Long> advertIds;

    private Integer directAdvertMode;
}
