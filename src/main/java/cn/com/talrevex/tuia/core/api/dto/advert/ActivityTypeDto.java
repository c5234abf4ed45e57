/*
 * Simple id and name pair for an activity type, both nullable wrappers.
 */
package cn.com.talrevex.tuia.core.api.dto.advert;

import java.io.Serializable;
import lombok.Data;

@Data
public class ActivityTypeDto implements Serializable {

    private static final long serialVersionUID = 1636223911695806701L;

    private Long id;

    private String name;
}
