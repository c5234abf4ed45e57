/*
 * Serializable pairing of one recommended advert id with a list of operating-system strings. The
 * list reference is stored and returned as given, with no copy. Any change made through it by the
 * caller or the holder is seen by both.
 */
package cn.com.talrevex.tuia.core.api.dto.advert;

import java.io.Serializable;
import java.util.List;

public class RecommendTargetAdvertDto implements Serializable {

    private static final long serialVersionUID = 1685195180705543761L;

    private Long recommendAdvertId;
    private List<String> operateSystems;

    public Long getRecommendAdvertId() {
        return recommendAdvertId;
    }

    public void setRecommendAdvertId(Long recommendAdvertId) {
        this.recommendAdvertId = recommendAdvertId;
    }

    public List<String> getOperateSystems() {
        return operateSystems;
    }

    public void setOperateSystems(List<String> operateSystems) {
        this.operateSystems = operateSystems;
    }
}
