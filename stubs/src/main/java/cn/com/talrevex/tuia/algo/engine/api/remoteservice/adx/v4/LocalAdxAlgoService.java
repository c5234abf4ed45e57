// Stand-in for the ad-exchange algorithm server (tuia-algo-engine, not rebuilt here): picks the
// first idea of the request, in the order given, with its first unit, bidding the idea's highest
// allowed price; with no idea it answers null, as a failed call does. A program that makes this
// bean uses it instead of the remote client.
package cn.com.talrevex.tuia.algo.engine.api.remoteservice.adx.v4;

import cn.com.talrevex.tuia.algo.engine.api.adx.v4.AlgoExecuteDTO;
import cn.com.talrevex.tuia.algo.engine.api.req.v4.AlgoExecuteReq;
import cn.com.talrevex.tuia.algo.engine.api.req.v4.IdeaUnitDTO;

public class LocalAdxAlgoService implements RemoteAdxAlgoService {

    @Override
    public AlgoExecuteDTO execute(AlgoExecuteReq algoExecuteReq) {
        if (algoExecuteReq.getIdeaUnitDTOList() == null || algoExecuteReq.getIdeaUnitDTOList().isEmpty()) {
            return null;
        }
        IdeaUnitDTO idea = algoExecuteReq.getIdeaUnitDTOList().get(0);
        AlgoExecuteDTO result = new AlgoExecuteDTO();
        result.setIdeaId(idea.getIdeaId());
        if (idea.getUnitIdList() != null && !idea.getUnitIdList().isEmpty()) {
            result.setUnitId(idea.getUnitIdList().get(0));
        }
        result.setBidPrice(idea.getMaxPrice());
        return result;
    }

    @Override
    public AlgoExecuteDTO executeInteraction(AlgoExecuteReq algoExecuteReq) {
        throw new UnsupportedOperationException("not stood in: the program does not call it");
    }
}
