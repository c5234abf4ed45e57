/*
 * Timed-task type that holds no state besides its serial version.
 */
package cn.com.talrevex.tuia.core.api.dto.advert;

import java.io.Serializable;
import lombok.Data;

@Data
public class AdvertTimedTaskDTO implements Serializable {

    private static final long serialVersionUID = 411507875225662633L;
}
