/*
 * Paging request that adds a page number, page size and derived row offset to the inherited filter
 * conditions; JSON fields currentPage and pageSize map to page and size, and validate() must run
 * before subscript is read.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote.industryPenetration.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.util.Optional;

/**
 * 获取分页 条件
 *
 */
@Data
@Accessors(chain = true)
@NoArgsConstructor
@AllArgsConstructor
public class GainPaging extends GainCondition implements Serializable {

    //页码
    @JsonProperty("currentPage")
    private Integer page;

    //每页条数
    @JsonProperty("pageSize")
    private Integer size;

    //下标
    private Integer subscript;

    /**
     * 参数验证 未传默认展现前20条数据
     * 1-20
     */
    public void validate() {
        int curPage = Optional.ofNullable(this.getPage()).orElse(1);
        // Missing values default to page 1 with 20 rows, so an empty request starts at offset 0.
        int pageSize = Optional.ofNullable(this.getSize()).orElse(20);
        //根据页码和页数
        int startRow = (curPage - 1) * pageSize;
        // Writes the defaults back so later getters are non-null; for example, page 3 with size 20
        // gives subscript 40.
        this.setSubscript(startRow).setSize(pageSize).setPage(curPage);
    }


}
