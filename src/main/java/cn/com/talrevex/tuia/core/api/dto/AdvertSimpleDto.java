/*
 * Serializable wrapper carrying just an advert id, with Lombok accessors and equality.
 */
package cn.com.talrevex.tuia.core.api.dto;

import java.io.Serializable;
import lombok.Data;

@Data
public class AdvertSimpleDto implements Serializable {

    private static final long serialVersionUID = 3474384456241978268L;

    private Long advertId;
}
