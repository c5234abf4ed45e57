/*
 * Chooses the scene for an advert request by matching a feature string built from the request
 * against the configured scene properties, in configuration order. Each property's flow is built
 * first, and scenes whose flows cannot be built never take part.
 */
package cn.com.talrevex.tuia.standardscene.framework.impl;

import cn.com.talrevex.tuia.standardscene.framework.StarndardScene;
import cn.com.talrevex.tuia.standardscene.framework.StarndardSceneFactory;
import cn.com.talrevex.tuia.standardscene.framework.WorkFlow;
import cn.com.talrevex.tuia.standardscene.framework.WorkFlowFactory;
import cn.com.talrevex.tuia.standardscene.framework.dto.ScenePropertyDto;
import cn.com.talrevex.tuia.standardscene.scene.ScenePropertysConfig;
import cn.com.tuia.advert.model.ObtainAdvertReq;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

/**
 * Picks the scene whose feature (adxLoadType&activitySceneType&actPre) is the request's, else the
 * first scene with no feature; a scene runs only when all its flow components are registered.
 */
@Service
public class StarndardSceneFactoryImpl implements StarndardSceneFactory {

    @Override
    public StarndardScene getStarndardSceneByFlow(ObtainAdvertReq req) {
        // For example adxLoadType 1, activitySceneType 2 and actPre null give "1&2&false"; actPre
        // counts as true only when it is Boolean.TRUE, while a null type field shows up as the
        // text "null".
        String feature = req.getAdxLoadType() + "&" + req.getActivitySceneType() + "&" + Boolean.TRUE.equals(req.getActPre());
        StarndardScene fallback = null;
        for (ScenePropertyDto property : ScenePropertysConfig.properties) {
            // Flows are rebuilt for every property on every call; a null flow means a component is
            // not registered, so that scene is skipped for both matching and fallback.
            WorkFlow workFlow = WorkFlowFactory.buildWorkFlow(property.getWorkFlow());
            if (workFlow == null) {
                continue;
            }
            StarndardScene scene = StarndardSceneImpl.builder().scenePropertyDto(property).workFlow(workFlow).build();
            // The first exact match returns at once, even when a fallback scene was already found
            // earlier in the list.
            if (feature.equals(property.getFeature())) {
                return scene;
            }
            // Only the first featureless scene is kept; with no match and no featureless scene the
            // method returns null.
            if (fallback == null && StringUtils.isEmpty(property.getFeature())) {
                fallback = scene;
            }
        }
        return fallback;
    }
}
