// Stand-in for the maker's recommend server (talrevex-nezha-engine, not rebuilt here): answers
// each candidate advert of the request, in the order given, at its own package and fee. It has no
// click-rate model, so every candidate counts as clicked (ctr 1.0); it shows the lowest id of the
// candidate's materials (its own materials among the request's units) and passes over a candidate
// that has none. A program that makes this bean uses it instead of the remote client.
package cn.com.talrevex.nezha.engine.api.remoteservice.advert;

import cn.com.talrevex.nezha.engine.api.dto.AdvertNewDto;
import cn.com.talrevex.nezha.engine.api.dto.MaterialDto;
import cn.com.talrevex.nezha.engine.api.dto.RcmdAdvertDto;
import cn.com.talrevex.nezha.engine.api.dto.ReqAdvertNewDto;

import java.util.ArrayList;
import java.util.List;

public class LocalAdvertRecommendService implements RemoteAdvertRecommendService {

    @Override
    public List<RcmdAdvertDto> batchRecommend(ReqAdvertNewDto req, String strategyPoint, String sceneDoubleFeeStrategyPoint) {
        List<RcmdAdvertDto> result = new ArrayList<>();
        if (req.getAdvertList() == null) {
            return result;
        }
        List<String> orderIds = req.getRequestDto() == null ? null : req.getRequestDto().getOrderIds();
        for (AdvertNewDto candidate : req.getAdvertList()) {
            if (req.getReturnAdvertSum() != null && result.size() >= req.getReturnAdvertSum()) {
                break;
            }
            if (candidate.getMaterials() == null || candidate.getMaterials().isEmpty()) {
                continue;
            }
            RcmdAdvertDto advert = new RcmdAdvertDto();
            advert.setMaterialId(candidate.getMaterials().stream().map(MaterialDto::getId).min(Long::compare).get());
            advert.setAdvertId(candidate.getAdvertId());
            advert.setPackageId(candidate.getPackageId());
            advert.setFee(candidate.getFee());
            advert.setWeight(candidate.getWeight());
            advert.setCtr(1.0);
            // one order id a returned advert where the request carries several
            if (orderIds != null && orderIds.size() > result.size()) {
                advert.setOrderId(orderIds.get(result.size()));
            } else if (req.getRequestDto() != null) {
                advert.setOrderId(req.getRequestDto().getOrderId());
            }
            result.add(advert);
        }
        return result;
    }

    @Override
    public List<RcmdAdvertDto> preRecommend(ReqAdvertNewDto req, String strategyPoint, String sceneDoubleFeeStrategyPoint) {
        return batchRecommend(req, strategyPoint, sceneDoubleFeeStrategyPoint);
    }
}
