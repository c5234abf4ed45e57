/*
 * Validates advert configuration packages in batches read through AdvertPackageMapper, with one
 * entry point for show adverts and one that takes any advertType. Each failed check appends a
 * formatted line to one StringBuilder, and any text at the end of a batch aborts with a
 * RuleCheckException. A clean batch triggers the next call, which starts from the batch's largest
 * packageId, until the mapper returns nothing. Each private check returns early unless its package
 * type or delivery mode matches, so only the relevant rules run for an entity.
 */
package cn.com.talrevex.tuia.service.rule.impl;

import cn.com.talrevex.tuia.mapper.AdvertPackageMapper;
import cn.com.talrevex.tuia.model.entity.AdvertPackageEntity;
import cn.com.talrevex.tuia.model.param.AdvertPackageParam;
import cn.com.talrevex.tuia.service.rule.AdvertPackageService;
import cn.com.talrevex.tuia.service.rule.RuleCheckException;
import cn.com.talrevex.tuia.service.rule.RuleCheckUtil;
import cn.com.tuia.advert.enums.AdvertSubtypeEnum;
import cn.com.tuia.advert.enums.AdvertTypeEnum;

import com.google.common.collect.Lists;

import java.util.Comparator;
import java.util.List;
import java.util.Objects;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 广告配置检查
 */
@Service
public class AdvertPackageServiceImpl implements AdvertPackageService {
    /**
     * The eight optimisation subtypes allowed in automatic delivery mode and in 优投 mode with
     * putTargetType 4; both mode checks only read this list.
     */
    private static List<Integer> allSelectSubtypeList = Lists.newArrayList(AdvertSubtypeEnum.CVR.getSubtype(),
            AdvertSubtypeEnum.START.getSubtype(), AdvertSubtypeEnum.REGISTER.getSubtype(),
            AdvertSubtypeEnum.ACTIVITY.getSubtype(), AdvertSubtypeEnum.LOGIN.getSubtype(),
            AdvertSubtypeEnum.PAY.getSubtype(), AdvertSubtypeEnum.ENTRY.getSubtype(), AdvertSubtypeEnum.FINISH.getSubtype());
    @Autowired
    private AdvertPackageMapper advertPackageMapper;
    @Override
    public void handlerShowAdvertPackage(Long maxPackageId) throws RuleCheckException {
        // The exclusion lists mirror the per-entity checks below: packageType 1, targetAppLimit 1,
        // putTargetType 0, subtype 0 and chargeType 1 or 2.
        AdvertPackageParam param = new AdvertPackageParam();
        param.setMaxPackageId(maxPackageId);
        param.setAdvertType(AdvertTypeEnum.SHOW_ADVERT_TYPE.getCode());
        param.setNotPackageTypes(Lists.newArrayList(1));
        param.setNotTargetAppLimits(Lists.newArrayList(1));
        param.setNotPutTargetTypes(Lists.newArrayList(0));
        param.setNotSubtypes(Lists.newArrayList(0));
        param.setNotChargeTypes(Lists.newArrayList(1,2));
        List<AdvertPackageEntity> entityList = advertPackageMapper.selectShowAdvertPackage(param);
        if(CollectionUtils.isEmpty(entityList)){
            return;
        }
        // Violations from the whole batch are gathered before throwing, so one exception reports
        // every bad package, not just the first.
        StringBuilder sb = new StringBuilder();
        for (AdvertPackageEntity entity : entityList) {
            if(RuleCheckUtil.notEquals(entity.getTargetAppLimit(), 1)){
                sb.append(getMsg(entity, "投放模式错误"));
            }
            if(RuleCheckUtil.notEquals(entity.getPutTargetType(), 0)){
                sb.append(getMsg(entity, "投放目标错误"));
            }
            if(RuleCheckUtil.notEquals(entity.getSubtype(), 0)){
                sb.append(getMsg(entity, "优化目标错误"));
            }
            if(RuleCheckUtil.notEquals(entity.getPackageType(), 1)){
                sb.append(getMsg(entity, "配置包类型错误"));
            }
            if(RuleCheckUtil.notContain(entity.getChargeType(), 1, 2)){
                sb.append(getMsg(entity, "计费方式错误"));
            }
        }
        if(sb.length() > 0){
            throw new RuleCheckException(sb.toString().trim());
        }else{
            // Pages by id: for a batch with packageIds 101, 105 and 103, the next call passes 105.
            // get() cannot fail because the list is non-empty here, but every entity needs a
            // non-null packageId for the comparison. Each clean batch adds one level of recursion.
            handlerShowAdvertPackage(entityList.stream().max(Comparator.comparing(AdvertPackageEntity::getPackageId)).get().getPackageId());
        }
    }

    @Override
    public void handlerAdvertPackage(Long maxPackageId, Integer advertType) throws RuleCheckException {
        // Only advertType and maxPackageId are set, so unlike the show-advert path the mapper gets
        // no exclusion lists, and every returned package is checked in full below.
        AdvertPackageParam param = new AdvertPackageParam();
        param.setAdvertType(advertType);
        param.setMaxPackageId(maxPackageId);
        List<AdvertPackageEntity> entityList = advertPackageMapper.selectShowAdvertPackage(param);
        if(CollectionUtils.isEmpty(entityList)){
            return;
        }
        StringBuilder sb = new StringBuilder();
        for (AdvertPackageEntity entity : entityList) {
            // A packageType other than 1 or 2 is reported here once; both checks below then return
            // at once, since each requires its own exact type.
            if(RuleCheckUtil.notContain(entity.getPackageType(), 1, 2)){
                sb.append(getMsg(entity, "配置包类型错误"));
            }
            checkManualPkg(sb, entity);// 手动配置包
            checkSysPkg(sb, entity);//系统包
        }
        if(sb.length() > 0){
            throw new RuleCheckException(sb.toString().trim());
        }else{
            handlerAdvertPackage(entityList.stream().max(Comparator.comparing(AdvertPackageEntity::getPackageId)).get().getPackageId(), advertType);
        }
    }
    /**
     * 系统配置包检查
     */
    private void checkSysPkg(StringBuilder sb, AdvertPackageEntity entity) {
        if(RuleCheckUtil.notEquals(entity.getPackageType(), 2)){
            return;
        }
        if(RuleCheckUtil.notContain(entity.getChargeType(), 1, 2)){
            sb.append(getMsg(entity, "计费方式错误"));
        }
        // A targetAppLimit other than 2 or 3 is reported here, and neither mode check below adds
        // anything for it, because each needs an exact match.
        if(RuleCheckUtil.notContain(entity.getTargetAppLimit(), 2, 3)){
            sb.append(getMsg(entity, "投放模式错误"));
        }
        checkTargetAppLimit2(sb, entity);
        checkTargetAppLimit3(sb, entity);

    }

    /**
     * 自动投放模式检查
     */
    private void checkTargetAppLimit2(StringBuilder sb, AdvertPackageEntity entity) {
        if(RuleCheckUtil.notEquals(entity.getTargetAppLimit(), 2)){
            return;
        }
        // putTargetType 4 is not in this set, so it is rejected in automatic mode even though 优投
        // mode requires it.
        if(RuleCheckUtil.notContain(entity.getPutTargetType(), 1, 2, 3, 5)){
            sb.append(getMsg(entity, "自动投放模式,投放目标必须为[消耗优先,成本优先,均衡投放]"));
        }
        if(RuleCheckUtil.notContain(entity.getSubtype(), allSelectSubtypeList)){
            sb.append(getMsg(entity, "自动投放模式,优化目标必须为[落地页转化,启动,注册,激活,登录,付费,进件,完件]"));
        }
    }

    /**
     * 优投模式检查
     */
    private void checkTargetAppLimit3(StringBuilder sb, AdvertPackageEntity entity) {
        if(RuleCheckUtil.notEquals(entity.getTargetAppLimit(), 3)){
            return;
        }
        // An entity with subtype 9 and any putTargetType other than 4 gets this message and also
        // the generic one from the else branch, two lines in total.
        if(Objects.equals(entity.getSubtype(), 9) && RuleCheckUtil.notEquals(entity.getPutTargetType(), 4)){
            sb.append(getMsg(entity, "优化目标为[签收],投放目标必须为[人工定向]"));
        }
        // With putTargetType 4 the subtype rule depends on advertType: interactive adverts also
        // accept SIGN_FOR, encourage adverts accept only the shared list, and any other advertType
        // has no subtype rule here.
        if(Objects .equals(entity.getPutTargetType(), 4)){
            if(Objects.equals(entity .getAdvertType(), AdvertTypeEnum.HD_ADVERT_TYPE.getCode())){
                if(RuleCheckUtil.notContain(entity.getSubtype(), allSelectSubtypeList) && RuleCheckUtil.notEquals(entity.getSubtype(), AdvertSubtypeEnum.SIGN_FOR.getSubtype())){
                    sb.append(getMsg(entity, "投放目标为[人工定向],优化目标必须为[落地页转化,启动,注册,激活,登录,付费,进件,完件,签收]"));
                }
            }else if(Objects.equals(entity.getAdvertType(), AdvertTypeEnum.ENCOURAGE_ADVERT_TYPE.getCode())){
                if(RuleCheckUtil.notContain(entity.getSubtype(), allSelectSubtypeList)){
                    sb.append(getMsg(entity, "投放目标为[人工定向],优化目标必须为[落地页转化,启动,注册,激活,登录,付费,进件,完件]"));
                }
            }
        } else{
            sb.append(getMsg(entity, "优投模式,投放目标必须为[人工定向]"));
        }
    }

    /**
     * 手动配置包检查
     */
    private void checkManualPkg(StringBuilder sb, AdvertPackageEntity entity) {
        if(RuleCheckUtil.notEquals(entity.getPackageType(), 1)){
            return;
        }
        if(RuleCheckUtil.notEquals(entity.getPutTargetType(), 0)){
            sb.append(getMsg(entity, "投放目标错误"));
        }
        if(RuleCheckUtil.notEquals(entity.getChargeType(), 1)){
            sb.append(getMsg(entity, "计费方式错误"));
        }
        // Manual packages accept only subtypes 0, 2, 3, 6 and 8; every other field checked here
        // must hold its single fixed value.
        if(RuleCheckUtil.notContain(entity.getSubtype(), 0, 2, 3, 6, 8)){
            sb.append(getMsg(entity, "优化目标错误"));
        }
        if(RuleCheckUtil.notEquals(entity.getTargetAppLimit(), 1)){
            sb.append(getMsg(entity, "投放模式错误"));
        }

    }
    private static String getMsg(AdvertPackageEntity entity,String msg){
        // Each message is wrapped in newlines, for example "\n> 广告[7:name] 配置[42:pkg]计费方式错误\n", so
        // consecutive messages are separated by a blank line; the trim at throw time removes only
        // the outer newlines.
        return String.format("\n> 广告[%s:%s] 配置[%s:%s]%s\n", entity.getAdvertId(),entity.getAdvertName(),entity.getPackageId(),entity.getPackageName(), msg);
    }
}
