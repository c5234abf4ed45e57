/*
 * An advert's tag-related view: advert and account ids, name, status and its description, a tagNum
 * string, material and promotion URL lists, and material entries as MediaMaterialDto objects.
 */
package cn.com.talrevex.tuia.core.api.dto;

import java.io.Serializable;
import java.util.List;
import lombok.Data;

@Data
public class TagAdvertInfoDto implements Serializable {

    private static final long serialVersionUID = 803772996728212487L;

    private List<String> materialUrls;

    private List<MediaMaterialDto> materialList;

    private List<String> promotionUrls;

    private Long advertId;

    private Long accountId;

    private String advertName;

    private Integer advertStatus;

    private String advertStatusDesc;

    private String tagNum;
}
