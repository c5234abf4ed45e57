/*
 * Base request object for paged list queries. It carries paging and sorting settings, the caller's
 * permission scope and optional app and slot filters. Lombok @Data generates the accessors. The
 * isQuery(List) method decides whether a query may run. The hand-written toString prints only the
 * paging and sorting fields.
 */
package cn.com.talrevex.tuia.pangea.center.api.dto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import org.apache.commons.collections.CollectionUtils;

@Data
public class BaseQueryDto implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * 分页大小
     */
    public static final int PAGE_SIZE_10=10;
    public static final int PAGE_SIZE_20=20;
    public static final int PAGE_SIZE_50=50;
    public static final int PAGE_SIZE_MAX=10000;



    /**
     * 行开始
     */
    private int rowStart = 0;

    /**
     * 当前页
     */
    private int currentPage = 1;

    /**
     * 每页显示记录数
     */
    private Integer pageSize;

    /**
     * 排序的字段
     */
    private String sort;

    /**
     * 排序方式
     */
    private String order;

    public static final int TOTAL_QUERY = 1;
    /**
     * 当前拥有权限的用户Id
     */
    @ApiModelProperty(value = "管理员ID",required = false)
	private Long managerId;

    @ApiModelProperty(value = "管理员ID",required = false)
    private List<Long> managerAppIds;

    /**
     * 用户ID集合
     */
    @ApiModelProperty(value = "用户ID集合",required = false)
    private List<Long> managerMediaIds;

    /**
     * 总计查询
     */
    @ApiModelProperty(value = "总计查询",required = false)
    private Integer totalQuery;

    /***********附加属性***************/
    /**
     * 媒体Id数组
     */
    private List<Long> appIds;

    /**
     * 媒体name
     */
    private String appName;

    /**
     * 广告位Id数组
     */
    private List<Long> slotIds;

    /**
     * 广告位name
     */
    private String slotName;


    /**
     * 是否可以查询（当传入的参数没问题的情况下）
     */
    private boolean isQuery;

    /**
     * 是否超级拥有许可
     */
    private boolean isSuperPermission;


    /**
     * Returns true for a super-permission caller whatever ids holds. Otherwise the result is true
     * only when ids is non-null and non-empty. For example, with no super permission, an empty
     * list gives false and a list of [5] gives true.
     */
    public  boolean isQuery(List<Long> ids){
        return isSuperPermission || !CollectionUtils.isEmpty(ids);
    }


    /**
     * Lombok skips generating its own toString because this one exists. The super.toString() call
     * therefore returns Object's class name and hash code. Permission and filter fields are left
     * out of the output.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("BaseQueryDto [rowStart=");
        builder.append(rowStart);
        builder.append(", currentPage=");
        builder.append(currentPage);
        builder.append(", pageSize=");
        builder.append(pageSize);
        builder.append(", sort=");
        builder.append(sort);
        builder.append(", order=");
        builder.append(order);
        builder.append(", toString()=");
        builder.append(super.toString());
        builder.append("]");
        return builder.toString();
    }



}
