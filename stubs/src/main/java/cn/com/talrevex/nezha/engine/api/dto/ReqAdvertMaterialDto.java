// Stand-in for the maker's recommend-engine client: a material recommend request for one advert.
package cn.com.talrevex.nezha.engine.api.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class ReqAdvertMaterialDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long advertId;

    private Long appId;

    private Long testMaterialId;

    private List<Long> newMaterialList;

    private List<Long> oldMaterialList;

    private Long oldMaterialRatio;

    private Long oldMaterialTraffic;
}
