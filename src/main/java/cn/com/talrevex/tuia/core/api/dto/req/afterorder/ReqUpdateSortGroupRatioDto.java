/*
 * Carries a list of group-id and ratio pairs so that several sort groups can be updated in one
 * request. Each pair is held by the nested item type.
 */
package cn.com.talrevex.tuia.core.api.dto.req.afterorder;

import java.io.Serializable;
import java.util.List;

/**
 * 更新排序组占比请求 DTO
 */
public class ReqUpdateSortGroupRatioDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The list may be null or empty and may repeat a groupId. Nothing here rejects any of these
     * cases.
     */
    private List<GroupRatioItem> ratios;

    public List<GroupRatioItem> getRatios() {
        return ratios;
    }

    public void setRatios(List<GroupRatioItem> ratios) {
        this.ratios = ratios;
    }

    public static class GroupRatioItem implements Serializable {
        private Long groupId;
        private Integer ratio;

        public Long getGroupId() {
            return groupId;
        }

        public void setGroupId(Long groupId) {
            this.groupId = groupId;
        }

        public Integer getRatio() {
            return ratio;
        }

        public void setRatio(Integer ratio) {
            this.ratio = ratio;
        }
    }
}
