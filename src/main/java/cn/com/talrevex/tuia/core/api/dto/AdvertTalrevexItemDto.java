/*
 * Associates an advert with an item id and an effective time held as a string, plus create and
 * modify timestamps.
 */
package cn.com.talrevex.tuia.core.api.dto;

import java.io.Serializable;
import java.util.Date;
import lombok.Data;

@Data
public class AdvertTalrevexItemDto implements Serializable {

    private static final long serialVersionUID = 1232225968949970618L;

    private Long itemId;

    private Date gmtCreate;

    private String effectiveTime;

    private Long advertId;

    private Date gmtModified;
}
