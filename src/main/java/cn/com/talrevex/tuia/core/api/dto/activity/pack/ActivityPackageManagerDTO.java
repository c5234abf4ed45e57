/*
 * Carries an activity package's id, title, description and activity ids plus paging fields, with
 * Lombok @Data generating its getters, setters, equals, hashCode and toString.
 */
package cn.com.talrevex.tuia.core.api.dto.activity.pack;

import java.io.Serializable;

import lombok.Data;

@Data
public class ActivityPackageManagerDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;


    /**
     * Several activity ids are held together in one String rather than in a collection.
     */
    private String activityIds;

    private String packageDesc;

    private String packageTitle;
    /**
     * 页面查询条数
     */

    private Integer pageSize;

    /**
     * 数据库分页查询开始
     */

    private Integer rowStart;

    /**
     * 定向包下的投放的app数量
     */
    private Integer appCount;


    private Integer currentPage;
}
