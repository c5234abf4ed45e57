/*
 * App entry within AdvertApplyAppQueryRsp: id, name, source code, applied slots as a list of
 * strings, and a trade tag.
 */
package cn.com.talrevex.tuia.core.api.dto.advert;

import java.io.Serializable;
import java.util.List;
import lombok.Data;

@Data
public class ApplyAppDto implements Serializable {

    private static final long serialVersionUID = 353672373219361666L;

    private Long appId;

    private String appName;

    private Integer appSource;

    private List<String> applySlotList;

    private String appTradeTag;
}
