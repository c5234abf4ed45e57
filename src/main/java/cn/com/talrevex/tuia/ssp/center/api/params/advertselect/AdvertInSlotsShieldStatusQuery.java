/*
 * Serializable query holding one advert ID, a list of advert tag strings and a list of slot IDs.
 */
package cn.com.talrevex.tuia.ssp.center.api.params.advertselect;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class AdvertInSlotsShieldStatusQuery implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long advertId;

    private List<String> advertTagList;

    private List<Long> slotIds;
}
