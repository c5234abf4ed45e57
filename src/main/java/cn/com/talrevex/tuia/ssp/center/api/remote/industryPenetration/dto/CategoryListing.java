/*
 * Serializable pair of category lists, split into own and external, with Lombok accessors and
 * chainable setters.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote.industryPenetration.dto;

import cn.com.talrevex.tuia.ssp.center.api.remote.industryPenetration.vo.CategoryVo;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.util.List;

/**
 * 一二级行业
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Accessors(chain = true)
public class CategoryListing  implements Serializable {

    /**
     * Both lists stay null after the no-args constructor, since nothing here initialises them.
     */
    private List<CategoryVo> own;
    private List<CategoryVo> external;
}
