/*
 * Paging request for test media that extends GainCondition; validate fills in defaults and
 * computes the row offset.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote.mediaTest.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.util.Optional;

/**
 * 获取待投媒体的分页对象
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Accessors(chain = true)
@ToString
public class GainPaging extends GainCondition implements Serializable {

    /**
     * In JSON the fields are named currentPage and pageSize, while Java code uses page and size.
     */
    @JsonProperty("currentPage")
    private Integer page;
    @JsonProperty("pageSize")
    private Integer size;
    private Integer subscript;

    public void validate(){
        // A null page defaults to 1 and a null size to 20; for example page 3 with size 20 gives
        // subscript (3-1)*20 = 40.
        int page = Optional.ofNullable(getPage()).orElse(1);
        int size = Optional.ofNullable(getSize()).orElse(20);
        setSubscript((page - 1) * size).setSize(size).setPage(page);
    }

}
