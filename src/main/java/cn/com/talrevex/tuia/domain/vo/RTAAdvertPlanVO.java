/*
 * Serializable holder of one RTA plan's advert id and nothing else.
 */
package cn.com.talrevex.tuia.domain.vo;

import java.io.Serializable;
import lombok.Data;

/**
 * An RTA advert plan of a channel.
 */
@Data
public class RTAAdvertPlanVO implements Serializable {

    private static final long serialVersionUID = 245231375681396940L;

    private Long advertId;
}
