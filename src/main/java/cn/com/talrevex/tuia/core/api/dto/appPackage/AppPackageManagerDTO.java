/*
 * Describes an app package by id, title, description, app names and app count. It also carries the
 * paging fields pageSize, rowStart and currentPage for list queries. Lombok @Data supplies the
 * accessors.
 */
package cn.com.talrevex.tuia.core.api.dto.appPackage;

import lombok.Data;
import lombok.ToString;

/**
 * Title: AppPackageManagerDTO
 * Description: 新包对象
 */
@ToString
@Data
public class AppPackageManagerDTO {


    /**
     * 新包的主键id
     */
    private Long id;
    /**
     * 新包中包含的app名称
     */
    private String appPackageNames;

    /**
     * 新包简介
     */
    private String packageDesc;
    /**
     * 新包名称
     */
    private String packageTitle;

    /**
     * 每页的大小
     */
    private Integer pageSize;
    /**
     * 开始的行数
     */
    private Integer rowStart;
    /**
     * app 数量
     */
    private Integer appCount;

    /**
     * Nothing here derives rowStart from currentPage and pageSize, so callers set them separately.
     */
    private Integer currentPage;
}
