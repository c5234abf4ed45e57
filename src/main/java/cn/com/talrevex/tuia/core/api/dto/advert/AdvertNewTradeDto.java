/*
 * Maps an advert to trade tags at two levels, each a tag number string plus a name, with loaded
 * tags, a newTrade string and create and modify timestamps.
 */
package cn.com.talrevex.tuia.core.api.dto.advert;

import java.io.Serializable;
import java.util.Date;
import lombok.Data;

@Data
public class AdvertNewTradeDto implements Serializable {

    private static final long serialVersionUID = 4544759217619932208L;

    private Long id;

    private Long advertId;

    private String advertName;

    private String firstTagNum;

    private String firstTradeName;

    private String secondTagNum;

    private String secondTradeName;

    private String loadTagNums;

    private String loadTagName;

    private String newTrade;

    private Date gmtCreate;

    private Date gmtModified;
}
