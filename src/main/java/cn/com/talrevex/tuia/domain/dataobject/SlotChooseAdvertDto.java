/*
 * Serializable slot id and advert id pair, without the BaseDO fields the data rows carry.
 */
package cn.com.talrevex.tuia.domain.dataobject;

import java.io.Serializable;
import lombok.Data;

/**
 * An advert a media slot chose.
 */
@Data
public class SlotChooseAdvertDto implements Serializable {

    private static final long serialVersionUID = 270510367281848433L;

    private Long slotId;

    private Long advertId;
}
