/*
 * Holds the outcome of choosing a creative by behavior: the chosen idea id, the rpm from the p and
 * s models, and a flow filter result.
 */
package cn.com.talrevex.tuia.algo.engine.api.adx;

import lombok.Data;

import java.io.Serializable;

@Data
public class AlgoChoiceIdeaResult implements Serializable {
    private static final long serialVersionUID = -6906524390265940895L;

    /**行为选择的素材id*/
    private Long ideaId;
    /**p模型的rpm*/
    private Double pRpm;
    /**s模型的rpm*/
    private Double sRpm;

    private AdxFlowFilterResult flowFilterResult;

    /**
     * Hand-written setters return this so a result can be filled in one chained expression;
     * because a method with each name already exists, Lombok does not generate its own void setter
     * for these fields.
     */
    public AlgoChoiceIdeaResult setIdeaId(Long ideaId) {
        this.ideaId = ideaId;
        return this;
    }

    public AlgoChoiceIdeaResult setPRpm(Double pRpm) {
        this.pRpm = pRpm;
        return this;
    }

    public AlgoChoiceIdeaResult setSRpm(Double sRpm) {
        this.sRpm = sRpm;
        return this;
    }

    public AlgoChoiceIdeaResult setFlowFilterResult(AdxFlowFilterResult flowFilterResult) {
        this.flowFilterResult = flowFilterResult;
        return this;
    }
}
