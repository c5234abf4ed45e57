/*
 * Query object that adds an Integer publish filter to the fields inherited from BaseQueryDto.
 */
package cn.com.talrevex.tuia.news.center.dto.req;

public class PddHelpGoodsQuery extends BaseQueryDto {

    private static final long serialVersionUID = 4475876427565731890L;


    /**
     * Integer, so it stays null when callers do not set it.
     */
    private Integer isPublish;

    public Integer getIsPublish() {
        return isPublish;
    }

    public void setIsPublish(Integer isPublish) {
        this.isPublish = isPublish;
    }
}
