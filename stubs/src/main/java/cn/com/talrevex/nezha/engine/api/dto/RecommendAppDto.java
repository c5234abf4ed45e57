// Stand-in for the maker's recommend-engine client: a media app recommended (type 1) or not for a package.
package cn.com.talrevex.nezha.engine.api.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class RecommendAppDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long advertId;

    private Long packageId;

    private Long appId;

    private Double bias;

    private Integer type;
}
