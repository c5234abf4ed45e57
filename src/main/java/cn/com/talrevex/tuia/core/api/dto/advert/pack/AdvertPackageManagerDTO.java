/*
 * Holds package fields (ids, title, description, type) together with paging fields; Lombok
 * generates the accessors.
 */
package cn.com.talrevex.tuia.core.api.dto.advert.pack;

import java.util.List;

import lombok.Data;

@Data
public class AdvertPackageManagerDTO {


    private Long id;

    private List<Long> ids; //包id集合


    private String packageIds;//包ids
    private String packageDesc;//包描述
    private String packageTitle;//包title

    /**
     * Stored as a plain Integer, so any value fits; null means unset.
     */
    private Integer packageType;//包类型：定向包或限流包
    private Integer pageSize;//每页显示条数
    private Integer rowStart;//从哪行开始
    private Integer appCount;
    private Integer currentPage;


}
