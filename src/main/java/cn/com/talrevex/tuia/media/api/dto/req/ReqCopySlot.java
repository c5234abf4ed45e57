/*
 * Holds the parent and child slot ids of a slot-copy request, and both are required through
 * @NotNull.
 */
package cn.com.talrevex.tuia.media.api.dto.req;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import org.apache.commons.lang.builder.ToStringBuilder;

public class ReqCopySlot implements Serializable{
    private static final long serialVersionUID = 4683710267820313089L;

    /**
     * Both ids are only checked for null, so equal ids and zero or negative values still pass
     * validation here.
     */
    @ApiModelProperty(value = "\u741a\ue0a3\u5af9\u7490\u6fc8\u6b91\u9a9e\u57ae\u61a1\u6d63\u5cbbd", required = true)
    @NotNull(message = "\u741a\ue0a3\u5af9\u7490\u6fc8\u6b91\u9a9e\u57ae\u61a1\u6d63\u5cbbd")
    private Long parentSlotId;

    @ApiModelProperty(value = "\u95c7\ufffd\u7455\u4f79\u5af9\u7490\u6fc8\u6b91\u9a9e\u57ae\u61a1\u6d63\u5cbbD", required = true)
    @NotNull(message = "\u95c7\ufffd\u7455\u4f79\u5af9\u7490\u6fc8\u6b91\u9a9e\u57ae\u61a1\u6d63\u5cbbD")
    private Long childSlotId;

    public Long getParentSlotId() {
        return parentSlotId;
    }

    public void setParentSlotId(Long parentSlotId) {
        this.parentSlotId = parentSlotId;
    }

    public Long getChildSlotId() {
        return childSlotId;
    }

    public void setChildSlotId(Long childSlotId) {
        this.childSlotId = childSlotId;
    }

    @Override
    public String toString() {
        // Prints both ids by reflection; the static serialVersionUID is left out.
        return ToStringBuilder.reflectionToString(this);
    }
}
